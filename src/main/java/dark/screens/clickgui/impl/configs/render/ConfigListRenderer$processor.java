package dark.screens.clickgui.impl.configs.render;

import antidaunleak.api.UserProfile;
import antidaunleak.api.UserProfile$processor;
import antidaunleak.api.annotation.Native;

import dark.IMinecraft;
import dark.Initialization;
import dark.client.draggables.HudElement;
import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper$processor;
import dark.command.impl.AutoBuyCommand;
import dark.command.impl.ConfigCommand;
import dark.command.impl.PrefixCommand;
import dark.command.impl.WayCommand;
import dark.events.api.EventHandler;
import dark.events.api.EventManager;
import dark.events.api.events.Cancellable;
import dark.events.api.events.Typed;
import dark.events.api.events.callables.EventCancellable;
import dark.events.api.events.callables.EventTyped;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.CloseScreenEvent$processor;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.DrawEvent;
import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.HandAnimationEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.MoveEvent;
import dark.events.impl.PlayerTravelEvent;
import dark.events.impl.PushEvent;
import dark.events.impl.PushEvent$Type$processor;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.SwingDurationEvent;
import dark.events.impl.TickEvent;
import dark.events.impl.UsingItemEvent;
import dark.events.impl.WorldRenderEvent;
import dark.mixin.CameraMixin;
import dark.mixin.ChunkOcclusionDataBuilderMixin;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.ClientWorldMixin;
import dark.mixin.CustomCapeMixin;
import dark.mixin.EntityMixin;
import dark.mixin.EntityRendererMixin;
import dark.mixin.FireworkRocketEntityMixin;
import dark.mixin.GameRendererMixin;
import dark.mixin.IClientWorld;
import dark.mixin.IScreen;
import dark.mixin.InventoryScreenMixin;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.LivingEntityMixin;
import dark.mixin.MixinClientPlayerInteractionManager;
import dark.mixin.MultiplayerScreenOpenMixin;
import dark.mixin.MultiplayerServerListWidgetMixin;
import dark.mixin.PlayerListHudMixin;
import dark.mixin.ScreenMixin;
import dark.mixin.SplashOverlayMixin;
import dark.mixin.StatusEffectFogModifierMixin;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.MaceTarget;
import dark.modules.impl.combat.MaceTarget$1$processor;
import dark.modules.impl.combat.ProjectileHelper;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.Angle$VecRotation$processor;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable$processor;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.rotations.SPAngle;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.combat.macetarget.state.MaceState;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase$processor;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.AutoLeave;
import dark.modules.impl.misc.ClickPearl$Phase$processor;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.misc.ServerHelper$ActionState$processor;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction$processor;
import dark.modules.impl.misc.WindJump;
import dark.modules.impl.misc.autoparser.AutoParser;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.movement.ElytraTarget;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.player.AutoPilot;
import dark.modules.impl.player.ChestStealer;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.player.NoFallDamage;
import dark.modules.impl.player.NoPush$1$processor;
import dark.modules.impl.render.BlockESP;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.CameraSettings;
import dark.modules.impl.render.ChinaHat;
import dark.modules.impl.render.ChinaHat$processor;
import dark.modules.impl.render.ChunkAnimator;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.FullBright$processor;
import dark.modules.impl.render.Hud$processor;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.WorldParticles;
import dark.modules.impl.render.chinahat.ChinaHatFeatureRenderer;
import dark.modules.impl.render.particles.Particle3D;
import dark.modules.impl.render.particles.TotemEmitter;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.DuplicateModuleException;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.ModuleRepository;
import dark.modules.module.ModuleRepository$processor;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.Setupable;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.ButtonSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SelectSetting$processor;
import dark.screens.account.AccountEntry$processor;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry$processor;
import dark.screens.clickgui.impl.autobuy.items.customitem.UnbreakableItem;
import dark.screens.clickgui.impl.autobuy.items.defaults.MiscProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.autobuy.settings.AutoBuyItemSettings;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.autobuy.util.KrushProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.background.render.AvatarRenderer;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer;
import dark.screens.clickgui.impl.background.render.CategoryRenderer;
import dark.screens.clickgui.impl.background.render.CategoryRenderer$processor;
import dark.screens.clickgui.impl.background.search.SearchRenderer$processor;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler$processor;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.screens.clickgui.impl.settingsrender.SliderComponent;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.screens.hud.CoolDowns;
import dark.screens.hud.HotKeys;
import dark.screens.hud.Inventory;
import dark.screens.hud.Notifications;
import dark.screens.hud.Staff;
import dark.screens.hud.Watermark;
import dark.screens.hud.test;
import dark.screens.loading.Loading;
import dark.screens.menu.MainMenuScreen;
import dark.util.ColorUtil;
import dark.util.ColorUtil$IntColor;
import dark.util.animations.Animation;
import dark.util.animations.AnimationCalculation;
import dark.util.animations.Easings;
import dark.util.animations.InOutCirc;
import dark.util.animations.SmoothAnimation;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.interfaces.AbstractComponent;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.interfaces.Component;
import dark.util.interfaces.ResizableMovable;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.SwapSettings;
import dark.util.inventory.script.Script$LoopStrategy;
import dark.util.inventory.script.ScriptManager;
import dark.util.math.FrameRateCounter;
import dark.util.math.MathUtils;
import dark.util.math.TaskPriority;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.modules.autobuy.ServerManager;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.modules.autoparser.AutoParserItems.ParserItemEntry;
import dark.util.network.NetworkUtility$PlayerState;
import dark.util.player.PlayerSimulation;
import dark.util.proxy.Proxy;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.draw.DrawEngine;
import dark.util.render.fakeplayer.FakePlayerRenderer;
import dark.util.render.font.Font;
import dark.util.render.font.FontPipeline;
import dark.util.render.font.FontRenderer;
import dark.util.render.font.Fonts;
import dark.util.render.pipeline.MaskDiffPipeline;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.repository.friend.FriendUtils;
import dark.util.repository.macro.MacroRepository;
import dark.util.repository.way.WayRepository;
import dark.util.sounds.SoundManager;
import dark.util.string.KeyHelper;
import dark.util.string.PlayerInteractionHelper;
import dark.util.string.chat.ChatMessage;
import dark.util.string.chat.helper.TextHelper;
import dark.util.timer.TimerUtil;
import dark.util.tps.TPSCalculate;
import dark.util.window.WindowStyle;
import dark.util.window.WindowStyle$DwmApi;

