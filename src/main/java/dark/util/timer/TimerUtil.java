/*
 * Tracks time against two epoch-millisecond marks. lastMS can be reset, pushed into the future or
 * set directly, and hasElapsed, getElapsedTime, isExpired, isElapsedAfter and isInFuture measure
 * against it. startTime is fixed when the object is built and serves only hasStartElapsed and
 * getStartTime. The threshold checks other than hasElapsed also run TimerUtil$processor
 * comparisons, which can return the result of another utility call instead of their own boolean.
 */
package dark.util.timer;

import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.movement.AutoSprint;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.string.PlayerInteractionHelper;

import java.time.Instant;

public class TimerUtil {
    /**
     * Reference point for the lastMS-based checks; after delayFor or setLastTime it may lie in the
     * future.
     */
    private long lastMS = System.currentTimeMillis();
    /**
     * Set once by the field initializer. No shown method changes it, so reset does not affect
     * hasStartElapsed.
     */
    private long startTime = System.currentTimeMillis();

    public void resetToInstant() {
        // toEpochMilli counts from the same epoch as System.currentTimeMillis, so marks from
        // either source can be compared.
        lastMS = Instant.now().toEpochMilli();
    }

    public TimerUtil() {
        reset();
    }

    public static TimerUtil create() {
        return new TimerUtil();
    }

    public void reset() {
        lastMS = System.currentTimeMillis();
    }

    public boolean hasElapsed(final long milliseconds) {
        // The comparison is strict: hasElapsed(100) is false at exactly 100 ms and true from 101
        // ms.
        return System.currentTimeMillis() - lastMS > milliseconds;
    }

    public void delayFor(final long milliseconds) {
        // This moves the mark ahead: after delayFor(200), hasElapsed(100) turns true only after
        // more than 300 ms.
        lastMS = System.currentTimeMillis() + milliseconds;
    }

    public void setLastTime(long time) {
        // The raw epoch-millisecond value is stored as given, with no range check.
        lastMS = time;
    }

    public long getElapsedTime() {
        // The result is negative while lastMS lies in the future.
        return System.currentTimeMillis() - lastMS;
    }

    public boolean isExpired()
    {
        boolean result;
        // A positive gap leads to the mixB check. A gap of zero or less sets result to true, but
        // the mixA and mixC checks may return another call's result first.
        if (System.currentTimeMillis() - lastMS > 0L) {
            if (TimerUtil$processor.mixB(1055775928, -1613279633, null, null) != 83879119) {
                return Network.checkPending();
            }
            result = false;
        } else {
            result = true;
            if (TimerUtil$processor.mixA(-1680281833, 82892001, null, null) != 670620907) {
                return Network.checkPending();
            }
            if (TimerUtil$processor.mixC(871967855, -539298627, null, null) != 1006202367) {
                return MathUtils.checkValues(0.6953827992269039, 0.895782053395697, 0.7715783883455939, 0.26377307918635473,
                        0.6528422636458472, 0.26804178712733906);
            }
        }
        return result;
    }

    public boolean isElapsedAfter(final long millisSinceLastTick)
    {
        boolean result;
        // The gap must be strictly greater than the argument. Otherwise false is returned without
        // any helper call.
        if (System.currentTimeMillis() - lastMS > millisSinceLastTick)
        {
            result = true;
            if (TimerUtil$processor.mixD(735353160, 109310294, null, null) == 109285632) {
                while (true) {
                    // (x | y) - (x & y) is x ^ y, here -336085954. That case only breaks, so mixG
                    // then chooses between MoveUtil.checkStatus and true.
                    switch ((0xc5acda9b | 0x2e5b66a5) - (0xc5acda9b & 0x2e5b66a5)) {
                        case -336085957:
                            return Network.checkBusy();
                        case -336085956:
                            {
                                Network.checkActive();
                                return MoveUtil.checkFlag();
                            }
                        case -336085955:
                            if (TimerUtil$processor.mixF(636418690, 886004595, null, null) != 542055171) {
                                return MoveUtil.checkStatus();
                            }
                            break;
                        case -336085954:
                            break;
                        default:
                            continue;
                    }
                    if (TimerUtil$processor.mixG(186232968, 1551582434, null, null) > 1000554263) {
                        return MoveUtil.checkStatus();
                    }
                    return result;
                }
            }
            if (TimerUtil$processor.mixE(1500328676, 90264397, null, null) != 1063907534) {
                Render2D.update();
                return InventoryUtils.checkState();
            }
            return Network.checkIdle();
        }
        result = false;
        return result;
    }

