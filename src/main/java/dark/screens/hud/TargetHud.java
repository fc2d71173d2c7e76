/*
 * Draws a draggable HUD panel for the combat module's current target: a face crop from the
 * target's texture, its name, a health number and an animated health bar with a trailing band and
 * an absorption overlay. tick() chooses which entity to show and controls visibility. render()
 * measures frame time and passes it to drawBackground, drawHead and drawContent, which share
 * lastTarget and the animation fields across frames. Shown values ease toward their goals through
 * smoothApproach, so numbers and bar lengths glide rather than jump. When the target is invisible
 * and Network reports neither visible-invisible health nor synced health, the panel shows full
 * health and a fixed label instead of a number.
 */
package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.modules.impl.combat.Aura;
import dark.util.ColorUtil;
import dark.util.network.Network;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.timer.StopWatch;

import java.awt.Color;

import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_897;
import net.minecraft.class_922;

public class TargetHud extends AbstractHudElement {

    /**
     * Reset on every tick that shows something, so hide() runs only once 10.0 has elapsed with
     * neither a target nor the HUD editor.
     */
    private final StopWatch stopWatch = new StopWatch();

    /**
     * Kept after Aura.target clears, so the panel can keep drawing while it fades out.
     */
    private class_1309 lastTarget;
    /**
     * Eased fraction of max health, 0 to 1, used for the bar length; trailAnimation and
     * absorptionAnimation are eased fractions as well, while displayedHealth is in health points
     * and includes absorption.
     */
    private float healthAnimation = 0.0F;
    private float trailAnimation = 0.0F;
    private float absorptionAnimation = 0.0F;
    private float displayedHealth = 0.0F;
    /**
     * Set at construction, so the first frame's delta can be large; render caps it at 0.1 s.
     */
    private long lastUpdateTime = System.currentTimeMillis();
    /**
     * Fixed base time for the pulse phase of both bar gradients.
     */
    private long startTime = System.currentTimeMillis();

    public TargetHud() {
        // strings[3] is already filled here, because the class's static initialisation completes
        // before any constructor runs.
        super(strings[3], 10, 80, 112, 40, true);
    }

    @Override
    public boolean visible() {
        return true;
    }

    @Override
    public void tick() {
        class_1309 currentTarget = Aura.target;
        
        // A real target takes precedence over the editor preview.
        if (currentTarget != null) {
            lastTarget = currentTarget;
            show();
            stopWatch.reset();
        } else if (isHudEditorOpen(mc.field_1755)) {
            // Preview on the local player while the HUD can be edited
            lastTarget = mc.field_1724;
            show();
            stopWatch.reset();
        } else if (stopWatch.hasElapsed(10.0)) {
            hide();
        }
    }

    /**
     * Filled once by initStrings. Entries 0 and 2 are format patterns for the health number, 1 is
     * the label for hidden health, and 3 is the element name.
     */
    private static String[] strings = new String[4];

    // Frame-rate independent exponential approach towards the target value
    private float smoothApproach(float current, float target, float deltaTime, float speed) {
        // After t seconds the remaining gap is 0.001^(t*speed) of the start, however t is split
        // into frames. For example, at speed 5 and 0.016 s the factor is 1 - 0.001^0.08 ≈ 0.425,
        // and after 0.2 s in total only 0.1% of the gap remains.
        float factor = (float) (1.0 - Math.pow(0.001, deltaTime * speed));
        return current + (target - current) * factor;
    }

    private float roundToStep(float value, float step) {
        // For example, 7.38 with step 0.25 gives 29.52, which rounds to 30 and becomes 7.5.
        return Math.round(value / step) * step;
    }

    private float getTargetHealth(class_1309 target) {
        // Under the hidden condition, max health stands in for current health, so the bar shows as
        // full.
        if (target.method_5767() && !Network.hasVisibleInvisibleHealth() && !Network.hasSyncedHealth()) {
            return target.method_6063();
        }
        return target.method_6032();
    }