/**
 * Integer mixing helpers: each combines {@code value} (and in some {@code other}) with a fixed
 * constant through xor, and or or. The object parameters are not used.
 */
public class ConfigListRenderer$processor {
    public static int xorSetupableInputEvent(final int value, final int other, final Setupable setupable, final InputEvent event) {
        final int mask = (0xfee26e36 & 0xaa081d96) * -1528222313 & 0x47418619 ^ 0x61a00cf8;
        return (value | mask) & (~mask | ~value);
    }

    public static int xorAngleConnectionModuleRepositoryProcessor(final int value, final int other, final AngleConnection connection, final ModuleRepository$processor processor) {
        final int mask = 0x5e729cf5 ^ 0x963356f0 ^ 0xd17df004;
        return (value | mask) - (value & mask);
    }

    public static int andXorTotemEmitterModuleScrollHandler(final int value, final int other, final TotemEmitter emitter, final ModuleScrollHandler handler) {
        final int mask = value ^ (0xa27954a5 ^ 0xe732b23b) & 0xeef3ad2;
        return (other | ~mask) - ~mask;
    }

    public static int xorPairDwmApiShiftTap(final int value, final int other, final WindowStyle$DwmApi api, final ShiftTap shiftTap) {
        final int mask = value ^ (0xd5486bc | 0x332bb166 | 0x603c4ca2);
        return (mask | other) & (~other | ~mask);
    }

    public static int andXorAutoBuyGuiComponentConfigListRenderer(final int value, final int other, final AutoBuyGuiComponent component, final ConfigListRenderer renderer) {
        final int mask = value ^ (0x157bf147 & 0x9857d8c4) * -1457286355;
        return (other | ~mask) - ~mask;
    }

    public static int xorWayCommandFriendConfig(final int value, final int other, final WayCommand command, final FriendConfig config) {
        final int mask = (0xc815d5fb ^ 0xf82666f6) * -957589098 ^ 0x4c04e2d8;
        return (value | mask) & (~mask | ~value);
    }

    public static int xorModuleRepositoryFireworkHandler(final int value, final int other, final ModuleRepository repository, final FireworkHandler handler) {
        final int mask = (0x96a54f6e ^ 0x114f1ec4 ^ 0x569aa6f9 | 0xe04e029e) ^ 0xcfe7a4b5;
        return (value | mask) - (value & mask);
    }

    public static int andKeyMacroRepositoryComponent(final int value, final int other, final MacroRepository repository, final Component component) {
        return ((0xdc30380a | 0x3aa55308) ^ 0x8b6df9c8 ^ 0x46b33da9 | ~value) - ~value;
    }

    public static int andXorModuleAnimationHandlerUnbreakableItem(final int value, final int other, final ModuleAnimationHandler handler, final UnbreakableItem item) {
        final int mask = value ^ (0x51611fcd | 0xb92d13dc);
        return (other | ~mask) - ~mask;
    }

    public static int andXorItemParserCoolDowns(final int value, final int other, final ItemParser parser, final CoolDowns coolDowns) {
        final int mask = value ^ 0x80a12250 & 0x1adfe9e0 & 0xda4af61b;
        return (other | ~mask) - ~mask;
    }

    public static int orXorFullBrightProcessorRaycastAngle(final int value, final int other, final FullBright$processor processor, final RaycastAngle angle) {
        return other + ((value ^ (-1609259304 * -421466345 & 0xc149a34 ^ 0xb69f3124)) & ~other);
    }

    public static int orXorWindowStyleServerRPSpoofer(final int value, final int other, final WindowStyle style, final ServerRPSpoofer spoofer) {
        return other + ((value ^ (0xee05d770 | 0x2241918)) & ~other);
    }

    public static int andXorClientWorldIntColor(final int value, final int other, final IClientWorld world, final ColorUtil$IntColor color) {
        final int mask = value ^ -1242169294 * 303015932 * -1964343032 * -550568146;
        return (other | ~mask) - ~mask;
    }

    public static int andXorAuctionUtilsBowSpammer(final int value, final int other, final AuctionUtils utils, final BowSpammer bowSpammer) {
        final int mask = value ^ (0x5bb1f72b | 0xe6a23470);
        return (other | ~mask) - ~mask;
    }

    public static int orXorColorComponentProcessor(final int value, final int other, final ColorComponent component, final ConfigListRenderer$processor processor) {
        return other + ((value ^ (0xe1bacbd3 | 0xe5f10127) & 0x76f45c48) & ~other);
    }

    public static int orXorSoundManagerPlayerListHudMixin(final int value, final int other, final SoundManager manager, final PlayerListHudMixin mixin) {
        return other + ((value ^ 1849180215 * -1115361811) & ~other);
    }

    public static int xorTextComponentConnectionAccessor(final int value, final int other, final TextComponent component, final ClientConnectionAccessor accessor) {
        final int mask = (0xd4c0d964 ^ 0x6f975f97) & 0x920c803a & 0xc3c5fd75 ^ 0x80d1fbbe;
        return value & ~mask | mask & ~value;
    }

    public static int andKeyElytraHelperParticle3D(final int value, final int other, final ElytraHelper helper, final Particle3D particle) {
        return (((0x1c62a5d0 | 0xddaa1da7) ^ 0xbae28bf6 | 0x6e2fbe37) ^ 0x5146bc80 | ~value) - ~value;
    }

    public static int andXorPrefixConfigEventManager(final int value, final int other, final PrefixConfig config, final EventManager manager) {
        final int mask = value ^ (0x71de7b63 ^ 0x7ed46417) * 1651300496;
        return (other | ~mask) - ~mask;
    }

    public static int xorPairTextHelperAuctionUtils(final int value, final int other, final TextHelper helper, final AuctionUtils utils) {
        final int mask = value ^ (0xe34f512 ^ 0x1cd62f01 ^ 0xd1d8e39d);
        return (mask | other) & (~other | ~mask);
    }

    public static int andKeyFireworkHandlerActionStateProcessor(final int value, final int other, final FireworkHandler handler, final ServerHelper$ActionState$processor processor) {
        return (0x5db971d4 & 0xbd60dc86 ^ 0x37d36758 | ~value) - ~value;
    }

    public static int orXorCategoryRendererProcessorStrikeManager(final int value, final int other, final CategoryRenderer$processor processor, final StrikeManager manager) {
        return other + ((value ^ ((0x81be99ea | 0x35b2bbc7) & 0xbc3f5836 | 0x46a6032c)) & ~other);
    }

