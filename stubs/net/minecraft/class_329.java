// Stand-in for the game class class_329 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;
    private final class_337 field_2030 = new class_337();

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public class_337 method_1740() { return field_2030; }

    // Whole HUD of a frame: the hotbar and the overlays; drawing itself does nothing.
    public void method_1753(class_332 context, class_9779 tickCounter) {
        method_61980(context, tickCounter.method_60637(false));
        method_1759(context, tickCounter);
        method_55803(context, tickCounter);
        method_70837(context, tickCounter);
    }

    private void method_1759(class_332 context, class_9779 tickCounter) {
        class_1657 player = field_2035 == null ? null : field_2035.field_1724;
        if (player == null) return;
        // The game centres the hotbar at the screen bottom; here slot n sits at x = 20n, y = 0.
        for (int slot = 0; slot < 9; slot++) {
            method_1762(context, slot * 20, 0, tickCounter, player, player.method_31548().method_5438(slot), slot + 1);
        }
    }

    private void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
    }

    // The overlays drawn (the misc overlays, then two more), counted since start.
    private int overlaysDrawn;

    public int getOverlaysDrawn() { return overlaysDrawn; }

    private void method_61980(class_332 context, float tickDelta) {
        overlaysDrawn++;
    }

    private void method_55803(class_332 context, class_9779 tickCounter) {
        overlaysDrawn++;
    }

    private void method_70837(class_332 context, class_9779 tickCounter) {
        overlaysDrawn++;
    }
}
