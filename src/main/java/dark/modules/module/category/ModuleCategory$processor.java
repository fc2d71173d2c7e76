/*
 * Static int functions whose arithmetic and bitwise forms each reduce to one plain AND, OR or XOR
 * of the int arguments with a key built from literals. No state is kept, so calls may come in any
 * order.
 */
package dark.modules.module.category;

import dark.events.api.events.Event;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.TitleScreenMixin;
import dark.modules.module.setting.Setupable;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.string.chat.ChatMessage;

// Bitwise helpers combining an int value with fixed keys.
public class ModuleCategory$processor {
    public static int flipKeyBits(int value, int operand, ClientPlayNetworkHandlerMixin mixin, ChatMessage message) {
        // The key folds from literals. The return is value XOR key, because value & ~key and key &
        // ~value never share a bit.
        int key = (0x971b8a1b ^ 0xe7f0043c ^ 0xf46bd6b3 | 0x53f238b2) ^ 0xf4d3559f;
        return value & ~key | key & ~value;
    }
    public static int mergeMixedBits(int value, int operand, Setupable setupable, HeldItemRendererMixin mixin) {
        // Adding operand to a term with none of operand's bits cannot carry, so the sum equals
        // operand | (value ^ K), where K is the int product wrapped modulo 2^32.
        return operand + ((value ^ -2143120663 * 395595823) & ~operand);
    }
    public static int fillKeyBits(int value, int operand, Event event, TextComponent component) {
        int key = (-1046345443 * -1399583957 | 0x42471a7c) ^ 0x90ea8b11 ^ 0xe3d653f2;
        // key and value & ~key are disjoint, so their sum is key | value.
        return key + (value & ~key);
    }
    public static int maskKeyBits(int value, int operand, FriendConfig config, TitleScreenMixin mixin) {
        // (A | ~value) - ~value equals A & value. With 4 bits, A=1100 and value=1010 give
        // ~value=0101, A | ~value=1101, and 1101 - 0101 = 1000.
        return ((0x22652d31 & 0xcaabbf48 | 0xb8d94cc6) ^ 0xaee7cf49 | ~value) - ~value;
    }
}