    public static int andKeyClickGuiBindSetting(final int value, final int other, final ClickGui gui, final BindSetting setting) {
        return ((0x4e6d29d ^ 0xe4b238f) * -412134746 * -1770300032 ^ 0x214f1c3d | ~value) - ~value;
    }

    public static int andXorSwingDurationEventChinaHatFeatureRenderer(final int value, final int other, final SwingDurationEvent event, final ChinaHatFeatureRenderer renderer) {
        final int mask = value ^ (0x983f5078 & 0xc74a560a ^ 0xee7f6af9) & 0xc76d108e;
        return (other | ~mask) - ~mask;
    }

    public static int andXorWindJumpFakePlayerRenderer(final int value, final int other, final WindJump windJump, final FakePlayerRenderer renderer) {
        final int mask = value ^ -472892383 * 409384188;
        return (other | ~mask) - ~mask;
    }

    public static int orXorAutoBuyGuiComponentWorldParticles(final int value, final int other, final AutoBuyGuiComponent component, final WorldParticles particles) {
        return other + ((value ^ (0x2440aa66 ^ 0xcf0f332b)) & ~other);
    }

    public static int andKeyWayRepositoryKrushItem(final int value, final int other, final WayRepository repository, final KrushItem item) {
        return ((0x5425939a ^ 0xa71e874e ^ 0x261efca0) & 0x63b5db4b ^ 0x5c2f86d1 | ~value) - ~value;
    }

    public static int andKeyEventHandlerEasings(final int value, final int other, final EventHandler handler, final Easings easings) {
        return (0x50ab056c & 0x6935055d ^ 0x65b1adea | ~value) - ~value;
    }

    public static int andXorColorUtilDrawEvent(final int value, final int other, final ColorUtil util, final DrawEvent event) {
        final int mask = value ^ (0x6ec2820a | 0xad4662) * -1236846776;
        return (other | ~mask) - ~mask;
    }

    public static int andXorInteractEntityEventModuleListRenderer(final int value, final int other, final InteractEntityEvent event, final ModuleListRenderer renderer) {
        final int mask = value ^ (0xd77350a2 & 0xf31db7f1 & 0x7f024cf1 | 0xaf4341c5);
        return (other | ~mask) - ~mask;
    }

    public static int xorElytraMotionParticleSpawner(final int value, final int other, final ElytraMotion motion, final ParticleSpawner spawner) {
        final int mask = (1099685622 * 1040360155 ^ 0x8476b0d4) & 0x9e5c8c8e ^ 0x164ac7a0;
        return (value | mask) - (value & mask);
    }

    public static int orKeyHotBarScrollEventMathUtils(final int value, final int other, final HotBarScrollEvent event, final MathUtils utils) {
        final int mask = 0xf0007546 ^ 0xd0f6a873 ^ 0x27133dd2;
        return mask + (value & ~mask);
    }

    public static int andXorWatermarkHudProcessor(final int value, final int other, final Watermark watermark, final Hud$processor processor) {
        final int mask = value ^ (0x30b1550c & 0x60498c25 | 0xffece48e);
        return (other | ~mask) - ~mask;
    }

    public static int andKeyLivingEntityMixinClientPlayerEntityMixin(final int value, final int other, final LivingEntityMixin mixin, final ClientPlayerEntityMixin entityMixin) {
        return ((0xaf4b8ac9 & 0x647475a4 & 0x563e0458) * 463292801 ^ 0x3929e1fb | ~value) - ~value;
    }

    public static int xorPairAngleConstructorRotateConstructor(final int value, final int other, final AngleConstructor constructor, final RotateConstructor rotateConstructor) {
        final int mask = value ^ (0x418bd2c8 | 0x8436dc0b) & 0x6dc99ea9;
        return (mask | other) - (mask & other);
    }

    public static int orXorConfigListRendererGlassHandsRenderer(final int value, final int other, final ConfigListRenderer renderer, final GlassHandsRenderer glassHandsRenderer) {
        return other + ((value ^ (0x98c050c8 | 0xf79a9b57)) & ~other);
    }

    public static int xorTickEventAttackPerpetratorProcessor(final int value, final int other, final TickEvent event,
            final StrikerConstructor$AttackPerpetratorConfigurable$processor processor) {
        final int mask = (0xdc22f0a1 & 0x8032a59e) * -1387722063 * -2030094268 ^ 0xe8729869;
        return value & ~mask | mask & ~value;
    }

    public static int orXorScreenWindowStyle(final int value, final int other, final IScreen screen, final WindowStyle style) {
        return other + ((value ^ ((0x45f2933b | 0x5b5c9860) ^ 0x6b9cf990 | 0x7d519fc9)) & ~other);
    }

    public static int andXorEventTypedAutoSprint(final int value, final int other, final EventTyped typed, final AutoSprint autoSprint) {
        final int mask = value ^ (0x79a9f670 | 0x3576c270) * -878522448;
        return (other | ~mask) - ~mask;
    }

    public static int orXorMultiplayerScreenOpenMixinAutoParser(final int value, final int other, final MultiplayerScreenOpenMixin mixin, final AutoParser parser) {
        return other + ((value ^ (-1093073404 * -1680525698 | 0x30163d7b)) & ~other);
    }

    public static int andXorMinecraftSpeed(final int value, final int other, final IMinecraft minecraft, final Speed speed) {
        final int mask = value ^ -1211076639 * 2088351055 * -568096567;
        return (other | ~mask) - ~mask;
    }

    public static int xorPairProjectileHelperAbstractComponent(final int value, final int other, final ProjectileHelper helper, final AbstractComponent component) {
        final int mask = value ^ -1063127826 * -1815715983;
        return (mask | other) - (mask & other);
    }

    public static int xorAutoDuelItemPhysicProcessor(final int value, final int other, final AutoDuel autoDuel, final ItemPhysic.processor processor) {
        final int mask = -600080314 * 830565352 & 0x52982187 ^ 0x662d08f9;
        return (value | mask) - (value & mask);
    }

    public static int xorSwapPhaseTpsCalculate(final int value, final int other, final SwapExecutor.Phase phase, final TPSCalculate calculate) {
        final int mask = 0x65507b30 & 0x7321fc15 & 0xad4d1865 & 0x31413651 ^ 0x2acba475;
        return value & ~mask | mask & ~value;
    }

    public static int xorWayRepositoryMaceState(final int value, final int other, final WayRepository repository, final MaceState state) {
        final int mask = (0x541a7973 & 0x95f30ca9 | 0x30f77f46) ^ 0x3b9cfc94;
        return (value | mask) - (value & mask);
    }