    public boolean hasStartElapsed(double milliseconds) {
        boolean result;
        // This checks against startTime in double arithmetic and counts equality as elapsed,
        // unlike the strict hasElapsed.
        if (System.currentTimeMillis() - milliseconds >= startTime) {
            result = true;
            if (TimerUtil$processor.mixH(894608789, 204592247, null, null) >= 430049909) {
                return Network.checkPending();
            }
            if (TimerUtil$processor.mixI(445822457, 500651422, null, null) >= 900210284) {
                return PlayerInteractionHelper.checkState();
            }
        } else {
            result = false;
        }
        return result;
    }

    public boolean isInFuture() {
        int state;
        // A past lastMS gives state 21281 (17099 + 4182); otherwise the state is 0x7385 ^ 0x20a5,
        // which is 21280.
        if (lastMS < System.currentTimeMillis()) {
            if (TimerUtil$processor.mixL(-1985745819, 807989063, null, null) < 443654374) {
                return MoveUtil.checkState();
            }
            state = 17099 + 4182;
            if (TimerUtil$processor.mixJ(-551486628, 64897872, null, null) <= 629898818) {
                if (TimerUtil$processor.mixM(1132555875, 818018323, null, null) >= 389390791) {
                    return AutoSprint.checkState();
                }
                return Network.checkPending();
            }
        } else {
            state = 0x7385 ^ 0x20a5;
        }
        // 21280 yields true; 21281 moves on to a state that yields false
        while (true) {
            boolean result;
            switch (state) {
                case 21280:
                    result = true;
                    if (TimerUtil$processor.mixK(841426328, -1465315627, null, null) <= 396720573) {
                        while (true) {
                            // (x | y) & (~y | ~x) is x ^ y, which here is -2075220846, so the
                            // first case runs.
                            switch ((0x90239d79 | 0x146d39eb) & (~342702571 | ~-1876714119)) {
                                case -2075220846:
                                    {
                                        if (TimerUtil$processor.mixO(669902923, 660957157, null, null) != 45974039) {
                                            Vector.update();
                                            return PlayerInteractionHelper.checkState();
                                        }
                                        Vector.update();
                                        return InventoryUtils.checkStatus();
                                    }
                                case -2075220845:
                                    return Network.checkOpen();
                                case -2075220844:
                                    return Network.checkClosed();
                                case -2075220843:
                                    {
                                        NetworkUtility.update();
                                        return Network.checkReady();
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                    if (TimerUtil$processor.mixN(-1615517873, 440462849, null, null) > 495862581) {
                        break;
                    }
                    return MathUtils.checkValues(0.47324149990135733, 0.9717952904070569, 0.9141803406277133,
                            0.3936669445846238, 0.8930146809907982, 0.08785333335066414);
                case 21281:
                    // 0x5b3f & 0x228ed71f is 0x531f, or 21279, which falls to the default case.
                    state = 0x5b3f & 0x228ed71f;
                    continue;
                default:
                    result = false;
                    break;
            }
            return result;
        }
    }

    public long getLastTime()
    {
        // Can be later than the current time after delayFor or setLastTime.
        return lastMS;
    }

    public long getStartTime() {
        return startTime;
    }
}
