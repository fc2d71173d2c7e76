/*
 * Keeps animation progress for the module tab in maps keyed by module and by setting component.
 * The list renderer advances the row animations and the hover values each frame, and
 * `ModuleComponent` restarts the row animations when the list changes. For settings,
 * `updateSettingAnimations` seeds and prunes entries, `resetSettingAnimations` sets the fade-in
 * start values, and `updateSettingTargets` eases them toward each setting's visibility. The list
 * and setting animations keep separate timestamps, and each step is capped at 0.1 s.
 */
package dark.screens.clickgui.impl.module.handler;

import dark.modules.module.ModuleStructure;
import dark.util.interfaces.AbstractSettingComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Animation state of the module tab: per-module list animations (0 = starting, 1 = done), and per-setting
 * height/alpha/scale progress that follows each setting's visibility.
 */
public class ModuleAnimationHandler {
    private static final float LIST_SPEED = 6f;
    private static final float SETTING_SPEED = 10f;

    private final Map<ModuleStructure, Float> animationValues = new HashMap<>();
    private final Map<ModuleStructure, Float> initialized = new HashMap<>();
    private final Map<ModuleStructure, Float> hoverAnimations = new HashMap<>();
    private final Map<AbstractSettingComponent, Float> heightAnimations = new HashMap<>();
    private final Map<AbstractSettingComponent, Float> alphaAnimations = new HashMap<>();
    private final Map<AbstractSettingComponent, Float> scaleAnimations = new HashMap<>();
    private final Map<AbstractSettingComponent, Float> heightTargets = new HashMap<>();

    private long lastModuleUpdate = System.currentTimeMillis();
    private long lastSettingUpdate = System.currentTimeMillis();

    /**
     * Exponential easing: it moves a fraction `step` (at most 1) of the remaining distance and
     * snaps to the target within 0.001. Example: current 0, target 1, step 0.1 gives 0.1, then
     * 0.19.
     */
    private static float approach(float current, float target, float step) {
        float next = current + (target - current) * Math.min(1f, step);
        return Math.abs(next - target) < 0.001f ? target : next;
    }

    /**
     * Caps the delta at 0.1 s, so after a pause a list animation moves at most 60 % of the way
     * (0.1 × 6). A setting animation has step 0.1 × 10 = 1 and jumps straight to its target.
     */
    private static float deltaSince(long last) {
        return Math.min((System.currentTimeMillis() - last) / 1000f, 0.1f);
    }

    // Advances the list animation of every shown module toward 1
    public void updateModuleAnimations(List<ModuleStructure> modules) {
        float dt = deltaSince(lastModuleUpdate);
        lastModuleUpdate = System.currentTimeMillis();
        for (ModuleStructure module : modules) {
            // A module seen for the first time starts at 0 and animates in; `initialized` entries
            // are not removed in this class.
            if (!initialized.containsKey(module)) {
                initialized.put(module, 1f);
                animationValues.put(module, 0f);
            }
            float value = animationValues.getOrDefault(module, 0f);
            animationValues.put(module, approach(value, 1f, dt * LIST_SPEED));
        }
    }

    // Restarts the list animation, e.g. after the category or the search text changed
    public void restartModuleAnimations(List<ModuleStructure> modules) {
        for (ModuleStructure module : modules) {
            animationValues.put(module, 0f);
        }
    }

    /**
     * The caller supplies deltaTime. Example: at about 60 fps dt ≈ 0.0167, so the step is 0.1 of
     * the remaining hover distance.
     */
    public float getHoverAnimation(ModuleStructure module, boolean hovered, float deltaTime) {
        float value = approach(hoverAnimations.getOrDefault(module, 0f), hovered ? 1f : 0f, deltaTime * LIST_SPEED);
        hoverAnimations.put(module, value);
        return value;
    }

    // Settings that just appeared start collapsed, settings already known keep their progress
    public void updateSettingAnimations(List<AbstractSettingComponent> settings) {
        // `putIfAbsent` keeps the progress of known components. New visible settings start at full
        // height and alpha, and new hidden ones at 0.
        for (AbstractSettingComponent setting : settings) {
            float start = setting.getSetting().isVisible() ? 1f : 0f;
            heightAnimations.putIfAbsent(setting, start);
            alphaAnimations.putIfAbsent(setting, start);
            scaleAnimations.putIfAbsent(setting, 1f);
        }
        // Drops entries for components outside the given list, so maps do not keep components of
        // earlier panels.
        heightAnimations.keySet().retainAll(settings);
        alphaAnimations.keySet().retainAll(settings);
        scaleAnimations.keySet().retainAll(settings);
        heightTargets.keySet().retainAll(settings);
    }

    // Moves every setting's progress toward its visibility
    public void updateSettingTargets(List<AbstractSettingComponent> settings) {
        float dt = deltaSince(lastSettingUpdate);
        lastSettingUpdate = System.currentTimeMillis();
        for (AbstractSettingComponent setting : settings) {
            float target = setting.getSetting().isVisible() ? 1f : 0f;
            heightTargets.put(setting, target);
            // Components without an entry default to their target, so they show at their final
            // state without animating.
            heightAnimations.put(setting, approach(heightAnimations.getOrDefault(setting, target), target, dt * SETTING_SPEED));
            alphaAnimations.put(setting, approach(alphaAnimations.getOrDefault(setting, target), target, dt * SETTING_SPEED));
            scaleAnimations.put(setting, approach(scaleAnimations.getOrDefault(setting, 1f), 1f, dt * SETTING_SPEED));
        }
    }

    // New settings panel: fade every setting in from zero
    public void resetSettingAnimations(List<AbstractSettingComponent> settings) {
        // Only alpha and scale are reset; height progress is left untouched.
        for (AbstractSettingComponent setting : settings) {
            alphaAnimations.put(setting, 0f);
            scaleAnimations.put(setting, 0.9f);
        }
    }

    public Map<ModuleStructure, Float> getAnimationValues() {
        return animationValues;
    }

    public Map<ModuleStructure, Float> getInitialized() {
        return initialized;
    }

    public Map<AbstractSettingComponent, Float> getHeightAnimations() {
        return heightAnimations;
    }

    public Map<AbstractSettingComponent, Float> getAlphaAnimations() {
        return alphaAnimations;
    }

    public Map<AbstractSettingComponent, Float> getScaleAnimations() {
        return scaleAnimations;
    }
}