    public static int xorPairInitializationVecRotation(final int value, final int other, final Initialization initialization, final Angle$VecRotation rotation) {
        final int mask = value ^ ((0x5ec13ac9 | 0x48da983a) & 0x80b41d21 ^ 0x18cb4e5);
        return mask & ~other | other & ~mask;
    }

    public static int xorEspCommandManager(final int value, final int other, final Esp esp, final CommandManager manager) {
        final int mask = 0xf431bcf0 ^ 0x26da390 ^ 0xc67b2606;
        return (value | mask) & (~mask | ~value);
    }

    public static int xorPairSoundManagerRotationUpdateEvent(final int value, final int other, final SoundManager manager, final RotationUpdateEvent event) {
        final int mask = value ^ (0xdda195c9 | 0x7e537532);
        return mask & ~other | other & ~mask;
    }

    public static int andXorSoundManagerKrushItems(final int value, final int other, final SoundManager manager, final KrushItems items) {
        final int mask = value ^ ((0x9bb9bc5b ^ 0xd4017e17) * 136297580 ^ 0x4f0b7aa);
        return (other | ~mask) - ~mask;
    }

    public static int orXorButtonSettingRender3D(final int value, final int other, final ButtonSetting setting, final Render3D render3D) {
        return other + ((value ^ (0xc2cba60 & 0x7f755704 | 0xd6d0fa1f) * 947269127) & ~other);
    }

    public static int andKeyFontRendererVecRotationProcessor(final int value, final int other, final FontRenderer renderer, final Angle$VecRotation$processor processor) {
        return (0xc0d5c8a4 & 0x2be160c3 ^ 0x5ff2ad70 ^ 0x6317c301 | ~value) - ~value;
    }

    public static int xorShiftTapProxy(final int value, final int other, final ShiftTap shiftTap, final Proxy proxy) {
        final int mask = 0xf98ca568 ^ 0x33df2ecd ^ 0xfd144fbb;
        return value & ~mask | mask & ~value;
    }

    public static int orXorModuleStructureTabCompleteHelperProcessor(final int value, final int other, final ModuleStructure structure, final TabCompleteHelper$processor processor) {
        return other + ((value ^ (0x4edc0241 ^ 0xcb0fb901)) & ~other);
    }

    public static int orXorPlayerTravelEventPushEvent(final int value, final int other, final PlayerTravelEvent event, final PushEvent pushEvent) {
        return other + ((value ^ 23655864 * 60806237) & ~other);
    }

    public static int xorPairScreenMixinInteractEntityEvent(final int value, final int other, final ScreenMixin mixin, final InteractEntityEvent event) {
        final int mask = value ^ (0xf3a30a4e ^ 0xa7905da4 ^ 0xd9994e1a) & 0x503e6e62;
        return (mask | other) - (mask & other);
    }

    public static int xorPairAutoBuyRendererTotemEmitter(final int value, final int other, final AutoBuyRenderer renderer, final TotemEmitter emitter) {
        final int mask = value ^ 0x49fffad & 0xeff4923d;
        return (mask | other) - (mask & other);
    }

    public static int orKeySoundManagerEntityFilter(final int value, final int other, final SoundManager manager, final TargetFinder$EntityFilter filter) {
        final int mask = (239728632 * 1735356530 | 0xc8ec5c2) & 0x9bd659b3 ^ 0xa8efcb9;
        return mask + (value & ~mask);
    }

    public static int xorPairDonatorProviderAccountEntryProcessor(final int value, final int other, final DonatorProvider provider, final AccountEntry$processor processor) {
        final int mask = value ^ ((0x7648a675 | 0x31888d22) ^ 0xa494949e | 0x35c33359);
        return mask & ~other | other & ~mask;
    }

    public static int andXorChestStealerScriptManager(final int value, final int other, final ChestStealer chestStealer, final ScriptManager manager) {
        final int mask = value ^ (0x5bb6f46 | 0x66fe602d);
        return (other | ~mask) - ~mask;
    }

    public static int andXorPushTypeProcessorPlayerState(final int value, final int other, final PushEvent$Type$processor processor, final NetworkUtility$PlayerState state) {
        final int mask = value ^ (0xe7dde877 ^ 0x6cf32fa8);
        return (other | ~mask) - ~mask;
    }

    public static int orKeyConfigCreateBoxRendererStaff(final int value, final int other, final ConfigCreateBoxRenderer renderer, final Staff staff) {
        final int mask = 126085027 * -1674329196 ^ 0xf0aa6ab5 ^ 0xdaa47ff2 ^ 0x43c96390;
        return mask + (value & ~mask);
    }

    public static int xorAutoLeaveFonts(final int value, final int other, final AutoLeave autoLeave, final Fonts fonts) {
        final int mask = (0xbbed1574 ^ 0xa30f1430) & 0x13d209f3 ^ 0x15ce2f25;
        return (value | mask) - (value & mask);
    }

    public static int andXorServerListWidgetMixinTpsCalculate(final int value, final int other, final MultiplayerServerListWidgetMixin mixin, final TPSCalculate calculate) {
        final int mask = value ^ (0x206c6eb1 ^ 0xda9c50c7);
        return (other | ~mask) - ~mask;
    }

    public static int xorPairChinaHatFeatureRendererTaskPriority(final int value, final int other, final ChinaHatFeatureRenderer renderer, final TaskPriority priority) {
        final int mask = value ^ (0x23592220 & 0x8d11713e ^ 0xea9c3a14) & 0xb31c7fd4;
        return (mask | other) & (~other | ~mask);
    }

    public static int orXorChinaHatMiscProvider(final int value, final int other, final ChinaHat chinaHat, final MiscProvider provider) {
        return other + ((value ^ 1561531784 * -1404739746 & 0x9d4d6a5a) & ~other);
    }

    public static int andKeyDrawEngineItemRegistryProcessor(final int value, final int other, final DrawEngine engine, final ItemRegistry$processor processor) {
        return ((0x9a417656 ^ 0x5e74476b | 0xa76ccce3) & 0xd0a61a3f ^ 0xf7daabf5 | ~value) - ~value;
    }

    public static int andXorItemPhysicProcessorBackgroundRenderer(final int value, final int other, final ItemPhysic.processor processor, final BackgroundRenderer renderer) {
        final int mask = value ^ (0xb21c071b ^ 0x47e7fe34 | 0x7e7b78a3);
        return (other | ~mask) - ~mask;
    }

