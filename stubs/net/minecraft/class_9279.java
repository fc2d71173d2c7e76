// Stand-in for the game class class_9279 (intermediary name): plain state, no game logic.
package net.minecraft;

public final class class_9279 {
    private final class_2487 field_49303;

    private class_9279(class_2487 nbt) {
        this.field_49303 = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt);
    }

    public class_2487 method_57461() { return field_49303; }
}
