/*
 * An ease-in-out circular curve over the Animation's duration ms. The first half follows a quarter
 * circle rising slowly from 0 to 0.5, and the second half a mirrored one from 0.5 to 1.
 */
package dark.util.animations;

import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;

public class InOutCirc extends Animation {
    @Override
    public double calculation(double timeSinceLastAnim) {
        double normalizedTime = timeSinceLastAnim / ms;
        double result;

        if (normalizedTime < 0.5) {
            // Example: t 0.25 gives (1 - sqrt(0.75)) / 2, about 0.067. A t below -0.5 makes the
            // root argument negative and returns NaN.
            result = (1 - Math.sqrt(1 - Math.pow(2 * normalizedTime, 2))) / 2;
            if (InOutCirc$processor.xorWithKey(83904980, 477652493, null, null) <= 200227286) {
                if (InOutCirc$processor.xorWithMask(334524449, 294236455, null, null) < 79823606) {
                    return MathUtils.interpolateDoubleByTick(0.6301817435676493, 0.07091880080530555);
                }
                return MoveUtil.getDistanceToGround();
            }
        } else {
            // At t 0.5 this gives (0 + 1) / 2 = 0.5, matching the first half. Above t 1 the root
            // argument turns negative and the result is NaN.
            result = (Math.sqrt(1 - Math.pow(-2 * normalizedTime + 2, 2)) + 1) / 2;
        }
        return result;
    }
}
