/*
 * Toggles modules when their key binds fire, re-reading the module list from the supplier on every
 * event. onKey matches mouse-button, keyboard and middle-wheel binds on a press, and only while no
 * screen is open. onScroll matches wheel-up and wheel-down binds and cancels the scroll event when
 * at least one module toggled. Every module whose bind matches toggles, so modules that share a
 * bind all flip together.
 */
package dark.util.modules;

import dark.events.api.EventHandler;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.KeyEvent;
import dark.modules.module.ModuleStructure;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_3675.class_307;
import org.lwjgl.glfw.GLFW;

/**
 * Toggles modules by their key binds. A bind is a key code plus a type, as in BindSetting:
 * 0 = mouse button, 1 = keyboard key, 2 = mouse wheel (1000 up, 1001 down, 1002 middle button).
 * Binds only fire while no screen is open.
 */
public class ModuleSwitcher {
    public static final int TYPE_MOUSE = 0;
    public static final int TYPE_KEYBOARD = 1;
    public static final int TYPE_WHEEL = 2;
    public static final int WHEEL_UP = 1000;
    public static final int WHEEL_DOWN = 1001;
    public static final int WHEEL_MIDDLE = 1002;

    private final Supplier<List<ModuleStructure>> modules;

    public ModuleSwitcher(Supplier<List<ModuleStructure>> modules) {
        this.modules = modules;
    }

    @EventHandler
    public void onKey(KeyEvent event) {
        // Release and repeat actions are ignored, so holding a key toggles a bound module once
        // rather than on every repeat.
        if (event.getAction() != GLFW.GLFW_PRESS || event.getScreen() != null) {
            return;
        }
        // Key codes overlap between mouse buttons and keys, so the event's input type decides
        // which bind types can match.
        boolean mouse = event.getType() == class_307.field_1672;
        boolean keyboard = event.getType() == class_307.field_1668;
        for (ModuleStructure module : modules.get()) {
            int key = module.getKey();
            // GLFW_KEY_UNKNOWN is also -1, so both tests treat the module as unbound.
            if (key == -1 || key == GLFW.GLFW_KEY_UNKNOWN) {
                continue;
            }
            boolean match = switch (module.getType()) {
                case TYPE_MOUSE -> mouse && event.getKey() == key;
                case TYPE_KEYBOARD -> keyboard && event.getKey() == key;
                // Only the middle-button wheel bind (1002) can fire from a key event; up and down
                // binds are matched in onScroll.
                case TYPE_WHEEL -> key == WHEEL_MIDDLE && mouse && event.getKey() == GLFW.GLFW_MOUSE_BUTTON_MIDDLE;
                default -> false;
            };
            if (match) {
                module.toggle();
            }
        }
    }

    @EventHandler
    public void onScroll(HotBarScrollEvent event) {
        boolean toggled = false;
        for (ModuleStructure module : modules.get()) {
            if (module.getType() != TYPE_WHEEL) {
                continue;
            }
            // A positive vertical value matches WHEEL_UP binds and a negative one matches
            // WHEEL_DOWN binds; a zero value matches neither.
            if ((module.getKey() == WHEEL_UP && event.getVertical() > 0) || (module.getKey() == WHEEL_DOWN && event.getVertical() < 0)) {
                module.toggle();
                toggled = true;
            }
        }
        // The event is cancelled once, after the loop, so every matching module still toggles
        // first.
        if (toggled) {
            event.setCancelled(true);
        }
    }
}
