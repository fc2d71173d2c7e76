// Stand-in for the game class class_124 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_124 {
    field_1079('4', 0xAA0000),
    field_1063('8', 0x555555),
    field_1080('7', 0xAAAAAA),
    field_1060('a', 0x55FF55),
    field_1061('c', 0xFF5555),
    field_1054('e', 0xFFFF55),
    field_1068('f', 0xFFFFFF),
    field_1067('l', null);

    private final char code;
    private final Integer colorValue;

    class_124(char code, Integer colorValue) {
        this.code = code;
        this.colorValue = colorValue;
    }

    public char method_36145() { return code; }
    public Integer method_532() { return colorValue; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
