/*
 * Cancellable event wrapping an immutable record of seven input flags. Each setter builds a new
 * record and copies the flags it does not change from the current one, so input must be set before
 * any partial setter is called. The two getters turn each pair of opposing flags into one signed
 * axis value.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_10185;

public class InputEvent extends EventCancellable {
    private class_10185 input;

    /**
     * Jump is the fifth record slot; the other six flags are copied from the current record.
     */
    public void setJump(boolean jump) {
        this.input = new class_10185(
                this.input.comp_3159(), this.input.comp_3160(), this.input.comp_3161(), this.input.comp_3162(),
                jump, this.input.comp_3164(), this.input.comp_3165()
        );
    }

    /**
     * Sprint is the seventh slot; the first six are copied unchanged.
     */
    public void setSprint(boolean sprint) {
        this.input = new class_10185(
                this.input.comp_3159(), this.input.comp_3160(), this.input.comp_3161(), this.input.comp_3162(),
                this.input.comp_3163(), this.input.comp_3164(), sprint
        );
    }

    /**
     * Parameter order differs from the record's: jump is passed fifth, then sneak and sprint.
     */
    public void setAll(boolean forward, boolean backward, boolean left, boolean right, boolean sneak, boolean sprint, boolean jump) {
        this.input = new class_10185(forward, backward, left, right, jump, sneak, sprint);
    }

    public void setMovement(boolean forward, boolean backward, boolean left, boolean right) {
        // Replaces the four movement flags and keeps jump, sneak and sprint from the current
        // record.
        this.input = new class_10185(forward, backward, left, right, this.input.comp_3163(), this.input.comp_3164(), this.input.comp_3165());
    }

    public void reset() {
        this.input = new class_10185(false, false, false, false, false, false, false);
    }

    public int getForwardInput() {
        // Forward wins when both are set: forward and backward together give 1, only backward
        // gives -1, neither gives 0.
        return this.input.comp_3159() ? 1 : (this.input.comp_3160() ? -1 : 0);
    }

    public float getSidewaysInput() {
        // Same rule for the third and fourth flags: the third alone or both give 1.0, the fourth
        // alone gives -1.0, neither gives 0.0.
        return this.input.comp_3161() ? 1.0F : (this.input.comp_3162() ? -1.0F : 0.0F);
    }

    public class_10185 getInput() {
        return input;
    }

    public void setInput(class_10185 value) {
        input = value;
    }

    public InputEvent(class_10185 initialInput) {
        input = initialInput;
    }
}
