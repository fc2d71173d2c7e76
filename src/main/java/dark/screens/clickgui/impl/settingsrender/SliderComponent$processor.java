package dark.screens.clickgui.impl.settingsrender;

import antidaunleak.api.UserProfile;
import antidaunleak.api.annotation.MainClass;
import antidaunleak.api.annotation.Native$Type$processor;

import dark.client.draggables.Drag;
import dark.client.draggables.HudElement;
import dark.command.Command;
import dark.command.helpers.TabCompleteHelper;
import dark.command.helpers.TabCompleteHelper$processor;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.FriendCommand;
import dark.command.impl.MacroCommand;
import dark.command.impl.PrefixCommand;
import dark.command.impl.WayCommand;
import dark.events.api.EventManager;
import dark.events.api.EventManager$processor;
import dark.events.api.events.Cancellable;
import dark.events.api.events.Event;
import dark.events.api.events.callables.EventCancellable;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.api.events.render.TextFactoryEvent$processor;
import dark.events.api.types.Listener;
import dark.events.api.types.Priority;
import dark.events.impl.AttackEvent;
import dark.events.impl.CameraEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.CloseScreenEvent;
import dark.events.impl.CloseScreenEvent$processor;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.EntityColorEvent;
import dark.events.impl.Event3D;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase;
import dark.events.impl.HandOffsetEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.HeldItemUpdateEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.ItemRendererEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.MoveEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.PacketEvent$Type$processor;
import dark.events.impl.PlayerCollisionEvent;
import dark.events.impl.PlayerTravelEvent;
import dark.events.impl.PushEvent;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.SwingDurationEvent;
import dark.events.impl.TickEvent;
import dark.events.impl.WorldChangeEvent;
import dark.events.impl.WorldLoadEvent;
import dark.events.impl.WorldRenderEvent;
import dark.manager.Manager;
import dark.mixin.BlockOutlineMixin;
import dark.mixin.ChunkOcclusionDataBuilderMixin;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.ClientWorldAccessor;
import dark.mixin.ClientWorldMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.CustomCapeMixin;
import dark.mixin.FireworkRocketEntityMixin;
import dark.mixin.GameRendererMixin;
import dark.mixin.GenericContainerScreenMixin;
import dark.mixin.HandledScreenMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.IScreen;
import dark.mixin.InGameOverlayRendererMixin;
import dark.mixin.KeyboardInputMixin;
import dark.mixin.LivingEntityMixin;
import dark.mixin.LivingEntityRendererMixin;
import dark.mixin.MixinBuiltChunk;
import dark.mixin.MixinItemEntityRenderer;
import dark.mixin.MixinPlayerEntityRenderer;
import dark.mixin.MouseMixin;
import dark.mixin.MultiplayerScreenOpenMixin;
import dark.mixin.PlayerEntityMixin;
import dark.mixin.PlayerListHudMixin;
import dark.mixin.ScreenMixin;
import dark.mixin.SplashOverlayMixin;
import dark.mixin.StatusEffectFogModifierMixin;
import dark.mixin.TextVisitFactoryMixin;
import dark.mixin.WindowMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoSwap;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.HitSound;
import dark.modules.impl.combat.MaceTarget;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.NoFriendDamage$processor;
import dark.modules.impl.combat.NoInteract;
import dark.modules.impl.combat.NoInteract$processor;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.Velocity;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable$processor;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.aura.rotations.SPAngle;
import dark.modules.impl.combat.aura.rotations.SnapAngle;
import dark.modules.impl.combat.aura.target.MultiPoint;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$1$processor;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor$1$processor;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase$processor;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.AutoLeave;
import dark.modules.impl.misc.AutoTpAccept;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ClickPearl$Phase$processor;
import dark.modules.impl.misc.ClientSounds;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.misc.ElytraHelper$FireworkPhase$processor;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.misc.ServerHelper$ActionState$processor;
import dark.modules.impl.misc.WindJump$Phase$processor;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.InventoryMove$MovePhase$processor;
import dark.modules.impl.movement.Jesus;
import dark.modules.impl.movement.LongJump;
import dark.modules.impl.movement.NoWeb;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.player.ItemScroller;
import dark.modules.impl.player.NameProtect;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.player.NoFallDamage;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.player.NoPush$1$processor;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.Ambience$processor;
import dark.modules.impl.render.Arrows$Arrow$processor;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.CameraSettings;
import dark.modules.impl.render.ChinaHat$processor;
import dark.modules.impl.render.ChunkAnimator;
import dark.modules.impl.render.ChunkAnimator$processor;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.FullBright$processor;
import dark.modules.impl.render.GlassHands;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.JumpCircle;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.SeeInvisible$processor;
import dark.modules.impl.render.SwingAnimation;
import dark.modules.impl.render.TargetESP;
import dark.modules.impl.render.ViewModel;
import dark.modules.impl.render.chinahat.ChinaHatFeatureRenderer;
import dark.modules.impl.render.particles.Particle3D;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.impl.render.particles.Particle3D$ParticleMode$processor;
import dark.modules.impl.render.worldparticles.Particle$ParticleType;
import dark.modules.impl.render.worldparticles.Particle$ParticleType$processor;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.DuplicateModuleException;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.ModuleRepository;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.category.ModuleCategory$processor;
import dark.modules.module.setting.Setting;
import dark.modules.module.setting.Setting$processor;
import dark.modules.module.setting.SettingComponentAdder;
import dark.modules.module.setting.Setupable;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.account.AccountEntry;
import dark.screens.account.AccountEntry$processor;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec$processor;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager$processor;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.SphereProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.background.BackgroundComponent$processor;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer$processor;
import dark.screens.clickgui.impl.background.render.CategoryRenderer$processor;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler$processor;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.clickgui.impl.module.ModuleComponent$processor;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler$processor;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler$processor;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer$processor;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper$processor;
import dark.screens.hud.CoolDowns;
import dark.screens.hud.HotKeys;
import dark.screens.hud.Inventory;
import dark.screens.hud.Potions;
import dark.screens.hud.test;
import dark.screens.menu.MainMenuScreen;
import dark.util.ColorUtil$IntColor;
import dark.util.animations.Animation;
import dark.util.animations.AnimationCalculation;
import dark.util.animations.Decelerate;
import dark.util.animations.Direction;
import dark.util.animations.EaseInOutQuad;
import dark.util.animations.Easings;
import dark.util.animations.FadeAnimation;
import dark.util.animations.GuiAnimation;
import dark.util.animations.InOutBack;
import dark.util.animations.OutBack;
import dark.util.animations.SweepAnim;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.autosaver.ConfigAutoSaver;
import dark.util.config.impl.bind.BindConfig;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.config.impl.consolelogger.Logger;
import dark.util.config.impl.drag.DragConfig;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.config.impl.macro.MacroConfig;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.config.impl.way.WayConfig;
import dark.util.interfaces.Component;
import dark.util.interfaces.IBuiltChunkAnimator;
import dark.util.interfaces.ResizableMovable;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.SwapManager;
import dark.util.inventory.SwapSettings;
import dark.util.inventory.script.Script$FiniteLoopStrategy;
import dark.util.inventory.script.Script$InfiniteLoopStrategy;
import dark.util.inventory.script.Script$ScriptTickStep;
import dark.util.inventory.script.ScriptAction;
import dark.util.inventory.script.ScriptManager;
import dark.util.math.MathUtils;
import dark.util.math.Projection;
import dark.util.math.TaskPriority;
import dark.util.math.TaskProcessor;
import dark.util.math.TaskProcessor$Task;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.modules.ModuleProvider;
import dark.util.modules.ModuleSwitcher;
import dark.util.modules.autobuy.BuyRequest;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.modules.autoparser.AutoParserConfig;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.modules.esp.RwPrefix;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.network.NetworkUtility;
import dark.util.network.NetworkUtility$PlayerState;
import dark.util.player.PlayerSimulation;
import dark.util.player.Simulation;
import dark.util.proxy.GuiProxy;
import dark.util.proxy.Proxy;
import dark.util.render.Render2D;
import dark.util.render.draw.DrawEngine;
import dark.util.render.fakeplayer.FakePlayerRenderer;
import dark.util.render.font.FontInitializer;
import dark.util.render.font.Fonts;
import dark.util.render.item.ItemRender;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.BlurPipeline;
import dark.util.render.pipeline.GlassCompositePipeline;
import dark.util.render.pipeline.GlowOutlinePipeline;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.render.shader.Scissor;
import dark.util.repository.friend.FriendUtils;
import dark.util.repository.macro.MacroRepository;
import dark.util.sounds.SoundManager;
import dark.util.string.KeyHelper;
import dark.util.string.PlayerInteractionHelper;
import dark.util.string.StringHelper;
import dark.util.string.chat.ChatMessage;
import dark.util.string.chat.helper.TextHelper;
import dark.util.string.chat.helper.TextHelper$GradientStyle;
import dark.util.tps.TPSCalculate;

