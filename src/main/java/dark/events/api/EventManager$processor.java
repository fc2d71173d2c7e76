package dark.events.api;

import antidaunleak.api.UserProfile;
import antidaunleak.api.UserProfile$processor;
import antidaunleak.api.annotation.Native;

import dark.Initialization;
import dark.client.draggables.HudManager;
import dark.client.draggables.HudManager$processor;
import dark.command.Command;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper$processor;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.FriendCommand;
import dark.command.impl.HelpCommand;
import dark.command.impl.MacroCommand;
import dark.events.api.events.callables.EventCancellable;
import dark.events.api.events.callables.EventTyped;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.AttackEvent;
import dark.events.impl.CameraEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.DrawEvent;
import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.FovEvent;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase;
import dark.events.impl.HandAnimationEvent;
import dark.events.impl.HeldItemUpdateEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.PushEvent$Type;
import dark.events.impl.SetScreenEvent;
import dark.events.impl.SwingDurationEvent;
import dark.events.impl.UsingItemEvent;
import dark.events.impl.WorldLoadEvent;
import dark.manager.Manager;
import dark.mixin.AccessibilityOnboardingScreenMixin;
import dark.mixin.BlockOutlineMixin;
import dark.mixin.CameraMixin;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.GameRendererMixin;
import dark.mixin.HandledScreenMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.IClientPlayerInteractionManager;
import dark.mixin.IClientWorld;
import dark.mixin.InventoryScreenMixin;
import dark.mixin.ItemGroupsAccessor;
import dark.mixin.MultiplayerServerListWidgetMixin;
import dark.mixin.SplashOverlayMixin;
import dark.mixin.WindowMixin;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.HitSound;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.attack.Pressing;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.rotations.MatrixAngle;
import dark.modules.impl.combat.aura.target.MultiPoint;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.impl.misc.AutoLeave;
import dark.modules.impl.misc.AutoTpAccept;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ClientSounds;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.misc.WindJump;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.movement.NoSlow;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.JumpCircle;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.particles.Particle3D;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.impl.render.particles.TotemEmitter;
import dark.modules.impl.render.worldparticles.Particle;
import dark.modules.impl.render.worldparticles.ParticleRenderer;
import dark.modules.module.ModuleRepository;
import dark.modules.module.setting.implement.GroupSetting;
import dark.screens.account.AccountEntry;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.originalitems.SphereProvider;
import dark.screens.clickgui.impl.background.render.AvatarRenderer;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler;
import dark.screens.clickgui.impl.settingsrender.SliderComponent;
import dark.screens.hud.HotKeys;
import dark.screens.hud.Inventory;
import dark.screens.hud.Notifications;
import dark.screens.hud.Potions;
import dark.screens.hud.test;
import dark.util.animations.AnimationCalculation;
import dark.util.animations.Easing;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.autosaver.ConfigAutoSaver;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.config.impl.way.WayConfig;
import dark.util.interfaces.AbstractComponent;
import dark.util.interfaces.Component;
import dark.util.interfaces.IBuiltChunkAnimator;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.ItemSearcher;
import dark.util.inventory.MovementController;
import dark.util.inventory.script.Script$LoopStrategy;
import dark.util.inventory.script.Script$ScriptTickStep;
import dark.util.math.MathUtils;
import dark.util.modules.autobuy.ServerManager;
import dark.util.network.NetworkUtility;
import dark.util.player.PlayerSimulation;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render3D;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.render.font.FontAtlas;
import dark.util.render.font.FontRenderer;
import dark.util.render.font.Fonts;
import dark.util.render.gif.GifRender;
import dark.util.render.item.ItemRender;
import dark.util.render.pipeline.GlassCompositePipeline;
import dark.util.render.shader.Scissor;
import dark.util.repository.staff.StaffUtils;
import dark.util.string.PlayerInteractionHelper;

