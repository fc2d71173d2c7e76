package dark.util.config.impl.autosaver;

import dark.util.config.impl.consolelogger.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * auto-saver system for configs. runs in a background thread
 * saves configs at regular intervals.
 */
public class ConfigAutoSaver {
    private final ScheduledExecutorService executor;
    private final Runnable saveTask;
    private final AtomicBoolean running;
    private final AtomicLong lastSaveTime;
    private ScheduledFuture<?> scheduledTask;

    // 1.5 minutes
    private static final long SAVE_INTERVAL_MS = 90_000;

    private static final long INITIAL_DELAY_MS = 90_000;

    /**
     * creates a new autosaver
     * @param task the save task to execute periodically
     */
    public ConfigAutoSaver(Runnable task) {
        this.saveTask = task;
        this.running = new AtomicBoolean(false);
        this.lastSaveTime = new AtomicLong(0);
        this.executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, strings[0]);
            t.setDaemon(true);
            t.setPriority(Thread.MIN_PRIORITY);
            return t;
        });
    }

    /**
     * starts the autosaver. saves will occur every "SAVE_INTERVAL_MS"ms
     */
    public void start() {
        if (running.compareAndSet(false,true)) {
            scheduledTask = executor.scheduleAtFixedRate(
                    this::runScheduledSave,
                    INITIAL_DELAY_MS,
                    SAVE_INTERVAL_MS,
                    TimeUnit.MILLISECONDS
            );
            Logger.printError(strings[1]);
        }
    }

    /**
     * executes a scheduled save if autosaver is running
     * catches exceptions so the scheduler continues running
     */
    private void runScheduledSave() {
        if (!running.get()) return;

        try {
            saveTask.run();
            lastSaveTime.set(System.currentTimeMillis());

        } catch (Exception e) {
            Logger.printWarning(strings[2] + e.getMessage());
        }
    }

    /**
     * stops the autosaver but doesnt shutdown executor, so it can be started again
     */
    public void stop() {
        running.set(false);
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
        }
    }

    /**
     * shuts down the autosaver and executor permanently
     * resource cleanup
     */
    public void shutdown() {
        stop();
        executor.shutdown();
        try {
            if (!executor.awaitTermination(3, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * gets the timestamp when the last config save happened
     * @return timestamp in ms
     */
    public long getLastSaveTime() {
        return lastSaveTime.get();
    }

    /**
     * checks if autosaver is currently running
     * @return true if running
     */
    public boolean isRunning() {
        return running.get();
    }

    private static String[] strings = new String[3];
    static {
        initStrings();
    }
    private static String decryptString(char[] s, long k1, int k2) {
        char[] chars = s;
        int key = 0xe7506052 ^ k2, index = 0;
        
        while (index < s.length) {
            key = -(key ^ (int) k1 ^ ~index ^ k2 - index * s.length) * k2 | index;
            chars[index] ^= (char)key;
            int shift = index & 0xFF;
            k2 = (k2 << shift) | (k2 >>> -shift);
            k1 ^= shift;
            index++;
        }

        return new String(chars);
    }
    private static void initStrings() {
        strings[0] = decryptString("".toCharArray(), 21460L, 1206782534);
        strings[1] = decryptString("".toCharArray(), 42825L, -1048569960);
        strings[2] = decryptString("".toCharArray(), 69589L, 313793021);
    }
}
