/*
 * Pure int functions: each one combines its first argument, and often its second, with a mask
 * built only from literals, using add, subtract and bitwise forms that each reduce to a single
 * AND, OR or XOR. No method reads any of its reference-typed parameters, and HeaderRenderer passes
 * null for all of them. HeaderRenderer compares each returned int with a fixed constant and
 * branches on the outcome. A result depends only on the two int literals given at the call site,
 * so each call site takes the same branch every time. Int multiplication in the masks wraps modulo
 * 2^32.
 */
package dark.screens.clickgui.impl.background.render;

import antidaunleak.api.annotation.MainClass;

import dark.IMinecraft;
import dark.client.draggables.Drag;
import dark.command.impl.BindCommand;
import dark.command.impl.BlockESPCommand;
import dark.events.api.events.callables.EventCancellable;
import dark.events.api.events.render.TextFactoryEvent$processor;
import dark.events.api.types.Listener;
import dark.events.impl.CameraEvent;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.FovEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.ItemRendererEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.PushEvent;
import dark.events.impl.WorldChangeEvent;
import dark.mixin.CameraMixin;
import dark.mixin.ChatInputSuggestorMixin;
import dark.mixin.ClientPlayerInteractionManagerMixin;
import dark.mixin.CustomCapeMixin;
import dark.mixin.FireworkRocketEntityMixin;
import dark.mixin.InGameOverlayRendererMixin;
import dark.mixin.InventoryScreenMixin;
import dark.mixin.MixinBuiltChunk;
import dark.mixin.MultiplayerServerListWidgetMixin;
import dark.mixin.ScreenMixin;
import dark.mixin.SplashOverlayMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.NoInteract$processor;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable$processor;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor$1$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase$processor;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.misc.ServerHelper$ActionState$processor;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction;
import dark.modules.impl.misc.WindJump$Phase$processor;
import dark.modules.impl.misc.autoparser.AutoParser$ParserState$processor;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.Fly;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.player.FreeLook;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.TargetESP;
import dark.modules.module.ModuleRepository;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.Setting;
import dark.modules.module.setting.Setting$processor;
import dark.modules.module.setting.implement.ColorSetting;
import dark.screens.account.AccountEntry$processor;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer$processor;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry$processor;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.TalismanProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.account.AccountConfig;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.script.Script;
import dark.util.inventory.script.Script$FiniteLoopStrategy;
import dark.util.inventory.script.Script$InfiniteLoopStrategy;
import dark.util.inventory.script.Script$LoopStrategy;
import dark.util.inventory.script.Script$ScriptStep;
import dark.util.inventory.script.ScriptManager;
import dark.util.math.MathUtils;
import dark.util.modules.autobuy.BuyRequest;
import dark.util.modules.autobuy.ServerManager;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.network.NetworkUtility;
import dark.util.proxy.Proxy;
import dark.util.proxy.ProxyServer;
import dark.util.render.draw.DrawEngine;
import dark.util.render.font.FontInitializer;
import dark.util.render.font.FontPipeline;
import dark.util.render.font.FontRenderer;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.render.pipeline.BlurPipeline;
import dark.util.render.pipeline.GlowOutlinePipeline;
import dark.util.repository.staff.StaffUtils;

// Integer mixing helpers used as branch guards by HeaderRenderer.
public class HeaderRenderer$processor {
   /**
    * (C | ~value) - ~value equals C & value: every bit of ~value is also set on the left, so the
    * subtraction removes exactly those bits with no borrow. In four bits, with C = 1100 and value
    * = 1010, this is 1101 - 0101 = 1000, which is C & value; other is ignored.
    */
   public static int focusedOutlineGuard(int value, int other, AutoBuyableItem item,
         StrikerConstructor$AttackPerpetratorConfigurable$processor processor) {
      return ((0x4329ed14 | 0x2a76d47 | 0x158ae1d4) ^ 0x6c211606 | ~value) - ~value;
   }

   /**
    * key + (value & ~key) equals key | value, because the two addends share no set bit and so
    * never carry. With key 1100 and value 1010 this gives 12 + 2 = 14 = 1110; other is ignored.
    */
   public static int idleTextGuard(int value, int other, ServerHelper$ActionState$processor processor,
         AccountEntry$processor entryProcessor) {
      int key = (0xb80cf7e3 | 0x70d9e012) ^ 0xfc8ad538;
      return key + (value & ~key);
   }