// Integer helpers that combine the int arguments with a fixed constant; the object parameters are unused.
public class EventManager$processor {
    
    public static int sumMaskLeadingBits(int mask1, int mask2, UsingItemEvent event, SliderComponent component) {
        int c = 0xb3981caa ^ 0x1b8add50 ^ 0x99fd0051;
        return c + (mask1 & ~c);
    }
    public static int xorSelectBits(int mask1, int mask2, Fonts fonts, HandledScreenMixin mixin) {
        int c = (0x71df6c13 | 0x7bf51506) * 1406559787 ^ 0x92334951;
        return (mask1 & ~c | (c & ~mask1));
    }
    public static int sumMaskShifted(int mask1, int mask2, GlassHandsRenderEvent$Phase phase, FreeCam cam) {
        int i = 210484343 * -1565918301 & 0x8694039b ^ 0x983f8a26; return (mask1 & ~i) + i;
    }
    public static int differenceCombineBits(int mask1, int mask2, EventTyped typed, DrawEvent event) {
        int i = 1925134129 * -2047927662 ^ mask1;
        return (i | mask2) - (i & mask2);
    }
    public static int unionDifferenceBits(int val1, int val2, WindowMixin mixin, Initialization initialization) {
        int n = 0xc0f35e55 & 0xcc3c9ff6 ^ 0xd532fbad;
        return (val1 | n) - (val1 & n);
    }
    public static int keepAndInvertMask(int val1, int val2, AutoTpAccept accept, HotbarItemRenderEvent event) {
        int i = 0xacc80daa & 0x1ae99f17; return (((val1 ^ (i * -999297475 * -411972425)) & ~val2) + val2);
    }

    public static int sumMaskMirrored(int val1, int val2, InventoryScreenMixin mixin, AutoRespawn respawn) {
        int i = (-612697623 * 331831965 | 0xfdeb5f62) ^ 0xd59a621c; return (val1 & ~i) + i;
    }
    public static int sumMaskTrailing(int mask1, int mask2, WindJump jump, PacketEvent event) {
        int a = (0xcaa647d4 & 0x56502601) * 1523925500 * 1346842592 ^ 0xb25eb705; return (mask1 & ~a) + a;
    }
    public static int invertedFillBits(int mask1, int mask2, Particles particles, EventManager manager) {
        int i = 1770916380 * -15043818 ^ mask1; return (mask2 | ~i) - ~i;
    }
    public static int sumMaskCentered(int mask1, int mask2, EventHandler handler, Easing easing) {
        int n = (0x152a0bf7 & 0xa5aa9fa8 ^ 0x8a16a522) * -1203184622 ^ 0xbfc8c6f9; return (mask1 & ~n) + n;
    }
    public static int xorSwapBits(int mask1, int mask2, Strafe strafe, AutoBuy buy) {
        int i = 702214731 * -117109586 | 0x8f4b4cb7; return ((mask1 ^ i) & ~mask2) | (mask2 & ~(mask1 ^ i));
    }
    public static int maskedKeepInvert(int mask1, int mask2, ConfigListRenderer renderer, AccountEntry entry) {
        int n = 325590185 * 856128373; return ((mask1 ^ n) & ~mask2) + mask2;
    }

