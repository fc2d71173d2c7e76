/*
 * Thirty-two static int functions, each combining x with a constant folded from literal arithmetic
 * through a bitwise identity that reduces to a single XOR, OR or AND. Fifteen of them also fold y
 * into the result. Folding follows Java rules: int multiplication wraps modulo 2^32, and & binds
 * tighter than ^, which binds tighter than |, so precedence decides which constant results. No
 * method keeps state or depends on call order; each result is a pure function of its int
 * arguments.
 */
package dark.util.config.impl.macro;

import dark.IMinecraft;
import dark.client.draggables.Drag;
import dark.client.draggables.HudElement;
import dark.command.impl.AutoBuyCommand;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.FovEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.PacketEvent;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.CustomCapeMixin;
import dark.mixin.IScreen;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.MixinBuiltChunk;
import dark.mixin.MultiplayerScreenOpenMixin;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.attack.Pressing;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.HitEffect;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.NoRender;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.TargetESP;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.Setting$processor;
import dark.modules.module.setting.implement.ColorSetting;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.background.render.CategoryRenderer$processor;
import dark.screens.clickgui.impl.background.search.SearchRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer$NotificationType;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.util.animations.Direction;
import dark.util.config.impl.drag.DragConfig;
import dark.util.config.impl.friend.FriendConfig$processor;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.SwapManager;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.modules.autobuy.ServerManager;
import dark.util.modules.autoparser.AutoParserConfig;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.network.NetworkUtility$PlayerState;
import dark.util.proxy.GuiProxy;
import dark.util.proxy.Proxy;
import dark.util.render.font.Font;
import dark.util.render.font.FontPipeline;
import dark.util.render.pipeline.MaskDiffPipeline;
import dark.util.render.pipeline.OutlinePipeline;
import dark.util.string.chat.ChatMessage;

// Integer mixing helpers; the object parameters are not read.
public class MacroConfigOpaqueChecks {

    /**
     * mask and x & ~mask share no set bits, so the addition never carries and equals x | mask.
     * With mask 0b1100 and x 0b1010, x & ~mask is 0b0010 and the sum is 0b1110.
     */
    public static int opaqueCheck01(int x, int y, MouseRotationEvent mre, SwapManager sm) {
        int mask = (0x306e91ee | 0x37ccc439 | 0xc88eb46d) ^ 0xe827566b;
        return mask + (x & ~mask);
    }

    /**
     * The bits of x absent from mask, joined with the bits of mask absent from x, give x ^ mask.
     */
    public static int opaqueCheck02(int x, int y, NoRender nr, StrikerConstructor sc) {
        int mask = (0x6b6f8d89 | 0x9d2586db) ^ 0xe66cd54e;
        return x & ~mask | mask & ~x;
    }

    /**
     * & binds before ^, so x is XORed with the AND of the two literals. Adding y to bits that y
     * lacks cannot carry, giving y | (x ^ constant).
     */
    public static int opaqueCheck03(int x, int y, AutoBuy ab, ClientPlayerEntityMixin cpem) {
        return y + ((x ^ 0x5240d195 & 0xdbc10438) & ~y);
    }

    /**
     * (a | b) & (~b | ~a) equals a ^ b, so the result is x ^ y ^ the XOR of the two literals.
     */
    public static int opaqueCheck04(int x, int y, ModuleStructure ms, AutoParserConfig apc) {
        int mask = x ^ (0x7d9f09d8 ^ 0x39dcb738);
        return (mask | y) & (~y | ~mask);
    }

    /**
     * The union minus the shared bits removes each common bit once, leaving x ^ mask.
     */
    public static int opaqueCheck05(int x, int y, Setting$processor sp, Proxy p) {
        int mask = (0xfa46de80 & 0xf6a5e911 ^ 0x591c1811) & 0x58aef5b8 ^ 0x169cc914;
        return (x | mask) - (x & mask);
    }

    /**
     * (c | ~x) - ~x equals c & x. With c 0b0110 and x 0b0011 in four bits, ~x is 0b1100, the OR is
     * 0b1110, and the difference is 0b0010.
     */
    public static int opaqueCheck06(int x, int y, ServerManager sm, CategoryRenderer$processor crp) {
        return ((0x883549a4 & 0x7ecd9c42 | 0xbe26fd7e | 0x6146e98e) ^ 0xd0254f5d | ~x) - ~x;
    }