    public static int xorMathUtilsClickPearlPhaseProcessor(final int value, final int other, final MathUtils utils, final ClickPearl$Phase$processor processor) {
        final int mask = 7772380 * -99529294 ^ 0xee54dedc;
        return (value | mask) - (value & mask);
    }

    public static int orXorNoRenderProcessorEntityRendererMixin(final int value, final int other, final NoRender$processor processor, final EntityRendererMixin mixin) {
        return other + ((value ^ (0x4bb5bb52 ^ 0x4c3df87b)) & ~other);
    }

    public static int andXorEventCancellableParserItemEntry(final int value, final int other, final EventCancellable cancellable, final AutoParserItems.ParserItemEntry entry) {
        final int mask = value ^ (0x1b761552 | 0x1a10e703);
        return (other | ~mask) - ~mask;
    }

    public static int andKeyPlayerTravelEventCameraSettings(final int value, final int other, final PlayerTravelEvent event, final CameraSettings settings) {
        return (221176785 * 1390011561 & 0x540c5bc7 ^ 0xee1a378e ^ 0xe4e8c56a | ~value) - ~value;
    }

    public static int xorPairFullBrightModuleComponent(final int value, final int other, final FullBright fullBright, final ModuleComponent component) {
        final int mask = value ^ (-1447593609 * 1583368927 | 0xd9debbe1) & 0x2f9b7e5b;
        return (mask | other) & (~other | ~mask);
    }

    public static int xorEntitySpawnEventChinaHatProcessor(final int value, final int other, final EntitySpawnEvent event, final ChinaHat$processor processor) {
        final int mask = 0x85c96dde & 0xb026b612 ^ 0x90040aec;
        return (value | mask) & (~mask | ~value);
    }

    public static int xorPairModuleRepositoryProcessorRender2D(final int value, final int other, final ModuleRepository$processor processor, final Render2D render2D) {
        final int mask = value ^ (0xec5361c4 & 0xa2d3632a ^ 0x35c83531 ^ 0xa0877a74);
        return (mask | other) - (mask & other);
    }

    public static int andKeyCommandMaceTarget(final int value, final int other, final Command command, final MaceTarget target) {
        return (0xfb4d7964 & 0x8ddd203a & 0xc37a932 & 0x86692c86 ^ 0x1be86ddc | ~value) - ~value;
    }

    public static int xorAutoBuyItemSettingsPaginator(final int value, final int other, final AutoBuyItemSettings settings, final Paginator paginator) {
        final int mask = (0x4d5e701d | 0x7ea30d25 | 0xe3a7ca3f) ^ 0x8a2bdce6 ^ 0x6d2d061c;
        return (value | mask) - (value & mask);
    }

    public static int xorEffectDataSoundManager(final int value, final int other, final AuctionUtils.EffectData data, final SoundManager manager) {
        final int mask = 818175593 * -1636183079 & 0xbb261b4 ^ 0x4d13d902 ^ 0x7dfa759f;
        return (value | mask) - (value & mask);
    }

    public static int xorPairAbstractSettingComponentAutoPilot(final int value, final int other, final AbstractSettingComponent component, final AutoPilot autoPilot) {
        final int mask = value ^ (0xca896290 ^ 0x899bdbb5 ^ 0x3441f7dc | 0xb1d4e051);
        return (mask | other) & (~other | ~mask);
    }

    public static int orXorInventoryNetworkManager(final int value, final int other, final Inventory inventory, final NetworkManager manager) {
        return other + ((value ^ ((0xdaaaf435 & 0x9719b4dc) * 1796131102 ^ 0xac97242)) & ~other);
    }

    public static int andXorPotionProviderNotificationType(final int value, final int other, final PotionProvider provider, final ConfigNotificationRenderer$NotificationType type) {
        final int mask = value ^ 446430506 * -1978269644;
        return (other | ~mask) - ~mask;
    }

    public static int andKeyTargetPredictorFogModifierMixin(final int value, final int other, final TargetPredictor predictor, final StatusEffectFogModifierMixin mixin) {
        return ((0xeaf0d3cd | 0x145a1966) ^ 0xffa78f9b | ~value) - ~value;
    }

    public static int andKeyNotificationTypeDeathScreenEvent(final int value, final int other, final ConfigNotificationRenderer$NotificationType type, final DeathScreenEvent event) {
        return (0xf5cc263e & 0x81a81346 ^ 0x84260d3a | ~value) - ~value;
    }

    public static int andKeyMathUtilsElytraTarget(final int value, final int other, final MathUtils utils, final ElytraTarget target) {
        return (0x5822b6ee ^ 0x897c452c ^ 0x1c284007 ^ 0xe344d700 | ~value) - ~value;
    }

    public static int orKeySelectComponentAnimation(final int value, final int other, final SelectComponent component, final Animation animation) {
        final int mask = 0x1d112295 & 0x9cb135a9 ^ 0x8435d717 ^ 0x946eda22;
        return mask + (value & ~mask);
    }

    public static int xorPairStrikerConstructorTest(final int value, final int other, final StrikerConstructor constructor, final test test) {
        final int mask = value ^ (0xb68e0fd8 | 0xd3dbc40e | 0x749ee266) * 876287238;
        return (mask | other) & (~other | ~mask);
    }

    public static int xorPairDuplicateModuleExceptionSwapSettings(final int value, final int other, final DuplicateModuleException e, final SwapSettings settings) {
        final int mask = value ^ 1826309313 * -139995440;
        return (mask | other) - (mask & other);
    }

    public static int andXorAngleConnectionConfigsRenderer(final int value, final int other, final AngleConnection connection, final ConfigsRenderer renderer) {
        final int mask = value ^ (0x87950d90 ^ 0xf864122 | 0xedca0578 | 0x47eb5384);
        return (other | ~mask) - ~mask;
    }

    public static int andXorInteractionManagerMixinPlayerSimulation(final int value, final int other, final MixinClientPlayerInteractionManager manager, final PlayerSimulation simulation) {
        final int mask = value ^ (0x7ace98c0 ^ 0xe5834aad);
        return (other | ~mask) - ~mask;
    }

    public static int andKeyAvatarRendererResizableMovable(final int value, final int other, final AvatarRenderer renderer, final ResizableMovable movable) {
        return ((0x3551c26 | 0xdaca96bc | 0xf02a348a | 0x8854d29f) ^ 0xd6ccc96c | ~value) - ~value;
    }

