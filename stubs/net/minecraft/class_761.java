// Stand-in for the game class class_761 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_761 {
    private final List<class_11282.class_12294> renderedChunks = new ArrayList<>();

    private void method_72157(class_11282.class_12294 chunk) {
        List<class_11282.class_12294> list = renderedChunks;
        list.add(chunk);
    }

    // Frames each chunk section has been drawn in: a section fades in over its first ten frames.
    private final java.util.Map<List<Integer>, Integer> sectionFrames = new java.util.HashMap<>();

    // The frame's chunk sections (those holding a set block), each with its fade-in progress, go into the draw list.
    public void collectChunks() {
        renderedChunks.clear();
        class_638 world = class_310.method_1551() == null ? null : class_310.method_1551().field_1687;
        if (world == null) {
            return;
        }
        java.util.Set<List<Integer>> sections = new java.util.LinkedHashSet<>();
        world.getBlockStates().keySet().forEach(pos -> sections.add(List.of(pos.method_10263() >> 4, pos.method_10264() >> 4, pos.method_10260() >> 4)));
        int index = 0;
        for (List<Integer> section : sections) {
            int frames = sectionFrames.merge(section, 1, Integer::sum);
            method_72157(new class_11282.class_12294(index++, section.get(0) * 16, section.get(1) * 16, section.get(2) * 16,
                    Math.min(1.0F, frames / 10.0F), 0, 0));
        }
    }

    // The frame's entities; the camera's own entity only when seen from behind.
    public void renderEntities(class_4587 matrices, float tickProgress) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1687 == null) {
            return;
        }
        boolean thirdPerson = !client.field_1690.method_31044().method_31034();
        List<class_1297> entities = new ArrayList<>();
        client.field_1687.method_18112().forEach(entities::add);
        for (class_1297 entity : entities) {
            if (entity != client.method_1560() || thirdPerson) {
                client.method_1561().render(entity, tickProgress, matrices);
            }
        }
    }

    public List<class_11282.class_12294> getRenderedChunks() {
        return renderedChunks;
    }

    // Reloading rebuilds the chunks: their occlusion data marks every non-air block closed.
    public void method_3279() {
        renderedChunks.clear();
        class_852 builder = new class_852();
        class_638 world = class_310.method_1551() == null ? null : class_310.method_1551().field_1687;
        if (world != null) {
            world.getBlockStates().forEach((pos, state) -> {
                if (state.method_26204() != class_2246.field_10124) {
                    builder.method_3682(pos);
                }
            });
        }
    }

    private boolean method_43788(class_4184 camera) {
        return false;
    }
}