    /**
     * The product wraps modulo 2^32 before the XOR; the return equals x ^ mask.
     */
    public static int opaqueCheck07(int x, int y, ChatMessage cm, FovEvent fe) {
        int mask = 1705579985 * -1125332129 ^ 0x6a2f0a68;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * Both multiplications run before ^, so the result is y | (x ^ wrapped product).
     */
    public static int opaqueCheck08(int x, int y, Drag d, HudElement he) {
        return y + ((x ^ -378063279 * 909507473 * -1024438551) & ~y);
    }

    /**
     * The AND is multiplied and wrapped before the XOR; the carry-free sum gives x | mask.
     */
    public static int opaqueCheck09(int x, int y, FriendConfig$processor fcp, SwapExecutor.Phase p) {
        int mask = (0xa5b31ba6 & 0xc5572548) * 2079131008 ^ 0xfc7680ba;
        return mask + (x & ~mask);
    }

    /**
     * & is applied before ^ in mask; the result is x | mask.
     */
    public static int opaqueCheck10(int x, int y, MixinBuiltChunk mbc, ColorSetting cs) {
        int mask = 0x192448d0 & 0x9801ac2f ^ 0x209263e3;
        return mask + (x & ~mask);
    }

    /**
     * The product wraps, is XORed, then masked and XORed again; the return is x ^ mask.
     */
    public static int opaqueCheck11(int x, int y, DiscountSliderWidget dsw, OutlinePipeline op) {
        int mask = (2055384354 * -1813127437 ^ 0xdf447f13) & 0x89c6364c ^ 0xaa5eaa84;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * The wrapped product is XORed into mask; the result is x | mask.
     */
    public static int opaqueCheck12(int x, int y, FlightController$1$processor fcp, PacketEvent pe) {
        int mask = -349235216 * 815930737 ^ 0x7419ace1;
        return mask + (x & ~mask);
    }

    /**
     * mask already holds x ^ constant, and the union minus the intersection gives mask ^ y.
     */
    public static int opaqueCheck13(int x, int y, GuiProxy gp, FontPipeline fp) {
        int mask = x ^ (1404213093 * -203491148 | 0xf5a653b9);
        return (mask | y) - (mask & y);
    }

    /**
     * & binds before ^, so x is XORed with the masked OR. (y | ~mask) - ~mask leaves y & mask.
     */
    public static int opaqueCheck14(int x, int y, ConfigNotificationRenderer$NotificationType nt,
            GlassHands$processor gp) {
        int mask = x ^ (0xb5eed85 | 0xcfd89ed1) & 0xd89b0bc2;
        return (y | ~mask) - ~mask;
    }

    /**
     * The OR with the wrapped product is folded first; the result is x | mask.
     */
    public static int opaqueCheck15(int x, int y, NoRender$processor nrp,
            GlassHandsRenderEvent$Phase$processor ghpp) {
        int mask = (1061287904 * 1448349210 | 0xed6700e3) ^ 0xf6af00ff;
        return mask + (x & ~mask);
    }

    /**
     * Returns y & (x ^ the wrapped product of three literals).
     */
    public static int opaqueCheck16(int x, int y, Angle a, TargetESP te) {
        int mask = x ^ -441057970 * -143185001 * 1478128663;
        return (y | ~mask) - ~mask;
    }

    /**
     * The parenthesised constant is complete before | ~x, so subtracting ~x leaves that constant &
     * x.
     */
    public static int opaqueCheck17(int x, int y, SearchRenderer$processor srp, CustomCapeMixin ccm) {
        return ((0xb2ee7225 | 0xeb9baa6c) & 0x1ee22199 ^ 0xccf56c | ~x) - ~x;
    }

    /**
     * Returns x ^ y ^ the XOR of the two literals.
     */
    public static int opaqueCheck18(int x, int y, MaceState$SwapPhase sp, AutoBuyCommand abc) {
        int mask = x ^ (0x69faa0a5 ^ 0x73fa2e92);
        return (mask | y) & (~y | ~mask);
    }

    /**
     * mask is x ^ ((product | literal) & literal); the return is mask ^ y.
     */
    public static int opaqueCheck19(int x, int y, HeartbeatManager hm, StaffConfig sc) {
        int mask = x ^ (-1420765386 * -244262552 | 0x492df0d4) & 0x66c2bd60;
        return (mask | y) - (mask & y);
    }

    /**
     * mask & ~y | y & ~mask is mask ^ y, that is x ^ y ^ the folded constant.
     */
    public static int opaqueCheck20(int x, int y, MultiplayerScreenOpenMixin msom,
            CreativeInventoryScreenAccessor cisa) {
        int mask = x ^ ((0x2c3c936a | 0x2da9ac21) ^ 0xab3d5230 ^ 0x958eaad);
        return mask & ~y | y & ~mask;
    }

    /**
     * Three literals are ANDed before the final XOR; the result is x | mask.
     */
    public static int opaqueCheck21(int x, int y, AutoGApple aga, ElytraMotion em) {
        int mask = 0xbe09d66f & 0x317cc1bb & 0x55d378af ^ 0xcb8bcb1;
        return mask + (x & ~mask);
    }

    /**
     * Same subtraction identity as opaqueCheck06, returning x & the folded constant.
     */
    public static int opaqueCheck22(int x, int y, HitEffect he, Direction d) {
        return ((0x5682c692 ^ 0x686b4bda | 0x2c9a9ad2) ^ 0x1bf164ad | ~x) - ~x;
    }

    public static int opaqueCheck23(int x, int y, NetworkUtility$PlayerState ps, MaskDiffPipeline mdp) {
        // The four-factor product wraps before the XOR; the return is x ^ mask.
        int mask = 222216244 * 956614778 * -1458223945 * -2142541259 ^ 0x4a7379c6;
        return x & ~mask | mask & ~x;
    }

    /**
     * Returns y | (x ^ ((wrapped product | literal) & literal)).
     */
    public static int opaqueCheck24(int x, int y, LightmapTextureManagerMixin ltmm, ConfigHeaderRenderer chr) {
        return y + ((x ^ (-1938556180 * 1074412879 | 0x903a694) & 0xa822aa8b) & ~y);
    }

    /**
     * Returns x ^ y ^ the constant formed by the nested OR and XOR.
     */
    public static int opaqueCheck25(int x, int y, MaceState$FireworkPhase$processor fpp, Pressing pe) {
        int mask = x ^ ((0x2e147b7a | 0x59148c2e) ^ 0x18a5430e | 0xb4ca6972);
        return (mask | y) & (~y | ~mask);
    }

    /**
     * mask is the XOR of three literals; the result is x ^ mask.
     */
    public static int opaqueCheck26(int x, int y, CustomItem ci, IMinecraft im) {
        int mask = 0x62a211e5 ^ 0xa182b9fd ^ 0xeecea14f;
        return (x | mask) - (x & mask);
    }

    /**
     * Returns x ^ y ^ (wrapped product ^ literal).
     */
    public static int opaqueCheck27(int x, int y, ItemPhysic ip, DragConfig dc) {
        int mask = x ^ (1345745586 * -2140941913 ^ 0x9a263b19);
        return (mask | y) - (mask & y);
    }

    /**
     * The three ANDs run before the XOR in mask; the return is x ^ mask.
     */
    public static int opaqueCheck28(int x, int y, NoPush np, ClickSlotEvent cse) {
        int mask = 0xf27f1e8a & 0x5f15910a & 0x6ea597c0 ^ 0x69d88221;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * Returns y & (x ^ the wrapped product of three literals).
     */
    public static int opaqueCheck29(int x, int y, StrikerConstructor$AttackPerpetratorConfigurable apc,
            BindComponent bc) {
        int mask = x ^ 425513490 * -1130503825 * 125982657;
        return (y | ~mask) - ~mask;
    }

    /**
     * Returns y | (x ^ (wrapped product ^ literal)).
     */
    public static int opaqueCheck30(int x, int y, ModuleBuilder mb, Font f) {
        return y + ((x ^ (-694427145 * -317741639 ^ 0x6e09c9d1)) & ~y);
    }

    /**
     * The OR, the AND, then the XOR fold into mask; the result is x ^ mask.
     */
    public static int opaqueCheck31(int x, int y, HudElement he, IMinecraft im) {
        int mask = (0x9d6bfeeb | 0x2da264b0) & 0xf4b18e5a ^ 0xaeab95bd;
        return x & ~mask | mask & ~x;
    }

    /**
     * Returns y | (x ^ the OR of the two literals).
     */
    public static int opaqueCheck32(int x, int y, IScreen ist, HandledScreenEvent hse) {
        return y + ((x ^ (0x480e4c09 | 0x4120055d)) & ~y);
    }
}