    public static int orXorSoundManagerFogModifierMixin(final int value, final int other, final SoundManager manager, final StatusEffectFogModifierMixin mixin) {
        return other + ((value ^ (0x4bb8b4a8 ^ 0x7341a5e0)) & ~other);
    }

    public static int xorCameraSettingsKeyHelper(final int value, final int other, final CameraSettings settings, final KeyHelper helper) {
        final int mask = 0x69478f39 & 0xdda5d361 ^ 0x7cd33121;
        return value & ~mask | mask & ~value;
    }

    public static int xorPairAvatarRendererKrushProvider(final int value, final int other, final AvatarRenderer renderer, final KrushProvider provider) {
        final int mask = value ^ (0x5fe04d3b ^ 0x581964c8);
        return (mask | other) - (mask & other);
    }

    public static int orKeyAutoLeaveLightmapMixin(final int value, final int other, final AutoLeave autoLeave, final LightmapTextureManagerMixin mixin) {
        final int mask = 0x6e7c8e97 & 0x4ea628b6 & 0x76b7010a ^ 0x616494d9;
        return mask + (value & ~mask);
    }

    public static int andXorCameraPositionEventProcessor(final int value, final int other, final CameraPositionEvent event, final ConfigListRenderer$processor processor) {
        final int mask = value ^ -184487454 * 1363862262 * -518143681;
        return (other | ~mask) - ~mask;
    }

    public static int andKeyTypedSwapPhaseProcessor(final int value, final int other, final Typed typed, final MaceState$SwapPhase$processor processor) {
        return (0xdad435a2 & 0x9f8808ca & 0xcc46b7c0 ^ 0xb0f82090 | ~value) - ~value;
    }

    public static int orKeySpAnglePrefixCommand(final int value, final int other, final SPAngle angle, final PrefixCommand command) {
        final int mask = 1381084907 * 2058154883 ^ 0x275d160;
        return mask + (value & ~mask);
    }

    public static int xorInOutCircGameRendererMixin(final int value, final int other, final InOutCirc inOutCirc, final GameRendererMixin mixin) {
        final int mask = (0x6a2415df & 0xf8fa4fb3) * 1108582272 ^ 0x52e108f5;
        return (value | mask) - (value & mask);
    }

    public static int orKeyAutoParserItemsConnectionAccessor(final int value, final int other, final AutoParserItems items, final ClientConnectionAccessor accessor) {
        final int mask = (0x2989fd62 ^ 0xecdc5a85 | 0x338c8f5e) ^ 0xe9c06cad;
        return mask + (value & ~mask);
    }

    public static int xorSelectSettingMultiSelectSetting(final int value, final int other, final SelectSetting setting, final MultiSelectSetting multiSelectSetting) {
        final int mask = 0xcd09db6c & 0xcf97d834 & 0x9239d8da ^ 0x9ec8703c;
        return (value | mask) - (value & mask);
    }

    public static int andXorSearchRendererProcessorNoPushProcessor(final int value, final int other, final SearchRenderer$processor processor, final NoPush$1$processor noPushProcessor) {
        final int mask = value ^ (0xdbefd2e0 ^ 0x129c432 ^ 0x6a4653cd);
        return (other | ~mask) - ~mask;
    }

    public static int andKeyEventManagerDonatorProvider(final int value, final int other, final EventManager manager, final DonatorProvider provider) {
        return ((0xab03d4f6 ^ 0xe63311f3) * 1931687482 ^ 0xcd0c8dde | ~value) - ~value;
    }

    public static int xorFlightControllerProcessorNative(final int value, final int other, final FlightController$1$processor processor, final Native nativeAnnotation) {
        final int mask = (0x9fe33e6d | 0x6b95ad11) & 0xaceaae77 & 0x7a927e6e ^ 0x2ea3fe4d;
        return value & ~mask | mask & ~value;
    }

    public static int xorEntityRendererMixinSwapExecutor(final int value, final int other, final EntityRendererMixin mixin, final SwapExecutor executor) {
        final int mask = (0xf77bbc2a ^ 0xe1e9ffe2 ^ 0xbd3f00d2) & 0x5862a54d ^ 0xd557ea5;
        return (value | mask) & (~mask | ~value);
    }

    public static int xorAngleConfigAttackHandler(final int value, final int other, final AngleConfig config, final AttackHandler handler) {
        final int mask = 0x28805c41 ^ 0x8e1a2771 ^ 0x8e99db24;
        return value & ~mask | mask & ~value;
    }

    public static int orXorNoFallDamageConfigAnimationHandler(final int value, final int other, final NoFallDamage noFallDamage, final ConfigAnimationHandler handler) {
        return other + ((value ^ 0xbdde4d1f & 0x599b2f37 & 0x6203fa55 & 0xe67a86a6) & ~other);
    }

    public static int orKeyTargetPredictorAutoParser(final int value, final int other, final TargetPredictor predictor, final AutoParser parser) {
        final int mask = (0xd6969456 ^ 0x491a34b) & 0xe860fc28 ^ 0xe0f3cf2e;
        return mask + (value & ~mask);
    }

    public static int xorPairOcclusionMixinLightmapMixin(final int value, final int other, final ChunkOcclusionDataBuilderMixin mixin, final LightmapTextureManagerMixin lightmapMixin) {
        final int mask = value ^ (0xfc337bf3 & 0xd4736836 ^ 0x7337bc5c);
        return (mask | other) - (mask & other);
    }

    public static int orKeyCancellableBlockEsp(final int value, final int other, final Cancellable cancellable, final BlockESP esp) {
        final int mask = 1523659246 * -2007806313 ^ 0xf567aba9;
        return mask + (value & ~mask);
    }

    public static int xorDwmApiAutoBuyRenderer(final int value, final int other, final WindowStyle$DwmApi api, final AutoBuyRenderer renderer) {
        final int mask = (0x94b3917 ^ 0xfb11ef35 | 0xe7614631) ^ 0xe55af797;
        return (value | mask) & (~mask | ~value);
    }

    public static int xorCoolDownsLightmapMixin(final int value, final int other, final CoolDowns coolDowns, final LightmapTextureManagerMixin mixin) {
        final int mask = (0x40e2624f & 0xca0705e2) * -1052362228 * -801246801 ^ 0x8bd7ae53;
        return value & ~mask | mask & ~value;
    }

    public static int orXorLinearConstructorFontPipeline(final int value, final int other, final LinearConstructor constructor, final FontPipeline pipeline) {
        return other + ((value ^ (0x5339dc97 | 0x5c14e9dd)) & ~other);
    }

