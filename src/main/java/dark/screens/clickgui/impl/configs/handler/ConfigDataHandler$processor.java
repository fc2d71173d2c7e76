package dark.screens.clickgui.impl.configs.handler;

import antidaunleak.api.annotation.Native$Type$processor;

import dark.events.api.EventHandler;
import dark.events.api.types.Priority;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.CloseScreenEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.ItemRendererEvent;
import dark.events.impl.MoveEvent;
import dark.events.impl.SwingDurationEvent;
import dark.mixin.ChatInputSuggestorMixin;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.GenericContainerScreenMixin;
import dark.mixin.IClientWorld;
import dark.mixin.MixinClientPlayerInteractionManager;
import dark.mixin.MouseMixin;
import dark.mixin.MultiplayerScreenOpenMixin;
import dark.mixin.PlayerEntityMixin;
import dark.mixin.StatusEffectFogModifierMixin;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.HitSound;
import dark.modules.impl.combat.MaceTarget$1$processor;
import dark.modules.impl.combat.NoInteract;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage$processor;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.ClickPearl$Phase$processor;
import dark.modules.impl.misc.ElytraHelper$FireworkPhase$processor;
import dark.modules.impl.misc.ServerHelper$ActionState$processor;
import dark.modules.impl.movement.ElytraTarget;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.ChinaHat;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.TargetESP;
import dark.modules.module.ModuleRepository$processor;
import dark.modules.module.setting.implement.ButtonSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer$processor;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.autobuy.util.KrushProvider;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer$processor;
import dark.screens.clickgui.impl.background.render.HeaderRenderer$processor;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.util.color.ColorAssist;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.inventory.ItemSearcher;
import dark.util.inventory.script.Script$ScriptStep;
import dark.util.math.TaskPriority;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility$PlayerState;
import dark.util.player.Simulation;
import dark.util.render.font.Font;
import dark.util.render.font.FontRenderer;
import dark.util.render.item.ItemRender;
import dark.util.render.pipeline.GlowOutlinePipeline;
import dark.util.render.pipeline.ClientPipelines;
import dark.util.string.PlayerInteractionHelper;
import dark.util.tps.TPSCalculate;
import dark.util.window.WindowStyle;

// Integer mixing helpers; the object parameters are not read.
public class ConfigDataHandler$processor {

    public static int mixFireworkPhaseDiscount(int a1, int a2, ElytraHelper$FireworkPhase$processor elytraHelperProcessor, DiscountSliderWidget widget) { return a2 + ((a1 ^ ((0x249de6ea | 0xdc81342b) ^ 0x1b6cbed9) & 0xcba22234) & ~a2); }

    public static int mixPlayerContainer(int a1, int a2, PlayerEntityMixin a, GenericContainerScreenMixin b) { int r0 = (0xb0a47001 | 0xb4430 | 0x2a4b2da6) ^ 0xd03869e0 ^ 0x7299d30f; return r0 + (a1 & ~r0); }

    public static int mixNativeTypeMove(int a1, int a2, Native$Type$processor nativeTypeProcessor, MoveUtil moveUtil) { int r0 = a1 ^ ((0x46b12b35 & 0xca2131be) * 763687321 | 0xaa9fa130); return r0 & ~a2 | a2 & ~r0; }

    public static int mixMouseText(int a1, int a2, MouseMixin a, TextSetting b) { int r0 = a1 ^ (0x2806347b & 0x4f4eec6b) * -1543238878; return r0 & ~a2 | a2 & ~r0; }

    public static int mixAutoBuyModuleList(int a1, int a2, AutoBuyRenderer$processor autoBuyRendererProcessor, ModuleListRenderer moduleListRenderer) { int r0 = a1 ^ (0xeae19de6 ^ 0x7e762430 | 0xc2588ba8); return (r0 | a2) & (~a2 | ~r0); }

    public static int mixSimulationNoInteract(int a1, int a2, Simulation simulation, NoInteract noInteract) { int r0 = a1 ^ ((0x2133267a ^ 0x2fc196c0) & 0xacf5d4e2 | 0x90284c4d); return (a2 | ~r0) - ~r0; }

    public static int mixScriptWindow(int a1, int a2, Script$ScriptStep scriptStep, WindowStyle window) { int r0 = (0x3f252ea1 | 0xc13ee6d) ^ 0x54fb0329 ^ 0x68211725; return r0 + (a1 & ~r0); }

