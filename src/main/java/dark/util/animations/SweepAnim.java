/*
 * Tracks one timed sweep from 0 to 1. start() arms it and records the wall-clock start. Each
 * update() call recomputes progress from the elapsed milliseconds, and the getters expose progress
 * and the completed and active flags. Progress never advances on its own, so update() must be
 * called repeatedly, for example once per frame. start() and isDone() choose their paths through
 * SweepAnimMath comparisons and may call other client helpers instead, while reset() returns every
 * field to the unstarted state.
 */
package dark.util.animations;

import dark.events.api.EventManager;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.target.Vector;
import dark.screens.account.SkinManager;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapManager;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;

public class SweepAnim {
    private float progress = 0;
    /**
     * Stored in milliseconds because the constructor multiplies its argument in seconds by 1000,
     * so 0.25 becomes 250.
     */
    private final float duration;
    /**
     * After update() finishes a sweep these two flags are never both true, because completion
     * clears active as it sets completed.
     */
    private boolean completed , active;
    /**
     * Holds milliseconds from System.currentTimeMillis() and stays 0 until start() reaches its
     * restart path.
     */
    private long startTime ;
    public SweepAnim(float duration) {
        this.duration =   duration * 1000;
        this.completed = false;
        this.active =false;
        startTime = 0 ;

    }