    private String formatHealthText(float health) {
        // Checks lastTarget rather than the health argument, matching the hidden test in
        // drawContent.
        if (lastTarget != null && lastTarget.method_5767() && !Network.hasVisibleInvisibleHealth() && !Network.hasSyncedHealth()) {
            return strings[1];
        }

        // Three ranges: 100 and above is truncated to an integer, 10 to under 100 uses strings[0],
        // and anything lower, including negative values, uses strings[2].
        if (health >= 100) {
            return String.valueOf((int) health);
        } else if (health >= 10) {
            return String.format(strings[0], health);
        } else {
            return String.format(strings[2], health);
        }
    }

    @Override
    public void render(class_332 context, int alpha) {
        // alpha is only checked for zero here; the drawing opacity comes from scaleAnimation
        // instead.
        if (alpha <= 0 || lastTarget == null) return;

        long currentTime = System.currentTimeMillis();
        float deltaTime = (currentTime - lastUpdateTime) / 1000.0F;
        lastUpdateTime = currentTime;
        // Limits one step after a pause or on the first frame; at speed 5 a capped 0.1 s step
        // closes about 97% of the gap.
        deltaTime = Math.min(deltaTime, 0.1F);

        float x = getX();
        float y = getY();

        // Size is reapplied every frame, so the panel stays 112 by 40.
        setWidth(112);
        setHeight(40);

        float scale = scaleAnimation.getValue().floatValue();

        drawBackground(x, y, scale);
        drawHead(x, y, scale);
        drawContent(x, y, scale, deltaTime);
    }

    private void drawBackground(float x, float y, float scale) {
        // For example, scale 0.5 gives alpha 127, so the whole panel fades with the scale
        // animation.
        int alpha = (int) (255 * scale);

        // Inset by 2 on each side, so a 112 by 40 element draws a 108 by 36 panel.
        Render2D.drawGradientRoundedRect(x + 2f, y + 2f, getWidth() - 4, getHeight() - 4,
                new int[]{
                        new Color(52, 52, 52, alpha).getRGB(),
                        new Color(22, 22, 22, alpha).getRGB(),
                        new Color(52, 52, 52, alpha).getRGB(),
                        new Color(22, 22, 22, alpha).getRGB()
                }, 6f);

        Render2D.drawRoundedOutline(x + 2f, y + 2f, getWidth() - 4, getHeight() - 4, 0.35f,
                new Color(90, 90, 90, alpha).getRGB(), 5f);

        int transparent = ColorUtil.rgba(0, 0, 0, 0);
        Render2D.drawShadow(x + 2f, y + 2f, 1f, 1f, 0f, 7f, transparent);
    }

    private void drawHead(float x, float y, float scale) {
        class_897<? super class_1309, ?> renderer = mc.method_1561().method_3953(lastTarget);

        // For renderers that are not living-entity renderers no head is drawn, but drawContent
        // still runs.
        if (!(renderer instanceof class_922<?, ?, ?>)) return;

        @SuppressWarnings("unchecked")
        class_922<class_1309, class_10042, ?> livingRenderer = (class_922<class_1309, class_10042, ?>) renderer;

        class_10042 state = livingRenderer.method_62425(lastTarget, lastTickDelta);
        class_2960 texture = livingRenderer.method_3885(state);

        float size = 24f;
        float headX = x + 9f;
        float headY = y + 8f;

        // Tint the head red while the target is hurt
        float hurtProgress = lastTarget.field_6235 > 0 ? lastTarget.field_6235 / 10f : 0f;
        int red = 255;
        int green = (int) (255 * (1f - hurtProgress));
        int blue = (int) (255 * (1f - hurtProgress));
        int color = new Color(red, green, blue, (int) (255 * scale)).getRGB();

        // These UVs select the 8 by 8 face at (8,8) of a 64-wide texture, as in the standard skin
        // layout; the second draw uses the hat layer at (40,8).
        float uMin = 8f / 64f;
        float vMin = 8f / 64f;
        float uMax = 16f / 64f;
        float vMax = 16f / 64f;

        Render2D.drawTexture(texture, headX, headY, size, size, uMin, vMin, uMax, vMax, color, 0f, 4f);

        // 24 * 1.1 = 26.4, so the overlay is shifted up and left by 1.2 to stay centred over the
        // face.
        float overlayScale = 1.1f;
        float outerSize = size * overlayScale;
        float outerOffset = (outerSize - size) / 2f;

        float outerUMin = 40f / 64f;
        float outerVMin = 8f / 64f;
        float outerUMax = 48f / 64f;
        float outerVMax = 16f / 64f;

        Render2D.drawTexture(texture, headX - outerOffset, headY - outerOffset,
                outerSize, outerSize, outerUMin, outerVMin, outerUMax, outerVMax, color, 0f, 4f);
    }

