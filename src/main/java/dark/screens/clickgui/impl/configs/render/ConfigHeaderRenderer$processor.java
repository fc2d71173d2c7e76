package dark.screens.clickgui.impl.configs.render;

import dark.client.draggables.HudManager$processor;
import dark.events.api.events.callables.EventTyped;
import dark.events.impl.HeldItemUpdateEvent;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.WorldLoadEvent;
import dark.manager.Manager;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.EntityMixin;
import dark.mixin.MouseMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.AutoCrystal;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.MaceTarget;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor$1$processor;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction;
import dark.modules.impl.movement.InventoryMove$MovePhase$processor;
import dark.modules.impl.movement.NoSlow;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.render.BlockESP;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.worldparticles.ParticleRenderer;
import dark.modules.module.DuplicateModuleException;
import dark.modules.module.ModuleRepository;
import dark.modules.module.setting.implement.SelectSetting$processor;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer$processor;
import dark.screens.clickgui.impl.autobuy.items.customitem.UnbreakableItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec$processor;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.settingsrender.SliderComponent;
import dark.screens.loading.Loading;
import dark.util.animations.Decelerate;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.inventory.ItemSearcher;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.script.Script$InfiniteLoopStrategy;
import dark.util.math.FrameRateCounter;
import dark.util.math.TaskProcessor;
import dark.util.math.TaskProcessor$Task;
import dark.util.modules.ModuleSwitcher;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.network.NetworkUtility$PlayerState;
import dark.util.player.PlayerSimulation$SimulatedPlayerInput;
import dark.util.render.draw.DrawEngine;
import dark.util.render.pipeline.BlurPipeline;
import dark.util.render.pipeline.MaskDiffPipeline;
import dark.util.render.pipeline.RectPipeline;
import dark.util.repository.friend.FriendUtils;

public class ConfigHeaderRenderer$processor {

   public static int andFrameRate(int value, int other, FrameRateCounter frameRateCounter, NoPush noPush) {
    int mask = value ^ (0xbffb0696 & 0x6c8a4d7b) * -480305128 ^ 0xa12b309c;
      return (other | ~mask) - ~mask;
   }

   public static int andNoDelay(int value, int other, NoDelay noDelay, ModuleSwitcher moduleSwitcher) {
      int mask = value ^ (0x57468ee6 ^ 0xd29fc5eb) * -1099477827;
      return (other | ~mask) - ~mask;
   }

   public static int maskEventTyped(int value, int other, EventTyped eventTyped, TargetFinder$EntityFilter targetFinder$EntityFilter) {
      return (0xf35fdc74 & 0x98e273bc ^ 0xae9895eb | ~value) - ~value;
   }

   public static int xorTaskProcessor(int value, int other, TaskProcessor taskProcessor, SwapExecutor.Phase swapExecutor$Phase) {
      int mask = (0xb8fcdc7c | 0x86517fec) ^ 0x50ed328c ^ 0xf748af30;
      return value & ~mask | mask & ~value;
   }

   public static int andConnection(int value, int other, ClientConnectionMixin clientConnectionMixin, CreativeInventoryScreenAccessor creativeInventoryScreenAccessor) {
      int mask = value ^ (0x5d8940d | 0x9044f18c | 0xd1c9bc1b) * -291598275;
      return (other | ~mask) - ~mask;
   }

   public static int orPlayerEntity(int value, int other, ClientPlayerEntityMixin clientPlayerEntityMixin, EntityMixin entityMixin) {
      return other + ((value ^ 0x869568c3 & 0xd3b0ca83) & ~other);
   }

   public static int orSlider(int value, int other, SliderComponent sliderComponent, ModuleToggleEvent moduleToggleEvent) {
      return other + ((value ^ (0x397ccf96 ^ 0xe3faf6c3) * -1169586878) & ~other);
   }

   public static int orInteractEvent(int value, int other, InteractEntityEvent interactEntityEvent, Defaultpricec$processor defaultpricec$processor) {
      return other + ((value ^ (0xe24129bc & 0x1a75c5b5 ^ 0x803f881f) * -1168030314) & ~other);
   }

   public static int xorAntiBot(int value, int other, TaskProcessor$Task taskProcessor$Task, AntiBot antiBot) {
      int mask = ((0x9b03171e | 0xc547f0ec) ^ 0xd27916b7 | 0xe41cfc53) ^ 0xd30bc300;
      return (value | mask) & (~mask | ~value);
   }

   public static int xorSelectSetting(int value, int other, SelectSetting$processor selectSetting$processor, InventoryMove$MovePhase$processor inventoryMove$MovePhase$processor) {
      int mask = (0xddc46d6c & 0xbb35ba6d | 0x11ebd66) ^ 0x58d44c6d ^ 0xe09dee45;
      return (value | mask) & (~mask | ~value);
   }

   public static int orEsp(int value, int other, Esp esp, AutoCrystal autoCrystal) {
      return other + ((value ^ (0x40197b6d | 0x36d07360)) & ~other);
   }

   public static int xorParticles(int value, int other, ParticleRenderer particleRenderer, HeaderRenderer headerRenderer) {
      int mask = value ^ (0xcae2c842 ^ 0xadd1d5a1);
      return (mask | other) - (mask & other);
   }

   public static int orBlur(int value, int other, BlurPipeline blurPipeline, FireworkHandler$SwapSettingsProvider fireworkHandler$SwapSettingsProvider) {
      return other + ((value ^ (0x99fc5231 ^ 0x189e3be2) & 0x7a0ae7b2) & ~other);
   }

