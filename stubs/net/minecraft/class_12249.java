// Stand-in for the game class class_12249 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_12249 {
    private static final class_12249 LINES = new class_12249("lines");
    private static final class_12249 DEBUG_QUADS = new class_12249("debug_quads");

    private final String name;

    private class_12249(String name) {
        this.name = name;
    }

    public static class_12249 method_76015() {
        return LINES;
    }

    public static class_12249 method_76019() {
        return DEBUG_QUADS;
    }

    @Override
    public String toString() {
        return name;
    }
}
