/*
 * Base class for HUD widgets. It keeps the element's box, the position it was created at (for
 * resets), a draggable flag and a show/hide animation. The HudElement entry point render(context,
 * float) records the tick delta, skips invisible elements, turns the animation output into a 0-255
 * alpha and hands it to the subclass's render(context, int). show and hide only flip the
 * animation's direction, so the alpha changes over the following frames. Subclasses override tick,
 * onPacket, visible and mouseClicked as needed. The defaults do nothing, report visible and take
 * no click.
 */
package dark.client.draggables;

import dark.IMinecraft;
import dark.events.impl.PacketEvent;
import dark.screens.clickgui.ClickGui;
import dark.util.animations.Decelerate;
import dark.util.animations.Direction;

import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;

/**
 * Base of the HUD elements. Keeps the element's box and name, a show/hide scale animation, and bridges
 * {@link HudElement#render(class_332, float)} to {@link #render(class_332, int)} with the animated alpha (0-255).
 */
public abstract class AbstractHudElement implements HudElement, IMinecraft {
    private final String name;
    private final int defaultX;
    private final int defaultY;
    private final boolean draggable;

    protected int x;
    protected int y;
    protected int width;
    protected int height;

    /**
     * Starts at 1, so a subclass that reads it before the first render call sees a full-step
     * delta.
     */
    protected float lastTickDelta = 1.0F;

    protected final ScaleAnimation scaleAnimation = new ScaleAnimation();

    public AbstractHudElement(String name, int x, int y, int width, int height, boolean draggable) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.defaultX = x;
        this.defaultY = y;
        this.width = width;
        this.height = height;
        this.draggable = draggable;
        // The animation starts at 1, so a new element is drawn fully opaque before show or hide is
        // ever called. The 250 duration is counted however Decelerate counts it.
        scaleAnimation.setDuration(250);
        scaleAnimation.setValue(1.0);
    }

    /**
     * Draws the element with the given alpha (0-255), already scaled by the show/hide animation.
     */
    public abstract void render(class_332 context, int alpha);

    @Override
    public void render(class_332 context, float tickDelta) {
        // Stored before the visibility check, so the value stays current even while the element is
        // hidden.
        this.lastTickDelta = tickDelta;
        if (!visible()) return;
        double progress = scaleAnimation.getValue();
        // The output is clamped to 0..1 before scaling, so an overshooting easing can't push alpha
        // outside 0-255. Progress 0.5 gives round(127.5) = 128.
        int alpha = (int) Math.round(255 * Math.max(0.0, Math.min(1.0, progress)));
        render(context, alpha);
    }

    @Override
    public void tick() {
    }

    @Override
    public void onPacket(PacketEvent event) {
    }

    @Override
    public boolean visible() {
        return true;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }

    public void show() {
        // Only the direction changes here; the alpha climbs back to 255 on later frames as the
        // animation runs.
        scaleAnimation.setDirection(Direction.FORWARDS);
    }

    public void hide() {
        scaleAnimation.setDirection(Direction.BACKWARDS);
    }

    // The HUD can be edited while the chat screen is open (see Drag)
    protected boolean isChatScreen(class_437 screen) {
        return screen instanceof class_408;
    }

    /**
     * The same test as isChatScreen. Unlike isEditingHud, it does not count the click GUI.
     */
    protected boolean isHudEditorOpen(class_437 screen) {
        return isChatScreen(screen);
    }

    protected boolean isEditingHud(class_437 screen) {
        return isChatScreen(screen) || screen instanceof ClickGui;
    }

    public boolean isHovered(double mouseX, double mouseY) {
        // All four edges are inclusive. An element at x=10 with width 20 answers true for mouseX
        // 10 through 30.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public void resetPosition() {
        // Only the position is restored; width and height keep their current values.
        this.x = defaultX;
        this.y = defaultY;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isDraggable() {
        return draggable;
    }

    @Override
    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    @Override
    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDefaultX() {
        return defaultX;
    }

    /**
     * Show/hide animation of an element: 1 when fully shown, 0 when hidden.
     */
    public static class ScaleAnimation extends Decelerate {
        /**
         * Decelerate's current output: 1 when fully shown, 0 when hidden, values between while it
         * runs.
         */
        public Double getValue() {
            return getOutput();
        }

        public boolean isFinished(Direction direction) {
            return isFinishedFor(direction);
        }
    }
}
