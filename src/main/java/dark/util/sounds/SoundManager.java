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
    private static String[] strings = new String[11];

    static {
        initStrings();
    }

    public static final String MODULE_ENABLE = strings[1];
    public static final String MODULE_DISABLE = strings[2];
    public static final String ON = strings[3];
    public static final String OFF = strings[4];
    public static final String METALLIC = strings[5];
    public static final String CRIME = strings[6];
    public static final String MOAN1 = strings[7];
    public static final String MOAN2 = strings[8];
    public static final String MOAN3 = strings[9];
    public static final String MOAN4 = strings[10];

    private static final Set<Clip> playing = ConcurrentHashMap.newKeySet();
    private static final ExecutorService player = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, strings[0]);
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
        if (sound == null || sound.isEmpty() || volume <= 0) return;
        player.execute(() -> play(sound, volume, pitch));
    }

    private static void play(String sound, float volume, float pitch) {
        InputStream resource = SoundManager.class.getResourceAsStream(sound);
        if (resource == null) return;
        try (AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(resource))) {
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
                FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
                float decibels = (float) (20.0 * Math.log10(volume));
                gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), decibels)));
            }
            if (pitch != 1.0F && clip.isControlSupported(FloatControl.Type.SAMPLE_RATE)) {
                FloatControl rate = (FloatControl) clip.getControl(FloatControl.Type.SAMPLE_RATE);
                rate.setValue(Math.max(rate.getMinimum(), Math.min(rate.getMaximum(), rate.getValue() * pitch)));
            }
            clip.addLineListener(event -> {
                if (event.getType() == LineEvent.Type.STOP) {
                    playing.remove(clip);
                    clip.close();
                }
            });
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
        playing.clear();
    }

    public static void clearSounds() {
        stopAll();
    }

    public static void refresh() {
        stopAll();
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x596550c1 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 66676L, 1671826464);
        strings[1] = decrypt("".toCharArray(), 86730L, 1523883860);
        strings[2] = decrypt("".toCharArray(), 26000L, 640770781);
        strings[3] = decrypt("".toCharArray(), 9364L, 122539615);
        strings[4] = decrypt("".toCharArray(), 23126L, 14960863);
        strings[5] = decrypt("".toCharArray(), 55128L, -1545538245);
        strings[6] = decrypt("".toCharArray(), 31313L, 1720415890);
        strings[7] = decrypt("".toCharArray(), 32265L, 1112009089);
        strings[8] = decrypt("".toCharArray(), 73548L, -29894738);
        strings[9] = decrypt("".toCharArray(), 73337L, -60961674);
        strings[10] = decrypt("".toCharArray(), 43345L, -1726532049);
    }
}
