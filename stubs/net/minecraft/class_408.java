// Stand-in for the game class class_408 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_408 extends class_437 {
    protected String field_18973;
    protected class_342 field_2382;
    class_4717 field_21616;

    public class_408(String originalChatText, boolean draft) {
        super(class_2561.method_43473());
        this.field_18973 = originalChatText;
    }

    // The chat line and its suggestor; each change of the line refreshes the suggestions.
    @Override
    protected void method_25426() {
        // Not added as a child, unlike the game, so only typed characters reach it.
        this.field_2382 = new class_342(this.field_22793, 4, this.field_22790 - 12, this.field_22789 - 4, 12, class_2561.method_43473());
        this.field_2382.method_1880(256);
        this.field_2382.method_1852(this.field_18973);
        this.field_2382.method_1863(this::method_23937);
        this.field_2382.method_25365(true);
        this.field_21616 = new class_4717(this.field_22787, this, this.field_2382, this.field_22793, false, false, 1, 10, true, -805306368);
        this.field_21616.method_23934();
    }

    private void method_23937(String chatText) {
        this.field_21616.method_23934();
    }

    @Override
    public boolean method_25400(class_11905 input) {
        return this.field_2382.method_25400(input);
    }
}
