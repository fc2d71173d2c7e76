/*
 * Static helpers that each fold a constant bit expression into one int and combine it with input,
 * and in some methods also key. The arithmetic forms reduce to plain AND, OR or XOR of their
 * operands. The methods hold no state and never call one another, so they can be called in any
 * order. Every constant operand is a compile-time expression, and any multiplication in it wraps
 * modulo 2^32 before it is folded to a single int.
 */
package dark.client.draggables;

import antidaunleak.api.UserProfile$processor;

import dark.Initialization;
import dark.command.helpers.Paginator;
import dark.command.impl.AutoBuyCommand;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.FriendCommand;
import dark.command.impl.MacroCommand;
import dark.events.api.EventHandler;
import dark.events.api.events.Event;
import dark.events.api.types.EventListener;
import dark.events.impl.CameraEvent;
import dark.events.impl.ChatEvent;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.Event3D;
import dark.events.impl.GameLeftEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.SetScreenEvent;
import dark.events.impl.SwimmingEvent;
import dark.events.impl.SwingDurationEvent;
import dark.events.impl.WorldLoadEvent;
import dark.mixin.ChatInputSuggestorMixin;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.GameRendererMixin;
import dark.mixin.GenericContainerScreenMixin;
import dark.mixin.IClientWorld;
import dark.mixin.InGameHudMixin;
import dark.mixin.InGameOverlayRendererMixin;
import dark.mixin.KeyboardInputMixin;
import dark.mixin.KeyboardMixin;
import dark.mixin.MouseMixin;
import dark.mixin.StatusEffectFogModifierMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.player.ChestStealer;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.CameraSettings;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.HitEffect;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.ViewModel;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.worldparticles.Particle;
import dark.modules.impl.render.worldparticles.Particle$ParticleType;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.Setting;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.util.KrushProvider;
import dark.screens.clickgui.impl.background.render.AvatarRenderer;
import dark.screens.clickgui.impl.background.render.CategoryRenderer;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.hud.Inventory;
import dark.screens.hud.TargetHud;
import dark.screens.hud.Watermark;
import dark.util.animations.Direction;
import dark.util.animations.EaseInOutQuad;
import dark.util.animations.InOutCirc;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.consolelogger.Logger;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.interfaces.Component;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.MovementController;
import dark.util.inventory.SwapSettings;
import dark.util.math.FrameRateCounter;
import dark.util.math.MathUtils;
import dark.util.math.TaskPriority;
import dark.util.math.TaskProcessor$Task;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.mods.config.wave.WaveCapesConfigOverride;
import dark.util.player.Simulation;
import dark.util.proxy.Proxy$ProxyType;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render3D;
import dark.util.render.font.Font;
import dark.util.render.font.Fonts;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.render.pipeline.MaskDiffPipeline;
import dark.util.render.pipeline.OutlinePipeline;
import dark.util.render.pipeline.TexturePipeline;
import dark.util.render.pipeline.ClientPipelines;
import dark.util.repository.friend.FriendUtils;
import dark.util.timer.StopWatch;
import dark.util.window.WindowStyle;

// Bit-mixing functions over two integers; the object parameters are not used
public class HudManager$processor {

    /**
     * Adds to key only the bits of (input XOR constant) that key lacks. The two addends never
     * share a bit, so no carry occurs and the sum equals key OR (input XOR constant). For example,
     * key 0b0101 and a XOR result of 0b0011 give 0b0101 + 0b0010 = 0b0111.
     */
    public static int mixAlpha(int input, int key, MovementController controller, AutoBuyConfig$ItemConfig config) {
        return key + ((input ^ (0x84fda8d3 & 0x83f57bc) * 1391613144) & ~key);
    }

    /**
     * Every bit of ~input is also set in (C OR ~input), so subtracting ~input clears those bits
     * without a borrow and leaves C AND input. For example, in 4 bits with C 0b1100 and input
     * 0b1010, ~input is 0b0101 and 0b1101 - 0b0101 = 0b1000.
     */
    public static int mixBeta(int input, int key, ClientPipelines pipelines, Logger logger) {
        return (0x5d39e65 & 0x58469aae ^ 0x10c1e292 | ~input) - ~input;
    }

