/*
 * HUD element that animates a grid of arc and ring widgets. tick advances shared phase fields
 * (rotation, pulse, hue, loading progress and an eased toggle value), and render reads them to
 * draw 18 widgets in four rows at fixed offsets from the element's position. Loading progress
 * drives the toggle: every time it wraps, toggled flips, and toggleProgress then eases toward the
 * new side. Colors are built as ARGB ints and each goes through ColorUtil.scaleAlpha with render's
 * alpha argument before drawing.
 */
package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.ColorUtil;
import dark.util.render.Render2D;

import net.minecraft.class_332;

public class test extends AbstractHudElement {
    
    /**
     * Degrees from 0 up to under 360, advanced 3 per tick, so one turn takes 120 ticks.
     */
    private float rotation = 0f;
    /**
     * Radians in [0, 2π), fed to Math.sin for the pulsing widgets.
     */
    private float pulsePhase = 0f;
    /**
     * Eased value in [0, 1] that moves 0.05 per tick toward 1 while toggled and toward 0
     * otherwise, so a full swing takes 20 ticks.
     */
    private float toggleProgress = 0f;
    private boolean toggled = false;
    /**
     * Fraction in [0, 1) that grows 0.02 per tick; its wrap also flips toggled.
     */
    private float loadingProgress = 0f;
    /**
     * Hue fraction in [0, 1) for hsvToRgb; a full cycle takes 200 ticks.
     */
    private float hue = 0f;
    
    public test() {
        // decryptedStrings[0] is filled during static initialization, which finishes before any
        // constructor runs, so the name passed to the superclass is already set.
        super(decryptedStrings[0], 10, 10, 340, 240, false);
    }

    /**
     * This field initializer must stay above the static block: Java runs them in source order, and
     * a later initializer would replace the filled array with a new empty one.
     */
    private static String[] decryptedStrings = new String[1];
    static {
        initDecryptedStrings();
    }

    @Override
    public void tick() {
        // Subtracting 360 instead of resetting keeps any overshoot, so the angle stays continuous.
        rotation += 3.0f;
        if (rotation >= 360f) rotation -= 360f;
        pulsePhase += 0.05f;
        if (pulsePhase >= (float)(Math.PI * 2)) pulsePhase -= (float)(Math.PI * 2);
        // Progress is clamped with min and max, so it stops exactly at 1 or 0 and never
        // overshoots.
        if (toggled) {
            if (toggleProgress < 1f) toggleProgress = Math.min(1f, toggleProgress + 0.05f);
        } else {
            if (toggleProgress > 0f) toggleProgress = Math.max(0f, toggleProgress - 0.05f);
        }
        loadingProgress += 0.02f;
        // About every 50 ticks the loading sweep restarts from 0 and toggled flips, which starts a
        // 20-tick ease of toggleProgress.
        if (loadingProgress >= 1f) {
            loadingProgress = 0f;
            toggled = !toggled;
        }
        hue += 0.005f;
        if (hue >= 1f) hue -= 1f;
    }

    @Override
    public void render(class_332 context, int alpha) {
        float baseX = getX();
        float baseY = getY();
        
        int bgColor = ColorUtil.scaleAlpha(0x80000000, alpha);
        Render2D.drawRoundedRect(baseX, baseY, width, height, bgColor, 8);
        
        int outlineColor = ColorUtil.scaleAlpha(0xFF404040, alpha);
        Render2D.drawRoundedRectOutlineStroke(baseX, baseY, width, height, 1, outlineColor, 8);
        
        drawRotatingArc(baseX + 30f, baseY + 30f, alpha);
        drawPulsingArc(baseX + 90f, baseY + 30f, alpha);
        drawToggleArcs(baseX + 150f, baseY + 30f, alpha);
        drawLoadingArcs(baseX + 210f, baseY + 30f, alpha);
        drawHueArcs(baseX + 270f, baseY + 30f, alpha);
        
        drawColorQuadrants(baseX + 30f, baseY + 90f, alpha);
        drawCounterArcs(baseX + 90f, baseY + 90f, alpha);
        drawTripleRing(baseX + 150f, baseY + 90f, alpha);
        drawSixSegmentRing(baseX + 210f, baseY + 90f, alpha);
        drawFourSegmentRing(baseX + 270f, baseY + 90f, alpha);
        
        drawProgressRing(baseX + 30f, baseY + 150f, alpha);
        drawPulseRing(baseX + 90f, baseY + 150f, alpha);
        drawGradientRing(baseX + 150f, baseY + 150f, alpha);
        drawDualRing(baseX + 210f, baseY + 150f, alpha);
        drawPulseGlow(baseX + 270f, baseY + 150f, alpha);
        
        drawToggleGlow(baseX + 30f, baseY + 210f, alpha);
        drawHueGlow(baseX + 90f, baseY + 210f, alpha);
        drawCounterGlow(baseX + 150f, baseY + 210f, alpha);
    }
    