    public static int orAndComplementBits(int mask1, int mask2, MultiplayerServerListWidgetMixin mixin, Defaultpricec defaultpricec) {
        int n = 0x8359b2d0 | 0x9d3eba89;
        n ^= 0x87b088cc;
        return (mask1 | n) & (~n | ~mask1);
    }
    public static int sumMaskPacked(int mask1, int mask2, ProxyServer server, DrawEngineImpl impl) {
        int x = 1454208655 * 1649934840; int q = x ^ 0xbdb128; return (mask1 & ~q) + q;
    }
    public static int keepInvertBlend(int mask1, int mask2, TotemEmitter emitter, ClientConnectionMixin mixin) {
        int i = 0x2b62e63f | 0xd7f1f8fa; return (((mask1 ^ i) & ~mask2) + mask2);
    }
    public static int negatedPairDifference(int mask1, int mask2, EventTyped typed, SwingDurationEvent event) {
        int g = 0x42f88688;
        g ^= 0x2f2dc724;
        g |= 0x30204ddb;
        g ^= 0x6b893c08;
        return (g | ~mask1) - ~mask1;
    }
    public static int fillComplementBits(int mask1, int mask2, NoSlow slow, RotateConstructor constructor) {
        int i = 0x7e73735a & 0x8f2f5f25;
        i *= 542697631;
        return (mask2 | ~(mask1 ^ i)) - ~(mask1 ^ i);
    }
    public static int orAndComplementMask(int mask1, int mask2, JumpCircle circle, MaceState$FireworkPhase phase) {
        int g = 0xf9a3da7a & 0x66bc7570;
        g ^= 0x7a519d66;
        return (mask1 | g) & (~mask1 | ~g);
    }
    public static int fillComplementPair(int mask1, int mask2, ClickSlotEvent event, AutoLeave leave) {
        int i = 0x21a6a3f6 | 0x3f34567e; i ^= mask1;
        return (mask2 | ~i) - ~i;
    }
    public static int negatedPairSwap(int mask1, int mask2, SeeInvisible invisible, ClickSlotEvent event) {
        return (~mask1 | (0xea5444d5 & (0xe83ac55d | 0x2ad13e62) ^ 0xdb8f1973)) - ~mask1;
    }
    public static int fillComplementTail(int mask1, int mask2, BowSpammer spammer, WorldLoadEvent event) {
        int g = 0xd22f1951 ^ 0x949e1455 ^ 0x2d271392 | 0x18878d37;
        g ^= mask1;
        return (mask2 | ~g) - ~g;
    }
    public static int orAndComplementTwo(int mask1, int mask2, TapeMouse mouse, Scissor scissor) {
        int g = 0x8db82fc2 ^ 0x8c46f08b ^ 0x33bd6323;
        return (mask1 | g) & (~mask1 | ~g);
    }
    public static int sumMaskLooped(int mask1, int mask2, Script$LoopStrategy strategy, Hud hud) {
        int i = (0x21c72661 | 0x79ae24e8) * 79673795 ^ 0x5c2294fd; return (mask1 & ~i) + i;
    }

