/*
 * Static int helpers, each of which returns a bitwise blend of x (and in some cases y) with a
 * constant mask. Every mask is a constant expression, and Java int multiplication wraps modulo
 * 2^32, so each mask is fixed. The helpers share no state and call nothing else, so any of them
 * can be called in any order with any arguments, null objects included.
 */
package dark.util.animations;

import dark.events.api.EventHandler;
import dark.events.api.events.Cancellable;
import dark.events.impl.CloseScreenEvent;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.WorldLoadEvent;
import dark.mixin.ChatScreenMixin;
import dark.mixin.InGameOverlayRendererMixin;
import dark.mixin.MixinItemEntityRenderer;
import dark.modules.impl.combat.MaceTarget$1$processor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase$processor;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.render.Arrows$Arrow$processor;
import dark.modules.module.setting.SettingComponentAdder;
import dark.modules.module.setting.implement.BindSetting;
import dark.screens.account.AccountEntry;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.background.search.SearchRenderer;
import dark.screens.clickgui.impl.background.search.SearchRenderer$processor;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper;
import dark.screens.hud.Info;
import dark.screens.menu.MainMenuScreen$View$processor;
import dark.util.ColorUtil$IntColor;
import dark.util.Instance;
import dark.util.color.ColorAssist;
import dark.util.math.TaskPriority;
import dark.util.proxy.Proxy;
import dark.util.repository.friend.Friend;
import dark.util.sounds.SoundManager;
import dark.util.timer.TimerUtil;
import dark.util.window.WindowStyle;