    private void drawRotatingArc(float x, float y, int alpha) {
        int color = ColorUtil.scaleAlpha(0xFF00AAFF, alpha);
        Render2D.drawArcSolid(x, y, 20, 3, 270, rotation, color);
    }
    
    private void drawPulsingArc(float x, float y, int alpha) {
        // sin ranges over [-1, 1], so pulseScale stays in [0.4, 1.0]; at 0.4 the green 255 becomes
        // 102 and the blue 136 becomes 54.
        float pulseScale = (float) (Math.sin(pulsePhase) * 0.3 + 0.7);
        int baseColor = 0xFF00FF88;
        int r = (int)(((baseColor >> 16) & 0xFF) * pulseScale);
        int g = (int)(((baseColor >> 8) & 0xFF) * pulseScale);
        int b = (int)((baseColor & 0xFF) * pulseScale);
        int color = ColorUtil.scaleAlpha(0xFF000000 | (r << 16) | (g << 8) | b, alpha);
        // Thickness follows the same pulse, from 2.8 to 4.0.
        float thickness = 2f + pulseScale * 2f;
        Render2D.drawArcSolid(x, y, 20, thickness, 360, 0, color);
    }
    
    private void drawToggleArcs(float x, float y, int alpha) {
        // The sweep grows from 90 to 360 degrees as toggleProgress goes from 0 to 1.
        float arcAngle = 90f + toggleProgress * 270f;
        int offColor = 0xFF666666;
        int onColor = 0xFF00FF00;
        // Linear blend from gray to green per channel; at progress 0.5, r = 51, g = 178 (178.5
        // truncated), b = 51.
        int r = (int)(((offColor >> 16) & 0xFF) * (1f - toggleProgress) + ((onColor >> 16) & 0xFF) * toggleProgress);
        int g = (int)(((offColor >> 8) & 0xFF) * (1f - toggleProgress) + ((onColor >> 8) & 0xFF) * toggleProgress);
        int b = (int)((offColor & 0xFF) * (1f - toggleProgress) + (onColor & 0xFF) * toggleProgress);
        int color = ColorUtil.scaleAlpha(0xFF000000 | (r << 16) | (g << 8) | b, alpha);
        Render2D.drawArcSolid(x, y, 20, 4, arcAngle, -90, color);
        int trackColor = ColorUtil.scaleAlpha(0x40FFFFFF, alpha);
        Render2D.drawArcSolid(x, y, 20, 2, 360, 0, trackColor);
    }
    
    private void drawLoadingArcs(float x, float y, int alpha) {
        int bgColor = ColorUtil.scaleAlpha(0x40FFFFFF, alpha);
        Render2D.drawArcSolid(x, y, 20, 3, 360, 0, bgColor);
        int loadColor = ColorUtil.scaleAlpha(0xFFFFAA00, alpha);
        // The sweep starts at -90 and grows with loadingProgress, e.g. 0.25 gives 90 degrees.
        float arcAngle = loadingProgress * 360f;
        Render2D.drawArcSolid(x, y, 20, 3, arcAngle, -90, loadColor);
    }
    