   /**
    * & binds tighter than ^, so key is value XOR (the two literals ANDed). The returned expression
    * is the sum-of-products spelling of key ^ other.
    */
   public static int searchTextGuard(int value, int other, Script$InfiniteLoopStrategy strategy, CustomCapeMixin mixin) {
      int key = value ^ 0xf6bd8d8b & 0x693d7541;
      return key & ~other | other & ~key;
   }

   /**
    * other + (X & ~other) is other | X by the same no-carry argument. Here X is value XORed with a
    * wrapped product whose left factor is an OR-then-AND of literals.
    */
   public static int placeholderGuard(int value, int other, DrawEngine engine, WindJump$Phase$processor processor) {
      return other + ((value ^ ((0x9fcbe1c6 | 0x1c175c4e) & 0xf5136400) * 1439695312) & ~other);
   }

   /**
    * The unary minus belongs to the first literal before the multiply. The wrapped product is
    * XORed into value, and that result is ORed with other.
    */
   public static int idleOutlineGuard(int value, int other, MainClass mainClass, AutoRespawn respawn) {
      return other + ((value ^ -1539364176 * -851970159) & ~other);
   }

   /**
    * Returns value ^ mask ^ other. The mask is the OR of two literals.
    */
   public static int focusedOutlineCheck(int value, int other, Script script, HotBarScrollEvent event) {
      int key = value ^ (0xc9e14c6 | 0x73ebdb3a);
      return key & ~other | other & ~key;
   }

   /**
    * (value | key) - (value & key) equals value ^ key: a bit set in both operands appears once in
    * each term and cancels. With 1100 and 1010 this gives 14 - 8 = 6 = 0110.
    */
   public static int idleTextFallbackGuard(int value, int other, FovEvent event, ScriptManager manager) {
      int key = (0x7de1134b | 0x6153d15f) ^ 0x6460c409;
      return (value | key) - (value & key);
   }

   /**
    * Multiplication binds before ^, so the three-factor product wraps first and only then meets
    * the hex literal. The result is key | value, and other is unused.
    */
   public static int emptyTextGuard(int value, int other, ProxyServer server, BindCommand command) {
      int key = 1311087652 * -248452522 * -1278938689 ^ 0x6162cb62;
      return key + (value & ~key);
   }

   /**
    * (key | other) - (key & other) is key ^ other, so the result is value XOR product XOR other.
    */
   public static int searchTextTailGuard(int value, int other, SwapExecutor executor, FreeLook look) {
      int key = value ^ -929523134 * 661032695;
      return (key | other) - (key & other);
   }

   /**
    * Same AND-through-subtraction form as focusedOutlineGuard, but the mask is a chain of three
    * XORs; the result is mask & value.
    */
   public static int placeholderCheck(int value, int other, InventoryMove move, InventoryMove otherMove) {
      return (0x7043b811 ^ 0xb9fcb410 ^ 0xefbd882d | ~value) - ~value;
   }

   /**
    * (other | ~key) - ~key equals other & key: only bits set both in other and in value XOR
    * product survive.
    */
   public static int focusedTextSwitchCheck(int value, int other, MathAngle angle, AutoParserItems items) {
      int key = value ^ 2031572700 * -1569678429;
      return (other | ~key) - ~key;
   }

   /**
    * (key | other) & (~other | ~key) is another spelling of XOR. The first factor keeps bits set
    * in either operand, and the second drops bits set in both.
    */
   public static int focusedTextSwitchGate(int value, int other, Drag drag, GlowOutlinePipeline pipeline) {
      int key = value ^ (0x9086525d | 0xce46f5a2 | 0xe2382ed7) * 1980387213;
      return (key | other) & (~other | ~key);
   }

   /**
    * Returns other | (value ^ mask). The parentheses make the AND of the literals happen before
    * the multiply.
    */
   public static int idleTextSwitchCheck(int value, int other, ConfigSerializer serializer, Setting$processor processor) {
      return other + ((value ^ (0x4e3c3a32 & 0x44d83c80) * 1691877967) & ~other);
   }

   /**
    * The three-factor product wraps left to right before the XOR with value; the result is ORed
    * with other.
    */
   public static int idleTextSwitchGate(int value, int other, NetworkUtility utility, ColorSetting setting) {
      return other + ((value ^ 365643185 * 1233304104 * 1872738283) & ~other);
   }

   /**
    * Precedence makes key equal to value ^ (A & B); the result is other & key.
    */
   public static int searchTextSwitchCheck(int value, int other, CameraMixin mixin, MathUtils utils) {
      int key = value ^ 0x3002d43f & 0x37baf17e;
      return (other | ~key) - ~key;
   }