    /**
     * Does nothing while a sweep is running, so repeated calls don't restart it mid-way. Otherwise
     * the labelled block picks a state from completed: 0x670e ^ 0x8eb5 gives 59835 when not
     * completed, and 23115 + 36721 gives 59836 when completed. The SweepAnimMath comparisons then
     * decide whether control breaks out to the state loop or calls another helper and returns with
     * the animation unchanged.
     */
    public void start() {
        if (!active) {
            int state;
            dispatch: {
                if (!completed) {
                    state = 0x670e ^ 0x8eb5;
                    if (SweepAnimMath.blendConstant(906391945, -1436644997, null, null) > 488972811) {
                        while (true) {
                            switch ((0x90f1bed9 | 0x75e7a676) & (~1978115702 | ~-1863205159)) {
                                case -451536725:
                                    {
                                        MathUtils.getSensitivityFactor();
                                        Render2D.clearCachedTextures();
                                        return;
                                    }
                                case -451536724:
                                    break;
                                case -451536723:
                                    if (SweepAnimMath.negateOffset(384004062, -1465783211, null, null) > 1058665105) {
                                        Vector.reset();
                                        SwapManager.updateConstants();
                                        return;
                                    }
                                    break;
                                case -451536722:
                                    Render2D.disableAlphaTest();
                                    return;
                                case -451536721:
                                    if (SweepAnimMath.orComplementSum(-1622032282, 61680224, null, null) == 559463596) {
                                        Network.tick();
                                        EventManager.clearRegistry(true);
                                        return;
                                    }
                                    // This is the only exit from the not-completed branch to the
                                    // state loop, and it carries state 59835.
                                    break dispatch;
                                default:
                                    continue;
                            }
                            if (SweepAnimMath.blendMaskedConstant(62970420, -882536910, null, null) > 976036376) {
                                MathUtils.getGcd();
                                SkinManager.isDirectoryValid();
                                return;
                            }
                        }
                    }
                    if (SweepAnimMath.xorSelect(897512441, 265614301, null, null) <= 1009071519) {
                        InventoryUtils.swapWithOffhand(1375229829);
                        return;
                    }
                    ProxyServer.setEnabled(true);
                    Render2D.enableAlphaTest();
                    return;
                }
                state = 23115 + 36721;
                if (SweepAnimMath.orMinusAnd(-1753340857, 865674355, null, null) <= 984060709) {
                    while (true) {
                        switch ((0x96791c25 | 0xe61778ab) - (0x96791c25 & 0xe61778ab)) {
                            case 1886282894:
                                if (SweepAnimMath.orSelect(308151621, -858636541, null, null) == 125084928) {
                                    MathAngle.yawDelta(0.79846925F, 0.75482833F);
                                    Render2D.translate(0.2671156F, 0.36109626F);
                                    return;
                                }
                                while (true) {
                                    switch ((0xe8e5e14c | 0x97d4cbba) - (0xe8e5e14c & 0x97d4cbba)) {
                                        case 2133928694:
                                            if (SweepAnimMath.orAndSplit(1534834618, 68883731, null, null) != 392618295) {
                                                // This is the only exit from the completed branch to
                                                // the state loop, and it carries state 59836.
                                                break dispatch;
                                            }
                                            SwapManager.clearActiveSequence();
                                            return;
                                        case 2133928695:
                                            {
                                                MathUtils.interpolateDoubleByTick(0.5331071588697852, 0.266757958632563);
                                                Render2D.drawRoundedRect(0.5271079F, 0.6216433F, 0.8346545F, 0.7769241F, 0.6802252F,
                                                        0.022798598F, -1041063524);
                                                return;
                                            }
                                        default:
                                            continue;
                                    }
                                }
                            default:
                                continue;
                        }
                    }
                }
                if (SweepAnimMath.orXorOffset(2113914939, 39183983, null, null) <= 127317845) {
                    MoveUtil.setSpeed(0.3988804813248682);
                    return;
                }
                NetworkUtility.disableEventTrigger();
                return;
            }
            // state 59835 restarts the animation, any other state leaves it untouched
            while (true) {
                switch (state) {
                    case 59835:
                        // Clearing progress here means getProgress() reads 0 until the next
                        // update(), rather than the previous run's 1.0.
                        progress = 0.0f;
                        completed = false;
                        active = true;
                        startTime = System.currentTimeMillis();
                        return;
                    case 59836:
                        // 29534 + 30301 is 59835, so a completed animation is restarted like one
                        // that never ran.
                        state = 29534 + 30301;
                        continue;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Unlike start(), this also clears active, so a running sweep stops and update() ignores it
     * until start() is called again.
     */
    public void reset() {
        progress = 0.0f;
        completed = false;
        active = false;
        startTime = 0;
    }

    public void update() {
        // An inactive sweep keeps its last progress, so a finished one stays at 1.0 and a reset
        // one stays at 0.
        if (!active) return;

        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - startTime;
        // Progress is a linear fraction of duration, capped at 1. With a duration of 500 ms and
        // 250 ms elapsed, progress is 0.5; at 700 ms it is min(1.4, 1) = 1. With a duration of 0,
        // any positive elapsed time gives infinity, which the cap turns into 1.
        progress = Math.min((float) elapsed / duration, 1.0f);

        // Completion is latched and active is cleared, so later update() calls return early and
        // isCompleted() stays true until start() or reset().
        if (progress >= 1.0f) {
            progress = 1.0f;
            completed = true;
            active = false;
        }
    }

    public float getProgress() {
        return progress;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The base answer is true only when completed and not active. In that case the SweepAnimMath
     * comparisons may instead return the result of a Network or InventoryUtils call. When the
     * sweep is not completed, or is still active, the answer is false.
     */
    public boolean isDone() {
        boolean result;
        if (completed && !active) {
            result = true;
            if (SweepAnimMath.addMaskedOffset(901122010, -974698832, null, null) <= 897478813) {
                while (true) {
                    switch ((0x95841961 | 0xcf965e5e) & (~-812229026 | ~-1786504863)) {
                        case 1511147327:
                            {
                                if (SweepAnimMath.orComplementOffset(172578081, 361166885, null, null) < 135764602) {
                                    Network.refresh();
                                    return Network.isConnected();
                                }
                                Vector.reset();
                                return InventoryUtils.isHoldingGoldenApple();
                            }
                        default:
                            continue;
                    }
                }
            }
            if (SweepAnimMath.addMaskedBits(-792264842, 237770219, null, null) < 519693210) {
                return InventoryUtils.isHoldingGoldenApple();
            }
        } else {
            result = false;
        }
        return result;
    }
}
