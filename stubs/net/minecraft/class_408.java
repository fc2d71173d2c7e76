// Stand-in for the game class class_408 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_408 extends class_437 {
    protected String field_18973;

    public class_408(String originalChatText, boolean draft) {
        super(class_2561.method_43473());
        this.field_18973 = originalChatText;
    }
}
