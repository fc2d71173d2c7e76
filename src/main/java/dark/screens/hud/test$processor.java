/*
 * Static int mixers that each fold literal constants into one fixed mask, call it K, and combine
 * it with state and, in some methods, seed. Each return expression is an add, subtract or and/or
 * form that equals a single AND, OR or XOR. The added parts never share a set bit, so no carry
 * occurs, and the identities stay exact even where the constant products overflow and wrap. Every
 * method is static, reads no fields and calls no other method here, so any call order gives the
 * same results.
 */
package dark.screens.hud;

import antidaunleak.api.annotation.MainClass;
import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.IMinecraft;
import dark.command.Command;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.HelpCommand;
import dark.command.impl.PrefixCommand;
import dark.command.impl.StaffCommand;
import dark.command.impl.WayCommand;
import dark.events.api.events.Cancellable;
import dark.events.api.events.Typed;
import dark.events.api.events.callables.EventCancellable;
import dark.events.api.events.callables.EventTyped;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.api.types.EventType;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.SetScreenEvent;
import dark.events.impl.TickEvent;
import dark.manager.Manager;
import dark.mixin.ClientPlayerInteractionManagerMixin;
import dark.mixin.EntityMixin;
import dark.mixin.GameRendererMixin;
import dark.mixin.HandledScreenMixin;
import dark.mixin.IClientPlayerInteractionManager;
import dark.mixin.ItemGroupsAccessor;
import dark.mixin.KeyboardInputMixin;
import dark.mixin.KeyboardMixin;
import dark.mixin.LivingEntityMixin;
import dark.mixin.LivingEntityRendererMixin;
import dark.mixin.PlayerEntityMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.MaceTarget$1$processor;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.macetarget.flight.FlightController;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.AutoLeave;
import dark.modules.impl.misc.ElytraHelper$FireworkPhase$processor;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction$processor;
import dark.modules.impl.misc.autoparser.AutoParser$ParserState$processor;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.player.NoFallDamage;
import dark.modules.impl.player.NoPush$1$processor;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.SeeInvisible$processor;
import dark.modules.impl.render.SwingAnimation;
import dark.modules.impl.render.chinahat.ChinaHatFeatureRenderer;
import dark.modules.impl.render.particles.Particle3D;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.DuplicateModuleException;
import dark.modules.module.DuplicateModuleException$processor;
import dark.modules.module.ModuleRepository;
import dark.modules.module.setting.Setting$processor;
import dark.modules.module.setting.SettingRepository;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.GroupSetting;
import dark.modules.module.setting.implement.SelectSetting$processor;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.impl.DragHandler;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer$processor;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager$processor;
import dark.screens.clickgui.impl.autobuy.originalitems.SphereProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.TalismanProvider;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;
import dark.screens.clickgui.impl.autobuy.util.KrushProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent$processor;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer$processor;
import dark.screens.clickgui.impl.background.render.CategoryRenderer;
import dark.screens.clickgui.impl.background.render.CategoryRenderer$processor;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.screens.clickgui.impl.settingsrender.CheckboxComponent$processor;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.SliderComponent$processor;
import dark.util.ColorUtil$IntColor;
import dark.util.Instance;
import dark.util.animations.Decelerate;
import dark.util.animations.SmoothAnimation;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.interfaces.AbstractComponent;
import dark.util.interfaces.Component;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.math.TaskProcessor;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.modules.esp.RwPrefix;
import dark.util.network.NetworkUtility;
import dark.util.render.font.FontAtlas;
import dark.util.render.font.FontRenderer;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.RectPipeline;
import dark.util.render.shader.Scissor;

