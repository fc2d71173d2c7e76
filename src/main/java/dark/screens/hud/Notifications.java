/*
 * Keeps a vertical stack of timed text notifications inside a HUD element whose static instance is
 * set by the last constructor call. addNotification appends an entry with a 700 ms fade animation,
 * caps the list at 12, orders it by removal time and assigns target slots. tick starts each
 * entry's backward animation when it expires, drops it once that animation finishes, keeps one
 * long-lived entry while a chat screen is open and recomputes the anchor. render recomputes the
 * slots, moves each entry toward its slot with a damped spring, draws the panels and resizes the
 * element to fit.
 */
package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.animations.Animation;
import dark.util.animations.Direction;
import dark.util.animations.OutBack;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_332;

public class Notifications extends AbstractHudElement {
    private static final int FORCED_GUI_SCALE = 2;

    private static Notifications instance;

    /**
     * Returns null until a Notifications has been constructed.
     */
    public static Notifications getInstance() {
        return instance;
    }

    private final List<Notification> list = new ArrayList<>();

    public Notifications() {
        super(strings[0], 0, 0, 110, 16, false);
        instance = this;
    }

    private int getGuiScale() {
        // A stored value of 0 makes the scale come from the window's own calculation instead.
        int scale = mc.field_1690.method_42474().method_41753();
        if (scale == 0) {
            scale = mc.method_22683().method_4476(0, mc.method_1573());
        }
        return scale;
    }

    private float getHalfGuiScale() {
        return getGuiScale() / 2.0f;
    }

    private float getHalfScreenWidth() {
        return mc.method_22683().method_4489() / 2.0f;
    }

    private float getHalfScreenHeight() {
        return mc.method_22683().method_4506() / 2.0f;
    }

    @Override
    public boolean visible() {
        return !list.isEmpty();
    }

    @Override
    public void tick() {
        // Entries whose text contains strings[1] also start fading as soon as no chat screen is
        // open, whatever their removal time.
        list.forEach(notification -> {
            if (System.currentTimeMillis() > notification.removeTime ||
                    (notification.text.contains(strings[1]) && !(isChatScreen(mc.field_1755)))) {
                notification.anim.setDirection(Direction.BACKWARDS);
            }
        });

        // Removal waits until the backward animation has finished, so fading entries stay in the
        // list and are drawn meanwhile.
        list.removeIf(notification -> notification.anim.isFinishedFor(Direction.BACKWARDS));

        if (isChatScreen(mc.field_1755)) {
            boolean hasInfoNotification = list.stream().anyMatch(notification -> notification.text.contains(strings[1]));
            if (!hasInfoNotification) {
                // 99999999 ms is about 27.8 hours, so in practice this entry only leaves through
                // the chat-screen check above.
                addNotification(strings[1], 99999999);
            }
        }

        updatePosition();
    }

    private void updatePosition() {
        if (mc.method_22683() == null) return;

        float halfScreenWidth = getHalfScreenWidth();
        float halfScreenHeight = getHalfScreenHeight();

        // For a width value of 1920 and a height value of 1080, x = 960 / 2 - 60 = 420 and y = 540
        // / 2 + 100 = 370.
        float x = halfScreenWidth / 2.0f - 60;
        float y = halfScreenHeight / 2.0f + 100;

        setX((int) x);
        setY((int) y);
    }

    public void addNotification(String text, long duration) {
        Animation anim = new OutBack().setDuration(700).setValue(1.0);
        anim.setDirection(Direction.FORWARDS);

        int currentCount = list.size();
        // Starting at the slot below the existing entries, e.g. 2 entries give 2 * 19 = 38, so a
        // new entry does not spring in from the top.
        float initialY = currentCount * (NOTIFICATION_HEIGHT + NOTIFICATION_GAP);

        Notification notification = new Notification(text, anim, System.currentTimeMillis(), System.currentTimeMillis() + duration);
        notification.currentY = initialY;
        notification.targetY = initialY;
        notification.velocityY = 0;

        list.add(notification);
        // The list is already sorted, so the entry removed here is the one at the head, which has
        // the latest removal time.
        if (list.size() > 12) list.removeFirst();
        // Descending removal time puts the longest-lived entries at the top of the stack.
        list.sort(Comparator.comparingDouble(n -> -n.removeTime));

        layoutNotifications();
    }

    private void layoutNotifications() {
        float currentY = 0;

        for (int i = 0; i < list.size(); i++) {
            Notification notification = list.get(i);
            float alpha = notification.anim.getOutput().floatValue();

            notification.targetY = currentY;

            // Each slot is scaled by its entry's animation output, so a fading entry collapses its
            // space; outputs 1, 0.5, 1 give targets 0, 19, 28.5.
            float spacing = (NOTIFICATION_HEIGHT + NOTIFICATION_GAP) * alpha;
            currentY += spacing;
        }
    }

    /**
     * Keeps an incoming alpha within the 0 to 255 range that Color accepts.
     */
    private int clampAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    private int clampAlphaFloat(float alpha) {
        return Math.max(0, Math.min(255, (int) alpha));
    }