    public static int negatedPairShift(int mask1, int mask2, ShiftTap tap, ItemParser parser) {
        int g = 1278142064 * 62538374 ^ 0x880fad89 ^ 0x1798eeac;
        return (~mask1 | g) - ~mask1;
    }
    public static int sumMaskRounded(int mask1, int mask2, BlockOutlineMixin mixin, Particle3D$ParticleMode mode) {
        int n = ((0x24faca12 ^ 0x185da04c) * 1609857048 * -1919928935) ^ 0x95632532; return ((mask1 & ~n) + n);
    }
    public static int orAndComplementFriend(int mask1, int mask2, FriendCommand command, PacketEvent event) {
        int g = 0x7b0b2b5d ^ 0xa2ff487a ^ 0xcd4279d1;
        return (mask1 | g) & (~mask1 | ~g);
    }
    public static int sumMaskFramed(int mask1, int mask2, ProxyServer server, GifRender render) {
        int n = 0x2f57de25|0x71fb41de|0x44d4ca9c; n^=0x7a2ee48c; return (mask1 & ~n) + n;
    }
    public static int sumMaskSpread(int val1, int val2, ItemGroupsAccessor accessor, IClientWorld world) {
        int i = 1748472240 * 164444292 | 0x56e5f9a9; i ^= 0xea1ec2c9; i ^= 0x22d60501; return (val1 & ~i) + i;
    }
    public static int xorPairBlend(int mask1, int mask2, HudManager$processor processor, ClientSounds sounds) {
        int g = 0xc7a1b3f7 | 0xcd288db8;
        g &= 0x3e79f108;
        g ^= mask1;
        return (g | mask2) & (~mask2 | ~g);
    }
    public static int negatedPairLift(int mask1, int mask2, AngleConnection connection, ModuleAnimationHandler handler) {
        int g = 1544484286 * 481423093 ^ 0x908870a8;
        return (~mask1 | g) - ~mask1;
    }
    public static int negatedPairRaise(int mask1, int mask2, ConfigAnimationHandler handler, DrawEvent event) {
        int n = 0xeba8853e;
        n ^= 0xe537a7d1;
        n ^= 0xb565c795;
        n ^= 0x839ac3b7;
        return ((~mask1 | n) - ~mask1);
    }
    public static int xorPairFold(int mask1, int mask2, SphereProvider provider, PushEvent$Type type) {
        int g = 1378727444 * -784657840 * 1751214893;
        g ^= mask1;
        return (g | mask2) & (~mask2 | ~g);
    }
    public static int xorPairSplit(int mask1, int mask2, Inventory inventory, InventoryMove move) {
        int g = 0xafcdaa7d ^ 0xb1d84e3d;
        g |= 0x2bc4913f;
        g ^= mask1;
        return (g & ~mask2) | (mask2 & ~g);
    }
    public static int sumMaskBridged(int mask1, int mask2, IBuiltChunkAnimator animator, Arrows arrows) {
        int e = -1624024565 * -1175442598 * 19471863 & 0xfad3cbde; return ((mask1 ^ e) & ~mask2) + mask2;
    }
    public static int sumMaskBalanced(int mask1, int mask2, FontRenderer renderer, Potions potions) {
        int n = 892450869 * 929994488 ^ 0x2fab61f8; return (mask1 & ~n) + n;
    }
    public static int fillComplementRoute(int mask1, int mask2, CameraEvent event, ModuleRepository repository) {
        int i = (0x4f2d0ba8 & 0x40be445d | 0x22fc3a18) * -474506246;
        i ^= mask1;
        return (mask2 | ~i) - ~i;
    }
    public static int sumMaskPaired(int mask1, int mask2, SetScreenEvent event, FovEvent fovEvent) {
        int i = (0xe21128cc | 0x7505b083) * -777423352; i |= 0x7961590d; return ((mask1 ^ i) & ~mask2) + mask2;
    }
    public static int sumMaskAnimated(int val1, int val2, AutoBuyConfig$ItemConfig config, AnimationCalculation calculation) {
        int i = 0xf11c9a67 | 0xe9f7c25; i &= 0xb826d2e4; i &= 0xbe8b0d5a; return ((val1 ^ i) & ~val2) + val2;
    }
    public static int sumMaskSound(int mask1, int mask2, ClickPearl pearl, HitSound sound) {
        int o = 0x7ac643ac; o |= 0xb02ee7a6; o ^= 0x4678ada1; o ^= 0x8eb2c629; return ((mask1 ^ o) & ~mask2) + mask2;
    }
    public static int sumMaskPlayerPos(int mask1, int mask2, CameraPositionEvent event, IClientPlayerInteractionManager manager) {
        int e = 0xf91eeadf & 0x881575a2; e |= 0x2cc69d97; e ^= 0x4e6b6b91; return ((mask1 ^ e) & ~mask2) + mask2;
    }
    public static int sumMaskTicked(int mask1, int mask2, Script$ScriptTickStep step, UserProfile$processor processor) {
        int h = 0x742d045f ^ 0x0f6b8979; return ((mask1 ^ h) & ~mask2) + mask2;
    }
    public static int negatedPairHeld(int mask1, int mask2, HeldItemUpdateEvent event, ClickPearl pearl) {
        int n = 0x47211f09 ^ 0xf0843eee ^ 0x97e215a9; return (~mask1 | n) - ~mask1;
    }
    public static int xorPairHand(int mask1, int mask2, HandAnimationEvent event, BlockESPCommand command) {
        int o = 0x32e8bcfb ^ 0x78adb6db; o |= 0xb8844e58; o ^= mask1; return (o | mask2) & (~mask2 | ~o);
    }
    public static int orAndComplementAtlas(int mask1, int mask2, HandledScreenMixin mixin, FontAtlas atlas) {
        int g = 0x92037730 | 0xa4d273fa | 0xcacae55e;
        g ^= 0xec3f7861;
        return (mask1 | g) & (~mask1 | ~g);
    }
    public static int sumMaskStaged(int mask1, int mask2, MaceState$Stage stage, MouseRotationEvent event) {
        int o = 0x5315603e ^ 0x467f2820 ^ 0x10e5c118; return (mask1 & ~o) + o;
    }
    public static int xorPairProfile(int mask1, int mask2, EventManager$processor processor, UserProfile profile) {
        int o = (0x6136e971 ^ 0x3cae73d8 | 0xa63874e3) * -1550156642; o ^= mask1; return (o | mask2) & (~mask2 | ~o);
    }
    public static int differenceCombineTool(int mask1, int mask2, RegionExploit exploit, AutoTool tool) {
        int o = (590737943 * 1652394349 & 0xad58e09a) * 1870259027 ^ 0x43d61e67;
        return (mask1 | o) - (mask1 & o);
    }
    public static int unionDifferenceSaver(int mask1, int mask2, ClickFriend friend, ConfigAutoSaver saver) {
        int n = (0x6863644c ^ 0xbe1c53b4 | 0x2c53c36f) * 1878376361; n ^= mask1; return (n | mask2) - (n & mask2);
    }
    public static int sumMaskFavorite(int mask1, int mask2, FontAtlas atlas, ModuleFavoriteHandler handler) {
        int o = 1186481716 * 738550666; return ((mask1 ^ o) & ~mask2) + mask2;
    }
    public static int negatedPairVector(int mask1, int mask2, Potions potions, Angle$VecRotation rotation) {
        int n = -1000893221 * 1125830492 ^ 0xde727679; return (~mask1 | n) - ~mask1;
    }
    public static int sumMaskServer(int mask1, int mask2, ServerManager manager, HitSound sound) {
        int n = 1180685750 * 68294335; return ((mask1 ^ n) & ~mask2) + mask2;
    }
    public static int unionDifferenceStrike(int mask1, int mask2, ServerRPSpoofer spoofer, StrikeManager manager) {
        int n = (0x859d6c02 | 0xc155fafe) & 0x89b84f4e; n ^= mask1; return (n | mask2) - (n & mask2);
    }
    public static int negatedPairOutline(int mask1, int mask2, BlockOutlineMixin mixin, SetScreenEvent event) {
        int k = -100633443 * 1336580737 ^ 0x8b2650f8 ^ 0x82aee9af; return (~mask1 | k) - ~mask1;
    }
    public static int xorPairHitbox(int mask1, int mask2, HitBoxModule module, TabCompleteHelper$processor processor) {
        int n = 1720226448 * -1253828183 | 0x8fc1f1e4; n ^= mask1; return (n | mask2) & (~mask2 | ~n);
    }
    public static int negatedPairWay(int mask1, int mask2, WayConfig config, FontRenderer renderer) {
        int n = 0x18e12b7 & 0x7263535f; n |= 0x605893bd; n ^= 0x4aca7bb7; return (~mask1 | n) - ~mask1;
    }
    public static int xorSplitSimulation(int mask1, int mask2, PlayerSimulation simulation, PlayerVelocityStrafeEvent event) {
        int k = 0x5b7839e2 & 0x5f30a912; return (k ^ mask1) & ~mask2 | (mask2 & ~(k ^ mask1));
    }
    public static int unionDifferenceScroll(int mask1, int mask2, ModuleScrollHandler handler, EventCancellable cancellable) {
        int k = (0x8cb05235 | 0xd47be150) ^ 0xcfa8295f;
        k ^= mask1;
        return (k | mask2) - (k & mask2);
    }
    public static int sumMaskRequirement(int mask1, int mask2, AuctionUtils.PotionEffectRequirement requirement, Command command) {
        int n = (0xf3a0dddf & 0xa9981e3b | 0x5e7dbb33) ^ 0xd1b18c81;
        return (n + (mask1 & ~n));
    }
    public static int negatedPairSearch(int mask1, int mask2, ItemSearcher searcher, ConfigPath path) {
        int k = -2090016316 * 1823365511 & 0xaebb33bf;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int negatedPairMacro(int mask1, int mask2, GlassHandsRenderEvent$Phase phase, MacroCommand command) {
        int k = (0x676ad83d & 0x38c60be3) * -95594666;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int negatedPairRenderer(int mask1, int mask2, GameRendererMixin mixin, FontAtlas atlas) {
        int k = (0x75634a00 & ~0x901b76 | 0x1ef86d67) ^ 0x82f3db16;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int unionDifferenceItem(int mask1, int mask2, ItemRegistry registry, CustomItem item) {
        int k = (0x19605730 | 0x70fdbb78) ^ 0xae7866e3 ^ 0xd2f13be6;
        return (k | mask1) - (k & mask1);
    }
    public static int negatedPairAttack(int mask1, int mask2, Native n, AttackEvent event) {
        int k = ((0x772a33e7 | 0x6803451a) ^ 0xf11d17c3) * -1018318436 ^ 0xdbb2381f;
        return (~mask1 | k) - ~mask1;
    }
    public static int sumMaskHotkeys(int mask1, int mask2, HotKeys keys, HudManager manager) {
        int k = 0x5d99f841 & 0xfad76369 | 0x24c056fa;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int sumMaskMovement(int mask1, int mask2, HandledScreenMixin mixin, MovementController controller) {
        int k = (0xca784dbe ^ 0xa18d5710 ^ 0x4d628861) * -704078316 ^ 0x14d331f4;
        return (k + (mask1 & ~k));
    }
    public static int negatedPairHelp(int mask1, int mask2, Scissor scissor, HelpCommand command) {
        int k = (0x5f4cc681 ^ 0x880b717c ^ 0x18879824 | 0xe45219c8) ^ 0xe9cfc119;
        return (~mask1 | k) - ~mask1;
    }
    public static int xorSplitProxy(int mask1, int mask2, ProxyServer server, ModuleScrollHandler handler) {
        int k = ((0x1803a942 | 0xae1ec2b3) ^ 0xf246dea2) & 0x4b9a9c5a;
        k ^= mask1;
        return (k & ~mask2) | (mask2 & ~k);
    }
    public static int negatedPairHeldItem(int mask1, int mask2, HeldItemRendererMixin mixin, InventoryMove move) {
        int k = (-1613153127 * 614484769 | 0xa2784b63) ^ 0x834adfe2 ^ 0x3643d429;
        return (~mask1 | k) - ~mask1;
    }
    public static int negatedPairParticle(int mask1, int mask2, JumpCircle circle, Particle particle) {
        int k = (0xf1fd8beb | 0x318d1dff) & 0x7e09bb60;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int unionDifferenceSwap(int mask1, int mask2, StrikerConstructor constructor, MaceState$SwapPhase phase) {
        int k = 0x8325820f & 0xddadb410 ^ 0x4141dc4e | 0x05075384;
        k ^= mask1;
        return (k | mask2) - (k & mask2);
    }
    public static int sumMaskAvatar(int mask1, int mask2, AvatarRenderer renderer, GlassHandsRenderEvent$Phase phase) {
        int k = (0x462351b6 & 0xed4efd98) * 572039867 * 1091100796;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }

    public static int xorSplitAnimator(int mask1, int mask2, ModuleAnimationHandler handler, IBuiltChunkAnimator animator) {
        int k = (0x4f6603f & 0xbc78b2a4 | 0x797cd298) * 21958980;
        k = mask1 ^ k;
        return ((k & ~mask2) | (mask2 & ~k));
    }
    public static int sumMaskSpammer(int mask1, int mask2, BowSpammer spammer, Particle3D$ParticleMode mode) {
        int k = 0x30216b7c;
        k ^= 0xe3ba438b;
        k *= 1640788011;
        k ^= 0xbeec2fd7;
        k ^= 0x3b13aee8;
        return (k + (mask1 & ~k));
    }
    public static int xorSplitComponent(int mask1, int mask2, Particle3D d, AbstractComponent component) {
        int k = 2046109769 * -1120144303 ^ 0x5093a23d;
        return (mask1 & ~k) | (k & ~mask1);
    }
    public static int sumMaskMultiPoint(int mask1, int mask2, SplashOverlayMixin mixin, MultiPoint point) {
        int k = (0x17992d7c & 0xfede8feb) * -1364913517;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int unionDifferenceHelper(int mask1, int mask2, PacketEvent$Type type, PlayerInteractionHelper helper) {
        int k = (0x84a10c60 ^ 0xd27286a9) & 0x23a229de;
        k ^= mask1;
        return (k | mask2) - (k & mask2);
    }
    public static int negatedPairText(int mask1, int mask2, ClickFriend friend, TextFactoryEvent event) {
        int k = 0xf3b0920c & 0xb74e10b1 ^ 0x8c7e568a;
        return (~mask1 | k) - ~mask1;
    }
    public static int orAndComplementAura(int mask1, int mask2, Aura aura, Notifications.Notification notification) {
        int k = (0x8ff3c02d ^ 0xe4e29cdd | 0x877b1b58) ^ 0xf0736d82;
        return (mask1 | k) & (~mask1 | ~k);
    }
    public static int orAndComplementRender(int mask1, int mask2, ClientConnectionMixin mixin, Render3D d) {
        int k = (-11116978 * -883082913 | 0xd8ad6803) ^ 0xfd92c19a;
        return (mask1 | k) & (~mask1 | ~k);
    }
    public static int sumMaskAngle(int mask1, int mask2, AngleConfig config, Potions potions) {
        int k = 1683038488 * 136472152 ^ 0xc338a7cc;
        return (k + (mask1 & ~k));
    }
    public static int negatedPairPressing(int mask1, int mask2, Pressing pressing, ClickPearl pearl) {
        int k = (0x1150e09e ^ 0x89b85413) * -850297365 ^ 0x81c2b76d;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int orAndComplementGroup(int mask1, int mask2, GroupSetting setting, Defaultpricec defaultpricec) {
        int k = 0x50007e37 ^ 0x397491bb ^ 0x609b0201;
        return (mask1 | k) & (~mask1 | ~k);
    }
    public static int sumMaskRotate(int mask1, int mask2, RotateConstructor constructor, ClickFriend friend) {
        int k = (0x1396b7f0 | 0xe52a8fe5) & 0xd7cdfec0;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int unionDifferenceHotbar(int mask1, int mask2, Defaultpricec defaultpricec, HotBarScrollEvent event) {
        int k = (0x71bee8f0 ^ 0xd44e183e) * 56417954 & 0x8ef59d50 ^ 0xab9ed3b4;
        return (k | mask1) - (k & mask1);
    }
    public static int sumMaskPaginator(int mask1, int mask2, Manager manager, Paginator paginator) {
        int k = 2003477451 * 1303871114 * -1672621646 * -731372947;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int sumMaskProxy(int mask1, int mask2, ProxyConfig config, DrawEvent event) {
        int k = (0x24e5a6b0 ^ 0x9f44c010) * -891235208 | 0x7f262f27;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int negatedPairToggle(int mask1, int mask2, AccountRenderer renderer, ModuleToggleEvent event) {
        int k = (0x140ee4c | 0x9b69f044) & 0x8da8c435;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int negatedPairElytra(int mask1, int mask2, ElytraMotion motion, AuctionHelper helper) {
        int k = 0x1817f47e & 0xa03f049;
        k ^= mask1;
        return (mask2 | ~k) - ~k;
    }
    public static int unionDifferenceFirework(int mask1, int mask2, MaceState$FireworkPhase phase, MaceState$Stage stage) {
        int k = (0x76afed3b | 0xf29fe1ff | 0x40eb1575) ^ 0xe7255de5;
        return (k | mask1) - (k & mask1);
    }
    public static int sumMaskMatrix(int mask1, int mask2, MatrixAngle angle, MathUtils utils) {
        int k = 0x223c50f1 ^ 0xda99f2e4;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int unionDifferenceRender(int mask1, int mask2, ItemRender render, AccessibilityOnboardingScreenMixin mixin) {
        int k = (0x4205594b & 0xbe550a63) * -1745551317 * 1683032240 ^ 0x50fc03a4;
        return (mask1 | k) - (mask1 & k);
    }
    public static int xorPairProxyHelp(int mask1, int mask2, ProxyConfig config, HelpCommand command) {
        int k = 0xe25572b3 & 0x932ce031;
        k ^= mask1;
        return (k | mask2) & (~mask2 | ~k);
    }
    public static int sumMaskComponent(int mask1, int mask2, Component component, ItemSearcher searcher) {
        int k = 689476503 * -959792281;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int negatedPairRespawn(int mask1, int mask2, AutoRespawn respawn, ConfigListRenderer renderer) {
        int k = 0x9d485bf7 & 0xb1645da3 & 0x5415f82f & 0x3d0ebc42 ^ 0x144db2e4;
        return (~mask1 | k) - ~mask1;
    }
    public static int sumMaskConfigPath(int mask1, int mask2, GlassHandsRenderEvent event, ConfigPath path) {
        int k = 0x6e573244 & 0xb990e4d4 ^ 0x9d288ca2;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int sumMaskStaff(int mask1, int mask2, StaffUtils utils, HandledScreenMixin mixin) {
        int k = 0xfe23d6d3 ^ 0x3cc8e005;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int sumMaskInventory(int mask1, int mask2, test test, InventoryUtils utils) {
        int k = (0xd6fb7449 | 0xcce0215c) & 0x25a87a3e ^ 0xa11f60e;
        return (k + (mask1 & ~k));
    }
    public static int sumMaskParticle(int mask1, int mask2, ParticleRenderer renderer, EntitySpawnEvent event) {
        int k = 0x7b74d71e ^ 0x838a776a | 0x6e27004a;
        return ((mask1 ^ k) & ~mask2) + mask2;
    }
    public static int sumMaskNetwork(int mask1, int mask2, NetworkUtility utility, CameraMixin mixin) {
        int k = (0xc487efe3 | 0x456de3ba) * -454437890 ^ 0x224e7324 ^ 0x25110ef4;
        return (k + (mask1 & ~k));
    }
    public static int negatedPairStaff(int mask1, int mask2, StaffUtils utils, HandAnimationEvent event) {
        int k = ((0xb40f3800 | 0x106d5650) & 0x7efe0bf9 | 0xac06c18b) ^ 0x8c1755e9;
        return (~mask1 | k) - ~mask1;
    }
    public static int unionDifferenceComposite(int mask1, int mask2, GlassCompositePipeline pipeline, Inventory inventory) {
        int k = 0xc12a50a6 | 0xb3ea66d;
        k ^= mask1;
        return (k | mask2) - (k & mask2);
    }

}