// Bit-mixing helpers that derive fixed integer values from their integer arguments.
public class test$processor {
    /**
     * Returns state & K: for any x and y, (x | y) - y equals x & ~y, and here y is ~state, so the
     * subtraction removes exactly the bits of ~state; e.g. K bits 1010 and state 0110 give 0010.
     */
    public static int mixBitsNJ(int state, int seed, GroupSetting shadowOwner, DuplicateModuleException$processor self){
        return ((1309884275 * -1928355302 ^ 0x4c526d11) & 0x201cb80b ^ 0x238fb453 | ~state) - ~state;
    }
    /**
     * Returns seed | (state ^ K): the masked term has no bit in common with seed, so adding it
     * sets bits just as OR would, with no carry.
     */
    public static int mixBitsNK(int state, int seed, AutoDuel shadowOwner, MouseRotationEvent self){
        return seed + ((state ^ (2088418118 * -265383974 & 0x98198966 | 0xa049663b)) & ~seed);
    }
    public static int mixBitsNL(int state, int seed, IClientPlayerInteractionManager shadowOwner, SliderComponent$processor self){
        // The XOR in the return, written as state & ~key | key & ~state, flips the bits of state
        // where key is set; e.g. state 1100, key 1010 gives 0110.
        int key = (0x4d1f97b2 & 0x61137fc7 ^ 0xae2641c) * 1675060255 ^ 0xa5ca8c8c;
        return state & ~key | key & ~state;
    }
    public static int mixBitsNM(int state, int seed, RwPrefix shadowOwner, KeyboardMixin self){
        // key is state ^ K, and (seed | ~key) - ~key equals seed & key, so the result keeps only
        // the seed bits where state and K differ.
        int key = state ^ (-250149535 * 1686586075 | 0x256bd9fe) * 827297349;
        return (seed | ~key) - ~key;
    }
    public static int mixBitsNN(int state, int seed, NoEntityTrace shadowOwner, Decelerate self){
        // key + (state & ~key) equals state | key, because the added part only holds bits missing
        // from key.
        int key = 0x9f317d7f ^ 0x852ee33b ^ 0xd29a2727 ^ 0xeadf81aa;
        return key + (state & ~key);
    }
    public static int mixBitsNO(int state, int seed, ItemRegistry shadowOwner, AutoPotion self){
        // Same OR form as mixBitsNN: the result is state | key for this method's folded constant.
        int key = 0xbb8cbac1 & 0xdb2a93c0 ^ 0x92e98e78;
        return key + (state & ~key);
    }
    public static int mixBitsNP(int state, int seed, HandledScreenMixin shadowOwner, CoolDowns$CoolDownInfo$processor self){
        // Java's * binds tighter than ^, so the constant is the AND of two literals times a third;
        // the result is seed | (state ^ K).
        return seed + ((state ^ (0x263728c5 & 0xaa6ad068) * -1977965263) & ~seed);
    }
    public static int mixBitsNQ(int state, int seed, RotateConstructor shadowOwner, FontAtlas self){
        // (state | key) - (state & key) equals state ^ key: the bits set in both are counted in
        // both terms and cancel; e.g. 1100 and 1010 give 1110 - 1000 = 0110.
        int key = 1618927950 * 1488868712 ^ 0x7b1b134c;
        return (state | key) - (state & key);
    }
    public static int mixBitsNR(int state, int seed, ModuleComponent shadowOwner, Command self){
        // Returns seed & (state ^ K) by the same (seed | ~key) - ~key form used in mixBitsNM.
        int key = state ^ (0x7b1a4ee3 & 0x563d7d12 ^ 0x1bf8d8f3) * -1483939242;
        return (seed | ~key) - ~key;
    }
    public static int mixBitsNS(int state, int seed, ModuleBindHandler shadowOwner, EntitySpawnEvent self){
        // ^ binds tighter than |, so the literals inside the parentheses fold first; the result is
        // seed & (state ^ K).
        int key = state ^ (0xa0401cb4 ^ 0x2d4acdb0 | 0x2e73f0ad);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsNT(int state, int seed, ChinaHatFeatureRenderer shadowOwner, AccountRenderer self){
        // (key | seed) & (~seed | ~key) keeps the bits set in exactly one of key and seed, so the
        // result is state ^ K ^ seed.
        int key = state ^ (0x8cf99179 | 0xfb65d8fe);
        return (key | seed) & (~seed | ~key);
    }
    public static int mixBitsNU(int state, int seed, MaceState$Stage shadowOwner, Aura self){
        // The constant product wraps in int arithmetic before the OR and XOR are applied; the
        // result is state | key.
        int key = (1013031013 * -1468630445 | 0xb42a0d3d) ^ 0xc5282a4b;
        return key + (state & ~key);
    }
    public static int mixBitsNV(int state, int seed, SmoothAnimation shadowOwner, DuplicateModuleException$processor self){
        // Returns seed | (state ^ K); for example seed 0001 with state ^ K = 0110 gives 0111.
        return seed + ((state ^ (0x6332fd4 | 0x11386aa0)) & ~seed);
    }
    public static int mixBitsNW(int state, int seed, IMinecraft shadowOwner, AbstractComponent self){
        // The wrapped product becomes K; the sum then equals seed | (state ^ K), with no carry.
        return seed + ((state ^ ((0x84a66b9d | 0x5efb12e6) ^ 0x10883563) * -1911511496) & ~seed);
    }
    public static int mixBitsNX(int state, int seed, ConfigListRenderer shadowOwner, LivingEntityMixin self){
        // (state | key) & (~key | ~state) keeps the bits that differ between state and key, so the
        // result is state ^ key.
        int key = (0xdd6783fd | 0xd462116b | 0x2fb4b25a) ^ 0xfa8511ab;
        return (state | key) & (~key | ~state);
    }
    public static int mixBitsNY(int state, int seed, KrushItem shadowOwner, LivingEntityMixin self){
        // Returns state ^ key in the and-not form; seed is not part of the expression.
        int key = (0x71ebe9ca | 0x7e3ea3f5) * 902850919 ^ 0x2e2ba2b8;
        return state & ~key | key & ~state;
    }
    public static int mixBitsNZ(int state, int seed, EventCancellable shadowOwner, CategoryRenderer$processor self){
        // The constant is built from ORs, a wrapping multiply and an XOR; the result is state |
        // key.
        int key = ((0x6eb2c186 | 0xc29939b5) * 1042343550 | 0x8a5bae81) ^ 0xfc46cc09;
        return key + (state & ~key);
    }
    public static int mixBitsOa(int state, int seed, EventType shadowOwner, MainClass self){
        // & binds tighter than ^ here, so K folds from the AND first; the result is seed & (state
        // ^ K).
        int key = state ^ (0x9acade3d & 0x312287b ^ 0x69d6a854);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOb(int state, int seed, ConfigHeaderRenderer$processor shadowOwner, DiscountSliderWidget self){
        // Returns state | key; e.g. key 1000 and state 0011 give 1011.
        int key = ((0x21292ca4 | 0x16daac14) * 14404616 | 0x39947220) ^ 0x3b6ac18c;
        return key + (state & ~key);
    }
    public static int mixBitsOc(int state, int seed, BlockESPCommand shadowOwner, TickEvent self){
        // Java's * binds tighter than ^, so state is XORed with the wrapped product; the result is
        // seed & (state ^ K).
        int key = state ^ 365964344 * 128038045;
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOd(int state, int seed, Scissor shadowOwner, ItemGroupsAccessor self){
        // Four literals are multiplied with wrapping and then XORed to form key; the result is
        // state ^ key.
        int key = 125352590 * 1574686929 * 432145843 * 1206126039 ^ 0xef789028;
        return state & ~key | key & ~state;
    }
    public static int mixBitsOe(int state, int seed, Native shadowOwner, StaffCommand self){
        // * binds first, then &, then ^, folding one mask; the result is state ^ key.
        int key = -1752575586 * -1105585853 & 0xfb294007 ^ 0xbe49a06e;
        return (state | key) & (~key | ~state);
    }
    public static int mixBitsOf(int state, int seed, SettingRepository shadowOwner, EventTyped self){
        // & binds tighter than ^, so state is XORed with the AND of the two literals; the result
        // is seed ^ state ^ K.
        int key = state ^ 0x400eff98 & 0xf51da9df;
        return (key | seed) & (~seed | ~key);
    }
    public static int mixBitsOg(int state, int seed, IClientPlayerInteractionManager shadowOwner, Particle3D$GlowMode self){
        // Everything left of | ~state is constant, so by the (x | y) - y identity the result is
        // state & K.
        return ((0x7a8e8ec5 & 0xe4ac80e7) * 1528514306 & 0xf21fbab ^ 0x48ebad1 | ~state) - ~state;
    }
    public static int mixBitsOh(int state, int seed, Watermark shadowOwner, AntiBot self){
        // Returns state & K; e.g. K bits 0110 and state 1100 give 0100.
        return (-1050476757 * 1892440575 & 0x30854476 ^ 0x2a618793 | ~state) - ~state;
    }
    public static int mixBitsOi(int state, int seed, Scissor shadowOwner, ClientPlayerInteractionManagerMixin self){
        // The XOR chain is ANDed and XORed again to form key; the result is state | key.
        int key = (0x8e64d9f7 ^ 0xd3d0b0e7 ^ 0x4c9a5907) & 0x5d93097c ^ 0x25019252;
        return key + (state & ~key);
    }
    public static int mixBitsOj(int state, int seed, ItemPhysic.processor shadowOwner, SetScreenEvent self){
        // Returns seed & (state ^ K), where K is the OR of the two literals.
        int key = state ^ (0x57e5bd39 | 0x75bb2261);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOk(int state, int seed, FriendConfig shadowOwner, AutoBuyManager$processor self){
        // The ANDed, multiplied and XORed literals form K; the result is state & K.
        return (((0xb8c52d21 | 0xb31dca03) & 0x88ee2fa6) * 991782981 ^ 0xd4c3ece9 | ~state) - ~state;
    }
    public static int mixBitsOl(int state, int seed, ShiftTap shadowOwner, TargetStrafe self){
        // Returns state | key, where key is the OR of two literals XORed with a third.
        int key = (0x4d259db0 | 0x64e134bd) ^ 0x73194c80;
        return key + (state & ~key);
    }
    public static int mixBitsOm(int state, int seed, NoPush$1$processor shadowOwner, MaceTarget$1$processor self){
        // * binds tighter than &, which binds tighter than ^, so key folds in that order; the
        // result is state ^ key.
        int key = (0xba4c609b ^ 0xf9999419) * 1048547680 & 0x6682d57f ^ 0x7edc6f8e;
        return (state | key) & (~key | ~state);
    }
    public static int mixBitsOn(int state, int seed, GlassHands$processor shadowOwner, ServerRPSpoofer$ResourcePackAction$processor self){
        // The wrapped product XOR a literal forms K; the result is seed | (state ^ K).
        return seed + ((state ^ (-1526576025 * 2105834434 ^ 0xea816ba1)) & ~seed);
    }
    public static int mixBitsOo(int state, int seed, TextFactoryEvent shadowOwner, HeartbeatManager self){
        // Returns state ^ key via the and/or form shown in mixBitsNX.
        int key = 2057613561 * 1079364428 ^ 0x36895b93;
        return (state | key) & (~key | ~state);
    }
    public static int mixBitsOp(int state, int seed, Aura shadowOwner, ModuleRepository self){
        // The difference of the OR and the AND removes the bits set in both, so the result is
        // state ^ key.
        int key = (0x436f2d05 ^ 0x34d16208) * -92110411 ^ 0x4b087bfb;
        return (state | key) - (state & key);
    }
    public static int mixBitsOq(int state, int seed, BackgroundComponent$processor shadowOwner, Particle3D self){
        // The three-way OR is masked and XORed into K; the result is state & K.
        return ((0xb8c767ba | 0x6db5914b | 0x71564933) & 0xa789fdca ^ 0xa0f6ac90 | ~state) - ~state;
    }
    public static int mixBitsOr(int state, int seed, AutoParser$ParserState$processor shadowOwner, Manager self){
        // The constant side folds the product and two XORs; the result is state & K.
        return ((0x2eedaf1b | 0xc6d23f39) * 1877783991 ^ 0x1b773b9f ^ 0xa6597658 | ~state) - ~state;
    }
    public static int mixBitsOs(int state, int seed, KeyboardInputMixin shadowOwner, CheckboxComponent$processor self){
        // Returns state | key; the multiply wraps before the XOR.
        int key = (0x3c90f7a3 & 0xea47079e) * -2062596376 ^ 0x1778d502;
        return key + (state & ~key);
    }
    public static int mixBitsOt(int state, int seed, GameRendererMixin shadowOwner, AutoBuyConfig self){
        // & binds tighter than |, so the first AND folds before the OR and XOR; the result is
        // state & K.
        return ((0xfe3d4de9 & 0x430b408f | 0x8869ff5c) ^ 0xeace2413 | ~state) - ~state;
    }
    public static int mixBitsOu(int state, int seed, NoFallDamage shadowOwner, ModuleToggleEvent self){
        // The AND folds first, then the two ORs form K; the result is seed & (state ^ K).
        int key = state ^ (0xd9eab0e7 & 0x1f3bd88 | 0x13c9f8b1 | 0xbcf9874);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOv(int state, int seed, ColorSetting shadowOwner, AutoDuel self){
        // Returns state ^ key via the (state | key) - (state & key) form.
        int key = (0xee9f7f08 & 0x3618592b ^ 0xa767ac67) * -1769615977 ^ 0x566bf672;
        return (state | key) - (state & key);
    }
    public static int mixBitsOw(int state, int seed, Arc2D shadowOwner, PlayerEntityMixin self){
        // Returns state & K, where K is the OR of two literals XORed with a third.
        return ((0xc12c628f | 0x326d570b) ^ 0xf8180b03 | ~state) - ~state;
    }
    public static int mixBitsOx(int state, int seed, Native.Type shadowOwner, PrefixCommand self){
        // key folds from an OR chain and two XORs; the result is state ^ key.
        int key = (0x1e759087 | 0x7f72d73b | 0x15ed1f9b) ^ 0x3ea12a10 ^ 0x7f1d868b;
        return state & ~key | key & ~state;
    }
    public static int mixBitsOy(int state, int seed, CategoryRenderer shadowOwner, BoundingBoxControlEvent self){
        // * binds tighter than ^, so K is the masked literal times a constant; the result is seed
        // | (state ^ K).
        return seed + ((state ^ (0xbe70cd84 & 0xc03fcde0) * -383215627) & ~seed);
    }
    public static int mixBitsOz(int state, int seed, Potions shadowOwner, HeaderRenderer self){
        // Returns seed & (state ^ K), where K is the OR of two literals.
        int key = state ^ (0xc9e49d8 | 0xd30f0fcc);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOA(int state, int seed, MouseRotationEvent shadowOwner, NetworkUtility self){
        // & binds first, then ^, then |; the result is seed & (state ^ K).
        int key = state ^ (0xa21c70a0 & 0x10df8559 ^ 0x8a96435a | 0x8ed00f55);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOB(int state, int seed, AutoBuyRenderer$processor shadowOwner, InventoryMove self){
        // The parenthesised XOR is ANDed and then ORed into K; the result is seed & (state ^ K).
        int key = state ^ ((0xe8de422f ^ 0x7e180071) & 0x2078689e | 0xf1a79648);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOC(int state, int seed, HelpCommand shadowOwner, Component self){
        // * binds first, then &, then ^, so state is XORed with the masked product; the result is
        // seed | (state ^ K).
        return seed + ((state ^ 617669776 * 1608556131 & 0x8c22d805) & ~seed);
    }
    public static int mixBitsOD(int state, int seed, SwingAnimation shadowOwner, SphereProvider self){
        // Returns state & K, where K is the wrapped product XOR a literal.
        return (76754776 * -131004620 ^ 0x576a3ae7 | ~state) - ~state;
    }
    public static int mixBitsOE(int state, int seed, ElytraMotion shadowOwner, Angle$VecRotation self){
        // Returns seed | (state ^ K); for example seed 1000 with state ^ K = 1001 gives 1001.
        return seed + ((state ^ ((0xeae4f486 | 0x9e298394) ^ 0xf636b785)) & ~seed);
    }
    public static int mixBitsOF(int state, int seed, ItemGroupsAccessor shadowOwner, PacketEvent self){
        // The OR, AND and XOR fold into K; the result is state & K.
        return ((-741823518 * 1108431553 | 0xb89bb0ea) & 0x5412e728 ^ 0x12623f46 | ~state) - ~state;
    }
    public static int mixBitsOG(int state, int seed, DuplicateModuleException shadowOwner, TalismanProvider self){
        // & binds tighter than ^, so both ANDs fold before the XOR; the result is seed & (state ^
        // K).
        int key = state ^ 0xc3bfc514 & 0x5d67cc19 & 0x9ee0c99c;
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOH(int state, int seed, ColorComponent shadowOwner, ElytraMotion self){
        // Returns state ^ key, where key is the wrapped product XOR a literal.
        int key = 1469655661 * 1425137251 ^ 0x43d4005e;
        return (state | key) - (state & key);
    }
    public static int mixBitsOI(int state, int seed, AutoLeave shadowOwner, MathUtils self){
        // Returns state ^ key via the (state | key) & (~key | ~state) form.
        int key = (0xf6356198 | 0xa0de77c6) ^ 0xca1c8b93;
        return (state | key) & (~key | ~state);
    }
    public static int mixBitsOJ(int state, int seed, ColorUtil$IntColor shadowOwner, BackgroundComponent$processor self){
        // & binds tighter than ^, so state is XORed with the masked literal; the result is seed |
        // (state ^ K).
        return seed + ((state ^ 0xcc8c3dc & 0xa7a1f9f1) & ~seed);
    }
    public static int mixBitsOK(int state, int seed, KrushProvider shadowOwner, SelectSetting$processor self){
        // The multiply wraps before the OR; the sum equals seed | (state ^ K).
        return seed + ((state ^ ((0xd2a2e67d | 0x4ddaca8c) * -2006300527 | 0x56de63b3)) & ~seed);
    }
    public static int mixBitsOL(int state, int seed, Typed shadowOwner, BackgroundRenderer$processor self){
        // Returns state ^ key; e.g. state 0000 returns key unchanged.
        int key = (0x53ef0522 & 0x9d8384d4) * -1933079932 ^ 0xfe262e83;
        return state & ~key | key & ~state;
    }
    public static int mixBitsOM(int state, int seed, Instance shadowOwner, Setting$processor self){
        // * binds first, then & and ^; the result is state | key.
        int key = -466765357 * -272358674 & 0xb24606c5 ^ 0x14dae4eb;
        return key + (state & ~key);
    }
    public static int mixBitsON(int state, int seed, AutoGApple shadowOwner, InventoryUtils self){
        // key & ~seed | seed & ~key is the XOR of key and seed, so the result is state ^ K ^ seed.
        int key = state ^ (0x739a4ace | 0x3d5f6109);
        return key & ~seed | seed & ~key;
    }
    public static int mixBitsOO(int state, int seed, ParticleSpawner shadowOwner, Watermark self){
        // Returns seed | (state ^ K); with state ^ K = 0, the sum is seed itself.
        return seed + ((state ^ (-878995235 * 221978975 | 0x783f3d78)) & ~seed);
    }
    public static int mixBitsOP(int state, int seed, DuplicateModuleException$processor shadowOwner, TaskProcessor self){
        // The XOR chain is ORed to form K; the and-not form then gives state ^ K ^ seed.
        int key = state ^ (0x6a2cc60d ^ 0x2b3162ff ^ 0xbd3a63d7 | 0x9e800ba4);
        return key & ~seed | seed & ~key;
    }
    public static int mixBitsOQ(int state, int seed, LivingEntityRendererMixin shadowOwner, ElytraTarget$processor self){
        // Returns state & K, where K is the OR of two literals XORed with a third.
        return ((0xe6e0a838 | 0x4b2d91b3) ^ 0xc3e8326b | ~state) - ~state;
    }
    public static int mixBitsOR(int state, int seed, EntityMixin shadowOwner, FlightController self){
        // * binds tighter than ^, so state is XORed with the wrapped product; (key | seed) - (key
        // & seed) then gives state ^ K ^ seed.
        int key = state ^ (0x62a4b168 | 0x20f6bb61) * -453878330;
        return (key | seed) - (key & seed);
    }
    public static int mixBitsOS(int state, int seed, FontRenderer shadowOwner, CustomItem self){
        // Four literals are XORed into key; the result is state ^ key.
        int key = 0x42d12fb3 ^ 0xea9c7541 ^ 0x909d10c ^ 0xaeb8f864;
        return state & ~key | key & ~state;
    }
    public static int mixBitsOT(int state, int seed, RaycastAngle shadowOwner, BlockESPConfig self){
        // Returns state ^ K ^ seed by the OR-minus-AND form.
        int key = state ^ (0xd0a0bdf4 | 0x21bbb47c);
        return (key | seed) - (key & seed);
    }
    public static int mixBitsOU(int state, int seed, WayCommand shadowOwner, Cancellable self){
        // * binds tighter than ^, so K is the masked literal times a constant; the result is seed
        // & (state ^ K).
        int key = state ^ (0x1ae7d153 & 0x6e98867) * -566724578;
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOV(int state, int seed, MaceState$Stage shadowOwner, DragHandler self){
        // Returns state ^ key, where key is the wrapped product XOR a literal.
        int key = -1021203929 * -1877685182 ^ 0x6f581aa2;
        return state & ~key | key & ~state;
    }
    public static int mixBitsOW(int state, int seed, ElytraHelper$FireworkPhase$processor shadowOwner, SeeInvisible$processor self){
        // Returns seed & (state ^ K), where K is the OR of two literals.
        int key = state ^ (0x8c7de704 | 0xd182d02d);
        return (seed | ~key) - ~key;
    }
    public static int mixBitsOX(int state, int seed, CoolDowns shadowOwner, Angle$VecRotation self){
        // & binds tighter than ^, so the AND folds first; the result is state | key.
        int key = 0x53581251 & 0x15f87e37 ^ 0xb6707d;
        return key + (state & ~key);
    }
    public static int mixBitsOY(int state, int seed, Angle shadowOwner, RectPipeline self){
        // The inner product is ORed and multiplied again with wrapping; the result is state ^ K ^
        // seed.
        int key = state ^ (297939904 * -958759790 | 0xbe881974) * 1912766962;
        return (key | seed) - (key & seed);
    }
    public static int mixBitsOZ(int state, int seed, Cancellable shadowOwner, AutoLeave self){
        // * binds tighter than ^, so state is XORed with the wrapped product; the result is state
        // ^ K ^ seed.
        int key = state ^ -1662872577 * 413784834;
        return (key | seed) - (key & seed);
    }
}
