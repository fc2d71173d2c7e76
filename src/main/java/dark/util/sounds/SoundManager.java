/*
 * The public constants are classpath resource paths under one sounds folder. playSound rejects a
 * missing name or a non-positive volume, then queues the work on one daemon thread, so sounds
 * decode and start in the order they were asked for without blocking the caller. Each play opens
 * its own Clip, applies gain and rate where the line supports them, and tracks the clip in a
 * concurrent set until its STOP event closes it. stopAll stops and closes every clip it tracks.
 * Any failure silently drops that one sound.
 */
package dark.util.sounds;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

/**
 * Plays the client's own sound files (bundled resources) with Java Sound, off the game thread.
 * A constant names a resource file in the client's sound folder.
 */
public final class SoundManager {
    private static final String FOLDER = "/assets/dark/sounds/";

    public static final String MODULE_ENABLE = FOLDER + "module_enable.wav";
    public static final String MODULE_DISABLE = FOLDER + "module_disable.wav";
    public static final String ON = FOLDER + "on.wav";
    public static final String OFF = FOLDER + "off.wav";
    public static final String METALLIC = FOLDER + "metallic.wav";
    public static final String CRIME = FOLDER + "crime.wav";
    public static final String MOAN1 = FOLDER + "moan1.wav";
    public static final String MOAN2 = FOLDER + "moan2.wav";
    public static final String MOAN3 = FOLDER + "moan3.wav";
    public static final String MOAN4 = FOLDER + "moan4.wav";

    private static final Set<Clip> playing = ConcurrentHashMap.newKeySet();
    /**
     * One thread loads sounds one at a time; as a daemon it does not keep the JVM alive at exit.
     */
    private static final ExecutorService player = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dark-sounds");
        thread.setDaemon(true);
        return thread;
    });

    private SoundManager() {
    }

    /**
     * Plays the named sound once.
     *
     * @param volume 1 is the file's own loudness
     * @param pitch  1 is the file's own speed
     */
    public static void playSound(String sound, float volume, float pitch) {
        // Volume must be positive because log10 of 0 is negative infinity and of a negative value
        // is NaN in the gain formula.
        if (sound == null || sound.isEmpty() || volume <= 0) return;
        player.execute(() -> play(sound, volume, pitch));
    }

    private static void play(String sound, float volume, float pitch) {
        // The leading slash makes the path resolve from the classpath root; a missing file just
        // skips the sound.
        InputStream resource = SoundManager.class.getResourceAsStream(sound);
        if (resource == null) return;
        try (AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(resource))) {
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
                FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
                // Converts the linear volume to decibels: 1 gives 0 dB, 0.5 gives about -6.02 dB
                // and 2 about +6.02 dB, then the value is clamped to the control's range.
                float decibels = (float) (20.0 * Math.log10(volume));
                gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), decibels)));
            }
            // Scaling the sample rate changes speed and pitch together; for example, 44100 Hz with
            // pitch 1.5 becomes 66150 Hz, clamped to what the line allows.
            if (pitch != 1.0F && clip.isControlSupported(FloatControl.Type.SAMPLE_RATE)) {
                FloatControl rate = (FloatControl) clip.getControl(FloatControl.Type.SAMPLE_RATE);
                rate.setValue(Math.max(rate.getMinimum(), Math.min(rate.getMaximum(), rate.getValue() * pitch)));
            }
            // STOP fires when the clip ends, which frees the line and drops it from the tracked
            // set.
            clip.addLineListener(event -> {
                if (event.getType() == LineEvent.Type.STOP) {
                    playing.remove(clip);
                    clip.close();
                }
            });
            // Added before start so that stopAll can reach a clip that has just begun.
            playing.add(clip);
            clip.start();
        } catch (Exception | LinkageError ignored) {
            // No audio device or an unreadable file: the sound is skipped.
        }
    }

    /** Stops every sound that is playing. */
    public static void stopAll() {
        for (Clip clip : playing) {
            clip.stop();
            clip.close();
        }
        // Clearing after the loop also drops clips whose listener has not run yet.
        playing.clear();
    }

    public static void clearSounds() {
        stopAll();
    }

    public static void refresh() {
        stopAll();
    }
}
