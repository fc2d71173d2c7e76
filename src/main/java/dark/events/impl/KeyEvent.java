/*
 * Immutable record of a key event: screen, input type, key code and action code. Its helpers test
 * whether the event is a press or a release of one given key, and by default they require that no
 * screen is open.
 */
package dark.events.impl;

import dark.IMinecraft;
import dark.events.api.events.Event;

import net.minecraft.class_3675;
import net.minecraft.class_437;

public record KeyEvent(class_437 screen, class_3675.class_307 type, int key, int action) implements Event, IMinecraft {
    public boolean isPressed(int keyCode) {
        // Reads the client's current screen field; while a screen is open this returns false even
        // for a matching press.
        return isPressed(keyCode, mc.field_1755 == null);
    }

    public boolean isPressed(int keyCode, boolean noScreen) {
        // Only action 1 counts as a press, so any other action code fails here even when the key
        // matches.
        return (this.key == keyCode) && (this.action == 1) && noScreen;
    }

    public boolean isReleased(int keyCode) {
        return isReleased(keyCode, mc.field_1755 == null);
    }

    public boolean isReleased(int keyCode, boolean noScreen) {
        // Only action 0 counts as a release; other action codes match neither helper.
        return (this.key == keyCode) && (this.action == 0) && noScreen;
    }

    public class_437 getScreen() {
        return this.screen;
    }

    public class_3675.class_307 getType() {
        return this.type;
    }

    public int getKey() {
        return this.key;
    }

    public int getAction() {
        return this.action;
    }
}