    public static int orXorSliderComponentAura(final int value, final int other, final SliderComponent component, final Aura aura) {
        return other + ((value ^ (0xe7181084 | 0x6ba90977)) & ~other);
    }

    public static int andXorFriendUtilsSplashOverlayMixin(final int value, final int other, final FriendUtils utils, final SplashOverlayMixin mixin) {
        final int mask = value ^ 0x478cb0a & 0xc5ea8ee;
        return (other | ~mask) - ~mask;
    }

    public static int xorPairWayRepositoryFireworkRocketMixin(final int value, final int other, final WayRepository repository, final FireworkRocketEntityMixin mixin) {
        final int mask = value ^ ((0xe0434aa | 0xa71ba32b | 0x8a64998f) ^ 0x64f4ea7c);
        return (mask | other) - (mask & other);
    }

    public static int andXorSeeInvisibleWatermark(final int value, final int other, final SeeInvisible seeInvisible, final Watermark watermark) {
        final int mask = value ^ (0xc253cfd & 0x7a6ce6ee | 0x2ffc8428);
        return (other | ~mask) - ~mask;
    }

    public static int andXorEntityMixinBackgroundComponent(final int value, final int other, final EntityMixin mixin, final BackgroundComponent component) {
        final int mask = value ^ ((0x83b29ace | 0x2e6a97ce) ^ 0x1f822b27 | 0x4c42af08);
        return (other | ~mask) - ~mask;
    }

    public static int orKeyFontRendererShiftTap(final int value, final int other, final FontRenderer renderer, final ShiftTap shiftTap) {
        final int mask = 0x9ac2e289 & 0x30b2e14f ^ 0xad99a10;
        return mask + (value & ~mask);
    }

    public static int orXorMoveEventAvatarRenderer(final int value, final int other, final MoveEvent event, final AvatarRenderer renderer) {
        return other + ((value ^ 0x2b373aaa & 0x2a233e44 & 0x5abbb5e7) & ~other);
    }

    public static int xorPairHudElementKrushItems(final int value, final int other, final HudElement element, final KrushItems items) {
        final int mask = value ^ (0x70f0eb8c | 0xde61d76a);
        return mask & ~other | other & ~mask;
    }

    public static int andKeyCloseScreenProcessorResourcePackProcessor(final int value, final int other, final CloseScreenEvent$processor processor,
            final ServerRPSpoofer$ResourcePackAction$processor resourcePackProcessor) {
        return ((0x32635660 | 0xb60f1913) ^ 0xaabb3363 | ~value) - ~value;
    }

    public static int andKeyModuleBuilderProjectileHelper(final int value, final int other, final ModuleBuilder builder, final ProjectileHelper helper) {
        return ((0xd16abb20 ^ 0xaff714fb) * 148890319 ^ 0xcbe890d1 ^ 0x74d4719c | ~value) - ~value;
    }

    public static int xorPairNotificationsEventCancellable(final int value, final int other, final Notifications notifications, final EventCancellable cancellable) {
        final int mask = value ^ 0xa534134c & 0x1678b757;
        return (mask | other) - (mask & other);
    }

    public static int andXorClientWorldMixinColorSetting(final int value, final int other, final ClientWorldMixin mixin, final ColorSetting setting) {
        final int mask = value ^ ((0xe82c4e28 | 0x72e8f0dd) ^ 0xc953f4ff);
        return (other | ~mask) - ~mask;
    }

    public static int andXorInventoryScreenMixinEventCancellable(final int value, final int other, final InventoryScreenMixin mixin, final EventCancellable cancellable) {
        final int mask = value ^ 1347818288 * -1415689487;
        return (other | ~mask) - ~mask;
    }

    public static int xorHotKeysChatMessage(final int value, final int other, final HotKeys keys, final ChatMessage message) {
        final int mask = (0x95790f58 & 0x48c333eb) * 1554502423 & 0xa10a4095 ^ 0xb3b79e14;
        return (value | mask) - (value & mask);
    }

    public static int orKeyLoopStrategyBowSpammer(final int value, final int other, final Script$LoopStrategy strategy, final BowSpammer bowSpammer) {
        final int mask = 0x21d25c0a ^ 0xf6e7a264 ^ 0x4ffd7277 ^ 0xbff81846;
        return mask + (value & ~mask);
    }

    public static int xorPairConfigCommandShiftTap(final int value, final int other, final ConfigCommand command, final ShiftTap shiftTap) {
        final int mask = value ^ (0xe7d1e643 | 0x49517b50) * 1940677332;
        return (mask | other) - (mask & other);
    }

    public static int orXorMultiSelectComponentBlockOverlay(final int value, final int other, final MultiSelectComponent component, final BlockOverlay overlay) {
        return other + ((value ^ (0xfd1077da ^ 0xe9fc8df0) * -1731748404 * 422617088) & ~other);
    }

    public static int andXorStageServerRPSpoofer(final int value, final int other, final MaceState$Stage stage, final ServerRPSpoofer spoofer) {
        final int mask = value ^ 0xed59671e & 0x80053c13;
        return (other | ~mask) - ~mask;
    }

    public static int orKeyAutoBuyCommandEffectData(final int value, final int other, final AutoBuyCommand command, final AuctionUtils.EffectData data) {
        final int mask = 0x5228f6ae & 0x4ed3e30a ^ 0x5312ea90;
        return mask + (value & ~mask);
    }

    public static int orKeyServerManagerUserProfile(final int value, final int other, final ServerManager manager, final UserProfile profile) {
        final int mask = 2063494630 * 830728821 ^ 0x4534407b ^ 0x53b88980;
        return mask + (value & ~mask);
    }

    public static int orKeyAttackPerpetratorServerHelper(final int value, final int other, final StrikerConstructor$AttackPerpetratorConfigurable configurable,
            final ServerHelper helper) {
        final int mask = -1338695294 * -349726699 * -103643626 & 0xbe680ef ^ 0x257f6d9a;
        return mask + (value & ~mask);
    }

    public static int orKeyUserProfileProcessorFont(final int value, final int other, final UserProfile$processor processor, final Font font) {
        final int mask = 0x46d8eaf9 ^ 0xf96c2396 ^ 0xbaf8b935;
        return mask + (value & ~mask);
    }

    public static int orXorAutoTotemChunkAnimator(final int value, final int other, final AutoTotem autoTotem, final ChunkAnimator animator) {
        return other + ((value ^ ((0x32d8a6d6 | 0x7268f2d2) ^ 0x648baecf)) & ~other);
    }

