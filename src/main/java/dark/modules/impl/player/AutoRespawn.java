package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.PacketEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;

public class AutoRespawn extends ModuleStructure {
    private final SelectSetting modeSetting = new SelectSetting(strings[3], strings[1])
            .withOptions(strings[0]);
    private static String[] strings = new String[5];

    static {
        initStrings();
    }

    public AutoRespawn() {
        super(strings[4], strings[2], ModuleCategory.PLAYER);
        settings(modeSetting);
    }

    @EventHandler
    public void onPacket(PacketEvent e) {

    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDeathScreen(DeathScreenEvent event) {
        if (modeSetting.isSelected(strings[0])) {
            mc.field_1724.method_7331();
            mc.method_1507(null);
        }
    }

    // Decodes one of the obfuscated string constants
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0x7027bfef ^ key;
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
        strings[0] = decrypt("".toCharArray(), 35304L, 1291518827);
        strings[1] = decrypt(""
                .toCharArray(), 16762L, 2106830955);
        strings[2] = decrypt(""
                .toCharArray(), 99684L, -38789593);
        strings[3] = decrypt("".toCharArray(), 17318L, 558004349);
        strings[4] = decrypt("".toCharArray(),
                65571L, 54551049);
    }
}