    public static int mixMaceStageClose(int a1, int a2, MaceState$Stage$processor maceStateProcessor, CloseScreenEvent closeScreenEvent) { int r0 = (0x334d8523 ^ 0x404c63d1) * -1994658582 ^ 0x95b30e17; return r0 + (a1 & ~r0); }

    public static int mixChatMaceTarget(int a1, int a2, ChatInputSuggestorMixin a, MaceTarget$1$processor maceTargetProcessor) { return ((0xee25da69 & 0xc6d0ccae | 0xa8ae6e67 | 0x584f8ee7) ^ 0xdd2b6543 | ~a1) - ~a1; }

    public static int mixNetworkElytra(int a1, int a2, Network network, ElytraTarget elytraTargetProcessor) { return a2 + ((a1 ^ 595509932 * -227257945) & ~a2); }

    public static int mixRepositoryPearl(int a1, int a2, ModuleRepository$processor moduleRepositoryProcessor, ClickPearl$Phase$processor clickPearlProcessor) { int r0 = a1 ^ (0x2ddc6eb | 0xe7b24529); return r0 & ~a2 | a2 & ~r0; }

    public static int mixEventHandlerSearcher(int a1, int a2, EventHandler eventManager, ItemSearcher itemSearcher) { int r0 = a1 ^ (0xbad933ab | 0x9dacf5de); return (a2 | ~r0) - ~r0; }

    public static int mixPlayerStateStrafe(int a1, int a2, NetworkUtility$PlayerState networkUtilityProcessor, TargetStrafe targetStrafeProcessor) { int r0 = a1 ^ (0x204051e3 ^ 0x377ee6b7 ^ 0xc86403eb) * -806730207; return (a2 | ~r0) - ~r0; }

    public static int mixItemRendererInteraction(int a1, int a2, ItemRendererEvent itemRendererEvent, PlayerInteractionHelper playerInteractionHelper) { int r0 = a1 ^ (-1140088996 * 395357953 ^ 0xebd8f1ce | 0x5c7cf4e0); return (a2 | ~r0) - ~r0; }

    public static int mixKrushDuel(int a1, int a2, KrushProvider krushProviderProcessor, AutoDuel autoDuelProcessor) { return ((0x297faca & 0x601cfb39 | 0x297d0a9) * 100013876 ^ 0x7f3ba4f5 | ~a1) - ~a1; }

    public static int mixFontCreative(int a1, int a2, Font font, CreativeInventoryScreenAccessor accessor) { int r0 = a1 ^ (766945790 * 665771390 ^ 0xe7ab12ea); return (r0 | a2) - (r0 & a2); }

    public static int mixInteractionBind(int a1, int a2, MixinClientPlayerInteractionManager mixinClientPlayerInteractionManager, BindComponent bindComponent) { return a2 + ((a1 ^ (-527431491 * -1758815462 * 894528322 | 0x821d05fd)) & ~a2); }

    public static int mixPipelinesColor(int a1, int a2, ClientPipelines clientPipelinesProcessor, ColorAssist colorAssistProcessor) { return a2 + ((a1 ^ (0xb1b5a7f7 | 0xf5452005)) & ~a2); }

    public static int mixTotemCamera(int a1, int a2, AutoTotem autoTotemProcessor, CameraPositionEvent cameraPositionEvent) { int r0 = a1 ^ ((0x87fd8a3d | 0x67773a7f) * 768016054 | 0x7dd871ee); return (r0 | a2) & (~a2 | ~r0); }

    public static int mixInteractionArrows(int a1, int a2, MixinClientPlayerInteractionManager mixinClientPlayerInteractionManager, Arrows arrows) { int r0 = (0x3baeb079 | 0xeeaa716c) ^ 0x9c1fb36 ^ 0xefc567df; return a1 & ~r0 | r0 & ~a1; }

    public static int mixTapeMousePrice(int a1, int a2, TapeMouse tapeMouseProcessor, Defaultpricec defaultpricecProcessor) { int r0 = a1 ^ (0xc550e49b | 0x88aace9b); return (a2 | ~r0) - ~r0; }