   /**
    * The key is (A & B) ^ C, because & binds before ^. The method returns key | value, and other
    * is ignored.
    */
   public static int searchTextSwitchProbe(int value, int other, FontRenderer renderer, AttackHandler handler) {
      int key = 0x80bd2a05 & 0x47d58dbe ^ 0x2ad5de5c;
      return key + (value & ~key);
   }

   public static int searchTextSwitchGate(int value, int other, ItemPhysic physic, MultiplayerServerListWidgetMixin mixin) {
      int key = (0x5277985 | 0xa6c1c412) ^ 0xadb2ae43;
      return key + (value & ~key);
   }

   /**
    * The three ANDs are evaluated before the XOR with the last literal; the method returns value ^
    * key.
    */
   public static int searchTextTailCheck(int value, int other, AutoBuyRenderer renderer, AutoBuyRenderer$processor processor) {
      int key = 0x8075b65f & 0x17c34aa6 & 0x984e7aae ^ 0x2e5db2a0;
      return (value | key) - (value & key);
   }

   /**
    * Returns other | (value ^ (A & B)), the same OR shape as the label guards further down.
    */
   public static int searchTextTailGate(int value, int other, TargetESP esp, SettingsPanelRenderer renderer) {
      return other + ((value ^ 0x38956277 & 0x1cddd2b1) & ~other);
   }

   /**
    * value & ~key | key & ~value is value ^ key; the key comes from an OR followed by two XORs.
    */
   public static int unselectedTextGuard(int value, int other, DonatorProvider provider, AntiBot bot) {
      int key = (0x8a127c6e | 0xfa20163a) ^ 0x45abe8c2 ^ 0x8cbf3fab;
      return value & ~key | key & ~value;
   }

   /**
    * The product wraps before the XORs and the OR are applied to it; the method returns value ^
    * key.
    */
   public static int selectionHiddenGuard(int value, int other, AutoBuyGuiComponent component, ItemRegistry$processor processor) {
      int key = (1344158688 * 2146890375 ^ 0xd38d5f9e | 0x40664860) ^ 0xda2f506d;
      return (value | key) - (value & key);
   }

   /**
    * Returns other & (value ^ (A | B)); selectionHiddenGate has the same form with a different
    * pair of literals.
    */
   public static int selectionHiddenLatch(int value, int other, FontPipeline pipeline, StrikeManager manager) {
      int key = value ^ (0x5cf6d907 | 0x5f55fda2);
      return (other | ~key) - ~key;
   }

   public static int selectionHiddenGate(int value, int other, ItemRegistry registry, FireworkHandler$SwapSettingsProvider provider) {
      int key = value ^ (0xdbfaf6eb | 0xe05982ca);
      return (other | ~key) - ~key;
   }

   /**
    * AND form again: the method returns the literal-only mask ANDed with value, and other plays no
    * part.
    */
   public static int selectionHiddenProbe(int value, int other, ArcOutline2D outline, EventCancellable cancellable) {
      return ((0x5ca77ba1 & 0x61b16cd & 0x15a81bfd | 0x5c9724e7) ^ 0x73d9f0da | ~value) - ~value;
   }

   /**
    * The OR of two literals is multiplied (wrapping) and then XORed before being ORed with value.
    */
   public static int selectionHiddenCheck(int value, int other, AccountConfig config, ProxyServer server) {
      int key = (0xbd1a7c35 | 0x1100d3a0) * -1496339568 ^ 0x860c2c36;
      return key + (value & ~key);
   }

   /**
    * Precedence groups the key as ((product & A) | B) ^ C; the result is key | value.
    */
   public static int nextLabelVisibleGuard(int value, int other, TargetPredictor$1$processor processor, TalismanProvider provider) {
      int key = (-1352668474 * -1118369255 & 0x88d0509b | 0xb44e90b0) ^ 0x8d4060d2;
      return key + (value & ~key);
   }

   /**
    * key is value ^ ((A * B) & C), since * binds before &, and & before ^; the method returns key
    * ^ other.
    */
   public static int nextLabelHiddenGuard(int value, int other, ColorAssist assist, ItemRendererEvent event) {
      int key = value ^ 281147181 * -952130402 & 0xa9061ffd;
      return key & ~other | other & ~key;
   }

   /**
    * An OR, a wrapped multiply, another OR and an XOR build the key; the result is value ^ key.
    */
   public static int nextLabelStateCheck(int value, int other, Aura aura, TargetESP esp) {
      int key = ((0xef01e9ff | 0x95cd34de) * 897092309 | 0xc584002a) ^ 0xc8672a89;
      return (value | key) - (value & key);
   }