// Integer mixing helpers combining the inputs with fixed masks
public class Animation$processor {
    /**
     * (x | m) & (~m | ~x) keeps the bits set in exactly one of x and m, so the result equals x ^
     * mask and y has no effect.
     */
    public static int xorMaskForAccount(int x, int y, AccountEntry accountEntry, TimerUtil timerUtil) {
        int mask = ((~0x1fd91e & 0x625063) * -1757497034 | 0x9a0d9faf) ^ 0xe4a7a865;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * & binds tighter than ^, so x is XORed with the AND of all four constants. Adding y only to
     * bits not already in y never carries, so the sum equals y | (x ^ c).
     */
    public static int addMaskedForPearl(int x, int y, ClickPearl clickPearl, TaskPriority taskPriority) {
        return y + ((x ^ 0x579b2bec & 0x32f81986 & ~0xef9fde & 0xeaec3ab4) & ~y);
    }

    /**
     * & binds before ^, so mask is x XOR one constant. (y | ~mask) - ~mask removes exactly the
     * ~mask bits, giving y & mask; for example, y=0b110 and mask=0b011 give 0b110 - 0b100 = 0b010.
     */
    public static int andMaskForStage(int x, int y, MaceState$Stage maceState$Stage, MaceTarget$1$processor maceTarget$1$processor) {
        int mask = x ^ 0x480022a2 & 0xd02c7eb5;
        return (y | ~mask) - ~mask;
    }

    /**
     * x & ~mask shares no bits with mask, so the addition never carries and returns x | mask; with
     * mask=0b0011 and x=0b0101, 0b0011 + 0b0100 = 0b0111.
     */
    public static int orMaskForWindow(int x, int y, WindowStyle windowStyle, AutoTool autoTool) {
        int mask = (1149940372 * -195878532 ^ 0x5345a619 | 0xc656f6fe) ^ 0xfe025245;
        return mask + (x & ~mask);
    }

    /**
     * (c | ~x) - ~x subtracts the ~x bits back out and yields c & x, keeping only the constant's
     * bits that are also set in x.
     */
    public static int andWithInputForWorldLoad(int x, int y, WorldLoadEvent worldLoadEvent, InGameOverlayRendererMixin inGameOverlayRendererMixin) {
        return ((0x54ce1911 | 0x57eaf2e4) ^ 0xe5f4deab ^ 0x8933f493 | ~x) - ~x;
    }

    /**
     * Same XOR identity as xorMaskForAccount: the result is x ^ mask.
     */
    public static int xorMaskForInstance(int x, int y, Instance instance, Cancellable cancellable) {
        int mask = (0x5ebc3d78 & 0x74efe786 | 0x9d3088cd) ^ 0xf8056319;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * The two constants are ANDed first, then XORed with x, and the carry-free add returns y | (x
     * ^ c).
     */
    public static int addMaskedForBind(int x, int y, BindSetting bindSetting, Info info) {
        return y + ((x ^ 0x870b0bea & 0x60fa8092) & ~y);
    }

    /**
     * The constants are ORed before the XOR, and the return is y & mask.
     */
    public static int andMaskForModule(int x, int y, ModuleDisplayHelper moduleDisplayHelper, TaskPriority taskPriority) {
        int mask = x ^ (0xad619710 | 0xee13d80c);
        return (y | ~mask) - ~mask;
    }

    /**
     * Returns y | (x ^ c), where c is the XOR of the two constants.
     */
    public static int addMaskedForProxy(int x, int y, Proxy proxy, AuctionUtils.EffectData auctionUtils$EffectData) {
        return y + ((x ^ (0x5f81ac64 ^ 0x11558671)) & ~y);
    }

    /**
     * The carry-free add returns x | mask.
     */
    public static int orMaskForStriker(int x, int y, StrikerConstructor$AttackPerpetratorConfigurable$processor strikerConstructor$AttackPerpetratorConfigurable$processor, SettingComponentAdder settingComponentAdder) {
        int mask = (0x544d64d7 & 0xa3a9e6e2 & 0x930d3912 | 0xfc03617b) ^ 0xed31acf5;
        return mask + (x & ~mask);
    }

    /**
     * Returns y | (x ^ c), where c is the XOR of three constants.
     */
    public static int addMaskedForArrow(int x, int y, Arrows$Arrow$processor arrows$Arrow$processor, PacketEvent$Type packetEvent$Type) {
        return y + ((x ^ (0x502ef612 ^ 0x3073be46 ^ 0xf2f5d039)) & ~y);
    }

    /**
     * Precedence evaluates (a | b) & c first and then XORs d; the return is x ^ mask.
     */
    public static int xorMaskForItemRenderer(int x, int y, MixinItemEntityRenderer mixinItemEntityRenderer, EventHandler eventHandler) {
        int mask = (0x60337d64 | 0x9a17d301) & 0xbd7b0f03 ^ 0x884ee66b;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForColor(int x, int y, ColorAssist colorAssist, SearchRenderer$processor searchRenderer$processor) {
        int mask = (0x8fb8c13 | 0xc300a46a) ^ 0xe27e5508;
        return mask + (x & ~mask);
    }

    /**
     * Multiplication binds tighter than ^, so x is XORed with the wrapped product before the add,
     * which again equals y | (x ^ c).
     */
    public static int addMaskedForChat(int x, int y, ChatScreenMixin chatScreenMixin, MaceState$SwapPhase$processor maceState$SwapPhase$processor) {
        return y + ((x ^ (0x8bc37d1f | 0xdfb44f71) * 1064254976 * 1205881215) & ~y);
    }

    /**
     * Returns y & (x ^ c).
     */
    public static int andMaskForFriend(int x, int y, Friend friend, ColorUtil$IntColor colorUtil$IntColor) {
        int mask = x ^ (0x9d0130cc ^ 0xc5d65c46);
        return (y | ~mask) - ~mask;
    }

    /**
     * The whole constant expression, including the wrapped product, folds to one value c, so the
     * result is c & x.
     */
    public static int andWithInputForCloseScreen(int x, int y, CloseScreenEvent closeScreenEvent, MainMenuScreen$View$processor mainMenuScreen$View$processor) {
        return ((0xd46d42d8 & 0x7a509877 ^ 0xbefc3448) * 1372358598 ^ 0x1c30d112 | ~x) - ~x;
    }

    /**
     * x & ~m | m & ~x is another way to write x ^ mask.
     */
    public static int xorMaskForSearch(int x, int y, SearchRenderer searchRenderer, StrikerConstructor strikerConstructor) {
        int mask = 0xa06ecdb ^ 0xb31a6f34 ^ 0x9a5029e0;
        return x & ~mask | mask & ~x;
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForSound(int x, int y, SoundManager soundManager, ServerHelper serverHelper) {
        int mask = (0xab9ab8d5 ^ 0x9d2f0599 | 0x453d0497) ^ 0x58fbbd6a;
        return mask + (x & ~mask);
    }
}
