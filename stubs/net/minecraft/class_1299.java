// Stand-in for the game class class_1299 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>();
    public static final class_1299<class_1542> field_6052 = new class_1299<>();
}