    public static int mixProxyAutoBuy(int a1, int a2, ProxyConfig proxyConfig, AutoBuyRenderer autoBuyRenderer) { return ((0xc69679d7 & 0xec097197 & 0xa33a4ae0 | 0x55829c39) ^ 0xddd6907b | ~a1) - ~a1; }

    public static int mixServerActionPriority(int por, int dana, ServerHelper$ActionState$processor obwod, Priority buddy) { int el = por ^ ((0xf445115e ^ 0x821185db) * -1513300831 ^ 0xd025c5b0); return el & ~dana | dana & ~el; }

    public static int mixButtonBackground(int por, int dana, ButtonSetting su, BackgroundRenderer$processor dla) { int el = (0xe824fd25 & 0x8b3e275e) * 1582773851 ^ 0x801ffe2; return el + (por & ~el); }

    public static int mixInputHeader(int por, int dana, InputEvent das, HeaderRenderer$processor scope) { int el = 0xd8695204 ^ 0x5baae5ea ^ 0x903b42d6; return (por | el) - (por & el); }

    public static int mixChinaHatFont(int por, int dana, ChinaHat dedi, FontRenderer blo) { return ((0xccc00c27 | 0x6c27d058) * -1639880199 ^ 0xe6e934a7 | ~por) - ~por; }

    public static int mixPlayerEntityHitSound(int por, int dana, ClientPlayerEntityMixin kla, HitSound lop) { int el = por ^ (0x9e374941 & 0xed175c7a & 0x4deb4ab0 ^ 0xff7451b1); return (dana | ~el) - ~el; }

    public static int mixMaceStageGlass(int por, int dana, MaceState$Stage$processor orm, GlassHands$processor brep) { return dana + ((por ^ (0x870d2f0b | 0x2c19c37d)) & ~dana); }

    public static int mixModuleAnimationItem(int por, int dana, ModuleAnimationHandler dop, ItemRender aos) { return dana + ((por ^ 0xf62b8371 & 0x4eb73fb3) & ~dana); }

    public static int mixTaskMultiplayer(int por, int dana, TaskPriority bop, MultiplayerScreenOpenMixin blep) { int el = 0x630b3f47 & 0xa162feaa ^ 0x208a6d4e ^ 0x3402a66e; return el + (por & ~el); }

    public static int mixFlightSwing(int a1, int a2, FlightController$1$processor flightControllerProcessor, SwingDurationEvent swingDurationEvent) { return (0xa6d78147 & 0xa47f00ef ^ 0x66d6c5aa ^ 0xd0195c98 | ~a1) - ~a1; }

    public static int mixSliderTps(int a1, int a2, SliderSettings sliderSettings, TPSCalculate tpsCalculate) { int r0 = (1813538033 * 42432326 ^ 0x61dd0c78) * -525216888 ^ 0xd1b7e39d; return r0 + (a1 & ~r0); }

    public static int mixTargetEspKrush(int a1, int a2, TargetESP targetEsp, KrushItems krushItems) { return ((0x2a8cfaeb ^ 0xfedcb54b | 0xadb10b82) * -655336310 ^ 0xe21b9f23 | ~a1) - ~a1; }

    public static int mixSwapSettingsWorld(int a1, int a2, ArmorSwapHandler$SwapSettingsProvider swapSettingsProvider, IClientWorld clientWorld) { int r0 = 0xa7e2a8ce & 0xacee70c1 & 0x718f0d55 ^ 0x139b0509; return r0 + (a1 & ~r0); }

    public static int mixFogHeader(int a1, int a2, StatusEffectFogModifierMixin fogModifierMixin, HeaderRenderer$processor headerRendererProcessor) { int r0 = a1 ^ 0xba7108e4 & 0xbaced5f8 & 0x2a22dbb7 & 0x689742d8; return r0 & ~a2 | a2 & ~r0; }

    public static int mixGlowNoRender(int a1, int a2, GlowOutlinePipeline glowOutlinePipeline, NoRender$processor noRenderProcessor) { int r0 = 94168607 * -1006383641 ^ 0x36a461c6; return r0 + (a1 & ~r0); }

    public static int mixRepositoryMove(int a1, int a2, ModuleRepository$processor moduleRepositoryProcessor, MoveEvent moveEvent) { return a2 + ((a1 ^ (0xe01d5e8c ^ 0x1c4274ed ^ 0x8aa1e5b7) & 0x1e959442) & ~a2); }
}