   public static int maskHudManager(int value, int other, HudManager$processor hudManager$processor, PlayerSimulation$SimulatedPlayerInput playerSimulation$SimulatedPlayerInput) {
      return ((-1528090526 * -2092046881 | 0xe2a934b0 | 0x765cd345) ^ 0xfe35aabe | ~value) - ~value;
   }

   public static int orMouse(int value, int other, MouseMixin mouseMixin, UnbreakableItem unbreakableItem) {
      return other + ((value ^ ((0xea2b5e20 | 0xbe8acf11) ^ 0x9cf59611)) & ~other);
   }

   public static int orMaskDiff(int value, int other, MaskDiffPipeline maskDiffPipeline, WorldLoadEvent worldLoadEvent) {
      int mask = 0xc12e8713 ^ 0x34a4e09e ^ 0xcd17471a;
      return mask + (value & ~mask);
   }

   public static int xorAutoBuyConfig(int value, int other, AutoBuyConfig autoBuyConfig, HeaderRenderer headerRenderer) {
      int mask = value ^ (0x5651663b ^ 0xc7266ed4);
      return mask & ~other | other & ~mask;
   }

   public static int xorDiscountSlider(int value, int other, DiscountSliderWidget discountSliderWidget, ModuleRepository moduleRepository) {
      int mask = (0x7e584ce1 | 0x56abd353) ^ 0x498f1faf;
      return value & ~mask | mask & ~value;
   }

   public static int maskDuplicateModule(int value, int other, DuplicateModuleException duplicateModuleException, TargetPredictor$1$processor targetPredictor$1$processor) {
      return ((2095649700 * 1439690415 | 0xad2ac666) ^ 0xd36197ff | ~value) - ~value;
   }

   public static int orClickFriend(int value, int other, ClickFriend clickFriend, FriendUtils friendUtils) {
      return other + ((value ^ (0xd1712db1 | 0x8c64feb8)) & ~other);
   }

   public static int andAutoBuyGui(int value, int other, AutoBuyGuiComponent autoBuyGuiComponent, Script$InfiniteLoopStrategy script$InfiniteLoopStrategy) {
      int mask = value ^ (0x87bb660 & 0x3200e764 | 0xcee2fdaf) * -1834063962;
      return (other | ~mask) - ~mask;
   }

   public static int orLoading(int value, int other, Loading loading, GlassHands$processor glassHands$processor) {
      int mask = 1569542978 * -1825438702 ^ 0xc7d06e8b;
      return mask + (value & ~mask);
   }

   public static int xorManager(int value, int other, Manager manager, CreativeInventoryScreenAccessor creativeInventoryScreenAccessor) {
      int mask = (0x39feeffb | 0xfdda9fa3) ^ 0xd582d8a6;
      return (value | mask) & (~mask | ~value);
   }

   public static int xorNoSlow(int value, int other, NoSlow noSlow, FlightController$1$processor flightController$1$processor) {
      int mask = value ^ (0x4c8ce60f | 0x83804a5a);
      return (mask | other) & (~other | ~mask);
   }

   public static int xorAttackHandler(int value, int other, MaceTarget maceTarget, AttackHandler attackHandler) {
      int mask = value ^ 0x429be0c0 & 0xa071e604;
      return mask & ~other | other & ~mask;
   }

   public static int xorAutoBuyRenderer(int value, int other, MaceTarget maceTarget, AutoBuyRenderer$processor autoBuyRenderer$processor) {
      int mask = (0xbe720fb9 ^ 0xd7e953e5) & 0xd5c74a8b & 0x6f53a881 ^ 0x4c31677f;
      return (value | mask) - (value & mask);
   }

   public static int orDecelerate(int value, int other, Decelerate decelerate, HitBoxModule hitBoxModule) {
      int mask = (0x609f9b68 | 0x525f7455) ^ 0x4a836caf;
      return mask + (value & ~mask);
   }

   public static int andPlayerState(int value, int other, NetworkUtility$PlayerState networkUtility$PlayerState, SwapExecutor swapExecutor) {
      int mask = value ^ (0x60a6fb54 | 0xa6595afa);
      return (other | ~mask) - ~mask;
   }

   public static int xorResourcePack(int value, int other, ServerRPSpoofer$ResourcePackAction serverRPSpoofer$ResourcePackAction, GlassHands$processor glassHands$processor) {
      int mask = (0xc4ab2723 | 0xa084eab6) & 0x8336f477 ^ 0xb391ccfd;
      return (value | mask) - (value & mask);
   }

   public static int xorItemSearcher(int value, int other, ItemSearcher itemSearcher, BlockESP blockESP) {
      int mask = value ^ 0x434b7a29 & 0xbf0d5a33;
      return (mask | other) - (mask & other);
   }

   public static int orDrawEngine(int value, int other, DrawEngine drawEngine, NoPush noPush) {
      int mask = 2109924894 * -1250197080 & 0x3d8e3305 ^ 0xae40763;
      return mask + (value & ~mask);
   }

   public static int xorHeldItem(int value, int other, HeldItemUpdateEvent heldItemUpdateEvent, RectPipeline rectPipeline) {
      int mask = (-993377437 * -152125224 * 440170832 | 0x47c2f2e7) ^ 0xfd3b7552;
      return (value | mask) & (~mask | ~value);
   }
}