    private void drawHueArcs(float x, float y, int alpha) {
        int color1 = ColorUtil.scaleAlpha(hsvToRgb(hue, 1f, 1f), alpha);
        // The offsets wrap with % 1 so that hsvToRgb gets a hue below 1; hue 0.8 gives 0.13 and
        // 0.46.
        int color2 = ColorUtil.scaleAlpha(hsvToRgb((hue + 0.33f) % 1f, 1f, 1f), alpha);
        int color3 = ColorUtil.scaleAlpha(hsvToRgb((hue + 0.66f) % 1f, 1f, 1f), alpha);
        Render2D.drawArcSolidColors(x, y, 20, 4, 360, rotation, color1, color2, color3);
    }
    
    private void drawColorQuadrants(float x, float y, int alpha) {
        int[] colors = {
            ColorUtil.scaleAlpha(0xFFFF0000, alpha),
            ColorUtil.scaleAlpha(0xFFFF8800, alpha),
            ColorUtil.scaleAlpha(0xFFFFFF00, alpha),
            ColorUtil.scaleAlpha(0xFF00FF00, alpha)
        };
        for (int i = 0; i < 4; i++) {
            // The four 80-degree arcs sit 90 degrees apart, which leaves 10-degree gaps, and they
            // turn at half the speed of rotation.
            float angle = i * 90f + rotation * 0.5f;
            Render2D.drawArcSolid(x, y, 20, 3, 80, angle, colors[i]);
        }
    }
    
    private void drawCounterArcs(float x, float y, int alpha) {
        int outerColor = ColorUtil.scaleAlpha(0xFF8800FF, alpha);
        Render2D.drawArcSolid(x, y, 20, 2, 180, rotation, outerColor);
        int innerColor = ColorUtil.scaleAlpha(0xFFFF0088, alpha);
        // The inner arc uses a smaller radius and turns the other way at 1.5 times the speed, so
        // the two rings counter-rotate.
        Render2D.drawArcSolid(x, y, 14, 2, 180, -rotation * 1.5f, innerColor);
    }
    
    private void drawTripleRing(float x, float y, int alpha) {
        int bgColor = ColorUtil.scaleAlpha(0x30FFFFFF, alpha);
        Render2D.drawArcSolid(x, y, 20, 6, 360, 0, bgColor);
        float progress = loadingProgress;
        int layer1 = ColorUtil.scaleAlpha(0xFF00DDFF, alpha);
        Render2D.drawArcSolid(x, y, 20, 6, progress * 360, -90, layer1);
        int layer2 = ColorUtil.scaleAlpha(0x6000DDFF, alpha);
        // A second, translucent arc at radius 22 follows the same sweep as the main layer.
        Render2D.drawArcSolid(x, y, 22, 2, progress * 360, -90, layer2);
    }
    
    private void drawSixSegmentRing(float x, float y, int alpha) {
        int red = ColorUtil.scaleAlpha(0xFFFF0000, alpha);
        int yellow = ColorUtil.scaleAlpha(0xFFFFFF00, alpha);
        int green = ColorUtil.scaleAlpha(0xFF00FF00, alpha);
        // Nine colors go to the varargs overload over a 300-degree sweep; how they are spread is
        // decided by Render2D.
        Render2D.drawArcSolidColors(x, y, 16, 4, 300, rotation, red, yellow, green, yellow, green, red, green, red, yellow);
    }
    
    private void drawFourSegmentRing(float x, float y, int alpha) {
        // The fractions sum to 1.0, so the four segments close the full circle.
        float segments[] = {0.35f, 0.25f, 0.25f, 0.15f};
        int colors[] = {
            ColorUtil.scaleAlpha(0xFFFF4444, alpha),
            ColorUtil.scaleAlpha(0xFF44FF44, alpha),
            ColorUtil.scaleAlpha(0xFF4444FF, alpha),
            ColorUtil.scaleAlpha(0xFFFFFF44, alpha)
        };
        
        float startAngle = -90f;
        for (int i = 0; i < segments.length; i++) {
            float sweepAngle = segments[i] * 360f;
            // Each segment is drawn 2 degrees short to leave a gap; the start angles run -90, 36,
            // 126, 216.
            Render2D.drawArcSolid(x, y, 18, 18, sweepAngle - 2, startAngle, colors[i]);
            startAngle += sweepAngle;
        }
    }
    
