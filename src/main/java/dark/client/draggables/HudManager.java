/*
 * Holds the HUD elements in insertion order and passes packets, ticks, rendering, hit tests and
 * mouse clicks on to them. The list starts empty, so initElements must run before the other
 * methods have anything to act on. After creating the elements, initElements loads saved positions
 * through DragConfig. Every per-element action except packet dispatch, and the visibility check in
 * findElementAt, is gated by isElementEnabled.
 */
package dark.client.draggables;

import dark.events.impl.PacketEvent;
import dark.events.impl.UsingItemEvent;
import dark.modules.impl.render.Hud;
import dark.screens.hud.CoolDowns;
import dark.screens.hud.HotKeys;
import dark.screens.hud.Info;
import dark.screens.hud.Inventory;
import dark.screens.hud.Notifications;
import dark.screens.hud.Potions;
import dark.screens.hud.Staff;
import dark.screens.hud.TargetHud;
import dark.screens.hud.Watermark;
import dark.screens.hud.test;
import dark.util.config.impl.drag.DragConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/**
 * Insertion order sets both the draw order and the hit-test priority: later elements draw on top
 * and are checked first.
 */
public class HudManager {

    private final List<HudElement> elements = new ArrayList<>();

    /**
     * Guards initElements so that repeated calls do not add a second set of elements.
     */
    private boolean initialized = false;

    public void initElements() {
        if (initialized) return;

        addElement(new Watermark());
        addElement(new HotKeys());
        addElement(new Notifications());
        addElement(new test());
        addElement(new Potions());
        addElement(new CoolDowns());
        addElement(new TargetHud());
        addElement(new Info());
        addElement(new Staff());
        addElement(new Inventory());

        initialized = true;
        // Positions load only after every element exists, so the config has all of its targets in
        // place.
        DragConfig.getInstance().loadConfig();
    }


    public void addElement(HudElement element) {
        elements.add(element);
    }


    /**
     * Delivers every packet to every element, whether or not it is enabled.
     */
    public void dispatchPacket(PacketEvent event) {
        for (HudElement element : elements) {
            element.onPacket(event);
        }
    }


    // No HUD element reacts to item use; the call keeps the event path whole.
    public void dispatchUsingItem(UsingItemEvent event) {
    }


    public void renderElements(class_332 context, float tickDelta, int mouseX, int mouseY) {
        Hud hud = Hud.getInstance();
        // This outer check skips the loop when the module is off. isElementEnabled still re-checks
        // the module for each element.
        if (hud == null || !hud.isEnabled()) return;

        for (HudElement element : elements) {
            if (isElementEnabled(element)) {
                element.render(context, tickDelta);
            }
        }
    }


    public void tickElements() {
        for (HudElement element : elements) {
            if (isElementEnabled(element)) {
                element.tick();
            }
        }
    }


    // An element is active only while the HUD module is on and the element is selected in its settings
    private boolean isElementEnabled(HudElement element) {
        Hud hud = Hud.getInstance();

        if (hud != null && hud.isEnabled()) {
            return hud.interfaceSettings.isSelected(element.getName());
        }
        return false;
    }


    // Searches from the topmost (last added) element down
    public HudElement findElementAt(double mouseX, double mouseY) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            HudElement element = elements.get(i);
            if (!isElementEnabled(element)) continue;
            if (!element.visible()) continue;

            // The bounds are inclusive on all four edges. An element at x 10 with width 50 matches
            // mouseX 10 through 60.
            if (mouseX >= element.getX() && mouseX <= element.getX() + element.getWidth()
                    && mouseY >= element.getY() && mouseY <= element.getY() + element.getHeight()) {
                return element;
            }
        }

        return null;
    }

    /**
     * Scans front to back in insertion order, the reverse of findElementAt. The first enabled
     * element that reports a handled click stops the scan.
     */
    public boolean handleMouseClick(double mouseX, double mouseY, int button) {
        for (HudElement element : elements) {
            if (isElementEnabled(element) && element.mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    
    public void saveElementPositions() {
        DragConfig.getInstance().saveConfig();
    }

    
    public void loadElementPositions() {
        DragConfig.getInstance().loadConfig();
    }

    
    public List<HudElement> getElements() {
        // Returns the live list, so changes made by a caller alter what the manager renders and
        // ticks.
        return elements;
    }

    
    public List<HudElement> getVisibleElements() {
        // Builds a fresh list on each call. It filters only by enablement, not by each element's
        // visible().
        List<HudElement> visible = new ArrayList<>();
        for (HudElement element : elements) {
            if (isElementEnabled(element)) {
                visible.add(element);
            }
        }
        return visible;
    }


    public boolean isInitialized() {
        return initialized;
    }
}
