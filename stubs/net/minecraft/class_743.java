// Stand-in for the game class class_743 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_743 extends class_744 {
    private boolean forward;
    private boolean backward;
    private boolean left;
    private boolean right;
    private boolean jump;
    private boolean sneak;
    private boolean sprint;

    public void setKeys(boolean forward, boolean backward, boolean left, boolean right, boolean jump, boolean sneak, boolean sprint) {
        this.forward = forward;
        this.backward = backward;
        this.left = left;
        this.right = right;
        this.jump = jump;
        this.sneak = sneak;
        this.sprint = sprint;
    }

    public static float method_40218(boolean positive, boolean negative) {
        if (positive == negative) {
            return 0.0F;
        }
        return positive ? 1.0F : -1.0F;
    }

    @Override
    public void method_3129() {
        // Reads the keys last given to setKeys, where the game reads its key bindings each tick.
        this.field_54155 = new class_10185(forward, backward, left, right, jump, sneak, sprint);
        float sideways = method_40218(field_54155.comp_3161(), field_54155.comp_3162());
        float forwards = method_40218(field_54155.comp_3159(), field_54155.comp_3160());
        this.field_54874 = new class_241(sideways, forwards);
    }
}
