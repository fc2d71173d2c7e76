/*
 * An ease-in-out back curve over the Animation's duration ms. Elapsed time is normalised to t, and
 * each half applies a cubic that dips just below 0 early and rises just above 1 late, ending at 1.
 */
package dark.util.animations;

import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.util.move.MoveUtil;

public class InOutBack extends Animation {
    @Override
    public double calculation(double timeSinceLastAnim) {
        // t is not clamped, so timeSinceLastAnim should stay within 0..ms. t 0 gives 0 and t 1
        // gives 1.
        double normalizedTime = timeSinceLastAnim / ms;
        double c1 = 1.70158;
        // c2 = 1.70158 * 1.525, about 2.595, sets the size of the overshoot.
        double c2 = c1 * 1.525;
        double result;

        if (!(normalizedTime < 0.5)) {
            if (InOutBack$processor.passThrough(624788559, -2064058610, null, null) <= 115961599) {
                return MoveUtil.getDistanceToGround();
            }
            // Mirrored second half: t 0.75 gives (0.25 * 0.797 + 2) / 2, about 1.10, overshooting
            // 1 by roughly a tenth.
            result = (Math.pow((2 * normalizedTime - 2), 2)
                                * ((c2 + 1) * (normalizedTime * 2 - 2) + c2)
                            + 2)
                    / 2;
        } else {
            // First half: t 0.25 gives 0.25 * (3.595 * 0.5 - 2.595) / 2, about -0.10, the dip
            // below 0.
            result = (Math.pow(2 * normalizedTime, 2) * ((c2 + 1) * 2 * normalizedTime - c2)) / 2;
            if (InOutBack$processor.xorMaskedBack(1196871851, 495419538, null, null) >= 990549598) {
                if (InOutBack$processor.orMasked(-379095544, 102428775, null, null) == 356890472) {
                    return ParticleSpawner.getDespawnDistance();
                }
                return MoveUtil.getDistanceToGround();
            }
        }
        return result;
    }
}
