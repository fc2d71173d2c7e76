package dark.events.impl;

import antidaunleak.api.UserProfile;

import dark.client.draggables.HudManager;
import dark.events.api.types.EventType;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.ItemGroupsAccessor;
import dark.mixin.MixinBuiltChunk;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.rotations.MatrixAngle;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.misc.WindJump;
import dark.modules.impl.movement.Fly;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.NoFallDamage;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.CameraSettings;
import dark.modules.impl.render.JumpCircle;
import dark.modules.module.setting.SettingRepository;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.impl.background.search.SearchRenderer;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.util.animations.AnimationCalculation;
import dark.util.animations.OutBack;
import dark.util.animations.SmoothAnimation;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.drag.DragConfig;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.player.Simulation;
import dark.util.proxy.Proxy;
import dark.util.render.font.Fonts;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.render.pipeline.KawaseBlurPipeline;

// Integer bit-mixing helpers; the object parameters are not used.
public class CloseScreenEvent$processor {
   public static int
   mergeMaskLow(int a, int b, AutoBuy p, KawaseBlurPipeline s) {
      int mask = (0xF9ACA488 | 0xCBE52982) & 0x7BD13BA1 ^ 0x37DA4971;

      return b + ((a ^ mask) & (~b));
   }
   public static int
   invertMask(int a, int b, ArcOutline2D p, Simulation s) {
      int mask = 0xDDB17746 & 0xFE0DA015 ^ 0xECF3DAE7;

      return (mask | ~a) - (~a);
   }
   public static int
   maskWithConstant(int a, int b, StrikeManager p, UserProfile s) {
      int base = 2001431520 * -1352368433 ^ 0xFE0290BD;

      return base + (a & ~base);
   }
   public static int
   mergeMaskHigh(int a, int b, StaffConfig p, StrikerConstructor$AttackPerpetratorConfigurable s) {
      int mask = 0x104EB998 | 0xB7624956;

      return b + ((a ^ mask) & (~b));
   }
   public static int
   xorMaskPair(int a, int b, AutoRespawn p, MaceState$Stage s) {
      int masked = (1041233552 * -293695437 ^ 0xB6ABD18A | 0xA7521185) ^ 0xB4DD68B8;

      return (a | masked) & (~masked | ~a);
   }
   public static int
   subtractInverted(int a, int b, GlassHandsRenderEvent p, AnimationCalculation s) {
      int mask = 0x84AFE1CE ^ 0x1FB47B7B ^ 0x46D91D7A ^ 0xEA3BB79C;

      return (mask | ~a) - (~a);
   }
   public static int
   maskAddLow(int a, int b, FriendConfig p, MixinBuiltChunk s) {
      int mask = 0x52D5C0AB ^ 0xCD47A176 ^ 0x8E7DF05B | 0x8C8C842A;

      return b + ((a ^ mask) & (~b));
   }
   public static int
   orAndDifference(int a, int b, HudManager p, SmoothAnimation s) {
      int mask = 0xF5EC4EA2 ^ 0xF0867EA5;

      return ((a ^ mask) | b) - ((a ^ mask) & b);
   }
   public static int
   orMaskPair(int a, int b, ConfigNotificationRenderer p, ConfigsRenderer s) {
      int mask = ((0xE1711D4C | 0xE6079F69) * 611704634 | 0x460C9D3A) ^ 0xDB6FE5B1;

      return (a | mask) - (a & mask);
   }
   public static int
   orDifferenceConst(int a, int b, ItemGroupsAccessor p, EventType s) {
      int accm = 0x2132229D ^ 0xEA1CDA58 ^ 0xCABDE919 ^ 0x18087030;

      return (a | accm) - (a & accm);
   }
   public static int
   addMaskConst(int a, int b, SelectComponent p, ConfigSerializer s) {
      int mask = 645130713 * 1642648541 ^ 0xE43AE10D;

      return mask + (a & ~mask);
   }
   public static int
   invertAddBits(int a, int b, DragConfig p, NoFallDamage s) {
      int mask = 0x352EB933 | 0x7D9F8DD2 | 0x25178C11;

      return (mask ^ 0x36bc96d1 ^ 0x74914001 | ~a) - (~a);
   }
   public static int
   orDifferenceMasked(int a, int b, ArmorSwapHandler$SwapSettingsProvider p, OutBack s) {
      int mask = a ^ 721337684 * -668928939;

      return (mask | b) - (mask & b);
   }
   public static int
   invertAddMask(int a, int b, Fly p, SettingsPanelRenderer s) {
      int mask = 0x78B31EB6 & 0xA0123F8A ^ 0x2F92F4E6;

      return (mask | ~a) - (~a);
   }
   public static int
   addMaskHigh(int a, int b, TickEvent p, AccountRenderer s) {
      int mask = (0xDB0E41B1 | 0x8619A5D9) ^ 0xE1227828;

      return mask + (a & ~mask);
   }
   public static int
   mulXorInvert(int a, int b, MathAngle p, SelectComponent s) {
      int accm = 0x96A89A8D & 0xE8852964 ^ 0x29938C46;

      int mask = accm * 1676196465 ^ 0xC6EA093;

      return (mask | ~a) - (~a);
   }
   public static int
   xorMulMask(int a, int b, MatrixAngle p, WindJump s) {
      int bis = 0x88A9C4F4 | 0xC3D0D995;

      int mask = a ^ bis * 1799274717;
      return (mask | b) - (mask & b);
   }
   public static int
   orNotMask(int a, int b, SearchRenderer p, CameraPositionEvent s) {
      int mask = 0xC217AE06 ^ 0x76EE4C3B | 0x4A9C22A8;

      return (b | ~(a ^ mask)) - (~(a ^ mask));
   }
   public static int
   addMaskMid(int a, int b, AngleConfig p, Arrows s) {
      int accm = 0x37F2B6C5 & 0x5DCFB5F6 & 0x3DAB2455;
      int mask = accm ^ 0x7C1DCA86 ^ 0x70EA3900;

      return mask + (a & ~mask);
   }
   public static int
   addMaskTail(int a, int b, AutoDuel p, AngleConnection s) {
      int accm = 0xF2B952C0 & 0x85A719B3;
      int mask = accm ^ 0x9FF002CF ^ 0x1CC723A4;

      return mask + (a & ~mask);
   }
   public static int
   mergeMaskMid(int a, int b, SettingRepository p, ServerRPSpoofer s) {
      int mask = (0x164AF50A | 0xA3B0B17) ^ 0x4CDF58F1;

      return b + ((a ^ mask) & (~b));
   }
   public static int
   invertAddTail(int a, int b, PushEvent$Type p, ConfigCreateBoxRenderer s) {
      int mask = 0x1D1E00DF ^ 0x6E21A1BA ^ 0x4A7AC7F3;

      return (mask | ~a) - (~a);
   }
   public static int
   orNotMaskPair(int a, int b, Proxy p, CreativeInventoryScreenAccessor s) {
      int mask = 0x3347E9A6 ^ 0xE0D48F79;

      return (b | ~(a ^ mask)) - ~(a ^ mask);
   }
   public static int
   invertAddNarrow(int a, int b, Fonts p, CameraSettings s) {
      int mask = 0xFD8C6FC2 & 0x94A14D40 ^ 0xCDC45519 ^ 0x419AC140;

      return (mask | ~a) - (~a);
   }
   public static int
   invertAddWide(int a, int b, JumpCircle p, KawaseBlurPipeline s) {
      int mask = 0x9587B6BA & 0x2C213A1 ^ 0x200B84DF;

      return (mask | ~a) - (~a);
   }
}
