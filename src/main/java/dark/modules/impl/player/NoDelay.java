package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.MultiSelectSetting;

public class NoDelay extends ModuleStructure {

    public MultiSelectSetting ignoreSetting = new MultiSelectSetting(strings[3], strings[6]).withList(strings[2], strings[1], strings[0]).withSelected(strings[2]);
    private static String[] strings = new String[7];

    static {
        initStrings();
    }

    public NoDelay() {
        super(strings[4], strings[5], ModuleCategory.PLAYER);
        settings(ignoreSetting);
    }
    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent event) {
        if (mc.field_1724 == null) return;

        if (ignoreSetting.isSelected(strings[0])) {
            mc.field_1761.field_3716 = 0;
        }

        if (ignoreSetting.isSelected(strings[2])) {
            mc.field_1724.field_6228 = 0;
        }
        if (ignoreSetting.isSelected(strings[1])) {
            mc.field_1752 = 0;
        }
    }

    // Decodes one entry of the string table
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0xd5aa01e4 ^ key;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 33954L, 898966179);
        strings[1] = decrypt("".toCharArray(), 89683L, 2122500327);
        strings[2] = decrypt("".toCharArray(), 8994L, 1770286600);
        strings[3] = decrypt("".toCharArray(), 47225L, 101882209);
        strings[4] = decrypt("".toCharArray(), 58813L, 504936466);
        strings[5] = decrypt("".toCharArray(), 62178L, -1412199158);
        strings[6] = decrypt("".toCharArray(), 24817L, 22504560);
    }
}