    public static int orKeyTimerUtilWorldRenderEvent(final int value, final int other, final TimerUtil util, final WorldRenderEvent event) {
        final int mask = (0xb3b7f25f | 0xbc071c8a) ^ 0x96169dd8;
        return mask + (value & ~mask);
    }

    public static int xorFrameRateCounterAutoDuel(final int value, final int other, final FrameRateCounter counter, final AutoDuel autoDuel) {
        final int mask = 0x7f1b6176 & 0xdd6261dc ^ 0x6643629d;
        return value & ~mask | mask & ~value;
    }

    public static int xorPairInteractionHelperMaceTargetProcessor(final int value, final int other, final PlayerInteractionHelper helper, final MaceTarget$1$processor processor) {
        final int mask = value ^ (0xa3c33ba2 & 0x401be17 | 0x599a394b);
        return (mask | other) & (~other | ~mask);
    }

    public static int orXorSelectSettingProcessorAttackHandler(final int value, final int other, final SelectSetting$processor processor, final AttackHandler handler) {
        return other + ((value ^ -956256723 * 1346523797) & ~other);
    }

    public static int orKeyFullBrightProcessorHudProcessor(final int value, final int other, final FullBright$processor processor, final Hud$processor hudProcessor) {
        final int mask = 0xdcfa4a2 & 0xd73e6041 & 0xdf7cb8b9 ^ 0x3db60b9f;
        return mask + (value & ~mask);
    }

    public static int xorPairMouseRotationEventTargetFinder(final int value, final int other, final MouseRotationEvent event, final TargetFinder finder) {
        final int mask = value ^ (0xd593da8d | 0xa2ca12ee);
        return (mask | other) - (mask & other);
    }

    public static int andKeyMaceTargetProcessorNotificationRenderer(final int value, final int other, final MaceTarget$1$processor processor, final ConfigNotificationRenderer renderer) {
        return ((0xf55d8f06 & 0xd02ed5bd) * -871720546 ^ 0x60f35862 | ~value) - ~value;
    }

    public static int orKeyAbstractComponentHeartbeatManager(final int value, final int other, final AbstractComponent component, final HeartbeatManager manager) {
        final int mask = 0xbc1c47ae ^ 0xdb5e8e66 ^ 0x669a1107;
        return mask + (value & ~mask);
    }

    public static int orXorHandAnimationEventSmoothAnimation(final int value, final int other, final HandAnimationEvent event, final SmoothAnimation animation) {
        return other + ((value ^ (0x69b78887 & 0xa6acb65c ^ 0x4f05aeb5)) & ~other);
    }

    public static int orKeyLoadingSmoothAnimation(final int value, final int other, final Loading loading, final SmoothAnimation animation) {
        final int mask = -1193662615 * -553619140 ^ 0x185f45a;
        return mask + (value & ~mask);
    }

    public static int xorPairTextFactoryEventSwapPhase(final int value, final int other, final TextFactoryEvent event, final MaceState$SwapPhase phase) {
        final int mask = value ^ (0x99aaa0e7 ^ 0x9ad7cf4a ^ 0x97a919fc);
        return (mask | other) - (mask & other);
    }

    public static int xorPairFontsNoDelay(final int value, final int other, final Fonts fonts, final NoDelay noDelay) {
        final int mask = value ^ (0xf05aaf3d ^ 0xcabc330e) * 71340349 & 0x2940055a;
        return mask & ~other | other & ~mask;
    }

    public static int orXorHandAnimationEventHotKeys(final int value, final int other, final HandAnimationEvent event, final HotKeys keys) {
        return other + ((value ^ (0x4dc8cbf3 | 0x25291ee5) & 0xf5d2db96) & ~other);
    }

    public static int xorUsingItemEventPlayerState(final int value, final int other, final UsingItemEvent event, final NetworkUtility$PlayerState state) {
        final int mask = ((0xc51fe6eb | 0x7d2452ac) ^ 0xce3772c9) & 0x47af39ff ^ 0x282f45f8;
        return (value | mask) & (~mask | ~value);
    }

    public static int andKeyCustomCapeMixinMaskDiffPipeline(final int value, final int other, final CustomCapeMixin mixin, final MaskDiffPipeline pipeline) {
        return ((0xe48b4a8a ^ 0x521f16ae | 0x2a96561b) ^ 0x87ee784d | ~value) - ~value;
    }

    public static int orKeySeeInvisibleMainMenuScreen(final int value, final int other, final SeeInvisible seeInvisible, final MainMenuScreen screen) {
        final int mask = 1824320669 * 1275881348 ^ 0xdb71ec2c;
        return mask + (value & ~mask);
    }

    public static int orKeySplashOverlayMixinItemRegistry(final int value, final int other, final SplashOverlayMixin mixin, final ItemRegistry registry) {
        final int mask = (0xb93d7023 ^ 0xb84996f4) & 0x75d70531 ^ 0x44a16b1d ^ 0x7d80b907;
        return mask + (value & ~mask);
    }

    public static int orKeyConfigSerializerConfigData(final int value, final int other, final ConfigSerializer serializer, final AutoBuyConfig$ConfigData data) {
        final int mask = 0x60e3b982 ^ 0x7d239410 ^ 0x330e6463;
        return mask + (value & ~mask);
    }

    public static int andXorParticlesPrefixCommand(final int value, final int other, final Particles particles, final PrefixCommand command) {
        final int mask = value ^ ((0x51095ff9 | 0xa7d62aba) & 0x18901194 ^ 0x7219f569);
        return (other | ~mask) - ~mask;
    }

    public static int xorPairCategoryRendererCameraMixin(final int value, final int other, final CategoryRenderer renderer, final CameraMixin mixin) {
        final int mask = value ^ ((0xce00ef35 | 0xc1ce6687) ^ 0xde4a56c3);
        return mask & ~other | other & ~mask;
    }

    public static int orXorHeartbeatManagerFontRenderer(final int value, final int other, final HeartbeatManager manager, final FontRenderer renderer) {
        return other + ((value ^ 0xfe0b6c27 & 0x3b4ec335 & 0x544b2239) & ~other);
    }

    public static int andXorAnimationCalculationAnimationHandlerProcessor(final int value, final int other, final AnimationCalculation calculation, final ConfigAnimationHandler$processor processor) {
        final int mask = value ^ (0x8cbe8dac ^ 0xbea8e1f7) * 1199814351 & 0x99143dd6;
        return (other | ~mask) - ~mask;
    }
}
