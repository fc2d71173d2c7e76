// Stand-in for the game class class_345 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_345 {
    private class_2561 name;

    /**
     * name is never assigned, so this gives null; game boss bars always have one.
     */
    public class_2561 method_5414() { return name; }
}
