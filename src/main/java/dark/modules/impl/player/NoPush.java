package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.PlayerCollisionEvent;
import dark.events.impl.PushEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.MultiSelectSetting;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class NoPush extends ModuleStructure {
    MultiSelectSetting ignoreSetting = new MultiSelectSetting(strings[7], strings[5]).withList(strings[2], strings[0], strings[1], strings[4], strings[3]);
    private static String[] strings = new String[9];

    static {
        initStrings();
    }

    public NoPush() {
        super(strings[8], strings[6], ModuleCategory.PLAYER);
        settings(ignoreSetting);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onPush(PushEvent event) {
        switch (event.getType()) {
            case COLLISION -> event.setCancelled(ignoreSetting.isSelected(strings[1]));
            case WATER -> event.setCancelled(ignoreSetting.isSelected(strings[2]));
            case BLOCK -> event.setCancelled(ignoreSetting.isSelected(strings[0]));
        }
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onPlayerCollision(PlayerCollisionEvent event) {
        class_2248 block = event.getBlock();
        if (block.equals(class_2246.field_27879)) {
            event.setCancelled(ignoreSetting.isSelected(strings[4]));
        } else if (block.equals(class_2246.field_16999)) {
            event.setCancelled(ignoreSetting.isSelected(strings[3]));
        }
    }

    // Decodes one entry of the string table
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0xcb2cf15b ^ key;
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
        strings[0] = decrypt("".toCharArray(), 78548L, -1837429395);
        strings[1] = decrypt("".toCharArray(), 29269L, -130118148);
        strings[2] = decrypt("".toCharArray(), 44406L, 298008975);
        strings[3] = decrypt("".toCharArray(), 17028L, 1952183675);
        strings[4] = decrypt("".toCharArray(), 13786L, -435328797);
        strings[5] = decrypt("".toCharArray(), 28072L, -1755362636);
        strings[6] = decrypt("".toCharArray(), 13793L, -346129424);
        strings[7] = decrypt("".toCharArray(), 84263L, -51832092);
        strings[8] = decrypt("".toCharArray(), 37352L, -2043107357);
    }
}