    private void drawContent(float originX, float originY, float scale, float deltaTime) {
        // These constants repeat drawHead's layout and must change together with it; barX lands at
        // originX + 39.
        float headSize = 24f;
        float headX = originX + 9f;
        float barX = headX + headSize + 6f;
        float textY = originY + 13f;

        float healthValue = getTargetHealth(lastTarget);
        float maxHealth = lastTarget.method_6063();
        float absorption = lastTarget.method_6067();

        boolean hidden = lastTarget.method_5767() && !Network.hasVisibleInvisibleHealth() && !Network.hasSyncedHealth();
        
        float targetHealth;
        if (hidden) {
            targetHealth = maxHealth;
        } else {
            // Absorption is included, so the number can exceed max health.
            targetHealth = healthValue + absorption;
        }

        displayedHealth = smoothApproach(displayedHealth, targetHealth, deltaTime, 5.0f);
        float rounded = roundToStep(displayedHealth, 0.25f);
        String healthText = formatHealthText(rounded);
        String name = lastTarget.method_5477().getString();

        float textWidth = Fonts.BOLD.getWidth(healthText, 5.5f);
        Fonts.BOLD.drawText(name, barX, textY, 5.5f,
                new Color(255, 255, 255, (int) (255 * scale)).getRGB());

        int healthColor = new Color(215, 215, 215, (int) (255 * scale)).getRGB();
        // Right-aligned: its right edge sits 10 inside the panel's right edge.
        Fonts.BOLD.drawText(healthText, originX + getWidth() - 10f - textWidth, textY,
                5.5f, healthColor);

        float healthRatio;
        if (hidden) {
            healthRatio = 1.0f;
        } else {
            healthRatio = healthValue / maxHealth;
        }

        healthAnimation = smoothApproach(healthAnimation, healthRatio, deltaTime, 3.0f);
        // When health rises, the trail jumps to the new ratio at once while healthAnimation eases
        // up, so the trail band shows ahead of the bar; on a drop, both ease down.
        if (healthRatio > trailAnimation) {
            trailAnimation = healthRatio;
        }
        trailAnimation = smoothApproach(trailAnimation, healthRatio, deltaTime, 3.5f);

        float absorptionRatio;
        if (hidden) {
            absorptionRatio = 0.0f;
        } else {
            absorptionRatio = absorption / maxHealth;
        }

        absorptionAnimation = smoothApproach(absorptionAnimation, absorptionRatio, deltaTime, 3.0f);

        float barY = textY + 12f;
        float barWidth = 64f;
        float barHeight = 4f;
        float radius = 2f;

        Render2D.drawRoundedRect(barX, barY, barWidth, barHeight,
                new Color(30, 30, 30, (int) (200 * scale)).getRGB(), radius);

        // Clamping is needed because absorption or a large health value can push a ratio past 1.
        float clampedHealth = Math.max(0f, Math.min(1f, healthAnimation));
        float clampedTrail = Math.max(0f, Math.min(1f, trailAnimation));

        // The trail is drawn first, so the health bar covers the part they share.
        if (clampedTrail > clampedHealth) {
            int trailColor = new Color(55, 55, 55, (int) (160 * scale)).getRGB();
            Render2D.drawRoundedRect(barX, barY, barWidth * clampedTrail, barHeight, trailColor, radius);
        }

        // Below 1% nothing is drawn, which avoids a sliver of bar.
        if (clampedHealth > 0.01f) {
            long elapsed = System.currentTimeMillis() - startTime;
            float period = 1500f;
            // For example, 375 ms into the 1500 ms period gives a phase of 0.25 * 2π = π/2.
            float phase = (elapsed % (long) period) / period * (float) Math.PI * 2f;

            int[] colors = new int[4];
            // Builds two colour pairs; the second lags by 1.5 rad, and the grey shade swings
            // between 155 and 255.
            for (int i = 0; i < 2; i++) {
                float sine = (float) Math.sin(phase - i * 1.5f);
                float normalized = (sine + 1f) / 2f;
                int shade = (int) (155 + 100 * normalized);
                colors[i * 2] = new Color(shade, shade, shade, (int) (255 * scale)).getRGB();
                colors[i * 2 + 1] = new Color(shade, shade, shade, (int) (255 * scale)).getRGB();
            }

            Render2D.drawGradientRoundedRect(barX, barY, barWidth * clampedHealth, barHeight, colors, radius);
        }

        float clampedAbsorption = Math.max(0f, Math.min(1f, absorptionAnimation));
        // Drawn last from the bar's left edge, so it covers the start of the health bar;
        // Network.hidesAbsorption suppresses it.
        if (clampedAbsorption > 0.01f && !Network.hidesAbsorption()) {
            long elapsed = System.currentTimeMillis() - startTime;
            float period = 1200f;
            float phase = (elapsed % (long) period) / period * (float) Math.PI * 2f;

            int[] colors = new int[4];
            for (int i = 0; i < 2; i++) {
                float sine = (float) Math.sin(phase - i * 1.5f);
                float factor = (sine + 1f) / 2f;
                int red = 255;
                // Green swings between 165 and 215, giving a pulsing orange.
                int green = (int) (165 + 50 * factor);
                int blue = 0;
                colors[i * 2] = new Color(red, green, blue, (int) (200 * scale)).getRGB();
                colors[i * 2 + 1] = new Color(red, green, blue, (int) (200 * scale)).getRGB();
            }

            Render2D.drawGradientRoundedRect(barX, barY, barWidth * clampedAbsorption, barHeight, colors, radius);
        }
    }

