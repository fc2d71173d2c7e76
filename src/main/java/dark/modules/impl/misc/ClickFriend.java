/*
 * Toggles a player's friend status when the bound key is pressed. onKeyEvent narrows mc.field_1765
 * to class_3966 and its method_17782 result to class_1657, then removes that player through
 * FriendUtils if already a friend, else adds it. Module and setting texts come from stringTable,
 * which the static initializer fills before any instance exists.
 */
package dark.modules.impl.misc;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.util.repository.friend.FriendUtils;

import net.minecraft.class_1657;
import net.minecraft.class_3966;

public class ClickFriend extends ModuleStructure {
    public ClickFriend() {
        super(stringTable[1], stringTable[2], ModuleCategory.MISC);
        // friendBind is already set here, because field initializers run after super returns and
        // before the rest of the constructor body.
        settings(friendBind);
    }

    private final BindSetting friendBind = new BindSetting(stringTable[0], stringTable[3]);

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onKeyEvent(KeyEvent event) {
        // Any other key, hit kind or entity type leaves the friend list unchanged.
        if (event.isPressed(friendBind.getKey()) && mc.field_1765 instanceof class_3966 entityHitResult && entityHitResult.method_17782() instanceof class_1657 playerEntity) {
            if (FriendUtils.isFriend(playerEntity)) {
                FriendUtils.removeFriend(playerEntity);
            } else {
                FriendUtils.addFriend(playerEntity);
            }
        }
    }

    private static String[] stringTable = new String[4];

    // Decodes an obfuscated string literal in place using the given keys.
    private static String decryptString5(char[] c, long l, int n) {
        int n2 = 0x4d9318a5 ^ n;
        for (int i = 0; i < c.length; ++i) {
            int n4 = i & 0xFF;
            // The mask mixes l, n, the index and the array length, so each position gets its own
            // value.
            n2 = -(n2 ^ (int) l ^ ~i ^ n - i * c.length) * n | i;
            c[i] = (char) (c[i] ^ n2);
            // Java uses only the low five bits of an int shift count.
            n = n << n4 | n >>> -n4;
            l ^= (long) n4;
        }
        return new String(c);
    }

    static {
        ClickFriend.initStringTable();
    }

    private static void initStringTable() {
        ClickFriend.stringTable[0] = ClickFriend.decryptString5("".toCharArray(), 59451L, -355497271);
        ClickFriend.stringTable[1] = ClickFriend.decryptString5("".toCharArray(), 80152L, -528377112);
        ClickFriend.stringTable[2] = ClickFriend.decryptString5("".toCharArray(), 70647L, 2132647193);
        ClickFriend.stringTable[3] = ClickFriend.decryptString5("".toCharArray(), 14950L, -1279774154);
    }
}
