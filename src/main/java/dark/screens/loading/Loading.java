/*
 * Tracks resource-reload progress and draws a full-screen dark overlay with a centred 160 by 4 px
 * progress bar. setProgress clamps the target to 0..1, and each render eases the drawn progress
 * toward it. markComplete pins the target to 1 and starts a 500 ms fade-out. The overlay counts as
 * finished once it has fully faded and the bar has caught up, or as soon as close is called, after
 * which render draws nothing.
 */
package dark.screens.loading;

import dark.util.render.Render2D;

import java.awt.Color;

/**
 * The resource-loading overlay shown instead of the game's splash (SplashOverlayMixin): a dark background with a
 * progress bar that follows the reload progress, then fades out once the reload is complete.
 */
public class Loading {
    private static final long FADE_OUT_MS = 500L;
    private static final float BAR_WIDTH = 160f;
    private static final float BAR_HEIGHT = 4f;

    private float progress;
    private float displayedProgress;
    private boolean complete;
    /**
     * Stays -1 until markComplete records the moment of completion; getAlpha reads it only once
     * complete is set.
     */
    private long completeTime = -1L;
    private boolean closed;
    private long lastUpdateTime = System.currentTimeMillis();

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public float getProgress() {
        return progress;
    }

    public void markComplete() {
        // Only the first call records the time, so repeated calls do not restart the fade.
        if (!complete) {
            complete = true;
            progress = 1f;
            completeTime = System.currentTimeMillis();
        }
    }

    public boolean isComplete() {
        return complete;
    }

    // Opacity of the overlay: 1 while loading, falling to 0 during the fade-out after completion
    public float getAlpha() {
        if (!complete) return 1f;
        long elapsed = System.currentTimeMillis() - completeTime;
        // 250 ms after completion this gives 0.5; from 500 ms on it stays at 0.
        return 1f - Math.min(1f, elapsed / (float) FADE_OUT_MS);
    }

    public boolean isFinished() {
        return closed || (complete && getAlpha() <= 0f && displayedProgress >= 0.999f);
    }

    public void render(int width, int height, float delta) {
        if (closed) return;
        long now = System.currentTimeMillis();
        // Frame time is capped at 0.1 s so a long stall does not make the bar leap; at a rate of 8
        // per second, a 16 ms frame closes about 13% of the gap.
        float dt = Math.min((now - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = now;
        displayedProgress += (progress - displayedProgress) * Math.min(1f, dt * 8f);
        // Snaps away the last step below 0.001 so the drawn progress can reach the 0.999 that
        // isFinished needs.
        if (Math.abs(progress - displayedProgress) < 0.001f) displayedProgress = progress;

        // The caller's delta, clamped to 0..1, scales the fade's opacity as well.
        float alpha = getAlpha() * Math.max(0f, Math.min(1f, delta));
        int a = (int) (255 * alpha);
        Render2D.beginOverlay();
        Render2D.drawRect(0, 0, width, height, new Color(14, 14, 16, a).getRGB());

        float barX = (width - BAR_WIDTH) / 2f;
        float barY = height / 2f + 20f;
        Render2D.drawRoundedRect(barX, barY, BAR_WIDTH, BAR_HEIGHT, new Color(50, 50, 55, a).getRGB(), 2f);
        Render2D.drawRoundedRect(barX, barY, BAR_WIDTH * displayedProgress, BAR_HEIGHT, new Color(220, 220, 225, a).getRGB(), 2f);
        Render2D.endOverlay();
    }

    public void close() {
        closed = true;
    }
}