    @Override
    public void render(class_332 drawContext, int alpha) {
        alpha = clampAlpha(alpha);
        if (alpha <= 0) return;

        float alphaMultiplier = alpha / 255.0f;
        updatePosition();
        layoutNotifications();

        float stiffness = 180.0f;
        float damping = 12.0f;
        // A fixed step per frame, so the spring runs faster at higher frame rates.
        float deltaTime = 0.016f;

        // Damped spring moving each notification towards its target slot
        for (Notification notification : list) {
            float diff = notification.targetY - notification.currentY;
            float springForce = diff * stiffness;
            float dampingForce = notification.velocityY * damping;
            // From rest with diff 19: acceleration 3420, velocity 54.72 and a first-frame move of
            // about 0.88 pixels.
            float acceleration = springForce - dampingForce;
            notification.velocityY += acceleration * deltaTime;
            notification.currentY += notification.velocityY * deltaTime;

            // Snapping stops endless tiny oscillation once the entry is close and nearly still.
            if (Math.abs(diff) < 0.01f && Math.abs(notification.velocityY) < 0.01f) {
                notification.currentY = notification.targetY;
                notification.velocityY = 0;
            }
        }

        float h = NOTIFICATION_HEIGHT;
        float r = 4.0f;

        float pad = 5;
        float maxWidth = 0f;
        float y0 = 0;
        for (Notification notification : list) {
            float fade = notification.anim.getOutput().floatValue();

            // Nearly invisible entries are skipped, and they do not add to the element's width or
            // height either.
            if (fade <= 0.01f) continue;

            fade = Math.max(0, Math.min(1, fade));

            float textWidth = Fonts.BOLD.getWidth(notification.text, 6.0f);
            // Text width plus 10 of padding, a 16-pixel icon area and 6 extra; text of width 60
            // gives 92.
            float totalWidth = textWidth + pad * 2 + h + 6;
            maxWidth = Math.max(maxWidth, totalWidth);

            float drawY = getY() + notification.currentY;

            // Centers the panel in a 120-pixel band, e.g. width 92 gives an offset of 14.
            float drawX = getX() + (120.0f - totalWidth) / 2;

            int baseAlpha = clampAlphaFloat(225 * fade * alphaMultiplier);
            int circleAlpha = clampAlphaFloat(155 * fade * alphaMultiplier);
            if (baseAlpha > 0) {
                int base = new Color(52, 52, 52, baseAlpha).getRGB();
                int acc = new Color(32, 32, 32, baseAlpha).getRGB();

                Render2D.drawRoundedRectGradient(
                        drawX, drawY, totalWidth, h,
                        new int[]{base, acc, base, acc},
                        r
                );

                Render2D.drawRoundedRectOutlineStroke(
                        drawX, drawY, totalWidth, h,
                        0.35f,
                        new Color(90, 90, 90, baseAlpha).getRGB(),
                        r
                );

                // Outlines the icon square, 12 by 12 for a height of 16, inset from the panel's
                // top-left corner.
                Render2D.drawRoundedRectOutlineStroke(
                        drawX + 2.75f,
                        drawY + 2f,
                        h * 0.75f,
                        h * 0.75f,
                        0.35f,
                        new Color(90, 90, 90, baseAlpha).getRGB(),
                        r
                );
                Fonts.BOLD.drawText(notification.text, drawX + pad + h, drawY + 4.5f, 6.0f, new Color(255, 255, 255, baseAlpha).getRGB());

                Fonts.GUI_ICONS.drawText(strings[2], drawX + 5, drawY + 4, 8, new Color(255, 255, 255, circleAlpha).getRGB());
            }

            // Uses the animated position, so the element's height follows entries while they
            // slide.
            y0 = Math.max(y0, notification.currentY + h);
        }

        if (maxWidth > 0f) {
            setWidth((int) Math.ceil(maxWidth));
        }
        // The height never drops below one panel height, even when every entry is skipped.
        setHeight((int) Math.ceil(Math.max(h, y0)));
    }

    /**
     * The render loop mutates the position fields each frame; targetY is rewritten from the list
     * order by layoutNotifications.
     */
    public static class Notification {

        String text;
        Animation anim;
        long startTime;
        long removeTime;
        float currentY;
        float targetY;
        float velocityY;

        Notification(String text, Animation anim, long startTime, long removeTime) {
            this.text = text;
            this.anim = anim;
            this.startTime = startTime;
            this.removeTime = removeTime;
            this.currentY = 0;
            this.targetY = 0;
            this.velocityY = 0;
        }

        boolean isExpired() {
            return System.currentTimeMillis() > removeTime;
        }
    }

    /**
     * Slot pitch is height plus gap, 19 pixels per entry.
     */
    private static final float NOTIFICATION_HEIGHT = 16.0f;
    private static final float NOTIFICATION_GAP = 3.0f;

    /**
     * Index 0 is the element name, index 1 marks the chat-screen entry, and index 2 is the icon
     * glyph text.
     */
    private static String[] strings = new String[3];

    static {
        strings[0] = decode("".toCharArray(), 94644L, 1176901259);
        strings[1] = decode("".toCharArray(), 86992L, 606021290);
        strings[2] = decode("".toCharArray(), 66523L, 229805528);
    }

    // Decodes an obfuscated string literal in place using the given key and seed
    private static String decode(char[] string, long key, int seed) {
        int mask = 0xb61fe077 ^ seed;
        for (int k = 0; k < string.length; k++) {
            mask = -(mask ^ (int) key ^ ~k ^ seed - k * string.length) * seed | k;
            string[k] ^= mask;
            int shift = k & 0xff;
            // Rotates seed left by k & 0xff bits; Java uses only the low 5 bits of an int shift
            // count.
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }

        return new String(string);
    }
}
