/*
 * Static integer functions that GlassHands calls with fixed arguments and compares against fixed
 * numbers to choose which branch of its render, settings and string code runs. Each method folds a
 * constant key, in some methods first XORed with x, into x or y through a bitwise identity. The
 * two object parameters of every method are never read, and every call in GlassHands passes null
 * for them. No state is kept, so a result depends only on x and y.
 */
package dark.modules.impl.render;

import antidaunleak.api.UserProfile;

import dark.command.helpers.TabCompleteHelper$processor;
import dark.events.api.events.EventStoppable;
import dark.events.impl.InputEvent;
import dark.events.impl.JumpEvent;
import dark.events.impl.WorldLoadEvent;
import dark.mixin.AccessibilityOnboardingScreenMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.InGameHudMixin;
import dark.mixin.ItemGroupsAccessor;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.module.ModuleRepository;
import dark.screens.clickgui.impl.DragHandler;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.hud.Info;
import dark.util.animations.Decelerate;
import dark.util.animations.FadeAnimation;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.way.WayConfig;
import dark.util.inventory.InventoryUtils;
import dark.util.math.Projection;
import dark.util.math.TaskPriority;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.modules.autoparser.AutoParserConfig;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.render.font.FontAtlas;
import dark.util.render.pipeline.GlowOutlinePipeline;
import dark.util.string.PlayerInteractionHelper;

// Integer mixing helpers whose results guard branches in GlassHands.
public class GlassHands$processor {
    /**
     * (x | key) - (x & key) equals x ^ key: the OR counts each set bit once and subtracting the
     * AND removes the shared ones. y is ignored. bitMixC, bitMixJ and bitMixL have the same shape
     * with their own keys.
     */
    public static int bitMixA(int x, int y, AutoBuyConfig$ItemConfig config, RwPrefix$ParsedName name) {
        int key = (0xb75079d1 | 0xfb058d58) ^ 0x5e4bb0c1 ^ 0x93b98238;
        return (x | key) - (x & key);
    }

    /**
     * key already mixes x with a constant, and key & ~y | y & ~key is the plain XOR of key and y,
     * so the result is x ^ constant ^ y.
     */
    public static int bitMixB(int x, int y, DragHandler handler, Decelerate decelerate) {
        int key = x ^ (0x6ccf557e | 0xad0e899c);
        return key & ~y | y & ~key;
    }

    public static int bitMixC(int x, int y, WayConfig config, InGameHudMixin mixin) {
        int key = 0x7193105c ^ 0x1f7885c4 ^ 0x7fbba5c5;
        return (x | key) - (x & key);
    }

    /**
     * Multiplication binds before ^, so the product is folded into x. (y | ~key) - ~key equals y &
     * key, because the OR sets every bit outside key and subtracting ~key clears exactly those
     * again.
     */
    public static int bitMixD(int x, int y, TabCompleteHelper$processor processor, AutoBuyConfig config) {
        int key = x ^ (0xe0029732 & 0xf5fb4b03) * 1737593427;
        return (y | ~key) - ~key;
    }

    /**
     * (key | y) - (key & y) is key ^ y, so the result is x ^ constant ^ y.
     */
    public static int bitMixE(int x, int y, GlassHands$processor processor, Info info) {
        int key = x ^ (0x78745066 ^ 0xb217df5) * -597029247;
        return (key | y) - (key & y);
    }

    /**
     * key + (x & ~key) equals x | key, since x & ~key shares no bits with key and the addition
     * never carries. bitMixI, K, M, N and Q use the same form.
     */
    public static int bitMixF(int x, int y, TabCompleteHelper$processor processor, HeaderRenderer renderer) {
        int key = 0xe7841738 & 0xcc6c1fe5 ^ 0xf67d2e52;
        return key + (x & ~key);
    }

    public static int bitMixG(int x, int y, AccessibilityOnboardingScreenMixin mixin, CustomItem item) {
        // & binds tighter than ^, so only the masked constant is XORed into x. The return uses the
        // y & key form of bitMixD.
        int key = x ^ (0x96c02ccd | 0x4b833b6c) & 0x7ede20f;
        return (y | ~key) - ~key;
    }

    public static int bitMixH(int x, int y, InputEvent event, TaskPriority priority) {
        // As in bitMixG, the AND of the two constants is computed first and then XORed into x.
        int key = x ^ 0x7ac9822c & 0x71158b5b;
        return (y | ~key) - ~key;
    }

    public static int bitMixI(int x, int y, Projection projection, EventStoppable stoppable) {
        int key = 0x1bc0950c & 0xbf4aba86 ^ 0xf9c9009;
        return key + (x & ~key);
    }

    public static int bitMixJ(int x, int y, GlowOutlinePipeline pipeline, ArmorSwapHandler handler) {
        int key = (0x7e973e84 & 0x40189e07 | 0x4342967e | 0x7e15319) ^ 0x69cecdad;
        return (x | key) - (x & key);
    }

    public static int bitMixK(int x, int y, NetworkManager manager, ItemParser parser) {
        int key = (0x7007ba33 ^ 0x29908909 | 0xe589111b) ^ 0xd62219d2;
        return key + (x & ~key);
    }

    public static int bitMixL(int x, int y, PlayerInteractionHelper helper, CameraSettings settings) {
        // The int products overflow and wrap modulo 2^32 before the OR, as Java int arithmetic
        // always does.
        int key = (832775741 * -203285295 * -401637878 | 0xc43ff8ae) ^ 0xff22b219;
        return (x | key) - (x & key);
    }

    public static int bitMixM(int x, int y, AutoBuyConfig$ConfigData data, FontAtlas atlas) {
        int key = (0x94915c6b ^ 0x1438253f | 0x276be9d | 0xeac4df4e) ^ 0xfaf8aee8;
        return key + (x & ~key);
    }

    public static int bitMixN(int x, int y, InventoryUtils utils, CreativeInventoryScreenAccessor accessor) {
        int key = 300156863 * 408562192 ^ 0x839ef4d;
        return key + (x & ~key);
    }

    public static int bitMixO(int x, int y, ItemGroupsAccessor accessor, ModuleRepository repository) {
        int key = x ^ (-2090318725 * 2137928877 ^ 0x328527b7 ^ 0xc0254b43);
        return (y | ~key) - ~key;
    }

    /**
     * (x | key) & (~key | ~x) is x ^ key written as OR combined with NAND.
     */
    public static int bitMixP(int x, int y, JumpEvent event, AutoBuyConfig$ConfigData data) {
        int key = ((0xefeb1ab9 ^ 0x2fcf3ab3) * -1342152963 | 0x7d46990a) ^ 0x7c68e95a;
        return (x | key) & (~key | ~x);
    }

    public static int bitMixQ(int x, int y, AutoParserConfig config, WorldLoadEvent event) {
        int key = (0x762fe02c | 0xd937a24c) ^ 0xed9cf5f3;
        return key + (x & ~key);
    }

    /**
     * y and the bits of x ^ constant that y lacks share no bits, so the sum equals y | (x ^
     * constant).
     */
    public static int bitMixR(int x, int y, UserProfile profile, FadeAnimation animation) {
        return y + ((x ^ (0xfc2bdc2a ^ 0xbace4b91)) & ~y);
    }
}