public class SliderComponent$processor {
    public static int mixBits01(int value, int seed, NoInteract$processor noInteract, BackgroundRenderer$processor backgroundRenderer) {
        int mixed = value ^ (1483058519 * 1715687886) & 0x673a3792;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits02(int value, int seed, CustomItem customItem, SPAngle spAngle) {
        int mixed = value ^ (0x71943858 | 0x55990965 | 0x9c32b192 | 0x4a810ce6);
        return (mixed & ~seed) | (seed & ~mixed);
    }

    public static int mixBits03(int value, int seed, SweepAnim sweepAnim, ConfigAutoSaver configAutoSaver) {
        int mixed = value ^ ((0x6804c175 | 0x3df2bde6) * -1874486252 * 649593197);
        return (mixed & ~seed) | (seed & ~mixed);
    }

    public static int mixBits04(int value, int seed, ColorUtil$IntColor intColor, RwPrefix rwPrefix) {
        int mixed = (-1587313697 * 983222679) ^ 0x14278bb0;
        return mixed + (value & ~mixed);
    }

    public static int mixBits05(int value, int seed, FlightController$1$processor flightController, SnapAngle snapAngle) {
        return seed + ((value ^ ((0x10837f72 | 0x866576bc) ^ 0x393337a8 | 0xa371792f)) & ~seed);
    }

    public static int mixBits06(int value, int seed, ChunkAnimator chunkAnimator, ClientWorldAccessor clientWorldAccessor) {
        int mixed = value ^ (0xb53328ac ^ 0xb47949ae);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits07(int value, int seed, HandledScreenMixin handledScreenMixin, PrefixConfig prefixConfig) {
        int mixed = value ^ ((0xc849fe5a | 0x7702503c) & 0xb64a9434 & 0xeb530f8e);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits08(int value, int seed, DuplicateModuleException e, ClientConnectionAccessor clientConnectionAccessor) {
        int mixed = value ^ (0x9183cf62 & 0x537a18da & 0xdd5ae6f7);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits09(int value, int seed, SliderComponent sliderComponent, GlowOutlinePipeline glowOutlinePipeline) {
        int mixed = value ^ ((0xb439d38 | 0x32c24e05) * -1719079447 & 0x809a9ed0);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits10(int value, int seed, ConfigCreateBoxRenderer$processor configCreateBoxRenderer, NoFriendDamage$processor noFriendDamage) {
        int mixed = (0x9882f4e1 | 0x9ecff5c0) * 412269878 * 677612949 ^ 0xf0fc4f80;
        return mixed + (value & ~mixed);
    }

    public static int mixBits11(int value, int seed, ElytraHelper$FireworkPhase$processor elytraHelperFireworkPhase, Particle3D particle3D) {
        int mixed = (0xd896e1a ^ 0xb521b347 | 0xaae13f41) ^ 0x9cf8620a;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits12(int value, int seed, GlassHands glassHands, ClientSounds clientSounds) {
        int mixed = value ^ ((0x5996f9c5 | 0xd6ccba8a) * 470711563 | 0xf19e51e4);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits13(int value, int seed, ModuleRepository moduleRepository, SwingAnimation swingAnimation) {
        int mixed = (1388311034 * -570062069 ^ 0x7f621713);
        return (mixed | ~value) - (~value);
    }

    public static int mixBits14(int value, int seed, ClientWorldMixin clientWorldMixin, PlayerEntityMixin playerEntityMixin) {
        int mixed = (0x2aa0af5a | 0x5a1dae55) ^ 0xf4f538b1 ^ 0x92d09f5a ^ 0xd0f0e3;
        return (value & ~mixed) | (mixed & ~value);
    }

    public static int mixBits15(int value, int seed, BlockESPConfig blockESPConfig, CameraEvent cameraEvent) {
        int mixed = value ^ (0xf8b6ae6b & 0x470be160 | 0x417a90f2);
        return seed + (mixed & ~seed);
    }

    public static int mixBits16(int value, int seed, GlassHandsRenderEvent glassHandsRenderEvent, PrefixCommand prefixCommand) {
        int mixed = 0x3be7d955 & 0x698f70a6 & 0x72b1b115 ^ 0x3ea520a3;
        return (value | mixed) - (value & mixed);
    }

    public static int mixBits17(int value, int seed, GameRendererMixin gameRendererMixin, MacroRepository macroRepository) {
        int mixed = ((0x69aa5fa7 | 0xb330cdf9) * -1732429866 & 0x84a78ff6 ^ 0x12a8fd9f);
        return (mixed | ~value) - (~value);
    }

    public static int mixBits18(int value, int seed, ClientPlayNetworkHandlerMixin clientPlayNetworkHandlerMixin, GlassHands$processor glassHands) {
        int mixed = value ^ (0x52bb3c20 & 0x5257a6dd & 0x1212092f) * -1415591246;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits19(int value, int seed, OutBack outBack, TextComponent textComponent) {
        int mixed = (0x2d3beda8 | 0x5b73503a) * 1054397615 ^ value;
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits20(int value, int seed, SeeInvisible seeInvisible, CloseScreenEvent closeScreenEvent) {
        int mixed = value ^ (0x9fd360a4 & 0x8555a8d2 ^ 0x12b1969f ^ 0xd544615b);
        return seed + (mixed & ~seed);
    }

    public static int mixBits21(int value, int seed, Vector vector, BlurPipeline blurPipeline) {
        int mixed = ((0x8df7dd5b & 0xf501b5e0) * 758906248 | 0xce636e3b) ^ 0xd60b01f3;
        return mixed + (value & ~mixed);
    }

    public static int mixBits22(int value, int seed, Decelerate decelerate, TextComponent textComponent) {
        int mixed = (0x75c8fe19 | 0x331273a8 | 0xbe25880b) ^ 0xfc20aef6;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits23(int value, int seed, MaceState$Stage$processor maceStateStage, NetworkUtility networkUtility) {
        int mixed = 0x45234b1d ^ 0x60d4042c ^ 0x3129b357 ^ 0x267834b;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits24(int value, int seed, NoFriendDamage noFriendDamage, TaskProcessor taskProcessor) {
        int mixed = value ^ (0x10118d89 & 0xe11b1577);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits25(int value, int seed, AuctionHelper auctionHelper, StatusEffectFogModifierMixin statusEffectFogModifierMixin) {
        int mixed = 0xb117b5a3 ^ 0x92b1c2d6 ^ 0x1f5f3716;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits26(int value, int seed, NoInteract$processor noInteract, AuctionUtils.EffectData auctionUtilsEffectData) {
        int mixed = (-1879598437 * -1372123909 | 0x2350e00f) ^ 0xe9d7106b ^ 0xa5fa3e90;
        return (value | mixed) & (~mixed | ~value);
    }

    public static int mixBits27(int value, int seed, RegionExploit regionExploit, RwPrefix$ParsedName rwPrefixParsedName) {
        int mixed = value ^ (1750643521 * -579991860 | 0x7611ac67) & 0x2fa73b19;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits28(int value, int seed, StrikerConstructor$AttackPerpetratorConfigurable$processor strikerConstructorAttackPerpetratorConfigurable, MultiplayerScreenOpenMixin multiplayerScreenOpenMixin) {
        int mixed = (0x57ce1302 | 0x73be4307 | 0x903323bd) * 1423812254 ^ 0x6f2e421e;
        return (value & ~mixed) | (mixed & ~value);
    }

    public static int mixBits29(int value, int seed, ColorSetting colorSetting, ChatMessage chatMessage) {
        int mixed = (0xbcfd2cbc & 0x96b7b2f8) * -1572373782 ^ 0xc1527e94 ^ 0x2fdbca58;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits30(int value, int seed, SphereProvider sphereProvider, SwingAnimation swingAnimation) {
        int mixed = (0xf60eaf2b | 0x40bec9d0) ^ 0xbde4e535;
        return (mixed & 0x97ff7d70 ^ 0x196e835d | ~value) - (~value);
    }

    public static int mixBits31(int value, int seed, Jesus jesus, PlayerInteractionHelper playerInteractionHelper) {
        int mixed = value ^ (-1741699859 * -289107453 ^ 0x26e328c3);
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits32(int value, int seed, TextHelper$GradientStyle gradientStyle, WindowMixin windowMixin) {
        int mixed = value ^ (0xbf0eb06d & 0x91021609 ^ 0xf8a6e2a5);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits33(int value, int seed, AutoTpAccept autoTpAccept, PlayerSimulation playerSimulation) {
        int mixed = (1218735551 * -1720366882 ^ 0xd12e251c) * -913138054 ^ 0xbfe6dc;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits34(int value, int seed, IBuiltChunkAnimator iBuiltChunkAnimator, TickEvent tickEvent) {
        int mixed = 0x9dd2a13f & 0xeff0cc83 ^ 0xb72ee95a;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits35(int value, int seed, NoInteract noInteract, JumpCircle jumpCircle) {
        int mixed = value ^ (0x1d85679a | 0x3794c6b2);
        return seed + (mixed & ~seed);
    }

    public static int mixBits36(int value, int seed, Ambience$processor ambience, TaskProcessor taskProcessor) {
        int mixed = 740622747 * -1256813017 * 911071331 ^ 0x683ba6c6;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits37(int value, int seed, InventoryUtils inventoryUtils, FireworkRocketEntityMixin fireworkRocketEntityMixin) {
        int mixed = value ^ (0x83a016ff | 0xe111846) & 0xd8e375bd ^ 0x3d9320b2;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits38(int value, int seed, TargetESP targetESP, TargetPredictor$1$processor targetPredictor) {
        int mixed = 0x46e27330 & (-1088620574 * -207124047) ^ 0x529549d0;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits39(int value, int seed, AnimationCalculation animationCalculation, EventManager$processor eventManager) {
        int mixed = 0x642b3dc8 & 0x6e1c58ae ^ 0x5b398de0;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits40(int value, int seed, FullBright$processor fullBright, Velocity velocity) {
        int mixed = value ^ -221537885 * 1182399054 & 0x246cee6c & 0x1b75d87;
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits41(int value, int seed, BlockOutlineMixin blockOutlineMixin, MoveEvent moveEvent) {
        int mixed = 0x4993b4ba ^ 0xdbebc364 ^ 0xbbc4ede6;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits42(int value, int seed, ClickGui clickGui, ScreenMixin screenMixin) {
        int mixed = value ^ (0x11acdc13 ^ 0xae3936ee);
        return seed + (mixed & ~seed);
    }

    public static int mixBits43(int value, int seed, ModuleRepository moduleRepository, ColorSetting colorSetting) {
        int mixed = value ^ ((0x1497d5cd & 0x5f023360 | 0x850759ff) ^ 0xab89bdbb);
        return seed + (mixed & ~seed);
    }

    public static int mixBits44(int value, int seed, ItemPhysic.processor itemPhysic, AnimationCalculation animationCalculation) {
        int mixed = 0x24ef9568 ^ 0x15874c11 ^ 0x353485af;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits45(int value, int seed, CheckboxComponent checkboxComponent, WorldRenderEvent worldRenderEvent) {
        int mixed = value ^ (-60340402 * 1817505703 & 0xeb8a2a3b);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits46(int value, int seed, PlayerCollisionEvent playerCollisionEvent, Animation animation) {
        int mixed = ((0xa7034268 | 0x3c2c580) ^ 0x7d5c60f6) * 1571165299 ^ value;
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits47(int value, int seed, AutoBuyableItem autoBuyableItem, PrefixCommand prefixCommand) {
        int mixed = (0xe51d2853 | 0xb392cf95) ^ 0xd2717bc4;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits48(int value, int seed, HandledScreenEvent handledScreenEvent, EventManager eventManager) {
        int mixed = value ^ 0xffe4f984 ^ 0x29232ec0;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits49(int value, int seed, ItemScroller itemScroller, HitSound hitSound) {
        int mixed = value ^ -114724499 * -1097557492;
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits50(int value, int seed, MathUtils mathUtils, TextFactoryEvent$processor textFactoryEvent) {
        int mixed = 0x529e02af ^ 0x360ea84d ^ 0x4dcfe309 ^ 0x190f9de0;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits51(int value, int seed, FireworkHandler$1$processor fireworkHandler, AntiBot antiBot) {
        int mixed = -1734532276 * 599409429 | 0x674d67c0;
        return (mixed ^ 0xd9553530 | ~value) - (~value);
    }

    public static int mixBits52(int value, int seed, HeldItemRendererMixin heldItemRendererMixin, HeaderRenderer headerRenderer) {
        int mixed = value ^ (0x5765ca96 & 0x6c74ee44) * 1287215361 & 0xd5533721;
        return seed + (mixed & ~seed);
    }

    public static int mixBits53(int value, int seed, GuiProxy guiProxy, AntiBot antiBot) {
        int mixed = -660243132 * 1507706262 & 0xb0543c89 ^ 0xea9c9f3;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits54(int value, int seed, MultiSelectComponent multiSelectComponent, FireworkRocketEntityMixin fireworkRocketEntityMixin) {
        int mixed = (0x64364bb2 & 0x821214a1 ^ 0x940ab7f) & 0x70594090 ^ 0xb020dec;
        return mixed + (value & ~mixed);
    }

    public static int mixBits55(int value, int seed, HandledScreenEvent handledScreenEvent, Angle$VecRotation angleVecRotation) {
        int mixed = value ^ (0x12f18700 | 0x7c33fd8f) ^ 0x215079b3;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits56(int value, int seed, NetworkUtility$PlayerState networkUtilityPlayerState, AutoBuyableItem autoBuyableItem) {
        int mixed = (0x784b9a52 & 0x68e40376 & 0xeabc9101 | 0x5dd8cda7) ^ 0x51a092cd;
        return mixed + (value & ~mixed);
    }

    public static int mixBits57(int value, int seed, HotBarScrollEvent hotBarScrollEvent, WayConfig wayConfig) {
        int mixed = (-1491314169 * 1902324433 & 0x43c874bb) ^ 0x5c869553;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits58(int value, int seed, ScriptAction scriptAction, Fonts fonts) {
        int mixed = (0x3285fb06 ^ 0x195b22d | 0xcac49444 | 0x1efc1952);
        return (mixed ^ 0xef4e6e44 | ~value) - (~value);
    }

    public static int mixBits59(int value, int seed, HitSound hitSound, Velocity velocity) {
        int mixed = (1874601296 * 901878034 ^ 0x22360e8a) * 173725705 ^ 0xaf16f2bb;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits60(int value, int seed, CreativeInventoryScreenAccessor creativeInventoryScreenAccessor, HitBoxModule hitBoxModule) {
        int mixed = value ^ ((0x2ca0bd6e | 0x3128e144) ^ 0x717097bc);
        return seed + (mixed & ~seed);
    }

    public static int mixBits61(int value, int seed, ConfigsRenderer configsRenderer, CameraSettings cameraSettings) {
        int mixed = -415784563 * -819726141 ^ 0x1e7dfc16;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits62(int value, int seed, GlassHandsRenderEvent glassHandsRenderEvent, ModuleRepository moduleRepository) {
        int mixed = (0xab20b8c4 | 0x37120ada) ^ 0x9a707acb;
        return mixed + (value & ~mixed);
    }

    public static int mixBits63(int value, int seed, Component component, MouseMixin mouseMixin) {
        int mixed = value ^ (0x75bc4c91 & 0xa8d1ce9c & 0xfd6a2c54);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits64(int value, int seed, MixinPlayerEntityRenderer mixinPlayerEntityRenderer, CheckboxComponent checkboxComponent) {
        int mixed = 2072348012 * -1734949598 & 0xaf09fe3d ^ 0x6471e16;
        return mixed + (value & ~mixed);
    }

    public static int mixBits65(int value, int seed, EntityColorEvent entityColorEvent, ItemParser itemParser) {
        int mixed = value ^ ((0x22ebe856 | 0x95847edc | 0xbfafc8a8) ^ 0xbb258a98);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits66(int value, int seed, Particle3D$ParticleMode$processor particle3DParticleMode, ItemRender itemRender) {
        int mixed = (0x11553cb9 | 0x8eb8857d) ^ 0xa0fbf111;
        int magicConstant = mixed * 1357417448 ^ 0xf043ca4d;
        return (magicConstant | value) - (magicConstant & value);
    }

    public static int mixBits67(int value, int seed, ConfigDataHandler$processor configDataHandler, WorldLoadEvent worldLoadEvent) {
        int mixed = ((0x9aa01a9b & 0xb9196eff) * -1492870769 | 0xc4dee32e) ^ 0xe7a2a07a;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits68(int value, int seed, HudElement hudElement, FriendUtils friendUtils) {
        int mixed = value ^ (0xf437d7f6 | 0xcf8ff676);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits69(int value, int seed, WindowMixin windowMixin, FriendCommand friendCommand) {
        int mixed = (0xa2d467f7 ^ 0x76c25f3e) * 1453672944 | 0x2b13faf1;
        return (mixed ^ 0x76feecbc | ~value) - (~value);
    }

    public static int mixBits70(int value, int seed, ChunkOcclusionDataBuilderMixin chunkOcclusionDataBuilderMixin, PacketEvent packetEvent) {
        int mixed = 0x6a49741d ^ 0x773d46da ^ 0xc38f94;
        return mixed + (value & ~mixed);
    }

    public static int mixBits71(int value, int seed, ModuleBuilder moduleBuilder, AttackEvent attackEvent) {
        int mixed = (0xab4b8efd | 0x457ce82d) * 1534558953 * -720937004;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits72(int value, int seed, NoRender$processor noRender, AutoParserConfig autoParserConfig) {
        int mixed = value ^ (0x36c92e05 | 0x9fd6e71f) & 0x29ae324b & 0x4284c96e;
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits73(int value, int seed, StrikerConstructor$AttackPerpetratorConfigurable strikerConstructorAttackPerpetratorConfigurable, NoInteract noInteract) {
        int mixed = (1470328314 * -271398753 ^ 0x4cead736) & 0x416e1dd2 ^ 0x7aab98d3;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits74(int value, int seed, TextHelper$GradientStyle gradientStyle, ResizableMovable resizableMovable) {
        int mixed = 0xab096cff ^ 0xa3f19859 ^ 0x2a68b634 ^ 0x11a041b;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits75(int value, int seed, AngleConstructor angleConstructor, HeldItemUpdateEvent heldItemUpdateEvent) {
        int mixed = value ^ (788153403 * -207749912);
        return seed + (mixed & ~seed);
    }

    public static int mixBits76(int value, int seed, MainClass mainClass, NoPush$1$processor noPush) {
        int mixed = (0xb175d22 & 0x9915be19 ^ 0xffdf444b | 0x6b1f9f1c) ^ 0xc9211be9;
        return mixed + (value & ~mixed);
    }

    public static int mixBits77(int value, int seed, GlassHandsRenderer glassHandsRenderer, FlightController$1$processor flightController) {
        int mixed = value ^ (0x1b852967 | 0x37bcc839 | 0x76896aab | 0xf7fdf98c);
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits78(int value, int seed, PlayerInteractionHelper playerInteractionHelper, TabCompleteHelper tabCompleteHelper) {
        int mixed = value ^ 0xd3b33735 & 0x434085d3;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits79(int value, int seed, ConfigPath configPath, MaceState$SwapPhase$processor maceStateSwapPhase) {
        int mixed = (0x3174821d & 0xb4394b5e) * -1808132351 ^ 0x28df7a45;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits80(int value, int seed, CameraPositionEvent cameraPositionEvent, SeeInvisible$processor seeInvisible) {
        int mixed = (0x298fe78c | 0x47ec1e0f) ^ 0x553d6c29;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits81(int value, int seed, Cancellable cancellable, Ambience ambience) {
        int mixed = value ^ (0x27a10c9e & 0xf85d7ad ^ 0x8472ab85);
        return seed + (mixed & ~seed);
    }

    public static int mixBits82(int value, int seed, ConfigsRenderer configsRenderer, Proxy proxy) {
        int mixed = 0xe9d788dc ^ 0x8443e094 ^ 0x7bd16c8b;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits83(int value, int seed, ServerHelper serverHelper, Fonts fonts) {
        int mixed = 0xe305d660 ^ 0x824aee21 ^ 0x6b0a9b54;
        return mixed + (value & ~mixed);
    }

    public static int mixBits84(int value, int seed, Hud hud, ConfigsRenderer configsRenderer) {
        int mixed = value ^ ((1760144607 * -345026017 * 1252169607 & 0xfa7947cf));
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits85(int value, int seed, FriendCommand friendCommand, MathUtils mathUtils) {
        int mixed = value ^ (0x5fa61091 & 0x5e91e695 | 0x15dd8d8c | 0x86239cfa);
        return seed + (mixed & ~seed);
    }

    public static int mixBits86(int value, int seed, AuctionUtils.EffectData auctionUtilsEffectData, Logger logger) {
        int mixed = value ^ ((0xda6c2d89 & 0x8d28673a) * 862018311);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits87(int value, int seed, Projection projection, StrikerConstructor$AttackPerpetratorConfigurable strikerConstructorAttackPerpetratorConfigurable) {
        int mixed = value ^ (0x3b7ae045 & 0x6e86721d | 0xf96feabb);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits88(int value, int seed, ItemScroller itemScroller, SelectComponent selectComponent) {
        int mixed = value ^ (0x4aa020cf | 0xd0712f3f);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits89(int value, int seed, MixinBuiltChunk mixinBuiltChunk, PlayerTravelEvent playerTravelEvent) {
        int mixed = (1164371258 * 2136555272 & 0xea9eb9d7 | 0xe55625b1) ^ 0xf53494e3;
        return mixed + (value & ~mixed);
    }

    public static int mixBits90(int value, int seed, AccountEntry accountEntry, Direction direction) {
        int mixed = value ^ ((0x5371640c ^ 0x9d478f42) & 0x104f210 | 0x42d91a18);
        return seed + (mixed & ~seed);
    }

    public static int mixBits91(int value, int seed, CoolDowns coolDowns, StageHandler stageHandler) {
        int mixed = value ^ (0x8cfdc5bc & 0x7b31fec5 | 0xe4d39fda) & 0xe76d1de;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits92(int value, int seed, ConfigListRenderer$processor configListRenderer, ScreenMixin screenMixin) {
        int mixed = value ^ (-709477102 * -1508187574 | 0xe581623a);
        return seed + (mixed & ~seed);
    }

    public static int mixBits93(int value, int seed, MultiPoint multiPoint, test test) {
        int mixed = value ^ 0xa116d26b & 0xb0a59731;
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits94(int value, int seed, AutoDuel autoDuel, PushEvent pushEvent) {
        int mixed = 0x4490a06a | 0xd1fe02df;
        return (mixed ^ 0x746c5bd4 ^ 0xa6dda311 | ~value) - (~value);
    }

    public static int mixBits95(int value, int seed, StatusEffectFogModifierMixin statusEffectFogModifierMixin, HotbarItemRenderEvent hotbarItemRenderEvent) {
        int mixed = 0x33ec79c9 & 0x180bd991 ^ 0x235fd046;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits96(int value, int seed, GenericContainerScreenMixin genericContainerScreenMixin, KeyHelper keyHelper) {
        int mixed = 0xc858fdce & 0xac419f70 ^ 0xbf95e171;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits97(int value, int seed, ModuleComponent$processor moduleComponent, AutoPotion autoPotion) {
        int mixed = 0x76a676c2 | 0xcad085aa;
        return (mixed ^ 0xda7ead27 | ~value) - (~value);
    }

    public static int mixBits98(int value, int seed, Script$FiniteLoopStrategy scriptFiniteLoopStrategy, SuperFireWork superFireWork) {
        int mixed = 0x84294ad2 & 0x6d4ef037 ^ 0xc0611d2f ^ 0xe344ebbb ^ 0x67f5e35;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits99(int value, int seed, MainClass mainClass, Proxy proxy) {
        int mixed = value ^ ((0x72423a11 | 0x554be582) ^ 0x5ed367a4 | 0x39200e26);
        return seed + (mixed & ~seed);
    }

    public static int mixBits100(int value, int seed, TextVisitFactoryMixin textVisitFactoryMixin, Defaultpricec$processor defaultpricec) {
        int mixed = value ^ (822936536 * 34201524 ^ 0xf6cfb636);
        return seed + (mixed & ~seed);
    }

    public static int mixBits101(int value, int seed, MacroCommand macroCommand, ItemPhysic itemPhysic) {
        int mixed = (0x9ff04a8f & 0xe9b600c9) * -1729856748 ^ 0x93c6a7d;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits102(int value, int seed, Inventory inventory, SeeInvisible seeInvisible) {
        int mixed = (0xb9ed9d1a ^ 0x535149cf) * 1118559691 ^ 0x25c64dbe;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits103(int value, int seed, Event3D event3D, FTAngle ftAngle) {
        int mixed = (0x80e0c21 | 0x624d395b) & 0xeab71fb4 ^ 0x4d230445;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits104(int value, int seed, Native$Type$processor nativeType, SelectComponent$processor selectComponent) {
        int mixed = value ^ (0x4e1f5cc1 | 0xab61658f) * 1749127716;
        return seed + (mixed & ~seed);
    }

    public static int mixBits105(int value, int seed, Cancellable cancellable, AngleConfig angleConfig) {
        int mixed = (0x48fbb225 | 0x22a23) & 0xc7c0690e & 0x1ba9cd5b ^ 0x25da5b01;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits106(int value, int seed, SwingAnimation swingAnimation, FireworkHandler$1$processor fireworkHandler) {
        int mixed = value ^ (0x6315e78e & 0x826e3def) * -1762104936 & 0xe2926f97;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits107(int value, int seed, SeeInvisible$processor seeInvisible, AutoTpAccept autoTpAccept) {
        int mixed = value ^ ((0xb2041370 | 0xe2a1407c) & 0x9a2dae2f) * 919270736;
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits108(int value, int seed, Render2D render2D, NoInteract noInteract) {
        int mixed = value ^ (2122193772 * 617503793 ^ 0xdb4bf06d);
        return seed + (mixed & ~seed);
    }

    public static int mixBits109(int value, int seed, PlayerInteractionHelper playerInteractionHelper, Manager manager) {
        int mixed = value ^ ((0x8d4f8239 ^ 0xbb42f16d ^ 0x41af6539) & 0x2093fe47);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits110(int value, int seed, FireworkRocketEntityMixin fireworkRocketEntityMixin, MainClass mainClass) {
        int mixed = value ^ 0x4c4feb5e & 0x842ad7e2;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits111(int value, int seed, AccountEntry$processor accountEntry, CoolDowns coolDowns) {
        int mixed = (0x6bf57a53 | 0xc0be3e72) ^ 0xee7429d1 ^ 0x2fb4b93;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits112(int value, int seed, LongJump longJump, NoFriendDamage$processor noFriendDamage) {
        int mixed = (0x1080faa3 | 0x1dc87518) ^ 0x7756a506 ^ 0x6978c11e;
        return mixed + (value & ~mixed);
    }

    public static int mixBits113(int value, int seed, ModuleComponent moduleComponent, NetworkUtility$PlayerState networkUtilityPlayerState) {
        int mixed = 631050640 * -563407665;
        return (mixed & 0xb21f972c ^ 0x8de36b6f | ~value) - (~value);
    }

    public static int mixBits114(int value, int seed, TargetFinder targetFinder, ConfigListRenderer configListRenderer) {
        int mixed = ((0x21c56900 ^ 0x179a5185) & 0x3a0a7901 | 0xab733e20);
        return (mixed ^ 0xb4c363cb | ~value) - (~value);
    }

    public static int mixBits115(int value, int seed, PlayerEntityMixin playerEntityMixin, NoFallDamage noFallDamage) {
        int mixed = -1929350347 * 1476373646 ^ 0x5e52e3f3;
        return mixed + (value & ~mixed);
    }

    public static int mixBits116(int value, int seed, Particle$ParticleType particleParticleType, HandledScreenEvent handledScreenEvent) {
        int mixed = (0xd5033afd ^ 0xc9a78492 | 0x74629ce4) ^ 0x58c00cdb;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits117(int value, int seed, LivingEntityRendererMixin livingEntityRendererMixin, MultiSelectComponent$processor multiSelectComponent) {
        int mixed = 0x76d3f491 & 0xb2df9deb ^ 0x3499cb0f;
        return mixed + (value & ~mixed);
    }

    public static int mixBits118(int value, int seed, ClickPearl clickPearl, ItemRender itemRender) {
        int mixed = 0x39301e9f & 0xbc95f3b0 | 0x262168aa;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits119(int value, int seed, KeyboardInputMixin keyboardInputMixin, TaskProcessor$Task task) {
        int mixed = -342206747 * -1221633100 & 0xfa17900c ^ 0x78fcfe38;
        return (seed | ~(value ^ mixed)) - (~(value ^ mixed));
    }

    public static int mixBits120(int value, int seed, PacketEvent$Type packetEventType, Setupable setupable) {
        int mixed = 0x2b309cc4 ^ 0x2660e899;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits121(int value, int seed, TapeMouse tapeMouse, FireworkHandler fireworkHandler) {
        int mixed = (0xde53f9ae ^ 0xfa714cf5 | 0xe8f90347) ^ 0xfcf66b30;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits122(int value, int seed, Ambience$processor ambience, TextSetting textSetting) {
        int mixed = 1764284686 * -1142109550 ^ 0xb192a3c7;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits123(int value, int seed, KawaseBlurPipeline kawaseBlurPipeline, ItemParser itemParser) {
        int mixed = value ^ ((0x87d41b81 | 0xee28e0a6) ^ 0xf8488ecb);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits124(int value, int seed, NoPush noPush, ServerHelper$ActionState$processor serverHelperActionState) {
        return seed + ((value ^ (-1330307666 * -1628946846)) & ~seed);
    }

    public static int mixBits125(int value, int seed, Potions potions, ModuleCategory$processor moduleCategory) {
        int mixed = value ^ (0x1c8978c2 & 0x4d64dcb7) * -883722015;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits126(int value, int seed, ConfigListRenderer configListRenderer, WindJump$Phase$processor windJumpPhase) {
        int mixed = (-1963424369 * -480477891) ^ 0x5763fe6f;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits127(int value, int seed, TargetPredictor$1$processor targetPredictor, InputEvent inputEvent) {
        int mixed = value ^ (1983581123 * -61365202 ^ 0x3f3d83c9) * 833075747;
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits128(int value, int seed, LongJump longJump, SwapSettings swapSettings) {
        int mixed = value ^ (0x55600b95 & 0x3c78580d ^ 0x4b8e725f | 0x963389ee);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits129(int value, int seed, DeathScreenEvent deathScreenEvent, MathUtils mathUtils) {
        int mixed = (0x483f6555 | 0x34b4f5f2) ^ 0x58687636 ^ 0x190dba60;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits130(int value, int seed, FreeCam freeCam, ProxyConfig proxyConfig) {
        int mixed = value ^ (0xa0a3dd83 & 0x224ce7e6 ^ 0xb69c372c | 0xc77cd777);
        return seed + (mixed & ~seed);
    }

    public static int mixBits131(int value, int seed, DiscountSliderWidget discountSliderWidget, EventManager eventManager) {
        int mixed = (0xfbd62dd1 | 0xeafe0738) ^ 0xc89f269;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits132(int value, int seed, BackgroundComponent$processor backgroundComponent, LivingEntityMixin livingEntityMixin) {
        int mixed = 0x877346c7 & 0xd4af862d;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits133(int value, int seed, ClickPearl$Phase$processor clickPearlPhase, ModuleStructure moduleStructure) {
        int mixed = (0xd18acfe6 ^ 0x4908499 | 0x61d68f38) & 0x9e4aacee ^ 0x9007d3f1;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits134(int value, int seed, AutoRespawn autoRespawn, NetworkManager networkManager) {
        int mixed = value ^ ((0x1ed9257b | 0xcbbc2e0c) ^ 0xf3749fdc ^ 0xff0d21b6);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits135(int value, int seed, PotionProvider potionProvider, ConfigAnimationHandler configAnimationHandler) {
        int mixed = value ^ (0x24d01d2f & 0x964a050c ^ 0xe4431d83 | 0x3f94b00b);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits136(int value, int seed, RaycastAngle raycastAngle, ArmorSwapHandler armorSwapHandler) {
        int mixed = (0x9ce9c84c & 0x651ed1db | 0xf1e22b99) ^ 0xeecd9fda;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits137(int value, int seed, AuctionUtils.PotionEffectRequirement potionEffectRequirement, TextHelper$GradientStyle gradientStyle) {
        int mixed = 0xcebf6960 & 0x980363d9 ^ 0xf6fd5592 ^ 0x59c97d51;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits138(int value, int seed, OutBack outBack, GuiAnimation guiAnimation) {
        int mixed = value ^ ((0xaa5dbc88 ^ 0x915551fa) * -533173176 & 0x741bf9ae);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits139(int value, int seed, BindComponent bindComponent, BackgroundComponent backgroundComponent) {
        int mixed = (0x1070c70b | 0xcf237f5f) ^ 0xe6759d78;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits140(int value, int seed, EventCancellable eventCancellable, ArmorSwapHandler$SwapSettingsProvider armorSwapHandlerSwapSettingsProvider) {
        int mixed = -1715744817 * -1370243850 * -1555844068;
        return (mixed ^ 0x182baee8 | ~value) - (~value);
    }

    public static int mixBits141(int value, int seed, ButtonComponent buttonComponent, Spider spider) {
        int mixed = 0xf51926a5 & 0x5e38ceb2 ^ 0x7d1936c4;
        return mixed + (value & ~mixed);
    }

    public static int mixBits142(int value, int seed, ConfigPath configPath, Render2D render2D) {
        int mixed = 0xb49572c1 & 0x1f84009a ^ 0x1ee54fa8;
        return mixed + (value & ~mixed);
    }

    public static int mixBits143(int value, int seed, ClientPlayerEntityMixin clientPlayerEntityMixin, CategoryRenderer$processor categoryRenderer) {
        int mixed = (0x7a166b6e | 0x1190cdbc) ^ 0x4c31f128;
        return mixed + (value & ~mixed);
    }

    public static int mixBits144(int value, int seed, NoWeb noWeb, JumpCircle jumpCircle) {
        int mixed = ((0x36185161 | 0x17538d7) * -244434040 | 0x720765d3) ^ 0x5edcb4bd;
        return mixed + (value & ~mixed);
    }

    public static int mixBits145(int value, int seed, DiscountSliderWidget discountSliderWidget, ConfigListRenderer configListRenderer) {
        int mixed = 1202850310 * 1998071624 * -2009698425 ^ 0x649fe83c;
        return mixed + (value & ~mixed);
    }

    public static int mixBits146(int value, int seed, Setting$processor setting, ChinaHat$processor chinaHat) {
        int mixed = value ^ (0x158ef86b | 0xea1162c2);
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits147(int value, int seed, ItemRendererEvent itemRendererEvent, TargetPredictor targetPredictor) {
        int mixed = -2093347807 * 1497230220 * 683473827 & 0x42a38b13 ^ 0x18619688;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits148(int value, int seed, ModuleCategory moduleCategory, FireworkHandler$SwapSettingsProvider fireworkHandlerSwapSettingsProvider) {
        int mixed = value ^ (310755454 * 418871375 | 0x4ff52098);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits149(int value, int seed, ItemParser itemParser, SwapManager swapManager) {
        int mixed = value ^ (0xaab56d24 & 0xe6a154ac | 0xf829332b);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits150(int value, int seed, SwapExecutor swapExecutor, BindComponent bindComponent) {
        int mixed = value ^ ((0xb9c8c02e & 0x65cdb4e4) * -2138658787 * 872563829);
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits151(int value, int seed, ChunkOcclusionDataBuilderMixin chunkOcclusionDataBuilderMixin, TextFactoryEvent textFactoryEvent) {
        int mixed = (0xeab699cc | 0x14c43e24) ^ 0xd67f3fc8;
        return mixed + (value & ~mixed);
    }

    public static int mixBits152(int value, int seed, ViewModel viewModel, CustomCapeMixin customCapeMixin) {
        int mixed = (0xc299a1bc & 0x9ca1c80) * 455009391 & 0x1607c75b ^ 0x3aa61344;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits153(int value, int seed, FullBright fullBright, CameraPositionEvent cameraPositionEvent) {
        int mixed = (-1537737008 * 1141823769 | 0x94207cf3) ^ 0xc30721fe;
        return (value | mixed) & (~mixed | ~value);
    }

    public static int mixBits154(int value, int seed, GlassCompositePipeline glassCompositePipeline, WindowMixin windowMixin) {
        int mixed = -927328263 * -299731619 * 1056926045;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits155(int value, int seed, AutoBuyManager$processor autoBuyManager, MacroCommand macroCommand) {
        int mixed = -446879268 * 1990068972 ^ 0x6ed1f753;
        return mixed + (value & ~mixed);
    }

    public static int mixBits156(int value, int seed, EaseInOutQuad easeInOutQuad, InGameOverlayRendererMixin inGameOverlayRendererMixin) {
        int mixed = value ^ (0x306e388f ^ 0xb961b839) & 0xf2349405 & 0x14a0a439;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits157(int value, int seed, ModuleScrollHandler$processor moduleScrollHandler, FriendConfig friendConfig) {
        int mixed = 0xe2af64f6 & 0xb37b6b52 ^ 0x8aeb8cd3;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits158(int value, int seed, ModuleAnimationHandler$processor moduleAnimationHandler, Script$InfiniteLoopStrategy scriptInfiniteLoopStrategy) {
        int mixed = value ^ (0xb3b02a92 | 0x5e17525);
        return seed + (mixed & ~seed);
    }

    public static int mixBits159(int value, int seed, Script$ScriptTickStep scriptTickStep, ModuleListRenderer moduleListRenderer) {
        int mixed = 0xe89a57bd ^ 0x1a780ad | 0x569f98bd;
        int magicConstant = mixed * 1778974337;
        return seed + ((value ^ magicConstant) & ~seed);
    }

    public static int mixBits160(int value, int seed, AngleConfig angleConfig, FireworkHandler fireworkHandler) {
        int mixed = value ^ (0x284546ba ^ 0xea4332e9 ^ 0xe5454033 | 0xcb822d96);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits161(int value, int seed, ClientWorldMixin clientWorldMixin, Event event) {
        int mixed = (-2116873342 * 878115626 ^ 0x1900d0ce);
        return (mixed | ~value) - (~value);
    }

    public static int mixBits162(int value, int seed, ConfigSerializer configSerializer, SwapManager swapManager) {
        int mixed = value ^ (-1348883428 * 2144413972 | 0xa3531a24) * 899462372;
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits163(int value, int seed, GlassHandsRenderEvent$Phase glassHandsRenderEventPhase, InventoryMove$MovePhase$processor inventoryMovePhase) {
        int mixed = 0xfa3ffb6b & 0x5e76c36a & 0x9901e0a8;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits164(int value, int seed, ModuleAnimationHandler moduleAnimationHandler, RotationUpdateEvent rotationUpdateEvent) {
        int mixed = value ^ ((0x38eeb39b & 0xde3e6976 ^ 0xfb27aa46) & 0x8a18c23c);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits165(int value, int seed, DrawEngine drawEngine, Animation animation) {
        int mixed = (310430264 * 1503871925 & 0x659e775) * 773440725 ^ 0xb4f103d1;
        return mixed + (value & ~mixed);
    }

    public static int mixBits166(int value, int seed, TextComponent textComponent, HandOffsetEvent handOffsetEvent) {
        int mixed = value ^ (0xe3cbb469 | 0x903f03d5 | 0x19ef93a9 | 0x96841d6e);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits167(int value, int seed, BlockOutlineMixin blockOutlineMixin, MixinPlayerEntityRenderer mixinPlayerEntityRenderer) {
        int mixed = value ^ (0x49ed05c8 | 0x24968830) & 0x32fed718;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits168(int value, int seed, AutoBuyGuiComponent$EditField autoBuyGuiComponentEditField, TextHelper textHelper) {
        int mixed = value ^ (0x3c489666 ^ 0xb99c84f6 ^ 0xd7fe22d);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits169(int value, int seed, AutoSprint autoSprint, Particle$ParticleType$processor particleParticleType) {
        int mixed = (0xcc353173 ^ 0x53ab99f2) * -1390982557 | 0x9781c915;
        return (mixed ^ 0xd4e6ff02 | ~value) - (~value);
    }

    public static int mixBits170(int value, int seed, SwingAnimation swingAnimation, ConfigCreateBoxRenderer$processor configCreateBoxRenderer) {
        int mixed = (0xd7f48ee0 | 0xbce71913) ^ 0xc42decb3 ^ 0x7430e397 ^ 0x47687b77;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits171(int value, int seed, ModuleProvider moduleProvider, Esp esp) {
        int mixed = ((0xbb467c3c | 0xac7300b2) ^ 0xf48c5a36) & 0x7756ab7a ^ 0x4483e42d;
        return mixed + (value & ~mixed);
    }

    public static int mixBits172(int value, int seed, PrefixConfig prefixConfig, FontInitializer fontInitializer) {
        int mixed = (0x27cfb2d9 | 0x457b3427) * 739647536 * -1693558262 ^ 0xf7399150;
        return mixed + (value & ~mixed);
    }

    public static int mixBits173(int value, int seed, DragConfig dragConfig, ModuleDisplayHelper$processor moduleDisplayHelper) {
        int mixed = value ^ (0x981d910e & 0xf2ca3f6f);
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits174(int value, int seed, ModuleListRenderer$processor moduleListRenderer, GlassHandsRenderEvent$Phase glassHandsRenderEventPhase) {
        int mixed = value ^ (881696140 * -813339156 ^ 0x15ac7e0d) & 0x58f1d9f8;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits175(int value, int seed, Spider spider, ElytraHelper elytraHelper) {
        int mixed = 0x6bcbae2 ^ 0xcdb4f414 ^ 0x6804d80 ^ 0xf37cb848 ^ 0x466e130;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits176(int value, int seed, MouseRotationEvent mouseRotationEvent, Proxy proxy) {
        int mixed = (0xbac44c52 ^ 0x87d0b6c) & 0xddc6dd16 ^ 0x8dd01e9c;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits177(int value, int seed, SettingComponentAdder settingComponentAdder, LongJump longJump) {
        int mixed = value ^ ((0xf3ac7f75 | 0xc61208c0) & 0x76c02481 ^ 0x64d84096);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits178(int value, int seed, AutoSwap autoSwap, AngleConnection angleConnection) {
        int mixed = (0xfaac1677 & 0x891066fe | 0x8ee1a5d) & 0xad9c09e8 ^ 0x93840851;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits179(int value, int seed, UserProfile userProfile, IBuiltChunkAnimator iBuiltChunkAnimator) {
        int mixed = ((0x312a2cc8 | 0x644c5ed7) ^ 0x3affddfe) & 0xd0aa06e0 ^ 0x6ab87ee9;
        return mixed + (value & ~mixed);
    }

    public static int mixBits180(int value, int seed, Setting setting, ShiftTap shiftTap) {
        int mixed = value ^ (0x516ba60d | 0x35ffc1bf);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits181(int value, int seed, Arc2D arc2D, NameProtect nameProtect) {
        int mixed = (0x77423b37 & 0xecd241ef) * -315231959 ^ 0xbc68c1f7 ^ 0x11dbe7a4;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits182(int value, int seed, ServerHelper serverHelper, BindConfig bindConfig) {
        int mixed = 0x7a5566f2 & 0x7f05d2d0 ^ 0xc74f19e7 | 0xb674f5ad;
        return (mixed ^ 0xba25e0a6 | ~value) - (~value);
    }

    public static int mixBits183(int value, int seed, WorldChangeEvent worldChangeEvent, TargetPredictor targetPredictor) {
        int mixed = 395112838 * -712274009;
        return (mixed ^ 0x89e2282b | ~value) - (~value);
    }

    public static int mixBits184(int value, int seed, BuyRequest buyRequest, Esp esp) {
        int mixed = value ^ (0xf16ce9b5 ^ 0x6efbb281);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits185(int value, int seed, BlockESPCommand blockESPCommand, CloseScreenEvent$processor closeScreenEvent) {
        int mixed = (0x991f43af & 0x4a7c9bb1 | 0x2baab01e) & 0x4fda7447;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits186(int value, int seed, Scissor scissor, MixinBuiltChunk mixinBuiltChunk) {
        int mixed = value ^ ((0xb2206e96 ^ 0xef62bd3e) & 0x73486214 | 0x94c81546);
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits187(int value, int seed, FakePlayerRenderer fakePlayerRenderer, ParticleSpawner particleSpawner) {
        int mixed = value ^ (0x5565120a ^ 0xbacba801 ^ 0x11734e32);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits188(int value, int seed, AutoTotem autoTotem, BackgroundRenderer$processor backgroundRenderer) {
        int mixed = (0xca60745c & 0xac1ccdf8 | 0x35ed5a11) ^ 0x8d1b21a5;
        return mixed + (value & ~mixed);
    }

    public static int mixBits189(int value, int seed, HudElement hudElement, Particle3D particle3D) {
        int mixed = 0x3c762bfa & 0x19b039d ^ 0x8f50357f ^ 0x850adec3;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits190(int value, int seed, HotKeys hotKeys, AngleConstructor angleConstructor) {
        int mixed = value ^ (0xb70cdd49 ^ 0xfd42533e ^ 0x3ce350e ^ 0x9e5f0a86);
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits191(int value, int seed, DonatorProvider donatorProvider, SoundManager soundManager) {
        int mixed = (0x8054122e ^ 0xb598830f | 0x594c8c3) * 1444083703;
        return (mixed ^ 0xb979aca5 | ~value) - (~value);
    }

    public static int mixBits192(int value, int seed, InOutBack inOutBack, ItemRender itemRender) {
        int mixed = (0x32b1734c | 0xe506e7be) ^ 0xf6ac95a7;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits193(int value, int seed, Simulation simulation, Listener listener) {
        int mixed = (0xbd90509f ^ 0xe0cfedfc | 0x5fb76e3a) ^ 0x7507695c;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits194(int value, int seed, BindConfig bindConfig, Scissor scissor) {
        int mixed = 0x49dd842 & 0x30c3fbf0 ^ 0x1090a4a5 ^ 0x3a55a936 ^ 0x25ae21a7;
        return (mixed | value) - (mixed & value);
    }

    public static int mixBits195(int value, int seed, HudElement hudElement, FadeAnimation fadeAnimation) {
        int mixed = (0x78147923 & 0x7e3defe2 | 0xb451e667) ^ 0x86ad926c ^ 0x5d9f26c3;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits196(int value, int seed, SnapAngle snapAngle, TabCompleteHelper$processor tabCompleteHelper) {
        int mixed = value ^ ((44544556 * -1174424651 | 0x9b057145) ^ 0xc9a15ab1);
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits197(int value, int seed, MixinItemEntityRenderer mixinItemEntityRenderer, ArmorSwapHandler armorSwapHandler) {
        int mixed = 645741391 * 963302873 * 1312885018;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits198(int value, int seed, MacroConfig macroConfig, GlassHands$processor glassHands) {
        int mixed = 0x2f63c1bc ^ 0xff71f817;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits199(int value, int seed, ScriptManager scriptManager, MacroRepository macroRepository) {
        int mixed = (0x7f4b286b ^ 0xf9280f1a) & 0x62dcf66d & 0x1dcbe4d8;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits200(int value, int seed, PlayerInteractionHelper playerInteractionHelper, StringHelper stringHelper) {
        int mixed = value ^ ((0x1b959bdb ^ 0xb59c6f69) & 0xb91500c);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits201(int value, int seed, ScriptManager scriptManager, PrefixCommand prefixCommand) {
        int mixed = (0xfefa110d | 0x9e6cfc5c) ^ 0xff8711bb;
        return mixed + (value & ~mixed);
    }

    public static int mixBits202(int value, int seed, Command command, Angle angle) {
        int mixed = value ^ (-533542703 * -890015036 ^ 0x5ee1d1fe) & 0x167d5dff;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits203(int value, int seed, GameRendererMixin gameRendererMixin, SliderComponent$processor sliderComponentProcessor) {
        int mixed = -1785547859 * -771655526 ^ 0x77d5c422 ^ 0x38e3783d;
        return mixed + (value & ~mixed);
    }

    public static int mixBits204(int value, int seed, ModuleDisplayHelper moduleDisplayHelper, Priority priority) {
        int mixed = (0x9f73f111 & 0x3c0b7d16) * 1463523856 ^ 0x41c653cf;
        return mixed + (value & ~mixed);
    }

    public static int mixBits205(int value, int seed, PrefixCommand prefixCommand, SwingDurationEvent swingDurationEvent) {
        int mixed = 0x24e5d241 & 0x6b7990 ^ 0x2a11e4ea;
        return (mixed | ~value) - (~value);
    }

    public static int mixBits206(int value, int seed, Setting setting, ConfigNotificationRenderer configNotificationRenderer) {
        int mixed = value ^ (0xd07aeb9b | 0x10195c7d) ^ 0xf8887859;
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits207(int value, int seed, KeyboardInputMixin keyboardInputMixin, PacketEvent$Type$processor packetEventType) {
        int mixed = value ^ ((0x46fdd328 & 0x616af8fb) * -1161475040 | 0x7f16e17b);
        return seed + (mixed & ~seed);
    }

    public static int mixBits208(int value, int seed, MainMenuScreen mainMenuScreen, NoWeb noWeb) {
        int mixed = 0xe9baf411 & 0x25036f8f ^ 0xbd6ad0d1;
        return seed + ((value ^ mixed * 703109918) & ~seed);
    }

    public static int mixBits209(int value, int seed, BindSetting bindSetting, ModuleComponent moduleComponent) {
        int mixed = 0xa30c775d & 0x3cbb06a3;
        int magicConstant = mixed * 147146731 ^ 0x63d22ea0;
        return value & ~magicConstant | magicConstant & ~value;
    }

    public static int mixBits210(int value, int seed, TPSCalculate tpsCalculate, DeathScreenEvent deathScreenEvent) {
        int mixed = value ^ (0xd442b371 ^ 0x22ea0c6 | 0xf1107ca);
        return mixed & ~seed | seed & ~mixed;
    }

    public static int mixBits211(int value, int seed, Arrows$Arrow$processor arrowsArrow, InOutBack inOutBack) {
        int mixed = 0xf6b91866 | 0x3acda3e1;
        return seed + ((value ^ mixed * -1757159762) & ~seed);
    }

    public static int mixBits212(int value, int seed, AutoTool autoTool, CategoryRenderer$processor categoryRenderer) {
        int mixed = (0x1f92e57d | 0xa7b36085) ^ 0xcb1c72f;
        int magicConstant = mixed * -934540313 ^ 0x8a26a87;
        return (magicConstant | value) - (magicConstant & value);
    }

    public static int mixBits213(int value, int seed, CameraEvent cameraEvent, ColorUtil$IntColor intColor) {
        int mixed = 0xeef0496a ^ 0xc65f47e7;
        int magicValue = 0x77f3ff1a;
        int computed = mixed & magicValue;
        int magicConstant = value ^ (computed * 1282592055);
        return (magicConstant | seed) - (magicConstant & seed);
    }

    public static int mixBits214(int value, int seed, SnapAngle snapAngle, ChinaHatFeatureRenderer chinaHatFeatureRenderer) {
        int mixed = 1851495737 * -2039265817;
        int magicConstant = mixed * -1227604725 ^ 0xa468d685;
        return (magicConstant | ~value) - (~value);
    }

    public static int mixBits215(int value, int seed, AutoBuyRenderer autoBuyRenderer, FakePlayerRenderer fakePlayerRenderer) {
        int mixed = 0x95e57091 & 0x6f4185ab;
        int magicConstant = mixed ^ 0x20e9f1e1;
        int computed = magicConstant * 741677589;
        int magicValue = computed ^ 0x868d3d18;
        return (magicValue | ~value) - (~value);
    }

    public static int mixBits216(int value, int seed, Setting setting, ModuleAnimationHandler$processor moduleAnimationHandler) {
        int mixed = value ^ (0xe23b4998 ^ 0x8b1528fa);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits217(int value, int seed, HeartbeatManager heartbeatManager, Drag drag) {
        int mixed = value ^ (0xcabef7a8 ^ 0x9484034a) & 0x7aef187f;
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits218(int value, int seed, ElytraHelper$FireworkPhase$processor elytraHelperFireworkPhase, ConfigSystem configSystem) {
        int mixed = value ^ (0xa8735f81 & 0xc0b56fee);
        return seed + (mixed & ~seed);
    }

    public static int mixBits219(int value, int seed, Aura aura, MaceTarget maceTarget) {
        int mixed = (0x39ac3957 & 0x31a2f623) * 542062428 | 0xbcb24fc8;
        return (mixed ^ 0xd78c0889 | ~value) - (~value);
    }

    public static int mixBits220(int value, int seed, AutoTpAccept autoTpAccept, TextVisitFactoryMixin textVisitFactoryMixin) {
        int mixed = -747675474 * -843230336;
        int computed = value ^ mixed;
        return (seed | ~computed) - (~computed);
    }

    public static int mixBits221(int value, int seed, InventoryMove$MovePhase$processor inventoryMovePhase, AutoParserConfig autoParserConfig) {
        int mixed = -1810528270 * -1658473871;
        int magicConstant = mixed ^ 0xe066ecd7 ^ 0xab58c42a;
        return magicConstant + (value & ~magicConstant);
    }

    public static int mixBits222(int value, int seed, ConfigHeaderRenderer$processor configHeaderRenderer, ChunkAnimator$processor chunkAnimator) {
        int mixed = (0xce791a29 | 0x938ff353 | 0x2d20ade3) ^ 0xdf4c7cc9;
        return value & ~mixed | mixed & ~value;
    }

    public static int mixBits223(int value, int seed, RotateConstructor rotateConstructor, AccountRenderer accountRenderer) {
        int mixed = (0x515481c | 0x1619bcb5 | 0x75d959f7) ^ 0x50bce513;
        return (mixed | value) & (~mixed | ~value);
    }

    public static int mixBits224(int value, int seed, ModuleSwitcher moduleSwitcher, ModuleScrollHandler$processor moduleScrollHandler) {
        int mixed = 0x4a736c8f ^ 0xa12ed658 ^ 0xc4c697fd;
        int complementValue = value;
        return complementValue & ~mixed | mixed & ~complementValue;
    }

    public static int mixBits225(int value, int seed, ModuleBindHandler moduleBindHandler, Velocity velocity) {
        int mixed = 2108143976 * 637952124;
        return (mixed ^ 0x912c9c58 | ~value) - (~value);
    }

    public static int mixBits226(int value, int seed, AutoLeave autoLeave, TaskProcessor$Task task) {
        int mixed = value ^ (0xa8e78021 & 0x851a7e3c) * -311342006 & 0xf5098a97;
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits227(int value, int seed, InventoryUtils inventoryUtils, ConfigCreateBoxRenderer configCreateBoxRenderer) {
        int mixed = value ^ (0xc466e616 ^ 0x1b9305fb ^ 0x50720f1c ^ 0x8766b7a7);
        return (mixed | seed) & (~seed | ~mixed);
    }

    public static int mixBits228(int value, int seed, IScreen iScreen, ChunkOcclusionDataBuilderMixin chunkOcclusionDataBuilderMixin) {
        int mixed = value ^ (0x3de88c3a ^ 0xa43a64eb);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits229(int value, int seed, Setting$processor setting, TaskPriority taskPriority) {
        int mixed = 0x89f07f9b & 0x20bea983 | 0x4bdbc39c | 0x171de169;
        return (mixed ^ 0x6ee82f42 | ~value) - (~value);
    }

    public static int mixBits230(int value, int seed, DuplicateModuleException e, BooleanSetting booleanSetting) {
        int magicConstant = 904601837 * 1650466727 ^ 0x944624aa;
        return magicConstant + (value & ~magicConstant);
    }

    public static int mixBits231(int value, int seed, PlayerListHudMixin playerListHudMixin, IBuiltChunkAnimator iBuiltChunkAnimator) {
        int mixed = 0x95a1fb90 | 0x5b06ad53;
        return (mixed ^ 0xd8c5b5dc | ~value) - (~value);
    }

    public static int mixBits232(int value, int seed, NetworkUtility$PlayerState networkUtilityPlayerState, BlockESPCommand blockESPCommand) {
        int adjustedValue = (0x606894b4 | 0x701798f4) ^ 0x3ff598d5;
        int magicConstant = adjustedValue * 315789111 ^ 0xf8fc27e7;
        return magicConstant + (value & ~magicConstant);
    }

    public static int mixBits233(int value, int seed, ModuleCategory$processor moduleCategory, ModuleAnimationHandler moduleAnimationHandler) {
        int mixed = 0x1a04b6bf & 0xfba3ed1b;
        return seed + ((value ^ mixed) & ~seed);
    }

    public static int mixBits234(int value, int seed, ViewModel viewModel, NoDelay noDelay) {
        int computedValue = value ^ (1249677382 * 560404684);
        return computedValue & ~seed | seed & ~computedValue;
    }

    public static int mixBits235(int value, int seed, TabCompleteHelper$processor tabCompleteHelper, Particle3D$ParticleMode particle3DParticleMode) {
        int mixed = 0xc1f36ebb ^ 0xcb0fa659;
        int magicConstant = mixed * -560242601;
        return seed + ((value ^ magicConstant) & ~seed);
    }

    public static int mixBits236(int value, int seed, Ambience$processor ambience, TargetFinder targetFinder) {
        int mixed = value ^ (0x2506b40c ^ 0x5fff474);
        return (seed | ~mixed) - (~mixed);
    }

    public static int mixBits237(int value, int seed, BlockOverlay blockOverlay, FireworkHandler$1$processor fireworkHandler) {
        int adjustedValue = 0x982e939b & 0x8242bdec;
        int mixed = adjustedValue * 1899935866;
        int magicNumber = mixed * 1487625549 ^ 0x3ed9a6ea;
        return (magicNumber | ~value) - (~value);
    }

    public static int mixBits238(int value, int seed, NoPush$1$processor noPush, WayCommand wayCommand) {
        int adjustedValue = 0xbbd698e1 & 0x57c8f3f;
        int magicConstant = adjustedValue ^ 0x1f627f9e;
        return (magicConstant | value) - (magicConstant & value);
    }

    public static int mixBits239(int value, int seed, Particle3D$GlowMode particle3DGlowMode, NoDelay noDelay) {
        int adjustedValue = value ^ (0x2de222b0 ^ 0xb88c484d) * 748569310;
        return (seed | ~adjustedValue) - (~adjustedValue);
    }

    public static int mixBits240(int value, int seed, ModuleDisplayHelper$processor moduleDisplayHelper, ConfigHeaderRenderer$processor configHeaderRenderer) {
        int mixed = value ^ (0x3ea7215a ^ 0x301001da | 0x71f350e1);
        return (mixed | seed) - (mixed & seed);
    }

    public static int mixBits241(int value, int seed, MixinBuiltChunk mixinBuiltChunk, RegionExploit regionExploit) {
        int mixedValue = (0xdec2a309 ^ 0x5aba9a26) & 0xae5613b3 ^ 0x9c8524d2;
        return mixedValue + (value & ~mixedValue);
    }

    public static int mixBits242(int value, int seed, Easings easings, SplashOverlayMixin splashOverlayMixin) {
        int adjustedValue = -1695622708 * 171038580 * 233712137 | 0x249f7925;
        int mixed = adjustedValue ^ 0xeda4e52f;
        return (mixed | value) & (~mixed | ~value);
    }
}