    static {
        // Runs after strings is allocated, because static initialisers execute in source order.
        initStrings();
    }

    /**
     * Builds a string by XORing each char in place with a state that mixes both seeds and the
     * index. The char array passed in is modified in place.
     */
    private static String decryptString(char[] chars, long longSeed, int intSeed) {
        int state = 0x17de4a1d ^ intSeed;

        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int) longSeed ^ ~i ^ intSeed - i * chars.length) * intSeed | i;
            chars[i] ^= state;

            int rot = i & 0xff;
            int originalSeed = intSeed;

            // Rotates intSeed left by rot; Java uses only the low 5 bits of a shift count, so rot
            // 32 acts as 0.
            intSeed = originalSeed << rot | originalSeed >>> -rot;

            longSeed ^= rot;
        }

        return new String(chars);
    }

    /**
     * Fills each of the four slots once, with fixed inputs.
     */
    private static void initStrings() {
        strings[0] = decryptString("\ud389\u0703\u6926\uf031".toCharArray(), 53507L, -2082020652);
        strings[1] = decryptString("\ube19\u681e".toCharArray(), 35492L, 2007139887);
        strings[2] = decryptString("\u11f5\ub1d1\ua1f8\ua0f1".toCharArray(), 59602L, 554629297);
        strings[3] = decryptString("\ub9d2\ua65c\u59f8\ub674\u72ba\u5401\uf8b6\u96c2\ube28".toCharArray(), 50832L,
                -2053249115);
    }
}
