// Stand-in for the game class class_642 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_642 {
    public String field_3761;

    public class_642(String name, String address) {
        // Name is dropped; the game keeps it.
        this.field_3761 = address;
    }
}
