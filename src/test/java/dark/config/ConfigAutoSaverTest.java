/*
 * Each test builds a ConfigAutoSaver around a counter, so the counter's value is the number of
 * saves that ran. The start helper lets the scheduled task stand even when start's logging throws.
 * Reflection then reads the private scheduledTask field to check the first delay and cancellation.
 * It also calls the private runScheduledSave directly, so one period's work runs at once instead
 * of after 90 s.
 */
package dark.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.util.config.impl.autosaver.ConfigAutoSaver;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/** The auto-saver's rule: first save 90 s after start, then every 90 s; a save that fails is not recorded. */
class ConfigAutoSaverTest {
    @Test
    void startSchedulesTheFirstSaveNinetySecondsAheadAndStopCancelsIt() throws Exception {
        AtomicInteger saves = new AtomicInteger();
        // The constructor takes the save action; incrementAndGet makes each completed run add
        // exactly one.
        ConfigAutoSaver saver = new ConfigAutoSaver(saves::incrementAndGet);
        start(saver);
        assertTrue(saver.isRunning());

        ScheduledFuture<?> task = scheduled(saver);
        long delay = task.getDelay(TimeUnit.MILLISECONDS);
        // getDelay counts down from the scheduled 90 000 ms, so time spent between start and this
        // call can only lower it; 85 000 leaves room for a slow machine.
        assertTrue(delay > 85_000 && delay <= 90_000, "delay " + delay);
        assertEquals(0, saves.get());

        // shutdown cancels the future the saver holds, which isCancelled on the same reference
        // then shows.
        saver.shutdown();
        assertTrue(task.isCancelled());
        assertFalse(saver.isRunning());
    }

    @Test
    void aRunRecordsItsTimeAFailingOneThrowsFromTheLoggerAndAStoppedSaverSkips() throws Exception {
        AtomicInteger saves = new AtomicInteger();
        ConfigAutoSaver saver = new ConfigAutoSaver(saves::incrementAndGet);
        start(saver);
        runOnce(saver);
        assertEquals(1, saves.get());
        // A successful run stores its time, so any positive value proves it was recorded.
        assertTrue(saver.getLastSaveTime() > 0);

        ConfigAutoSaver failing = new ConfigAutoSaver(() -> {
            throw new IllegalStateException("disk full");
        });
        start(failing);
        // The catch logs through Logger, which throws (hidden bootstrap name): the run ends there.
        assertThrows(InvocationTargetException.class, () -> runOnce(failing));
        // Still zero: the save threw before the time could be stored.
        assertEquals(0, failing.getLastSaveTime());

        saver.stop();
        runOnce(saver);
        // After stop the run body skips the save, so the count stays at the one earlier save.
        assertEquals(1, saves.get());
        saver.shutdown();
        failing.shutdown();
    }

    // start() schedules the task, then logs through Logger, whose hidden bootstrap name throws: the task stays.
    private static void start(ConfigAutoSaver saver) {
        try {
            saver.start();
        } catch (NoSuchMethodError hiddenLoggerName) {
        }
    }

    private static ScheduledFuture<?> scheduled(ConfigAutoSaver saver) throws ReflectiveOperationException {
        // Looked up by name: renaming the field in ConfigAutoSaver makes this throw
        // NoSuchFieldException.
        Field field = ConfigAutoSaver.class.getDeclaredField("scheduledTask");
        field.setAccessible(true);
        return (ScheduledFuture<?>) field.get(saver);
    }

    // What the scheduler calls at each period.
    private static void runOnce(ConfigAutoSaver saver) throws ReflectiveOperationException {
        // Also looked up by name; setAccessible is needed because the method is private.
        Method run = ConfigAutoSaver.class.getDeclaredMethod("runScheduledSave");
        run.setAccessible(true);
        run.invoke(saver);
    }
}
