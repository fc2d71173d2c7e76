// Stand-in for the game class class_2246 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10030 = new class_2248();
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10243 = new class_2248();
    public static final class_2248 field_10343 = new class_2248();
    public static final class_2248 field_10543 = new class_2248();
    public static final class_2248 field_16999 = new class_2248();
    public static final class_2248 field_27879 = new class_2248();
}
