package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.move.MoveUtil;

public class NoFallDamage extends ModuleStructure {

    private final SelectSetting mode = new SelectSetting(strings[4], strings[2])
            .withOptions(strings[0])
            .select(strings[0]);
    private static String[] strings = new String[5];

    static {
        initStrings();
    }

    public NoFallDamage() {
        super(strings[1], strings[3], ModuleCategory.PLAYER);
        settings(mode);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onPacket(PacketEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (mc.field_1724.field_6017 > 0.0) {
            if (MoveUtil.getDistanceToGround() > 4.0) {
                mc.field_1724.method_18800(0.0, 0.0, 0.0);
            }
        }
    }

    public SelectSetting getMode() {
        return mode;
    }

    // Decodes one entry of the string table
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0xc384b2dc ^ key;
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
        strings[0] = decrypt("".toCharArray(), 37741L, -2081149973);
        strings[1] = decrypt("".toCharArray(), 72040L, -1102714739);
        strings[2] = decrypt("".toCharArray(), 28674L, 409665204);
        strings[3] = decrypt("".toCharArray(), 64467L, -24769290);
        strings[4] = decrypt("".toCharArray(), 73401L, -1514045016);
    }
}