    private void drawProgressRing(float x, float y, int alpha) {
        // Inverting twice gives a sweep of loadingProgress × 360; the guard below skips a
        // zero-degree draw when loadingProgress is 0.
        float rotationProgress = 1f - loadingProgress;
        int color = ColorUtil.scaleAlpha(0xFF00FF00, alpha);
        int track = ColorUtil.scaleAlpha(0xFF888888, alpha);
        Render2D.drawArcSolid(x, y, 18, 18, 360, -90, track);
        if (rotationProgress < 1f) {
            float arc = (1f - rotationProgress) * 360f;
            Render2D.drawArcSolid(x, y, 18, 18, arc, -90, color);
        }
        int endDot = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcSolid(x, y, 18, 1, 360, 0, endDot);
    }
    
    private void drawPulseRing(float x, float y, int alpha) {
        float sine = (float)Math.sin(pulsePhase);
        // progress stays within [0.2, 0.8]; green above 0.6 (sine > 1/3), orange above 0.3, red
        // otherwise.
        float progress = 0.5f + sine * 0.3f;
        int bgColor = ColorUtil.scaleAlpha(0x40FF0000, alpha);
        Render2D.drawArcSolid(x, y, 18, 5, 360, -90, bgColor);
        int color;
        if (progress > 0.6f) {
            color = ColorUtil.scaleAlpha(0xFF00FF00, alpha);
        } else if (progress > 0.3f) {
            color = ColorUtil.scaleAlpha(0xFFFFAA00, alpha);
        } else {
            color = ColorUtil.scaleAlpha(0xFFFF0000, alpha);
        }
        float arc = progress * 360f;
        Render2D.drawArcSolid(x, y, 18, 5, arc, -90, color);
        // The red glow appears only below 0.3, and its alpha byte oscillates four times as fast as
        // the pulse, peaking at 0x60; alphaScale 0.5 gives 0x30.
        if (progress < 0.3f) {
            float alphaScale = (float) (Math.sin(pulsePhase * 4) * 0.5 + 0.5);
            int glowColor = ColorUtil.scaleAlpha(((int)(alphaScale * 0x60) << 24) | 0xFF0000, alpha);
            Render2D.drawArcSolid(x, y, 20, 2, arc, -90, glowColor);
        }
    }

