/*
 * Declares a drawable GUI element whose only abstract method is render. Each mouse and key hook
 * returns false by default, so an implementing class overrides just the events it acts on.
 */
package dark.util.interfaces;

import net.minecraft.class_332;

/**
 * A GUI element that draws itself and takes mouse and keyboard input.
 */
public interface Component {
    void render(class_332 context, int mouseX, int mouseY, float delta);

    default boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    default boolean mouseScrolled(double mouseX, double mouseY, double amount) {
        return false;
    }

    default boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean charTyped(char chr, int modifiers) {
        return false;
    }

    /**
     * Does nothing by default; implementations put per-tick updates here.
     */
    default void tick() {
    }
}
