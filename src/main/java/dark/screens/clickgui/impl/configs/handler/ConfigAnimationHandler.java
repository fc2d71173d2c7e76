/*
 * Keeps per-config animation values in maps keyed by config name, plus one value for the bottom
 * panel. update advances them by elapsed time each frame; a row's slide value is created at 0 the
 * first time it is read and then eases toward 1. The hover maps are handed out for other classes
 * to read and write, and clear empties every map, so rows slide in again afterwards.
 */
package dark.screens.clickgui.impl.configs.handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Animation state of the config tab: slide-in progress of each config row, hover progress of the rows and of their
 * save/load/delete buttons, and the progress of the bottom "new config" panel.
 */
public class ConfigAnimationHandler {
    private static final float SLIDE_SPEED = 8f;
    private static final float PANEL_SPEED = 10f;

    /**
     * Slide progress per config name; an entry appears on the first getSlideProgress call and
     * stays until clear.
     */
    private final Map<String, Float> configAnimations = new HashMap<>();
    private final Map<String, Float> hoverAnimations = new HashMap<>();
    private final Map<String, Float> saveHovers = new HashMap<>();
    private final Map<String, Float> loadHovers = new HashMap<>();
    private final Map<String, Float> deleteHovers = new HashMap<>();
    private float bottomPanelProgress;
    private long lastUpdateTime = System.currentTimeMillis();

    private static float approach(float current, float target, float step) {
        float next = current + (target - current) * Math.min(1f, step);
        return Math.abs(next - target) < 0.001f ? target : next;
    }

    // Called once a frame: rows slide in toward 1, the bottom panel follows its open state
    public void update(boolean bottomPanelOpen) {
        long now = System.currentTimeMillis();
        // Elapsed seconds are capped at 0.1, so one step moves rows at most 80% of the way (0.1 ×
        // 8) and the panel all the way (0.1 × 10 = 1).
        float dt = Math.min((now - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = now;
        // Only existing entries advance; the hover maps are not eased here.
        configAnimations.replaceAll((name, value) -> approach(value, 1f, dt * SLIDE_SPEED));
        bottomPanelProgress = approach(bottomPanelProgress, bottomPanelOpen ? 1f : 0f, dt * PANEL_SPEED);
    }

    public float getSlideProgress(String config) {
        // Inserts the 0 it returns, unlike the hover getter, so the row starts animating on the
        // next update.
        return configAnimations.computeIfAbsent(config, name -> 0f);
    }

    public float getHoverProgress(String config) {
        // Does not insert, so a config that was never hovered reads 0 without growing the map.
        return hoverAnimations.getOrDefault(config, 0f);
    }

    public void setHoverProgress(String config, float progress) {
        hoverAnimations.put(config, progress);
    }

    public float getBottomPanelProgress() {
        return bottomPanelProgress;
    }

    /**
     * bottomPanelProgress is left unchanged.
     */
    public void clear() {
        configAnimations.clear();
        hoverAnimations.clear();
        saveHovers.clear();
        loadHovers.clear();
        deleteHovers.clear();
    }

    public Map<String, Float> getConfigAnimations() {
        return configAnimations;
    }

    public Map<String, Float> getSaveHovers() {
        return saveHovers;
    }

    public Map<String, Float> getLoadHovers() {
        return loadHovers;
    }

    public Map<String, Float> getDeleteHovers() {
        return deleteHovers;
    }
}
