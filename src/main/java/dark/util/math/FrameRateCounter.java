/*
 * Estimates frames per second with a sliding one-second window of timestamps held in the shared
 * INSTANCE. Each recordFrame call appends the current time, drops stamps older than one second and
 * stores the remaining count, which getFps returns.
 */
package dark.util.math;

import java.util.ArrayList;
import java.util.List;

public class FrameRateCounter {
    public static final FrameRateCounter INSTANCE = new FrameRateCounter();

    final List<Long> records = new ArrayList<>();

    int fps = 5;

    public void recordFrame() {
        long currentTime = System.currentTimeMillis();

        records.add(currentTime);

        // The clock is read again for each entry, so a stamp exactly 1000 ms old is kept.
        records.removeIf(time -> (
                time + 1000 < System.currentTimeMillis()
        ));

        // The stored value has a floor of 4, so one or two frames in the window still read 4.
        // Before the first call getFps returns 5.
        fps = Math.max(records.size(), 4);
    }

    public int getFps() {
        return fps;
    }
}
