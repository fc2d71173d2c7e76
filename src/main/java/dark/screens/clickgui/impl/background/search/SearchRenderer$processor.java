package dark.screens.clickgui.impl.background.search;

import antidaunleak.api.UserProfile$processor;
import antidaunleak.api.annotation.Native$Type$processor;

import dark.client.draggables.Drag;
import dark.client.draggables.HudManager;
import dark.client.draggables.HudManager$processor;
import dark.command.Command;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.command.impl.AutoBuyCommand;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.MacroCommand;
import dark.command.impl.StaffCommand;
import dark.events.api.EventManager$processor;
import dark.events.api.events.Cancellable;
import dark.events.api.events.Event;
import dark.events.api.events.callables.EventCancellable;
import dark.events.api.events.render.TextFactoryEvent$processor;
import dark.events.api.types.EventType;
import dark.events.impl.CameraEvent;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.Event3D;
import dark.events.impl.FireworkEvent;
import dark.events.impl.FovEvent;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.events.impl.HandOffsetEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.JumpEvent;
import dark.events.impl.MoveEvent;
import dark.events.impl.MoveEvent$processor;
import dark.events.impl.PacketEvent;
import dark.events.impl.PlayerTravelEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.PushEvent$Type$processor;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.SetScreenEvent;
import dark.events.impl.WorldLoadEvent;
import dark.events.impl.WorldRenderEvent;
import dark.mixin.AccessibilityOnboardingScreenMixin;
import dark.mixin.ChatScreenMixin;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.mixin.ClientPlayerInteractionManagerMixin;
import dark.mixin.ClientWorldMixin;
import dark.mixin.EntityMixin;
import dark.mixin.EntityRendererMixin;
import dark.mixin.GenericContainerScreenMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.LivingEntityRendererMixin;
import dark.mixin.MixinBuiltChunk;
import dark.mixin.MixinItemEntityRenderer;
import dark.mixin.MixinPlayerEntityRenderer;
import dark.mixin.MouseMixin;
import dark.mixin.PlayerEntityMixin;
import dark.mixin.PlayerListHudMixin;
import dark.mixin.ScreenMixin;
import dark.mixin.SplashOverlayMixin;
import dark.mixin.WindowMixin;
import dark.mixin.WorldRendererMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.aura.Angle$VecRotation$processor;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.attack.Pressing;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.aura.rotations.MatrixAngle;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$1$processor;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.flight.FlightController;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor$1$processor;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage$processor;
import dark.modules.impl.misc.ClientSounds;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction;
import dark.modules.impl.misc.autoparser.AutoParser;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.movement.LongJump;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.movement.WaterSpeed;
import dark.modules.impl.player.AutoPilot;
import dark.modules.impl.player.ChestStealer;
import dark.modules.impl.player.NoPush$1$processor;
import dark.modules.impl.render.Arrows$Arrow$processor;
import dark.modules.impl.render.ChinaHat;
import dark.modules.impl.render.ChunkAnimator;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.HitEffect;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.ViewModel;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.impl.render.worldparticles.Particle;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.DuplicateModuleException;
import dark.modules.module.setting.Setting;
import dark.screens.account.AccountEntry$processor;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField$processor;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec$processor;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.TalismanProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.background.render.AvatarRenderer;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer;
import dark.screens.clickgui.impl.background.render.CategoryRenderer;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.settingsrender.ButtonComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.screens.hud.Staff;
import dark.screens.hud.TargetHud;
import dark.screens.menu.MainMenuScreen;
import dark.util.animations.AnimationCalculation;
import dark.util.animations.EaseInOutQuad;
import dark.util.animations.InOutCirc;
import dark.util.animations.SweepAnim;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.autosaver.ConfigAutoSaver;
import dark.util.config.impl.drag.DragConfig;
import dark.util.config.impl.macro.MacroConfig;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.interfaces.AbstractComponent;
import dark.util.interfaces.ResizableMovable;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.ItemSearcher;
import dark.util.inventory.script.Script$FiniteLoopStrategy;
import dark.util.inventory.script.Script$InfiniteLoopStrategy;
import dark.util.inventory.script.Script$ScriptTickStep;
import dark.util.math.FrameRateCounter;
import dark.util.math.TaskProcessor;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.modules.ModuleSwitcher;
import dark.util.modules.autobuy.ServerManager;
import dark.util.modules.autoparser.AutoParserConfig;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.network.NetworkUtility$PlayerState;
import dark.util.player.PlayerSimulation$SimulatedPlayerInput;
import dark.util.proxy.Proxy;
import dark.util.proxy.Proxy$ProxyType;
import dark.util.render.Render2D;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.render.font.FontInitializer;
import dark.util.render.font.FontRenderer;
import dark.util.render.font.Fonts;
import dark.util.render.item.ItemRender;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.pipeline.OutlinePipeline;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.render.pipeline.ClientPipelines;
import dark.util.string.PlayerInteractionHelper;
import dark.util.string.chat.helper.TextHelper;
import dark.util.timer.StopWatch;
import dark.util.timer.TimerUtil;
import dark.util.tps.TPSCalculate;
import dark.util.window.WindowStyle;
import dark.util.window.WindowStyle$DwmApi;