   /**
    * Returns other | (value ^ mask), where the mask is (A ^ B) | C.
    */
   public static int longTitleGuard(int value, int other, TextFactoryEvent$processor processor, WorldChangeEvent event) {
      return other + ((value ^ (0xdc2e2f6 ^ 0xc40160f6 | 0xe6a4038b)) & ~other);
   }

   public static int categoryHiddenGuard(int value, int other, ModuleRepository repository, RegionExploit exploit) {
      return other + ((value ^ (0xe6adbfcf ^ 0x3f3aeec9 | 0x5144297a)) & ~other);
   }

   /**
    * Returns other & (value ^ mask); the mask's innermost XOR is evaluated before the AND and the
    * OR.
    */
   public static int previousLabelHiddenGuard(int value, int other, HotBarScrollEvent event, ConfigAnimationHandler handler) {
      int key = value ^ ((0xb289020d ^ 0xe1bd0fe3) & 0x7d59db97 | 0x977b95cc);
      return (other | ~key) - ~key;
   }

   /**
    * (A & B) ^ C forms the mask; the result keeps only the bits of other that are also set in
    * value ^ mask.
    */
   public static int nextLabelVisibleCheck(int value, int other, ColorUtil util, ClientPlayerInteractionManagerMixin mixin) {
      int key = value ^ (0xfafb7b7f & 0xd2c2fd23 ^ 0x8cac49a0);
      return (other | ~key) - ~key;
   }

   public static int nextLabelHiddenGate(int value, int other, FTAngle angle, MaceState$SwapPhase$processor processor) {
      int key = value ^ (1845880791 * -665334803 ^ 0x4be3112b);
      return (key | other) & (~other | ~key);
   }

   /**
    * The wrapped product is XORed into value, and other is ANDed with that result.
    */
   public static int nextLabelDrawGuard(int value, int other, Script$ScriptStep step, NoInteract$processor processor) {
      int key = value ^ -410379410 * 1363324772;
      return (other | ~key) - ~key;
   }

   /**
    * other is unused; the result is ((A * B) ^ C) & value.
    */
   public static int nextLabelStateGuard(int value, int other, Fly fly, IMinecraft minecraft) {
      return (-791024995 * 1799768387 ^ 0x8af2b83c | ~value) - ~value;
   }

   public static int nextLabelStateGate(int value, int other, MaceState$SwapPhase phase, ModuleCategory category) {
      return other + ((value ^ (0xb73e5c3a | 0x4d96a116) * 128967919) & ~other);
   }

   /**
    * value ^ (A & B) is XORed with other; the method is equivalent to value ^ other ^ (A & B).
    */
   public static int searchTitleHiddenGuard(int value, int other, AttackHandler handler, CameraEvent event) {
      int key = value ^ 0x9b4bea5a & 0xd6e573;
      return (key | other) & (~other | ~key);
   }

   public static int emptyTitleGuard(int value, int other, Proxy proxy, Setting setting) {
      int key = value ^ (0x5e66fd28 & 0x2fa2c149 ^ 0xd22494f9);
      return (other | ~key) - ~key;
   }

   public static int shortTitleGuard(int value, int other, ScreenMixin mixin, AutoSprint sprint) {
      return other + ((value ^ ((0xac9bfea8 | 0x8805d931) ^ 0xce015eba | 0x7b7caf4f)) & ~other);
   }

   public static int longTitleCheck(int value, int other, AutoParser$ParserState$processor processor, FTAngle angle) {
      return (215391959 * -1645577374 ^ 0x50e7dafc ^ 0x69353e63 | ~value) - ~value;
   }

   public static int previousLabelHiddenCheck(int value, int other, TextComponent component, InventoryScreenMixin mixin) {
      return other + ((value ^ (0x2a9b3aba | 0x7662c955 | 0xf3ca2db3) * 195999828) & ~other);
   }

   public static int nextLabelHiddenCheck(int value, int other, InventoryMove move, Arc2D arc) {
      return other + ((value ^ 0xe41902f8 & 0xbe0e43aa) & ~other);
   }

   /**
    * The two ANDs run before the XOR, giving a fixed key that is ORed into value.
    */
   public static int nextLabelStateProbe(int value, int other, PlayerVelocityStrafeEvent strafeEvent, ModuleToggleEvent toggleEvent) {
      int key = 0xfac906a4 & 0x5762e14d & 0xcb70fb3a ^ 0x76780bfd;
      return key + (value & ~key);
   }

   public static int nextLabelStateLatch(int value, int other, SplashOverlayMixin mixin, FontInitializer initializer) {
      return other + ((value ^ (0xe1a80bc7 & 0xa6bc88b1 | 0xbf82c5ec)) & ~other);
   }

