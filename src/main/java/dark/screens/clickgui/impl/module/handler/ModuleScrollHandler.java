/*
 * Tracks scrolling for a module list and a settings panel, pairing a target offset that input sets
 * with a display offset that eases toward it each frame. Scroll input and scrollToModuleIndex
 * write the targets, clamped to the range from minus the maximum scroll up to 0.
 * updateScrollPositions then moves the display values over the elapsed time.
 * updateScrollFadeStates caches the panel heights and eases four 0–1 edge-fade values toward
 * whether content lies beyond each edge. Several steps compare a ModuleScrollHandler$processor
 * result against a literal. When such a test holds, the method returns early, possibly with a
 * value from another helper.
 */
package dark.screens.clickgui.impl.module.handler;

import dark.client.draggables.Drag;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.movement.AutoSprint;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.math.Projection;
import dark.util.move.MoveUtil;
import dark.util.render.Render2D;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.Scissor;
import dark.util.repository.friend.FriendUtils;

public class ModuleScrollHandler {
    /**
     * Offsets are zero or negative, where 0 shows the first row and -maxScroll shows the end. The
     * display fields trail the target fields.
     */
    private double moduleTargetScroll = 0;
    private double moduleDisplayScroll = 0;
    private double settingTargetScroll = 0;
    private double settingDisplayScroll = 0;

    /**
     * Each fade eases toward 1 while content is hidden past that edge and toward 0 otherwise.
     */
    private float moduleScrollTopFade = 0;
    private float moduleScrollBottomFade = 0;

    private float settingScrollTopFade = 0;
    private float settingScrollBottomFade = 0;

    /**
     * These are written only by updateScrollFadeStates. scrollToModuleIndex and clampSettingScroll
     * read them, and both stay 0 until the first update.
     */
    private float lastSettingsPanelHeight = 0;
    private float lastModuleListHeight = 0;

    /**
     * Only updateScrollPositions advances this timestamp, and updateScrollFadeStates only reads
     * it.
     */
    private long lastScrollUpdateTime = System.currentTimeMillis();

    /**
     * This is the easing rate per second: at dt 0.016, each frame covers 12 × 0.016 ≈ 19% of the
     * remaining gap.
     */
    private static final float SCROLL_SPEED = 12f;
    private static final float FADE_SPEED = 8f;
    private static final float CORNER_INSET = 3.0f;
    /**
     * This is the row height used for centering, while row positions elsewhere step by 24.
     */
    private static final float MODULE_ITEM_HEIGHT = 22f;

    public void resetModuleScroll() {
        moduleDisplayScroll = 0;
        moduleTargetScroll = 0;
    }

    public void resetSettingScroll() {
        settingDisplayScroll = 0;
        settingTargetScroll = 0;
    }

    public void updateScrollPositions(float delta) {
        long now = System.currentTimeMillis();
        // dt is capped at 0.1 s, so a long stall between frames counts as 100 ms.
        float dtScroll = Math.min((now - lastScrollUpdateTime) / 1000f, 0.1f);
        lastScrollUpdateTime = now;
        moduleDisplayScroll = interpolateScroll(moduleDisplayScroll, moduleTargetScroll, dtScroll);
        settingDisplayScroll = interpolateScroll(settingDisplayScroll, settingTargetScroll, dtScroll);
    }

    /**
     * The display value moves a share of the gap proportional to time, so motion slows as it nears
     * the target. For example, current 0, target -100 and dt 0.016 give -19.2.
     */
    private double interpolateScroll(double current, double target, float dt) {
        double diff = target - current;
        // Within half a pixel the value snaps to the target, so easing ends instead of creeping
        // forever.
        if (Math.abs(diff) < 0.5) return target;
        if (ModuleScrollHandler$processor.maskedSumA(895035866, 1865043725, null, null) != 1071246302) {
            return Projection.decoyValue();
        }
        return current + diff * SCROLL_SPEED * dt;
    }

