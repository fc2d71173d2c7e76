// Stand-in for the game class class_266 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_266 {
    private final String name;
    private class_2561 displayName;

    public class_266(String name, class_2561 displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String method_1113() { return name; }
    public class_2561 method_1114() { return displayName; }
    public void method_1121(class_2561 displayName) { this.displayName = displayName; }
}
