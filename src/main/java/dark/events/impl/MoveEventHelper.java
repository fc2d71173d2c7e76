package dark.events.impl;

import dark.command.impl.AutoBuyCommand;
import dark.events.api.EventManager;
import dark.events.api.events.Cancellable;
import dark.mixin.ClientWorldAccessor;
import dark.mixin.ClientWorldMixin;
import dark.modules.impl.combat.TriggerBot;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.worldparticles.ParticleRenderer;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.Setupable;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField;
import dark.screens.hud.CoolDowns;
import dark.screens.menu.MainMenuScreen;
import dark.util.animations.Direction;
import dark.util.animations.GuiAnimation;
import dark.util.interfaces.ResizableMovable;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.move.MoveUtil;
import dark.util.proxy.Proxy;
import dark.util.render.font.Fonts;
import dark.util.repository.friend.FriendUtils;
import dark.util.tps.TPSCalculate;

// Integer mixing helpers; each combines its arguments with a fixed key, the object arguments are unused.
public class MoveEventHelper {
   public static int andWithMaskedKey(int value,
                                      int other,
                                      Fonts fonts,
                                      ParticleRenderer renderer) {
      int key = value ^ (0x9d015235 ^ 0xaa7d1168) & 0xed7c0c83;
      return (other | ~key) - ~key;
   }
   public static int xorWithScaledKey(int value,
                                      int other,
                                      MoveUtil util,
                                      GuiAnimation animation) {
      int key = (0x602825d8 | 0xd5e614f2) * 2129965228 ^ 0x422d491e;
      return (value | key) - (value & key);
   }
   public static int xorWithChainedKey(int value,
                                       int other,
                                       AutoBuyCommand command,
                                       CloseScreenEvent event) {
      int key = 0x7917a997 ^ 0xff52d461 ^ 0xa6f8f21a;
      return (value | key) - (value & key);
   }
   public static int xorBothWithScaledKey(int value,
                                          int other,
                                          NoEntityTrace trace,
                                          CoolDowns downs) {
      int key = value ^ -23222029 * 1273626127;
      return (key | other) - (key & other);
   }
   public static int andWithMixedKey(int value,
                                     int other,
                                     ResizableMovable movable,
                                     HeldItemUpdateEvent event) {
      return ((0x4f3403c1 | 0x57a30a28) & 0xb7f868b8 ^ 0x2bfc4c47 | ~value) - ~value;
   }
   public static int orWithScaledKey(int value,
                                     int other,
                                     RaycastAngle angle,
                                     TriggerBot bot) {
      int key = (0x971dcfa0 & 0x64a3188d) * 1577847234 & 0xba9e8737 ^ 0x4415f34;
      return key + (value & ~key);
   }
   public static int andWithChainedKey(int value,
                                       int other,
                                       ClientWorldAccessor accessor,
                                       GameLeftEvent event) {
      return (0xfb1afbbd ^ 0x9a97db33 ^ 0x5ea16364 | ~value) - ~value;
   }
   public static int andWithScaledKey(int value,
                                      int other,
                                      ClientWorldMixin mixin,
                                      ModuleCategory category) {
      return ((1236535443 * -1899606922 | 0x64f6273b) ^ 0xffd2f8f5 | ~value) - ~value;
   }
   public static int xorWithTripleKey(int value,
                                      int other,
                                      Particles particles,
                                      AutoBuyGuiComponent$EditField field) {
      int key = 0xb31cac95 ^ 0xcd1269cf ^ 0x55fe8311;
      return (value | key) - (value & key);
   }
   public static int xorBothWithMaskedKey(int value,
                                          int other,
                                          Direction direction,
                                          Setupable setupable) {
      int key = value ^ 0xd94dbed0 & 0x68fe3237 & 0x94f537e7 & 0x8c6d2db2;
      return (key | other) & (~other | ~key);
   }
   public static int xorBothWithProductKey(int value,
                                           int other,
                                           Proxy proxy,
                                           TargetPredictor predictor) {
      int key = value ^ (1984946743 * 695450903 ^ 0xd0d5f043) * 2105212336;
      return key & ~other | other & ~key;
   }
   public static int xorWithMixedKey(int value,
                                     int other,
                                     RwPrefix$ParsedName name,
                                     FriendUtils utils) {
      int key = (0x7b4fc006 & 0x7cc6df2e ^ 0x3cece018 | 0x802b6015) ^ 0xf6283565;
      return value & ~key | key & ~value;
   }
   public static int xorBothWithOffsetKey(int value,
                                          int other,
                                          EventManager manager,
                                          TPSCalculate calculate) {
      int key = value ^ (-1405757006 * -1857726795 ^ 0x527ae187);
      return (key | other) - (key & other);
   }
   public static int orWithMaskedKey(int value,
                                     int other,
                                     Cancellable cancellable,
                                     TextSetting setting) {
      int key = (0xfb621464 ^ 0x51aa1756) & 0xe30f527b ^ 0xb0183323;
      return key + (value & ~key);
   }
   public static int xorWithMaskedKey(int value,
                                      int other,
                                      MainMenuScreen screen,
                                      ServerRPSpoofer$ResourcePackAction action) {
      int key = 0x7f0a692e & 0x6d31a010 ^ 0x6ec3bcd4;
      return value & ~key | key & ~value;
   }
}