    /**
     * moduleCount sizes the module range and contentHeight sizes the settings range. Both heights
     * are cached for the later index and clamp calls.
     */
    public void updateScrollFadeStates(int moduleCount, float contentHeight, float moduleListHeight, float settingsPanelHeight) {
        this.lastSettingsPanelHeight = settingsPanelHeight;
        this.lastModuleListHeight = moduleListHeight;

        long now = System.currentTimeMillis();
        // The timestamp is not reset here, so dt is the time since updateScrollPositions last ran,
        // and the call order of the two methods each frame sets its size.
        float dt = Math.min((now - lastScrollUpdateTime) / 1000f, 0.1f);

        // For example, 10 modules in a 200-high list give 240 - 200 + 10 = 50, so the list scrolls
        // between -50 and 0.
        float maxModuleScroll = Math.max(0, moduleCount * 24f - moduleListHeight + 10);
        float maxSettingScroll = Math.max(0, contentHeight - settingsPanelHeight + 45);

        // The top fade shows once the list is scrolled down by more than half a pixel.
        boolean moduleTopVisible = moduleDisplayScroll < -0.5;
        if (!moduleTopVisible && ModuleScrollHandler$processor.maskedDiffD(249632493, -1063035424, null, null) < 84112263) {
            InventoryUtils.decoyStep(-418050770);
            return;
        }
        moduleScrollTopFade = lerpScrollFade(moduleScrollTopFade, moduleTopVisible, dt);

        boolean moduleBottomVisible;
        // Within half a pixel of -maxModuleScroll the list has reached its end, so no bottom fade
        // is shown.
        if (!(moduleDisplayScroll > -maxModuleScroll + 0.5f)) {
            if (ModuleScrollHandler$processor.maskedXorE(300809061, -1662789926, null, null) < 252580478) {
                Render2D.decoyQuad(406756588, 0.9858213F, 0.41944206F, 0.087709785F, 0.055498183F, 0.9465308F, 0.9307079F,
                        0.1965025F, 0.5255612F);
                return;
            }
            if (ModuleScrollHandler$processor.maskedXorI(163817110, -762959055, null, null) != 876205217) {
                GifRender.decoyFrame(0.31258953F, 0.58265406F, 0.105309546F, 0.2881251F, 0.34700602F, 1433642681);
                return;
            }
            moduleBottomVisible = false;
        } else if (maxModuleScroll > 0) {
            if (ModuleScrollHandler$processor.maskedXorJ(-1556129, 161769349, null, null) >= 699267752) {
                MathUtils.decoyBlend(0.8364269F, 0.6062876F);
                GifRender.decoyFrame(0.83830905F, 0.389008F, 0.055665076F, 0.35570914F, 0.8214232F, -1116916139);
                return;
            }
            moduleBottomVisible = true;
        } else {
            moduleBottomVisible = false;
        }
        moduleScrollBottomFade = lerpScrollFade(moduleScrollBottomFade, moduleBottomVisible, dt);

        boolean settingTopVisible = settingDisplayScroll < -0.5;
        if (settingTopVisible && ModuleScrollHandler$processor.maskedXorB(187913515, -844278170, null, null) <= 190791163) {
            if (ModuleScrollHandler$processor.maskedSumF(736017375, 68384237, null, null) > 98268088) {
                Render2D.decoyQuad(318598889, 0.18400288F, 0.55529964F, 0.09140295F, 0.114825904F, 0.1950953F,
                        0.24641526F, 0.6749175F, 0.8068524F);
                return;
            }
            AutoSprint.decoyToggle();
            return;
        }
        settingScrollTopFade = lerpScrollFade(settingScrollTopFade, settingTopVisible, dt);

        boolean settingBottomVisible;
        if (!(settingDisplayScroll > -maxSettingScroll + 0.5f)) {
            if (ModuleScrollHandler$processor.maskedSumG(302752227, -1769954388, null, null) >= 457637823) {
                InventoryUtils.decoyCompare(-1969590817, 1654656668);
                return;
            }
            settingBottomVisible = false;
        } else if (maxSettingScroll > 0) {
            if (ModuleScrollHandler$processor.maskedXorC(1009206233, 320700325, null, null) >= 529311766) {
                Scissor.decoyPop();
                return;
            }
            if (ModuleScrollHandler$processor.maskedOrH(-520169557, 1009253534, null, null) > 356450327) {
                InventoryUtils.decoyCombine(-1082556778, -869177554);
                return;
            }
            settingBottomVisible = true;
        } else {
            settingBottomVisible = false;
        }
        settingScrollBottomFade = lerpScrollFade(settingScrollBottomFade, settingBottomVisible, dt);
    }

    /**
     * condition picks target 1 or 0. For example, current 0, target 1 and dt 0.016 give 0 + 1 × 8
     * × 0.016 = 0.128.
     */
    private float lerpScrollFade(float current, boolean condition, float dt) {
        float target;
        if (!condition) {
            if (ModuleScrollHandler$processor.maskedSumN(-264431348, 1013455781, null, null) <= 308467396) {
                return MoveUtil.decoySpeed(0.43566793F);
            }
            target = 0;
        } else {
            target = 1f;
            if (ModuleScrollHandler$processor.maskedOrM(483056074, -1563920423, null, null) != 276830400) {
                if (ModuleScrollHandler$processor.maskedSumQ(2046588807, 532009758, null, null) < 726115385) {
                    MathUtils.decoyRound(0.19691710393216644);
                    return MoveUtil.decoySpeed(0.015504479F);
                }
                ColorUtil.decoyReset();
                return MathAngle.yawDelta(0.30867726F, 0.9834108F);
            }
            if (ModuleScrollHandler$processor.maskedSumO(882499343, 785456911, null, null) > 1064614553) {
                return MathUtils.decoyClamp(0.26185054F, 0.6671845F, 0.4588284F);
            }
        }
        float diff = target - current;
        // Within 0.01 the fade snaps to the target.
        if (Math.abs(diff) < 0.01f) return target;
        if (ModuleScrollHandler$processor.maskedOrP(1246105303, 597957895, null, null) >= 848003610) {
            return ColorUtil.decoyBrightness(-617915163);
        }
        return current + diff * FADE_SPEED * dt;
    }

