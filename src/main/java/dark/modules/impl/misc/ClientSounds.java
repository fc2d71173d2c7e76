package dark.modules.impl.misc;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.ModuleToggleEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.sounds.SoundManager;

public class ClientSounds extends ModuleStructure {

    public static ClientSounds getInstance() {
        return Instance.getModuleInstance(ClientSounds.class);
    }

    private final SelectSetting soundType = new SelectSetting(strings[6], strings[2])
            .withOptions(strings[4], strings[5])
            .select(strings[4]);

    private final SliderSettings volume = new SliderSettings(strings[1], strings[3])
            .setRange(0.1f, 2.0f)
            .setValue(1f);

    private static String[] strings = new String[7];

    static {
        initStrings();
    }

    public ClientSounds() {
        super(strings[0], ModuleCategory.MISC);
        settings(soundType, volume);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onModuleToggle(ModuleToggleEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (e.getModule() == this) return;

        playToggleSound(e.isEnabled());
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void playToggleSound(boolean enabled) {
        float vol = volume.getValue();

        if (enabled) {
            if (soundType.isSelected(strings[4])) {
                SoundManager.playSound(SoundManager.MODULE_ENABLE, vol, 1.0f);
            } else {
                SoundManager.playSound(SoundManager.ON, vol, 1.0f);
            }
        } else {
            if (soundType.isSelected(strings[4])) {
                SoundManager.playSound(SoundManager.MODULE_DISABLE, vol, 1.0f);
            } else {
                SoundManager.playSound(SoundManager.OFF, vol, 1.0f);
            }
        }
    }

    private static String decode(char[] chars, long key, int seed) {
        int mix = 0x921d078 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mix = -(mix ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mix;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decode("".toCharArray(), 72157L, -393679117);
        strings[1] = decode("".toCharArray(), 9859L, -1955112928);
        strings[2] = decode("".toCharArray(), 4484L, 762639131);
        strings[3] = decode("".toCharArray(), 47919L, -1760524401);
        strings[4] = decode("".toCharArray(), 776L, 961525259);
        strings[5] = decode("".toCharArray(), 68587L, -719039648);
        strings[6] = decode("".toCharArray(), 41330L, -124680759);
    }
}
