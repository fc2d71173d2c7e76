// Stand-in for the game class class_3965 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_243 pos;
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this(pos, side, blockPos, insideBlock, false);
    }

    /**
     * The insideBlock argument is dropped; the game's hit result keeps it and reports it back.
     */
    private class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock, boolean missed) {
        this.pos = pos;
        this.side = side;
        this.blockPos = blockPos;
        this.missed = missed;
    }

    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) {
        return new class_3965(pos, side, blockPos, false, true);
    }

    public class_2338 method_17777() { return blockPos; }
    public class_2350 method_17780() { return side; }
    public class_243 method_17784() { return pos; }
    public class_239$class_240 method_17783() { return missed ? class_239$class_240.field_1333 : class_239$class_240.field_1332; }
}
