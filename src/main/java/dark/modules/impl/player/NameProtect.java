/*
 * Replaces names in generated text. On each TextFactoryEvent, the name returned by
 * mc.method_1548().method_1676() is replaced with the text setting. When friendsSetting is true,
 * every friend's name from FriendUtils is replaced with the same text, after the own name.
 */
package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.api.events.render.TextFactoryEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.TextSetting;
import dark.util.repository.friend.FriendUtils;

public class NameProtect extends ModuleStructure {
    private static String[] strings = new String[7];

    static {
        initStrings();
    }

    /**
     * The replacement text is capped at 32 characters and starts as strings[4].
     */
    private final TextSetting nameSetting = new TextSetting(strings[1], strings[2]).setText(strings[4]).setMax(32);
    /**
     * When true, onTextFactory also runs applyFriendNames.
     */
    private final BooleanSetting friendsSetting = new BooleanSetting(strings[3], strings[5]).setValue(true);

    public NameProtect() {
        super(strings[0], strings[6], ModuleCategory.PLAYER);
        settings(nameSetting, friendsSetting);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTextFactory(TextFactoryEvent e) {
        // The own name is replaced before any friend names, and all of them map to the same text.
        e.replaceText(mc.method_1548().method_1676(), nameSetting.getText());
        if (friendsSetting.getValue()) applyFriendNames(e);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void applyFriendNames(TextFactoryEvent e) {
        // With an empty friend list nothing happens; friends with the same name just repeat the
        // same replacement.
        FriendUtils.getFriends().forEach(friend -> {
            e.replaceText(friend.getName(), nameSetting.getText());
        });
    }

    // Decodes the obfuscated string constants
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x479aa2d6 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            // The mask step depends on the previous mask, key, seed and index; seed rotation and
            // the key change carry state to the next char.
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 65901L, 1809137577);
        strings[1] = decrypt("".toCharArray(), 5560L, 941226398);
        strings[2] = decrypt("".toCharArray(), 80712L, -776417479);
        strings[3] = decrypt("".toCharArray(), 19249L, -1169047391);
        strings[4] = decrypt("".toCharArray(), 76572L, -2024134913);
        strings[5] = decrypt("".toCharArray(), 82495L, 1103874622);
        strings[6] = decrypt("".toCharArray(), 18937L, -1583833028);
    }
}
