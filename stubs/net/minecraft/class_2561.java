// Stand-in for the game class class_2561 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_2561 method_30163(String text) {
        return new class_5250(text);
    }

    String getString();

    class_5250 method_27661();
}