    /**
     * Adds input's bits outside mask onto mask. The addends are disjoint, so the result is mask OR
     * input. For example, mask 0b1000 and input 0b1010 give 0b1000 + 0b0010 = 0b1010.
     */
    public static int mixGamma(int input, int key, PrefixConfig config, ModuleToggleEvent event) {
        int mask = (0x54d0b2b7 | 0x26cc78b8) ^ 0x440d49f1;
        return mask + (input & ~mask);
    }

    /**
     * Subtracting the shared bits from the union leaves the bits set in exactly one operand, so
     * the result is input XOR mask. For example, 0b1100 and 0b1010 give 0b1110 - 0b1000 = 0b0110.
     */
    public static int mixDelta(int input, int key, StrikerConstructor constructor, MacroCommand command) {
        int mask = 0x21348277 & 0xadf0f236 ^ 0xeaf4e717 ^ 0xf325b145;
        return (input | mask) - (input & mask);
    }

    /**
     * Same subtraction form as mixBeta, so this yields the folded constant AND input.
     */
    public static int mixEpsilon(int input, int key, InventoryMove move, ClientPlayerEntityMixin mixin) {
        return ((0x30b9b5c2 ^ 0x51fb78b7) * -2074986091 ^ 0xa4b6395f | ~input) - ~input;
    }

    /**
     * Same union-minus-intersection form as mixDelta, so this returns input XOR mask.
     */
    public static int mixZeta(int input, int key, Inventory inventory, ClickPearl pearl) {
        int mask = 0x9f9b13a4 ^ 0x6140faa5 ^ 0xcb428574;
        return (input | mask) - (input & mask);
    }

    /**
     * Because | binds loosest, the whole constant chain is folded before ~input is ORed in. The
     * subtraction then reduces it to that constant AND input.
     */
    public static int mixEta(int input, int key, FriendUtils utils, ElytraHelper helper) {
        return ((-1855554183 * -1211718031 | 0x392b8ff0) ^ 0xa8f12d04 ^ 0x88f05a90 | ~input) - ~input;
    }

    /**
     * Here & binds tighter than ^, so input is XORed with the ANDed pair of constants. As in
     * mixAlpha, the result is key OR that value.
     */
    public static int mixTheta(int input, int key, TexturePipeline pipeline, Vector vector) {
        return key + ((input ^ 0x8a43c5a7 & 0x89b7cceb) & ~key);
    }

