/*
 * Measures wall-clock time from a start mark taken with System.currentTimeMillis. The constructor
 * and reset set the mark, and setElapsedTime moves it back so the watch reads as already running.
 * hasElapsed and resetIfElapsed compare the gap with a threshold. When the threshold has passed,
 * hasElapsed passes through StopWatch$processor checks, and these can return the result of other
 * utility calls instead of plain true.
 */
package dark.util.timer;

import dark.modules.impl.combat.aura.target.Vector;
import dark.util.math.MathUtils;
import dark.util.modules.esp.RwPrefix;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.gif.GifRender;

public class StopWatch {
    /**
     * Epoch milliseconds of the last reset, written only by reset and setElapsedTime.
     */
    private long startTime;

    public StopWatch() {
        reset();
    }

    /**
     * The check runs in double arithmetic and counts equality as elapsed: with startTime 1000, now
     * 1500 and a threshold of 500, it compares 1000 >= 1000, which is true.
     */
    public boolean hasElapsed(double milliseconds) {
        boolean elapsed;
        if (System.currentTimeMillis() - milliseconds >= startTime) {
            elapsed = true;
            // Branch checks driven by StopWatch$processor values
            if (StopWatch$processor.mixValueA(-1047087560, 234353255, null, null) <= 538626719) {
                if (StopWatch$processor.mixValueB(343392723, 438280779, null, null) != 101811989) {
                    dispatch: while (true) {
                        // (x | y) - (x & y) equals x ^ y, which here is 1982590349, so the case
                        // that breaks out of the dispatch loop is selected.
                        switch ((0x1678465b | 0x6053abd6) - (0x1678465b & 0x6053abd6)) {
                            case 1982590347:
                                if (StopWatch$processor.mixValueC(-1958167230, 932597181, null, null) < 122414936) {
                                    break;
                                }
                                return Network.checkActive();
                            case 1982590348:
                                break;
                            case 1982590349:
                                break dispatch;
                            case 1982590350:
                                GifRender.update();
                                return NetworkUtility.checkState();
                            case 1982590351:
                                {
                                    Vector.update();
                                    return MoveUtil.checkStatus();
                                }
                            default:
                                continue;
                        }
                        if (StopWatch$processor.mixValueD(336901386, 2064727015, null, null) == 389813473) {
                            MathUtils.checkValues(0.3574810508552937, 0.39490959567312867, 0.7556776393674649,
                                    0.4297388331687214, 0.543823011457433, 0.6233754134775364);
                            return RwPrefix.checkChar('\u7cfd');
                        }
                        break;
                    }
                    // After the dispatch loop, mixValueE decides whether the MathUtils or the
                    // MoveUtil result is returned.
                    if (StopWatch$processor.mixValueE(326218183, 1847689840, null, null) > 271636360) {
                        Vector.update();
                        return MathUtils.checkValues(0.7010183847936379, 0.07623546956338467, 0.3366509414527943,
                                0.8546645170659302, 0.15578352890398128, 0.669050153024874);
                    }
                    Vector.update();
                    return MoveUtil.checkFlag();
                }
                return Render2D.checkState();
            }
        } else {
            // Before the threshold, false is returned without calling any helper.
            elapsed = false;
        }
        return elapsed;
    }

    public boolean resetIfElapsed(double milliseconds) {
        // The reset happens only on a true check, so the next interval counts from the moment of
        // the check and not from the deadline: with a 100 ms interval checked at 130 ms, the next
        // true comes 100 ms after 130.
        boolean elapsed = hasElapsed(milliseconds);
        if (elapsed) reset();
        return elapsed;
    }

    public void reset() {
        this.startTime = System.currentTimeMillis();
    }

    public long getElapsedTime() {
        // A negative value passed to setElapsedTime puts the mark in the future, and this
        // difference is then negative.
        return System.currentTimeMillis() - this.startTime;
    }

    public StopWatch setElapsedTime(long time) {
        // Calling setElapsedTime(500) and then reading getElapsedTime at once gives 500. The
        // method returns this so it can be chained after the constructor.
        this.startTime = System.currentTimeMillis() - time;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }
}