   /**
    * The OR of two literals is multiplied, ORed with a third literal and XORed into value; the
    * result is that XORed with other.
    */
   public static int searchTitleGuard(int value, int other, InGameOverlayRendererMixin mixin, TapeMouse mouse) {
      int key = value ^ ((0xa3b584c1 | 0x604c29c4) * 1174595762 | 0x6dff7041);
      return key & ~other | other & ~key;
   }

   public static int searchTitleTextGuard(int value, int other, ItemRegistry$processor processor, BackgroundComponent component) {
      int key = value ^ ((0x8131d72 | 0x51cf195e) * -1909876370 ^ 0x442b4e81);
      return (other | ~key) - ~key;
   }

   /**
    * An AND of two literals XORed with a third literal gives the mask, and the method returns mask
    * & value.
    */
   public static int searchTitleSwitchCheck(int value, int other, BlockESPCommand command, ServerManager manager) {
      return (0x7473f8c1 & 0xa0451aac ^ 0x2add69f2 | ~value) - ~value;
   }

   public static int searchTitleSwitchGate(int value, int other, FreeCam cam, Ambience ambience) {
      int key = value ^ (1480083067 * -606516866 & 0xd7b3fa4e ^ 0xee7daeab);
      return (key | other) - (key & other);
   }

   /**
    * The product wraps, is XORed and then ORed with a literal; the result is value XORed with that
    * mask, ORed with other.
    */
   public static int hoverInsideGuard(int value, int other, RaycastAngle angle, BuyRequest request) {
      return other + ((value ^ (1359618726 * -1725257960 ^ 0xa36211eb | 0xa501fa1e)) & ~other);
   }

   public static int hoverLeftGuard(int value, int other, ModuleBindHandler handler, BlockESPCommand command) {
      int key = ((0xefabaeab | 0x931926d2) & 0xfaf6f0c9) * -2090432503 ^ 0x8391b344;
      return key + (value & ~key);
   }

   /**
    * AND form with an AND-OR-XOR mask; the result depends only on value.
    */
   public static int hoverAboveGuard(int value, int other, MixinBuiltChunk chunk, Proxy proxy) {
      return ((0xdb8a2b75 & 0xbbadf271 | 0xe6375d1c) ^ 0xcb59c8a1 | ~value) - ~value;
   }

   /**
    * (value | key) & (~key | ~value) is value ^ key: the second factor clears exactly the bits set
    * in both.
    */
   public static int hoverInsideCheck(int value, int other, Script$FiniteLoopStrategy strategy, AutoBuyManager manager) {
      int key = (0x4df8108f | 0xaf02a541) ^ 0xcd0693f9;
      return (value | key) & (~key | ~value);
   }

   /**
    * A four-literal XOR chain is ANDed with value.
    */
   public static int hoverInsideSwitchCheck(int value, int other, ColorComponent component, Listener listener) {
      return (0xf1b2362e ^ 0x6e964b9c ^ 0x378e050f ^ 0x83d58358 | ~value) - ~value;
   }

   public static int hoverInsideSwitchGate(int value, int other, Script$LoopStrategy strategy, ServerRPSpoofer$ResourcePackAction action) {
      int key = value ^ (0xfea20c5c | 0x4d9cfe0b);
      return (key | other) - (key & other);
   }

   /**
    * Called inside decryptString's per-character step; the wrapped mask is ANDed with value.
    */
   public static int decryptStepCheck(int value, int other, BlurPipeline pipeline, ChatInputSuggestorMixin mixin) {
      return ((0xa4dafaa2 | 0x9f481d52 | 0xc2ac8f58) * -2028865690 ^ 0xdff8d580 | ~value) - ~value;
   }

   /**
    * Called once after decryptString's loop. Its result decides whether decoding returns a string
    * or null.
    */
   public static int decryptResultGuard(int value, int other, SplashOverlayMixin mixin, ClickSlotEvent event) {
      return ((0x4c013987 ^ 0x4065e489 | 0xe7c0616) ^ 0x1bf67a7e | ~value) - ~value;
   }

   public static int decryptStepGate(int value, int other, FireworkRocketEntityMixin mixin, PushEvent event) {
      return (0xba428c45 ^ 0x969cd90d ^ 0x15f209ef | ~value) - ~value;
   }

   /**
    * Checked before each decode step. It returns key | value, so the result always has every key
    * bit set, whatever value is.
    */
   public static int decryptStepGuard(int value, int other, StaffUtils utils, ModuleFavoriteHandler handler) {
      int key = 797109800 * 818097376 * 464211701 ^ 0x314b8dd8;
      return key + (value & ~key);
   }
}