// Static integer bit-mixing helpers; only the two int arguments take part in the result.
public class SearchRenderer$processor
{
    public static int mixBits1 (int n, int n2, Script$ScriptTickStep script$ScriptTickStep, final AttackHandler attackHandler) {
        int n3 = 0x54a14218 ^ 0x2b03014b ^ 0x7182119e;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits2 (int n, int n2, ClientPipelines clientPipelines, ClientWorldMixin clientWorldMixin) {
        int n3 = n ^ (0xe76faf67 ^ 0x8aa6754e ^ 0x64d52913);
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits3 (int n, int n2, DonatorProvider donatorProvider, Arc2D arc2D) {
        int n3 = n ^ -806071179 * -1650566192;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits4 (int n, int n2, WaterSpeed waterSpeed, EaseInOutQuad easeInOutQuad) {
        int n3 = n ^ 0x1b3a8058 & 0x6ec26099;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits5 (int n, int n2, ViewModel viewModel, ItemRender itemRender) {
        int n3 = -539983533 * -1558877235 ^ 0xcd7860b9;
        return (n | n3) - (n & n3);
    }

    public static int mixBits6 (int n, int n2, StageHandler stageHandler, Native$Type$processor native$Type$processor) {
        return n2 + ((n ^ 0xb2636f99 & 0x338d64ca) & ~n2);
    }

    public static int mixBits7 (int n, int n2, PlayerInteractionHelper playerInteractionHelper, SplashOverlayMixin splashOverlayMixin) {
        int n3 = (0xf12eb8fc | 0xbe970bf4 | 0xece8f482) ^ 0xf7b0dc5d;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits8 (int n, int n2, KawaseBlurPipeline kawaseBlurPipeline, ConfigSystem configSystem) {
        return ((0x529747de & 0x8f1c4854 | 0xe1b86dab) ^ 0xd792ffee | ~n) - ~n;
    }

    public static int mixBits9 (int n, int n2, Network network, AngleConfig angleConfig) {
        int n3 = n ^ (0x1783d767 | 0x655cf923) & 0xfd181aa8;
        return (n3 | n2) - (n3 & n2);
    }

    public static int mixBits10 (int n, int n2, EventType eventType, PlayerListHudMixin playerListHudMixin) {
        return ((0x4bdd006c & 0x7964ecf7) * -706620473 * 1330669578 ^ 0x3dd8cfc2 | ~n) - ~n;
    }

    public static int mixBits11 (int n, int n2, AutoBuyGuiComponent$EditField autoBuyGuiComponent$EditField, WindowMixin windowMixin) {
        int n3 = (0x3ec5dccd | 0x14f73c93) ^ 0x1d30dfc3;
        return n3 + (n & ~n3);
    }

    public static int mixBits12 (int n, int n2, TargetPredictor targetPredictor, AutoBuyGuiComponent$EditField$processor autoBuyGuiComponent$EditField$processor) {
        int n3 = (0x17d9397e & 0x6f6d4b84) * -419627762 ^ 0x33ef2a80;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits13 (int n, int n2, FlightController$1$processor flightController$1$processor, Defaultpricec defaultpricec) {
        return (-92896756 * 338672474 ^ 0x4750fa54 | ~n) - ~n;
    }

    public static int mixBits14 (int n, int n2, SweepAnim sweepAnim, Render2D render2D) {
        int n3 = n ^ (-1290899203 * -1044300203 & 0x71f105ac ^ 0xdccf27f5);
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits15 (int n, int n2, TPSCalculate tPSCalculate, EventType eventType) {
        int n3 = 1487902394 * 1129907016 & 0x657e78e8 ^ 0x5e12a1a;
        return n3 + (n & ~n3);
    }

    public static int mixBits16 (int n, int n2, AttackHandler attackHandler, Proxy proxy) {
        int n3 = (0xa5015194 ^ 0x6650afb) * 593353294 ^ 0xa1e8a1e6;
        return (n | n3) - (n & n3);
    }

    public static int mixBits17 (int n, int n2, WaterSpeed waterSpeed, Drag drag) {
        int n3 = 1618192023 * -161208297 ^ 0x12e431b9 ^ 0xcc076de2;
        return (n | n3) - (n & n3);
    }

    public static int mixBits18 (int n, int n2, Defaultpricec$processor defaultpricec$processor, ServerRPSpoofer$ResourcePackAction serverRPSpoofer$ResourcePackAction) {
        int n3 = n ^ (0x3c22e862 & 0x3146634d ^ 0x74927ff0);
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits19 (int n, int n2, NoPush$1$processor noPush$1$processor, ClientPlayerInteractionManagerMixin clientPlayerInteractionManagerMixin) {
        int n3 = 0x66c89453 ^ 0x219d8456 ^ 0x778c2c25;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits20 (int n, int n2, PlayerTravelEvent playerTravelEvent, StaffCommand staffCommand) {
        return (0x9a561848 & 0x49045434 & 0x2036470f ^ 0x32dd78 | ~n) - ~n;
    }

    public static int mixBits21 (int n, int n2, TargetPredictor$1$processor targetPredictor$1$processor, Event event) {
        int n3 = (0x4747935f & 0x7be2754a ^ 0x9ce79aed | 0x8d27a3f0) ^ 0xe78f29e1;
        return n3 + (n & ~n3);
    }

    public static int mixBits22 (int n, int n2, Command command, LivingEntityRendererMixin livingEntityRendererMixin) {
        return ((317526643 * 816794751 | 0x3b3d47fb) ^ 0xed7149ed ^ 0x23355bda | ~n) - ~n;
    }

    public static int mixBits23 (int n, int n2, ModuleAnimationHandler moduleAnimationHandler, ClientPlayNetworkHandlerMixin clientPlayNetworkHandlerMixin) {
        int n3 = n ^ (0xed6a8065 | 0x9b5c48f1) * 1926294087;
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits24 (int n, int n2, StopWatch stopWatch, HeldItemRendererMixin heldItemRendererMixin) {
        return ((0x1b5ae083 | 0x52b492c) * -468315762 ^ 0xb671ce29 | ~n) - ~n;
    }

    public static int mixBits25 (int n, int n2, Arrows$Arrow$processor arrows$Arrow$processor, StrikeManager strikeManager) {
        int n3 = n ^ -48675984 * 944535796;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits26 (int n, int n2, MatrixAngle matrixAngle, Particle3D$GlowMode particle3D$GlowMode) {
        int n3 = n ^ (0x90cdea2e ^ 0x3ac99bd1);
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits27 (int n, int n2, EventManager$processor eventManager$processor, SplashOverlayMixin splashOverlayMixin) {
        int n3 = (0x9a9c92d3 & 0xcb36a07f) * 543337228 ^ 0x87643ae1;
        return n3 + (n & ~n3);
    }

    public static int mixBits28 (int n, int n2, Proxy$ProxyType proxy$ProxyType, Pressing pressing) {
        int n3 = n ^ (0x9975c882 & 0x9bff3f3e) * -1687799953;
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits29 (int n, int n2, InteractEntityEvent interactEntityEvent, TextFactoryEvent$processor textFactoryEvent$processor) {
        int n3 = n ^ (0x3db33bee | 0xf449a0c3) & 0x9e42bd4d;
        return (n3 | n2) - (n3 & n2);
    }

    public static int mixBits30 (int n, int n2, ButtonComponent buttonComponent, EventManager$processor eventManager$processor) {
        int n3 = n ^ ((0x5ddc983b | 0xbdd839aa) ^ 0x4bd7c74b) * -2137889300;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits31 (int n, int n2, EventCancellable eventCancellable, ConfigsRenderer configsRenderer) {
        int n3 = n ^ (-1878249748 * 2094621044 | 0x93642b8);
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits32 (int n, int n2, PotionProvider potionProvider, SelectComponent selectComponent) {
        return n2 + ((n ^ (0x34736994 | 0x67bb3fd3 | 0xec043bae | 0xdf83d1a2)) & ~n2);
    }

    public static int mixBits33 (int n, int n2, AutoBuyManager autoBuyManager, ElytraMotion elytraMotion) {
        int n3 = 0x9e87890 ^ 0x2fb9b717 ^ 0x18fba87b;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits34 (int n, int n2, MixinItemEntityRenderer mixinItemEntityRenderer, Angle$VecRotation$processor angle$VecRotation$processor) {
        int n3 = 0x3131ad0 & 0x173e8353 ^ 0x1c983ab;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits35 (int n, int n2, OutlinePipeline outlinePipeline, HudManager$processor hudManager$processor) {
        int n3 = n ^ (0xbc350efc ^ 0xae1e5831 | 0x7e069c62);
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits36 (int n, int n2, TargetHud targetHud, SetScreenEvent setScreenEvent) {
        int n3 = (1237092038 * -1774716284 | 0xade5cac8) ^ 0xacef3bf9;
        return n3 + (n & ~n3);
    }

    public static int mixBits37 (int n, int n2, TargetFinder targetFinder, MouseMixin mouseMixin) {
        int n3 = -329170018 * 1787628251 * 1988658797 & 0xac96538 ^ 0x20c78fa9;
        return n3 + (n & ~n3);
    }

    public static int mixBits38 (int n, int n2, ChatScreenMixin chatScreenMixin, SearchHandler searchHandler) {
        return (-454116196 * 1245493535 ^ 0xb6826222 | ~n) - ~n;
    }

    public static int mixBits39 (int n, int n2, ModuleSwitcher moduleSwitcher, ElytraTarget$processor elytraTarget$processor) {
        int n3 = (0xd444a909 | 0x1312c06e) ^ 0xe8c56c4d;
        return n3 + (n & ~n3);
    }

    public static int mixBits40 (int n, int n2, WorldRendererMixin worldRendererMixin, BackgroundComponent backgroundComponent) {
        int n3 = (0xcb4f61f ^ 0xffcdb3bd | 0x7ac271e1) ^ 0xe00fb055 ^ 0x3d093024;
        return (n | n3) - (n & n3);
    }

    public static int mixBits41 (int n, int n2, Pressing pressing, MaceState$Stage maceState$Stage) {
        int n3 = n ^ (0x1c2b9525 ^ 0x3344059f) & 0x2996a2f & 0x9b980a21;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits42 (int n, int n2, RotationUpdateEvent rotationUpdateEvent, ResizableMovable resizableMovable) {
        int n3 = n ^ -2065511358 * 2080882668 * -1770683029 & 0xd797b5c2;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits43 (int n, int n2, HitEffect hitEffect, Drag drag) {
        return n2 + ((n ^ 0xba7a75f7 & 0x33c3f34a & 0xdf82d911 & 0x6922c627) & ~n2);
    }

    public static int mixBits44 (int n, int n2, TaskProcessor taskProcessor, DeathScreenEvent deathScreenEvent) {
        int n3 = n ^ (0x95358afb & 0xe53bdaf0 | 0xdde702ef) & 0x8a087aaa;
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits45 (int n, int n2, PushEvent$Type$processor pushEvent$Type$processor, ParticleSpawner particleSpawner) {
        return (0x62387733 & 0x747f83fb ^ 0x73a26489 | ~n) - ~n;
    }

    public static int mixBits46 (int n, int n2, FlightController flightController, AutoBuyConfig autoBuyConfig) {
        return n2 + ((n ^ (0xd8f15a3 ^ 0xc88dc3d8 ^ 0xc671c3c0)) & ~n2);
    }

    public static int mixBits47 (int n, int n2, EntityRendererMixin entityRendererMixin, ChatScreenMixin chatScreenMixin) {
        return (0x8d5c77f4 & 0x5491a530 & 0x8dba873d ^ 0x3d478b33 | ~n) - ~n;
    }

    public static int mixBits48 (int n, int n2, PotionProvider potionProvider, LightmapTextureManagerMixin lightmapTextureManagerMixin) {
        return n2 + ((n ^ (0x74d4ee82 | 0x7fcab76d) & 0xf0eb7d2c) & ~n2);
    }

    public static int mixBits49 (int n, int n2, ChunkAnimator chunkAnimator, SearchRenderer searchRenderer) {
        int n3 = n ^ ((0x7e1f59fe ^ 0xdd396e7d) & 0x4cb17be8 ^ 0x6a62606e);
        return (n3 | n2) - (n3 & n2);
    }

    public static int mixBits50 (int n, int n2, GlassHandsRenderEvent glassHandsRenderEvent, PlayerSimulation$SimulatedPlayerInput playerSimulation$SimulatedPlayerInput) {
        return (214717879 * 1886004024 ^ 0xe44f0bae ^ 0x9a129b91 | ~n) - ~n;
    }

    public static int mixBits51 (int n, int n2, HandOffsetEvent handOffsetEvent, FTAngle fTAngle) {
        int n3 = n ^ -210015727 * 1001016630;
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits52 (int n, int n2, EntityMixin entityMixin, ChestStealer chestStealer) {
        int n3 = -860650163 * -1540949942 & 0xd535c52c ^ 0x16ad796a;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits53 (int n, int n2, HotBarScrollEvent hotBarScrollEvent, ArmorSwapHandler$1$processor armorSwapHandler$1$processor) {
        return (0x92beed02 & 0xd190e6c9 ^ 0x93ae3bfc | ~n) - ~n;
    }

    public static int mixBits54 (int n, int n2, ResizableMovable resizableMovable, InventoryUtils inventoryUtils) {
        int n3 = (0x12453acb ^ 0x39455f8a | 0x58a82e45) ^ 0x4ea0a7d9;
        return n3 + (n & ~n3);
    }

    public static int mixBits55 (int n, int n2, SetScreenEvent setScreenEvent, ChinaHat chinaHat) {
        int n3 = (0xd403f6c5 | 0xb84753b1) ^ 0xde46e6dd;
        return n3 + (n & ~n3);
    }

    public static int mixBits56 (int n, int n2, SuperFireWork superFireWork, GlassHandsRenderEvent$Phase$processor glassHandsRenderEvent$Phase$processor) {
        int n3 = (0xafb803cb | 0x4311686f) ^ 0x6f37f8e1 ^ 0x9642c60e;
        return (n | n3) - (n & n3);
    }

    public static int mixBits57 (int n, int n2, ClientPlayerInteractionManagerMixin clientPlayerInteractionManagerMixin, Paginator paginator) {
        return n2 + ((n ^ ((0x5170c5f8 | 0x24af1967) ^ 0x44398553)) & ~n2);
    }

    public static int mixBits58 (int n, int n2, Particles particles, AnimationCalculation animationCalculation) {
        int n3 = n ^ ((0x63314c09 & 0xfbec69ca) * 27830230 ^ 0x12dcdc03);
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits59 (int n, int n2, BlockESPCommand blockESPCommand, MaceState$FireworkPhase maceState$FireworkPhase) {
        int n3 = 0xd7f016f3 & 0xdc0f6919 ^ 0xeb52878f;
        return n3 + (n & ~n3);
    }

    public static int mixBits60 (int n, int n2, WindowStyle windowStyle, WorldLoadEvent worldLoadEvent) {
        return n2 + ((n ^ (2112428001 * 32690966 & 0x68102048) * -1472404165) & ~n2);
    }

    public static int mixBits61 (int n, int n2, TimerUtil timerUtil, PlayerVelocityStrafeEvent playerVelocityStrafeEvent) {
        int n3 = (0xb2f3bb42 | 0x23c443df) ^ 0x794c3149 ^ 0xcb409c89 ^ 0x2490cb04;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits62 (int n, int n2, WindowStyle$DwmApi windowStyle$DwmApi, AutoBuyCommand autoBuyCommand) {
        int n3 = 1721915100 * 1748800547 * -289594059 ^ 0x13f47940;
        return (n | n3) - (n & n3);
    }

    public static int mixBits63 (int n, int n2, ClientWorldMixin clientWorldMixin, AngleConfig angleConfig) {
        return ((0x18254c54 ^ 0xb86d8ae8) * 1769019349 ^ 0x90425fcf | ~n) - ~n;
    }

    public static int mixBits64 (int n, int n2, NetworkUtility networkUtility, ClientWorldMixin clientWorldMixin) {
        return n2 + ((n ^ ((0x75199fd5 | 0x854c381d) ^ 0xa1aab515) & 0x396fdc73) & ~n2);
    }

    public static int mixBits65 (int n, int n2, ConfigAutoSaver configAutoSaver, Particle3D$ParticleMode particle3D$ParticleMode) {
        int n3 = 0x9f12e362 & 0x619cc815 ^ 0x36e69ba9;
        return n3 + (n & ~n3);
    }

    public static int mixBits66 (int n, int n2, ScreenMixin screenMixin, DrawEngineImpl drawEngineImpl) {
        int n3 = n ^ 0xb8f0a963 & 0x626082a7;
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits67 (int n, int n2, PacketEvent packetEvent, GlassHandsRenderEvent glassHandsRenderEvent) {
        int n3 = 1249067263 * -1659118451 * 612551355 ^ 0x14265b61 ^ 0xa152076a;
        return n3 + (n & ~n3);
    }

    public static int mixBits68 (int n, int n2, DiscountSliderWidget discountSliderWidget, AccountEntry$processor accountEntry$processor) {
        int n3 = n ^ (0xb03fce3 & 0x35f2f3b | 0xbe678659);
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits69 (int n, int n2, GlassHands$processor glassHands$processor, AutoParserConfig autoParserConfig) {
        int n3 = n ^ (0x8d84789e & 0xe145c17b) * -994287947 & 0x9daeadf5;
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits70 (int n, int n2, BowSpammer bowSpammer, DuplicateModuleException duplicateModuleException) {
        return n2 + ((n ^ -1165418962 * 697956329) & ~n2);
    }

    public static int mixBits71 (int n, int n2, AutoBuyConfig$ConfigData autoBuyConfig$ConfigData, InOutCirc inOutCirc) {
        return (1617729662 * -1997784618 ^ 0x57d898a0 | ~n) - ~n;
    }

    public static int mixBits72 (int n, int n2, MacroConfig macroConfig, FontInitializer fontInitializer) {
        int n3 = 276639291 * 694880499 * 1149874683 * 79477371 ^ 0x3d5fb934;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits73 (int n, int n2, Cancellable cancellable, Fonts fonts) {
        int n3 = 815911541 * 1116322263 ^ 0x82ade9b8;
        return n3 + (n & ~n3);
    }

    public static int mixBits74 (int n, int n2, Native$Type$processor native$Type$processor, TextHelper textHelper) {
        int n3 = (0x6dd43656 ^ 0x7c20470) * -249395394 & 0x87305ded ^ 0xb6f8c880;
        return (n | n3) - (n & n3);
    }

    public static int mixBits75 (int n, int n2, MixinPlayerEntityRenderer mixinPlayerEntityRenderer, ArmorSwapHandler$SwapSettingsProvider armorSwapHandler$SwapSettingsProvider) {
        int n3 = n ^ (0x5baadf5a | 0xd524d195) * 1699583527;
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits76 (int n, int n2, AnimationCalculation animationCalculation, WorldRenderEvent worldRenderEvent) {
        int n3 = 1162127324 * -704417769 & 0xc99e30a9 ^ 0x3e6cbd35;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits77 (int n, int n2, Arc2D arc2D, Render2D render2D) {
        int n3 = n ^ (0x94c17556 ^ 0x3d30f625) * 946318350 * 600530574;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits78 (int n, int n2, Script$ScriptTickStep script$ScriptTickStep, AutoParser autoParser) {
        int n3 = 0x95c87c03 & 0x718deab ^ 0x3cd517ec;
        return (n | n3) - (n & n3);
    }

    public static int mixBits79 (int n, int n2, FontInitializer fontInitializer, PrefixConfig prefixConfig) {
        int n3 = (0xae24498d | 0xe8c8480c) ^ 0xe38dfe60;
        return n3 + (n & ~n3);
    }

    public static int mixBits80 (int n, int n2, MixinPlayerEntityRenderer mixinPlayerEntityRenderer, TaskProcessor taskProcessor) {
        int n3 = (0xc1974739 | 0xd11c4c6a) ^ 0x81b49e04 ^ 0x7485af08;
        return n3 + (n & ~n3);
    }

    public static int mixBits81 (int n, int n2, Spider spider, TargetFinder$EntityFilter targetFinder$EntityFilter) {
        return n2 + ((n ^ (1363377059 * 404050464 | 0xe7082e35) & 0x3c31f51d) & ~n2);
    }

    public static int mixBits82 (int n, int n2, Pressing pressing, Strafe strafe) {
        int n3 = 0xd42bfa6f & 0x76080ba2 & 0x594a1f97 ^ 0x6465a915;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits83 (int n, int n2, NoFriendDamage noFriendDamage, CameraEvent cameraEvent) {
        return n2 + ((n ^ ((0x1bd48739 ^ 0x4807f61) * -649971694 | 0xae784103)) & ~n2);
    }

    public static int mixBits84 (int n, int n2, HeldItemRendererMixin heldItemRendererMixin, MacroCommand macroCommand) {
        int n3 = 0xeaa015ad & 0xb35873aa ^ 0xaea9d8a1;
        return (n | n3) - (n & n3);
    }

    public static int mixBits85 (int n, int n2, HeartbeatManager heartbeatManager, PlayerEntityMixin playerEntityMixin) {
        int n3 = n ^ (0xded12272 & 0x69d071a3) * 918034271 & 0x7ed558f1;
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits86 (int n, int n2, AutoBuyGuiComponent$EditField autoBuyGuiComponent$EditField, FontRenderer fontRenderer) {
        return n2 + ((n ^ 0x7f7937fb & 0xf4e894) & ~n2);
    }

    public static int mixBits87 (int n, int n2, StaffConfig staffConfig, AutoBuyableItem autoBuyableItem) {
        int n3 = n ^ ((0xaf01506f | 0xb7d30cbe) ^ 0xefa17e1 | 0x32093c5a);
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits88 (int n, int n2, TalismanProvider talismanProvider, FovEvent fovEvent) {
        return (0xa2bd2aae & 0xc33f846f ^ 0xa385ea32 | ~n) - ~n;
    }

    public static int mixBits89 (int n, int n2, NoRender$processor noRender$processor, TabCompleteHelper tabCompleteHelper) {
        return n2 + ((n ^ -1851625947 * -2133310069 & 0x56b018e) & ~n2);
    }

    public static int mixBits90 (int n, int n2, Drag drag, SearchHandler searchHandler) {
        int n3 = (0x4c915d78 & 0xe7daff84 | 0xb538e028) ^ 0xc2395df2;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits91 (int n, int n2, MixinPlayerEntityRenderer mixinPlayerEntityRenderer, HeaderRenderer headerRenderer) {
        int n3 = n ^ (0xfae2b812 | 0xb970af06 | 0x1aabb82f);
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits92 (int n, int n2, GlassHandsRenderer glassHandsRenderer, LongJump longJump) {
        int n3 = (0xc4b96337 | 0xf766fc39) ^ 0xc9c581ab;
        return n3 + (n & ~n3);
    }

    public static int mixBits93 (int n, int n2, MoveEvent moveEvent, Event3D event3D) {
        int n3 = n ^ (0x2dc02908 & 0xaed365da ^ 0xf09aa4c8);
        return n3 & ~n2 | n2 & ~n3;
    }

    public static int mixBits94 (int n, int n2, PlayerEntityMixin playerEntityMixin, SearchRenderer searchRenderer) {
        int n3 = ((0xe0490e41 | 0x36767706) & 0xc3037f2a) * 3781027 ^ 0x1d9fbe57;
        return n3 + (n & ~n3);
    }

    public static int mixBits95 (int n, int n2, MainMenuScreen mainMenuScreen, Script$InfiniteLoopStrategy script$InfiniteLoopStrategy) {
        return n2 + ((n ^ (0x258f14 ^ 0xba23a1e1 | 0x3d4ca66b) & 0x8df59dc1) & ~n2);
    }

    public static int mixBits96 (int n, int n2, AvatarRenderer avatarRenderer, TPSCalculate tPSCalculate) {
        int n3 = 0xd73a7349 & 0x2ca01e1e ^ 0x2d347a;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits97 (int n, int n2, FireworkEvent fireworkEvent, HeaderRenderer headerRenderer) {
        return n2 + ((n ^ 0x274b1cbc & 0x289b8ac7) & ~n2);
    }

    public static int mixBits98 (int n, int n2, PlayerInteractionHelper playerInteractionHelper, AbstractComponent abstractComponent) {
        return (((0x13009275 | 0xf13770ca) & 0x9e72d8b4 | 0x422ca991) ^ 0xec17f0ce | ~n) - ~n;
    }

    public static int mixBits99 (int n, int n2, Particle particle, UserProfile$processor userProfile$processor) {
        int n3 = 0xbcc0ec7c & 0x480b5a81 & 0x7ab3a26b ^ 0x3ccee238;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits100 (int n, int n2, Pressing pressing, AutoSprint autoSprint) {
        int n3 = 0x7c8a8d91 & 0x94055f65 ^ 0x2f4c4704;
        return (n | n3) & (~n3 | ~n);
    }

    public static int mixBits101 (int n, int n2, FrameRateCounter frameRateCounter, HudManager hudManager) {
        int n3 = n ^ ((0x5b8cfd9c | 0x821ef620) ^ 0xfa6f9918);
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits102 (int n, int n2, GenericContainerScreenMixin genericContainerScreenMixin, ArmorSwapHandler armorSwapHandler) {
        int n3 = n ^ 2126071395 * 970185527;
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits103 (int n, int n2, CustomItem customItem, AuctionUtils auctionUtils) {
        int n3 = (0x36539534 | 0x9d6bdc58) ^ 0x87171d80 ^ 0x11650833 ^ 0x193bf668;
        return n3 + (n & ~n3);
    }

    public static int mixBits104 (int n, int n2, AntiBot antiBot, AutoPilot autoPilot) {
        int n3 = n ^ (1855135666 * -48012002 ^ 0x582b36e4 | 0x33081742);
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits105 (int n, int n2, AutoBuyConfig$ItemConfig autoBuyConfig$ItemConfig, TextHelper textHelper) {
        int n3 = n ^ (-619193228 * 549273859 | 0xe3352556) * -1625445752;
        return (n2 | ~n3) - ~n3;
    }

    public static int mixBits106 (int n, int n2, MacroConfig macroConfig, Setting setting) {
        return ((0x2e28b3c7 & 0x53238bff | 0x7cf51509) ^ 0x71d56c6b | ~n) - ~n;
    }

    public static int mixBits107 (int n, int n2, CategoryRenderer categoryRenderer, GlassHands$processor glassHands$processor) {
        int n3 = n ^ (0x62ca03e7 ^ 0x419a32dc);
        return (n3 | n2) & (~n2 | ~n3);
    }

    public static int mixBits108 (int n, int n2, NetworkUtility$PlayerState networkUtility$PlayerState, BlockESPCommand blockESPCommand) {
        return n2 + ((n ^ (-611064965 * -1780353407 ^ 0x5d072d84)) & ~n2);
    }

    public static int mixBits109 (int n, int n2, MaceState$Stage$processor maceState$Stage$processor, MixinBuiltChunk mixinBuiltChunk) {
        return (0x637e0dc0 & 0xf6ae3a84 ^ 0x85b3c935 ^ 0x9cc295f0 ^ 0x5433fea5 | ~n) - ~n;
    }

    public static int mixBits110 (int n, int n2, BackgroundRenderer backgroundRenderer, ItemSearcher itemSearcher) {
        return n2 + ((n ^ (0xbc030b3 ^ 0x8b3aae0c)) & ~n2);
    }

    public static int mixBits111 (int n, int n2, ClientSounds clientSounds, DragConfig dragConfig) {
        return ((0x23a6f6cc & 0xd003755c) * -736029183 * 667717479 ^ 0xaf7de4bc | ~n) - ~n;
    }

    public static int mixBits112 (int n, int n2, JumpEvent jumpEvent, ServerManager serverManager) {
        int n3 = -1972411645 * -884526248 ^ 0xaeecff9c;
        return n & ~n3 | n3 & ~n;
    }

    public static int mixBits113 (int n, int n2, Particle3D$ParticleMode particle3D$ParticleMode, MoveEvent$processor moveEvent$processor) {
        return ((0xa35b988b & 0x40dd439f | 0x9da159d0) * 2040634347 ^ 0x7b0ec10 | ~n) - ~n;
    }

    public static int mixBits114 (int n, int n2, Script$FiniteLoopStrategy script$FiniteLoopStrategy, AccessibilityOnboardingScreenMixin accessibilityOnboardingScreenMixin) {
        int n3 = (0x1e81012e | 0xe34e3b68) ^ 0x5d3c395d ^ 0xb7c00725;
        return n3 + (n & ~n3);
    }

    public static int mixBits115 (int n, int n2, Staff staff, FTAngle fTAngle) {
        int n3 = (0xb4088ee5 & 0x7b0b3f7f) * 1104486740 ^ 0x4af02443;
        return (n | n3) & (~n3 | ~n);
    }
}