    /**
     * A bit survives the union only if it is also outside the intersection, which is the XOR
     * definition. The result is input XOR mask; for example, 0b1100 and 0b1010 give 0b0110.
     */
    public static int mixIota(int input, int key, SeeInvisible invisible, Font font) {
        int mask = (0xa58be329 ^ 0x33419798 | 0xe22c68f0) & 0x29ea0c24 ^ 0x4936429;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * The OR with ~input applies only after the whole parenthesised constant is built. The result
     * is that constant AND input.
     */
    public static int mixKappa(int input, int key, Paginator paginator, ChatEvent event) {
        return ((0xd6265638 ^ 0x12ce054c ^ 0x6004a15b | 0xa4a9c60d) ^ 0xb536872c | ~input) - ~input;
    }

    /**
     * The XOR of three constants is masked before it is XORed with input. The add-with-~key form
     * then gives key OR the result.
     */
    public static int mixLambda(int input, int key, Render3D render, ConfigNotificationRenderer renderer) {
        return key + ((input ^ (0x7cdc14d0 ^ 0xdb5329f5 ^ 0x3209bf01) & 0x9bf345fc) & ~key);
    }

    /**
     * Same key-OR form as mixAlpha, applied to input XOR a single folded constant.
     */
    public static int mixMu(int input, int key, ModuleBuilder builder, AutoTool tool) {
        return key + ((input ^ (0x19a9a079 & 0xc7bad6dc ^ 0xa60913e7)) & ~key);
    }

    /**
     * Reduces to the folded constant AND input, by the same borrow-free subtraction as mixBeta.
     */
    public static int mixNu(int input, int key, KeyboardMixin mixin, StageHandler handler) {
        return (0xc1a29d2b ^ 0x797520e2 ^ 0xb65ee4d0 | ~input) - ~input;
    }

    /**
     * Removing ~mask from (key OR ~mask) leaves key AND mask, that is key AND (input XOR
     * constant). For example, key 0b0110 and mask 0b0011 give 0b0010.
     */
    public static int mixXi(int input, int key, SwingDurationEvent event, CustomItem item) {
        int mask = input ^ (0x9a3100f1 ^ 0x65801dbd | 0x99e6516c);
        return (key | ~mask) - ~mask;
    }

    /**
     * The product wraps to 32 bits first. The result is key OR (input XOR that product).
     */
    public static int mixOmicron(int input, int key, Ambience ambience, WorldLoadEvent event) {
        return key + ((input ^ -1373568236 * 1159161490) & ~key);
    }

    /**
     * Setting a bit when it is in mask but not in key, or in key but not in mask, is XOR. The
     * result is input XOR constant XOR key.
     */
    public static int mixPi(int input, int key, KrushProvider provider, CategoryRenderer renderer) {
        int mask = input ^ (0x13df4d83 | 0xc66616eb);
        return mask & ~key | key & ~mask;
    }

    /**
     * Constant AND input, via the borrow-free subtraction of ~input.
     */
    public static int mixRho(int input, int key, SwapSettings settings, AutoBuyCommand command) {
        return (0x3bc8812e & 0xd0816c59 ^ 0xb8731dd | ~input) - ~input;
    }

    /**
     * Multiplication binds tightest, then the ANDs, then the XOR. The folded value is ANDed with
     * input through the subtraction form.
     */
    public static int mixSigma(int input, int key, ConfigHeaderRenderer renderer, CameraSettings settings) {
        return (-1113949274 * 133819419 & 0xf2acd0c7 & 0xc3c0b594 ^ 0x1b4db964 | ~input) - ~input;
    }

    /**
     * Returns input XOR mask by the union-minus-intersection identity.
     */
    public static int mixTau(int input, int key, Esp esp, ViewModel model) {
        int mask = 0xf68f3683 & 0xf73a15b3 ^ 0xc6763626;
        return (input | mask) - (input & mask);
    }

    /**
     * Mask OR input, through the carry-free addition used in mixGamma.
     */
    public static int mixUpsilon(int input, int key, Watermark watermark, SetScreenEvent event) {
        int mask = (0x86d0573f & 0x101ca44a | 0xb9b55868) & 0xd97d84e1 ^ 0x916ac48e;
        return mask + (input & ~mask);
    }

    /**
     * Key AND (input XOR constant), as in mixXi.
     */
    public static int mixPhi(int input, int key, GenericContainerScreenMixin mixin, Simulation simulation) {
        int mask = input ^ (540521406 * 765030602 | 0x7f8ce507 | 0x815fc28e);
        return (key | ~mask) - ~mask;
    }

    /**
     * The four ORed constants fold to one value before the XOR with input. The result is key AND
     * (input XOR that value).
     */
    public static int mixChi(int input, int key, ServerHelper helper, GameRendererMixin mixin) {
        int mask = input ^ (0xe229b976 | 0x5adbe43e | 0x1a80487c | 0xd2ff6976);
        return (key | ~mask) - ~mask;
    }

    /**
     * Union minus intersection of mask and key is their XOR. The result is input XOR constant XOR
     * key.
     */
    public static int mixPsi(int input, int key, MathAngle angle, ConfigCreateBoxRenderer renderer) {
        int mask = input ^ (0x749ddcd2 ^ 0x53a7d999);
        return (mask | key) - (mask & key);
    }

    /**
     * Key OR (input XOR wrapped product), as in mixOmicron.
     */
    public static int mixOmega(int input, int key, IClientWorld world, TaskPriority priority) {
        return key + ((input ^ (0x1638175d ^ 0x888b3b31) * 1902807577) & ~key);
    }

    /**
     * The & binds before the ^, so input is XORed with the masked constant first. Then mask XOR
     * key is formed as in mixPi.
     */
    public static int mixFirst(int input, int key, EventHandler handler, ConfigCreateBoxRenderer renderer) {
        int mask = input ^ (0x29e2fd29 ^ 0xce14148e) & 0x4b65d19c;
        return mask & ~key | key & ~mask;
    }

    /**
     * Folded XOR chain AND input.
     */
    public static int mixSecond(int input, int key, MultiSelectComponent component, SwimmingEvent event) {
        return (0x39d26270 ^ 0x719c2842 ^ 0x4ca8833d | ~input) - ~input;
    }

    /**
     * Wrapped product XOR constant, then ANDed with input by the subtraction form.
     */
    public static int mixThird(int input, int key, BlockESPCommand command, WindowStyle style) {
        return ((0x5a32a62e ^ 0x6e72ff89) * -1341226691 ^ 0xa651add3 | ~input) - ~input;
    }

    /**
     * Constant AND input.
     */
    public static int mixFourth(int input, int key, UserProfile$processor profileProcessor, FrameRateCounter counter) {
        return (0x267b4d4b ^ 0x634dcb33 ^ 0x7d8c2192 | ~input) - ~input;
    }

    /**
     * Constant AND input. The inner AND and XOR fold before the multiplication wraps.
     */
    public static int mixFifth(int input, int key, EaseInOutQuad quad, IClientWorld world) {
        return ((0xe2ace0a6 & 0x7f69d917 ^ 0xfb4b16f9) * -1872389899 ^ 0x6e6b1074 | ~input) - ~input;
    }

    /**
     * The & binds tighter than ^, so input is XORed with the masked constant. The subtraction then
     * keeps only key AND that result.
     */
    public static int mixSixth(int input, int key, Proxy$ProxyType type, Initialization initialization) {
        int mask = input ^ (1619416785 * -1338630446 | 0x1ea2b009) & 0x4c2f6765;
        return (key | ~mask) - ~mask;
    }

    /**
     * Constant AND input.
     */
    public static int mixSeventh(int input, int key, CreativeInventoryScreenAccessor accessor, AutoBuyableItem item) {
        return (0x69091d4b ^ 0x68e65477 ^ 0x1e510870 | ~input) - ~input;
    }

    /**
     * Constant AND input.
     */
    public static int mixEighth(int input, int key, FriendCommand command, ClickGui gui) {
        return (714185937 * -383501515 ^ 0xdef1a6e6 ^ 0x7041fb92 | ~input) - ~input;
    }

    /**
     * Constant AND input.
     */
    public static int mixNinth(int input, int key, Proxy$ProxyType type, StatusEffectFogModifierMixin mixin) {
        return ((0xc844b1d ^ 0xb644b69c) & 0x581430ce & 0x62646b5a ^ 0x2ce1bb3a | ~input) - ~input;
    }

    /**
     * Input XOR mask, by the same form as mixIota.
     */
    public static int mixTenth(int input, int key, AutoGApple apple, MathUtils utils) {
        int mask = 0xf9190e5a ^ 0xdb11654d ^ 0x283354c2;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * The triple product wraps before the two XORs. The result is that value AND input.
     */
    public static int mixEleventh(int input, int key, AutoBuyConfig$ItemConfig config, Event3D event) {
        return (-230333841 * 1613419718 * -1397119298 ^ 0x6ff507b0 ^ 0x4cc5c279 | ~input) - ~input;
    }

    /**
     * The multiplication binds tighter than the XOR. The result is key AND (input XOR wrapped
     * product).
     */
    public static int mixTwelfth(int input, int key, CameraEvent event, Particle$ParticleType type) {
        int mask = input ^ 1115760325 * 1992471160;
        return (key | ~mask) - ~mask;
    }

    /**
     * The & binds before the ^. The result is key OR (input XOR the masked constant).
     */
    public static int mixThirteenth(int input, int key, EventListener listener, ClientPlayerEntityMixin mixin) {
        return key + ((input ^ 0xf17a590d & 0x718aed89) & ~key);
    }

    /**
     * Key OR (input XOR folded constant).
     */
    public static int mixFourteenth(int input, int key, CustomItem item, StopWatch watch) {
        return key + ((input ^ (-266125354 * 1465241494 ^ 0xb6e10f49 ^ 0x8ee29df2)) & ~key);
    }

    /**
     * Input XOR mask.
     */
    public static int mixFifteenth(int input, int key, TextSetting setting, MaceState$Stage stage) {
        int mask = (0xa32df1e0 & 0x21d1751a) * -610455397 ^ 0x9210e0e3;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * Constant AND input.
     */
    public static int mixSixteenth(int input, int key, MaskDiffPipeline pipeline, InGameHudMixin mixin) {
        return ((2046092190 * -1408836994 | 0xa9b263de) & 0xcb198a07 ^ 0x81b0eb51 | ~input) - ~input;
    }

    /**
     * Input XOR mask.
     */
    public static int mixSeventeenth(int input, int key, AutoTool tool, Component component) {
        int mask = 0xc5c71d89 ^ 0x132d9abb ^ 0xedbd8f8f;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * Mask OR input.
     */
    public static int mixEighteenth(int input, int key, Event event, Particle particle) {
        int mask = (0xc477e69b | 0x89c4829b) ^ 0xc5e94cfc;
        return mask + (input & ~mask);
    }

    /**
     * Input XOR mask, where mask is a wrapped triple product XOR a constant.
     */
    public static int mixNineteenth(int input, int key, AvatarRenderer renderer, OutlinePipeline pipeline) {
        int mask = -359120050 * -662764914 * -1289900339 ^ 0x49e6f369;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * Mask OR input, by the disjoint-bit addition.
     */
    public static int mixTwentieth(int input, int key, RotationUpdateEvent event, Inventory inventory) {
        int mask = (0xd8c8bfb0 | 0xaf5cbeb0) * 779873160 ^ 0x27c28cdb ^ 0x4cb3f034;
        return mask + (input & ~mask);
    }

    /**
     * Constant AND input.
     */
    public static int mixTwentyFirst(int input, int key, AutoBuyCommand command, ModuleComponent component) {
        return ((0x57d18e11 ^ 0xffca880d) & 0x7764f034 ^ 0x19fe10d8 | ~input) - ~input;
    }

    /**
     * Keeps input's bits outside mask plus mask's bits outside input, which is input XOR mask.
     */
    public static int mixTwentySecond(int input, int key, InventoryUtils utils, FriendConfig config) {
        int mask = 0xadda1f8b & 0xa502ea8c ^ 0xa08b7f19;
        return input & ~mask | mask & ~input;
    }

    /**
     * Input XOR mask.
     */
    public static int mixTwentyThird(int input, int key, Watermark watermark, DeathScreenEvent event) {
        int mask = (0x4cfe663f | 0x3bd0c0a5) ^ 0x43812855;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * Constant AND input.
     */
    public static int mixTwentyFourth(int input, int key, TargetHud hud, InGameOverlayRendererMixin mixin) {
        return (0x750242de & 0x3a66be21 & 0xe72844de ^ 0x9000cb6 | ~input) - ~input;
    }

    /**
     * Mask OR input.
     */
    public static int mixTwentyFifth(int input, int key, StaffConfig config, ProxyServer server) {
        int mask = -1276720333 * -1579004116 ^ 0xba944b7c;
        return mask + (input & ~mask);
    }

    /**
     * Key OR (input XOR the ORed constants).
     */
    public static int mixTwentySixth(int input, int key, SettingsPanelRenderer renderer, ModuleListRenderer listRenderer) {
        return key + ((input ^ (0xe626444e | 0xe761ba2a | 0xe892b06f)) & ~key);
    }

    /**
     * Mask OR input.
     */
    public static int mixTwentySeventh(int input, int key, ChatInputSuggestorMixin mixin, Spider spider) {
        int mask = -866313042 * -746049540 * -2124050169 ^ 0xecde5ae2 ^ 0x1c5c987c;
        return mask + (input & ~mask);
    }

    /**
     * Mask OR input.
     */
    public static int mixTwentyEighth(int input, int key, MouseMixin mixin, Particle3D$GlowMode mode) {
        int mask = (0x936504b8 & 0x4b0bebb1) * 577843459 & 0xf13c58c4 ^ 0xecb45f67;
        return mask + (input & ~mask);
    }

    /**
     * Input XOR mask.
     */
    public static int mixTwentyNinth(int input, int key, PacketEvent event, ChestStealer stealer) {
        int mask = (0xd854110e | 0xb17fdbcb) ^ 0xebb7fe9d;
        return (input | mask) - (input & mask);
    }

    public static int mixThirtieth(int input, int key, AutoRespawn respawn, ConfigHeaderRenderer renderer) {
        // Without parentheses, & binds before ^, so input is XORed with the ANDed constants.
        int mask = input ^ 0xc402d960 & 0x9298bbf5;
        // Key AND mask.
        return (key | ~mask) - ~mask;
    }

    /**
     * Key OR (input XOR folded constant).
     */
    public static int mixThirtyFirst(int input, int key, KeyboardInputMixin mixin, Fonts fonts) {
        return key + ((input ^ ((0x2889bfd1 ^ 0xc22202f2) & 0x63404433 | 0x1a70693b)) & ~key);
    }

    /**
     * Key AND (input XOR folded constant).
     */
    public static int mixThirtySecond(int input, int key, HotbarItemRenderEvent event, ModuleCategory category) {
        int mask = input ^ (-1856068504 * 373629660 * -448161379 ^ 0x6cf1f064);
        return (key | ~mask) - ~mask;
    }

    /**
     * Key AND (input XOR folded constant).
     */
    public static int mixThirtyThird(int input, int key, WaveCapesConfigOverride override, AutoBuy buy) {
        int mask = input ^ (0x74179d & 0xdfd6185e | 0x7f2f5ad1);
        return (key | ~mask) - ~mask;
    }

    /**
     * Input XOR constant XOR key, by the same form as mixPsi.
     */
    public static int mixThirtyFourth(int input, int key, Setting setting, ClientConnectionAccessor accessor) {
        int mask = input ^ (210519503 * 492487642 | 0x59d3e13b);
        return (mask | key) - (mask & key);
    }

    /**
     * Constant AND input.
     */
    public static int mixThirtyFifth(int input, int key, ArcOutline2D arc, InOutCirc circ) {
        return ((0xdf969113 | 0xd6e756ab) ^ 0xf2242702 | ~input) - ~input;
    }

    /**
     * The & binds before the ^. The result is key OR (input XOR masked constant).
     */
    public static int mixThirtySixth(int input, int key, Direction direction, GameLeftEvent event) {
        return key + ((input ^ 0x5ee0d979 & 0x7e2d2a6b) & ~key);
    }

    /**
     * Input XOR mask.
     */
    public static int mixThirtySeventh(int input, int key, AutoGApple apple, Arrows arrows) {
        int mask = 0xe0d1dde6 ^ 0x62eeab65 ^ 0x3c813043 ^ 0x8be6a9d6;
        return (input | mask) & (~mask | ~input);
    }

    /**
     * Constant AND input.
     */
    public static int mixThirtyEighth(int input, int key, ConfigsRenderer renderer, InGameOverlayRendererMixin mixin) {
        return ((0xc88a4786 | 0x3e7bd3fc | 0xf4a62a44) ^ 0xb9c2a2e8 ^ 0x64353ba9 | ~input) - ~input;
    }

    /**
     * Key AND (input XOR masked constant).
     */
    public static int mixThirtyNinth(int input, int key, KeyboardInputMixin mixin, GenericContainerScreenMixin containerMixin) {
        int mask = input ^ (0x670e2769 ^ 0x49f639d2) & 0x7bea5a56;
        return (key | ~mask) - ~mask;
    }

    /**
     * Key AND (input XOR wrapped product).
     */
    public static int mixFortieth(int input, int key, SeeInvisible invisible, AntiBot bot) {
        int mask = input ^ (0x6fc592f6 ^ 0xb042be9f) * -753252303 * -814081896;
        return (key | ~mask) - ~mask;
    }

    /**
     * Key AND (input XOR ORed constants).
     */
    public static int mixFortyFirst(int input, int key, HitEffect effect, TaskProcessor$Task task) {
        int mask = input ^ (0x6c7d8379 | 0x95a6f106 | 0x4d1df742);
        return (key | ~mask) - ~mask;
    }

    /**
     * Input XOR mask, by the same form as mixTwentySecond.
     */
    public static int mixFortySecond(int input, int key, ModuleToggleEvent event, HeartbeatManager manager) {
        int mask = (-841118120 * -1753598964 | 0x56b4b9c1) & 0x9c954e10 ^ 0x2f8f3f98;
        return input & ~mask | mask & ~input;
    }

}