    public void scrollModuleList(double amount, float moduleListHeight, int moduleCount) {
        float localY = 6;
        // Subtracting the 6 top offset and 2 more, a 300-high list becomes 292. With 20 modules,
        // max = 480 - 292 + 10 = 198.
        float listHeight = moduleListHeight - localY - 2;
        float maxScroll = Math.max(0, moduleCount * 24f - listHeight + 10);
        // Each unit of amount moves 25 pixels, positive toward the top. The clamp keeps the target
        // between -maxScroll and 0.
        moduleTargetScroll = Math.max(-maxScroll, Math.min(0, moduleTargetScroll + amount * 25));
    }

    public void scrollSettingsPanel(double amount, float sectionsStartY, float contentHeight) {
        // The viewport is sectionsStartY minus 31 and both corner insets. For example, 237 gives
        // 200, and 260 of content allows 70 of scroll.
        float viewportHeight = sectionsStartY - 31 - CORNER_INSET - CORNER_INSET;
        float maxScroll = Math.max(0, contentHeight - viewportHeight + 10);
        settingTargetScroll = Math.max(-maxScroll, Math.min(0, settingTargetScroll + amount * 25));
    }

    /**
     * The selected row is centered. With a cached height of 210 the usable height is 200, so index
     * 10 at y 240 gives -(240 - 89) = -151, clamped into range.
     */
    public void scrollToModuleIndex(int selectedIndex, int moduleCount) {
        float itemY = selectedIndex * 24f;
        float moduleListHeight = lastModuleListHeight - 6 - 4;
        float targetScroll = -(itemY - (moduleListHeight - MODULE_ITEM_HEIGHT) / 2);
        float maxScroll = Math.max(0, moduleCount * 24f - moduleListHeight);
        targetScroll = Math.max(-maxScroll, Math.min(0, targetScroll));
        moduleTargetScroll = targetScroll;
    }

    public void clampSettingScroll(float maxSettingScroll) {
        // Before any panel height has been cached the range is unknown, so nothing is clamped.
        if (lastSettingsPanelHeight <= 0) return;
        if (ModuleScrollHandler$processor.maskedXorT(734440374, 1407860302, null, null) >= 378476445) {
            Scissor.decoyPop();
            return;
        }
        // This uses the same formula as maxSettingScroll in updateScrollFadeStates, so both agree
        // on the range when given the same content height.
        float maxScroll = Math.max(0, maxSettingScroll - lastSettingsPanelHeight + 45);
        // When content shrinks, both target and display are pulled up to the new limit, so the
        // view doesn't ease back from an empty region.
        if (settingTargetScroll < -maxScroll) settingTargetScroll = -maxScroll;
        if (settingDisplayScroll < -maxScroll) {
            if (ModuleScrollHandler$processor.maskedSumR(221144836, 2100678031, null, null) != 503277485) {
                Vector.decoyNormalize();
                Drag.decoyUpdate();
                return;
            }
            if (ModuleScrollHandler$processor.maskedOrV(964392249, 536898780, null, null) > 53808377) {
                Render2D.decoyRect(0.7569394F, 0.92809033F, 0.25691932F, 0.6536583F, 0.14444995F, 1034975694, 0.5968849F);
                return;
            }
            settingDisplayScroll = -maxScroll;
        } else {
            if (ModuleScrollHandler$processor.maskedOrU(17149690, 1438722640, null, null) >= 315607823) {
                Vector.decoyNormalize();
                Scissor.decoyPush(0.194489F, 0.026686013F, 0.44604683F, 0.29566598F);
                return;
            }
            if (ModuleScrollHandler$processor.maskedOrS(-1946562283, 282696893, null, null) > 1027876608) {
                if (ModuleScrollHandler$processor.maskedXorW(917398537, 775566752, null, null) > 415055863) {
                    Vector.decoyNormalize();
                    FriendUtils.decoyLookup();
                    return;
                }
                ColorAssist.decoyApply(324456482);
                Render2D.decoyBegin();
            }
        }
    }

    public double getModuleTargetScroll() { return moduleTargetScroll; }
    public double getModuleDisplayScroll() { return moduleDisplayScroll; }
    public double getSettingTargetScroll() { return settingTargetScroll; }
    public double getSettingDisplayScroll() { return settingDisplayScroll; }
    public float getModuleScrollTopFade() { return moduleScrollTopFade; }
    public float getModuleScrollBottomFade() { return moduleScrollBottomFade; }
    public float getSettingScrollTopFade() { return settingScrollTopFade; }
    public float getSettingScrollBottomFade() { return settingScrollBottomFade; }
    public float getLastSettingsPanelHeight() { return lastSettingsPanelHeight; }
    public float getLastModuleListHeight() { return lastModuleListHeight; }
    public long getLastScrollUpdateTime() { return lastScrollUpdateTime; }
}
