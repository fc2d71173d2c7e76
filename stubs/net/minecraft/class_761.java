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

    public List<class_11282.class_12294> getRenderedChunks() {
        return renderedChunks;
    }

    public void method_3279() {
        renderedChunks.clear();
    }

    private boolean method_43788(class_4184 camera) {
        return false;
    }
}