    private void drawGradientRing(float x, float y, int alpha) {
        int colorStart = ColorUtil.scaleAlpha(0xFF00AAFF, alpha);
        int colorEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, 4, 270, rotation, 1.5f, colorStart, colorEnd);
    }
    
    private void drawDualRing(float x, float y, int alpha) {
        int outlineStart = ColorUtil.scaleAlpha(0x40FFFFFF, alpha);
        int outlineEnd = ColorUtil.scaleAlpha(0x80FFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, 5, 360, 0, 1f, outlineStart, outlineEnd);
        float progress = loadingProgress * 360f;
        int colorStart = ColorUtil.scaleAlpha(0xFF00FF88, alpha);
        int colorEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, 5, progress, -90, 1.5f, colorStart, colorEnd);
    }
    
    private void drawPulseGlow(float x, float y, int alpha) {
        float pulse = (float) (Math.sin(pulsePhase) * 0.3 + 0.7);
        // The outline thickness pulses between 3.6 and 5.0.
        float thickness = 3f + pulse * 2f;
        int colorStart = ColorUtil.scaleAlpha(0xFFFF6600, alpha);
        int colorEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, thickness, 360, 0, 1f, colorStart, colorEnd);
    }
    
    private void drawToggleGlow(float x, float y, int alpha) {
        // Same sweep and gray-to-green blend as drawToggleArcs, but with darker end colors and
        // drawn as an outline.
        float arcAngle = 90f + toggleProgress * 270f;
        int offStart = 0xFF444444;
        int onStart = 0xFF00DD00;
        int r = (int)(((offStart >> 16) & 0xFF) * (1f - toggleProgress) + ((onStart >> 16) & 0xFF) * toggleProgress);
        int g = (int)(((offStart >> 8) & 0xFF) * (1f - toggleProgress) + ((onStart >> 8) & 0xFF) * toggleProgress);
        int b = (int)((offStart & 0xFF) * (1f - toggleProgress) + (onStart & 0xFF) * toggleProgress);
        int colorStart = ColorUtil.scaleAlpha(0xFF000000 | (r << 16) | (g << 8) | b, alpha);
        int colorEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, 5, arcAngle, -90, 2f, colorStart, colorEnd);
    }
    
    private void drawHueGlow(float x, float y, int alpha) {
        int colorStart = ColorUtil.scaleAlpha(hsvToRgb(hue, 0.8f, 1f), alpha);
        int colorEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, 4, 300, rotation, 1.5f, colorStart, colorEnd);
    }
    
    private void drawCounterGlow(float x, float y, int alpha) {
        int outerStart = ColorUtil.scaleAlpha(0xFF8800FF, alpha);
        int outerEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        Render2D.drawArcOutline(x, y, 20, 3, 180, rotation, 1f, outerStart, outerEnd);
        int innerStart = ColorUtil.scaleAlpha(0xFFFF0088, alpha);
        int innerEnd = ColorUtil.scaleAlpha(0xFFFFFFFF, alpha);
        // The inner ring is at radius 12 and counter-rotates at 1.5 times the speed, matching
        // drawCounterArcs.
        Render2D.drawArcOutline(x, y, 12, 3, 180, -rotation * 1.5f, 1f, innerStart, innerEnd);
    }
    
    private int hsvToRgb(float h, float s, float v) {
        // HSV to RGB: c is chroma, x is the second-largest channel, and m lifts every channel so
        // the largest equals v.
        float c = v * s;
        float x = c * (1 - Math.abs((h * 6) % 2 - 1));
        float m = v - c;
        float r, g, b;
        // h picks one of six sixths; any h of 1 or more falls into the last branch. For h = 0.25,
        // s = v = 1: x = 0.5, r = 0.5, g = 1, b = 0, which gives 0xFF7FFF00.
        if (h < 1f/6f) { r = c; g = x; b = 0; }
        else if (h < 2f/6f) { r = x; g = c; b = 0; }
        else if (h < 3f/6f) { r = 0; g = c; b = x; }
        else if (h < 4f/6f) { r = 0; g = x; b = c; }
        else if (h < 5f/6f) { r = x; g = 0; b = c; }
        else { r = c; g = 0; b = x; }
        // The casts truncate, so 0.5 maps to 127, not 128.
        int ri = (int)((r + m) * 255);
        int gi = (int)((g + m) * 255);
        int bi = (int)((b + m) * 255);
        return 0xFF000000 | (ri << 16) | (gi << 8) | bi;
    }

    public void toggle() {
        // Tick also flips this flag every loading cycle, so a manual toggle holds only until the
        // next wrap; toggleProgress eases to the new state.
        this.toggled = !this.toggled;
    }
    
    public boolean isToggled() {
        return this.toggled;
    }

    // Decodes an obfuscated string literal in place.
    private static String decryptString(char[] arr, long ki, int di) {
        // k and di are local running keys; each loop step changes both, so each character uses a
        // different h.
        long k = ki;
        int h = 0xbaf45718 ^ di;
        for (int ci = 0; ci < arr.length; ci++) {
            // h mixes the previous h, k, the index, di and the array length, then takes the index
            // ORed in; the character is XORed with its low 16 bits.
            h = -(h ^ (int)k ^ ~ci ^ di - ci * arr.length) * di | ci;
            arr[ci] = (char)((arr[ci] ^ h));
            int r = ci & 0xFF;
            // Integer.rotateLeft uses only the low five bits of the distance, so this rotates di
            // by ci mod 32.
            di = Integer.rotateLeft(di, r);
            k ^= (long) r;
        }
        // arr is changed in place; the returned String is built from the modified array.
        return new String(arr);
    }

    private static void initDecryptedStrings() {
        // The key arguments must match those used to encode the literal; the result fills the only
        // slot, which the constructor reads.
        decryptedStrings[0] = decryptString("\uf598\ubef8\u51e1\u1af7".toCharArray(),60307L,1317243337);
    }
}
