/*
 * Keeps one lazily created shared instance that owns three pipelines and a small state machine.
 * beginPass arms capture only while the effect is active, and endPass draws the difference mask
 * and marks a pass as captured. present then blurs and composites that capture once and clears the
 * flag. Turning the effect off or calling reset drops a pending capture, and release frees the
 * pipeline buffers and forgets the instance, so the next getRenderer builds new pipelines. Calls
 * must come in the order beginPass, endPass, present, and present with no fresh capture draws
 * nothing.
 */
package dark.util.render.shader;

import dark.util.render.pipeline.GlassCompositePipeline;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.pipeline.MaskDiffPipeline;

/**
 * Frosted-glass hands: the hands pass is bracketed by beginPass/endPass, then present() blurs the
 * framebuffer and composites it through the mask of the pixels the hands covered.
 */
public class GlassHandsRenderer {

    private static final float MASK_THRESHOLD = 0.01f;
    private static GlassHandsRenderer renderer;

    private final KawaseBlurPipeline blur = new KawaseBlurPipeline();
    private final MaskDiffPipeline mask = new MaskDiffPipeline();
    private final GlassCompositePipeline composite = new GlassCompositePipeline();

    private boolean active;
    /**
     * True only between beginPass and endPass; captured is true from endPass until present uses
     * the capture.
     */
    private boolean capturing;
    private boolean captured;
    /**
     * Besides being the default radius, 2.5 is the reference radius for adaptive iteration scaling
     * in present.
     */
    private float blurRadius = 2.5f;
    private int blurIterations = 3;
    private float saturation;
    private boolean adaptive;
    private int tintColor;
    private float tintIntensity;
    private float edgeGlowIntensity;

    /**
     * Not synchronized; meant for use from the render thread.
     */
    public static GlassHandsRenderer getRenderer() {
        if (renderer == null) {
            renderer = new GlassHandsRenderer();
        }
        return renderer;
    }

    /** Draws the last captured hands pass, if the effect is on. */
    public static void render() {
        // Does nothing until getRenderer has created the instance.
        if (renderer != null) {
            renderer.present();
        }
    }

    public static void renderHands() {
        render();
    }

    /** Forgets any captured pass. */
    public static void reset() {
        if (renderer != null) {
            renderer.capturing = false;
            renderer.captured = false;
        }
    }

    /** Frees the GPU buffers of the pipelines and drops the renderer. */
    public static void release() {
        if (renderer != null) {
            renderer.blur.release();
            renderer.mask.release();
            renderer.composite.release();
            renderer = null;
        }
    }

    public void beginPass() {
        if (!active) {
            return;
        }
        // Starting a new pass discards any capture that was not yet presented.
        capturing = true;
        captured = false;
    }

    public void endPass() {
        // An endPass with no beginPass before it, or after a beginPass made while inactive, draws
        // no mask.
        if (!capturing) {
            return;
        }
        capturing = false;
        mask.drawMask(MASK_THRESHOLD);
        captured = true;
    }

    public void present() {
        if (!active || !captured) {
            return;
        }
        // Adaptive mode only lowers iterations for radii under 2.5 and never goes below 1; with 3
        // iterations, radius 1.25 gives round(3 * 0.5) = 2, radius 5 is capped at factor 1 and
        // gives 3, and radius 0 gives 1.
        int iterations = adaptive ? Math.max(1, Math.round(blurIterations * Math.min(1f, blurRadius / 2.5f))) : blurIterations;
        blur.blur(blurRadius, iterations);
        composite.composite(saturation, tintColor, tintIntensity, edgeGlowIntensity);
        // Each capture is presented at most once.
        captured = false;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        // Clearing both flags stops a re-enable from presenting a stale mask.
        if (!active) {
            capturing = false;
            captured = false;
        }
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setBlurIterations(int blurIterations) {
        this.blurIterations = blurIterations;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void setTintIntensity(float tintIntensity) {
        this.tintIntensity = tintIntensity;
    }

    public void setEdgeGlowIntensity(float edgeGlowIntensity) {
        this.edgeGlowIntensity = edgeGlowIntensity;
    }
}
