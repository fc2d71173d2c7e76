package dark.modules.impl.combat;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.AttackEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.sounds.SoundManager;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1309;

public class HitSound extends ModuleStructure {

    private final SelectSetting soundType = new SelectSetting(hitSoundStrings[3], hitSoundStrings[6])
            .withOptions(hitSoundStrings[7], hitSoundStrings[2], hitSoundStrings[0])
            .select(hitSoundStrings[7]);

    private final SliderSettings volume = new SliderSettings(hitSoundStrings[1], hitSoundStrings[4])
            .setRange(0.1f, 2.0f)
            .setValue(1.0f);

    private static String[] hitSoundStrings = new String[8];
    static { initHitSoundStrings(); }

    public static HitSound getInstance() {
        return Instance.getModuleInstance(HitSound.class);
    }

    public HitSound() {
        super(hitSoundStrings[5], ModuleCategory.COMBAT);
        settings(soundType, volume);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onAttack(AttackEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (!(event.getTarget() instanceof class_1309)) return;

        playHitSound();
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void playHitSound() {
        float vol = volume.getValue();

        if (soundType.isSelected(hitSoundStrings[7])) {
            playMoanSound(vol, 1f);
        }

        if (soundType.isSelected(hitSoundStrings[2])) {
            SoundManager.playSound(SoundManager.METALLIC, vol, 1.0F);
        }

        if (soundType.isSelected(hitSoundStrings[0])) {
            SoundManager.playSound(SoundManager.CRIME, vol, 1.0F);
        }
    }

    private void playMoanSound(float vol, float pitch) {
        int random = ThreadLocalRandom.current().nextInt(4);
        switch (random) {
            case 0 -> SoundManager.playSound(SoundManager.MOAN1, vol, pitch);
            case 1 -> SoundManager.playSound(SoundManager.MOAN2, vol, pitch);
            case 2 -> SoundManager.playSound(SoundManager.MOAN3, vol, pitch);
            case 3 -> SoundManager.playSound(SoundManager.MOAN4, vol, pitch);
        }
    }

    // Decodes an obfuscated string constant
    private static String decodeHitSoundString(char[] chars, long key, int keyIndex) {
        int state = 0x4f2cea98 ^ keyIndex;
        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int) key ^ ~i ^ keyIndex - i * chars.length) * keyIndex | i;
            chars[i] ^= state;
            int charPos = i & 0xff;
            keyIndex = keyIndex << charPos | keyIndex >>> -charPos;
            key ^= charPos;
        }
        return new String(chars);
    }

    private static void initHitSoundStrings() {
        hitSoundStrings[0] = decodeHitSoundString("".toCharArray(), 40298L, 1754633334);
        hitSoundStrings[1] = decodeHitSoundString("".toCharArray(), 89468L, 594230655);
        hitSoundStrings[2] = decodeHitSoundString("".toCharArray(), 45837L, 1051113303);
        hitSoundStrings[3] = decodeHitSoundString("".toCharArray(), 33953L, 660966579);
        hitSoundStrings[4] = decodeHitSoundString("".toCharArray(), 53557L, 117838622);
        hitSoundStrings[5] = decodeHitSoundString("".toCharArray(), 53852L, 187072100);
        hitSoundStrings[6] = decodeHitSoundString("".toCharArray(), 40124L, 1686130336);
        hitSoundStrings[7] = decodeHitSoundString("".toCharArray(), 58922L, -67277626);
    }
}
