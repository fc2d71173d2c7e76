package dark.events.impl;

import dark.events.api.EventManager;
import dark.events.api.events.callables.EventTyped;
import dark.mixin.ScreenMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.render.WorldParticles;
import dark.modules.module.setting.implement.ColorSetting;
import dark.screens.hud.Notifications;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.string.KeyHelper;

// Integer mixing helpers; each combines its arguments with a fixed key, the object arguments are unused.
public class PushEventTypeHelper {
   public static int andWithScaledKey(int value,
                                      int other,
                                      AntiBot bot,
                                      TargetStrafe strafe) {
      return ((0x994a4d0c ^ 0x9b3be7f5) * 1590318392 ^ 0xbb568e5d | ~value) - ~value;
   }
   public static int andWithMixedKey(int value,
                                     int other,
                                     StaffConfig config,
                                     ColorSetting setting) {
      return ((0x75595ed8 | 0x42a71d14) ^ 0x69790814 | ~value) - ~value;
   }
   public static int orWithMixedKey(int value,
                                    int other,
                                    WorldParticles particles,
                                    ScreenMixin mixin) {
      return other + ((value ^ (0xa430ff0f ^ 0x3ecbf3ba | 0x7d848040)) & ~other);
   }
   public static int orWithChainedKey(int value,
                                      int other,
                                      EventManager manager,
                                      Notifications.Notification notification) {
      int key = 0xec4f08f0 & 0x16947164 ^ 0x54a66278 ^ 0x604884e9;
      return key + (value & ~key);
   }
   public static int andWithChainedKey(int value,
                                       int other,
                                       EventTyped typed,
                                       DrawEngineImpl impl) {
      return ((0x9926308f | 0x3633982f) ^ 0xb1056977 | ~value) - ~value;
   }
   public static int orWithScaledKey(int value,
                                     int other,
                                     KeyHelper helper,
                                     NoDelay delay) {
      return other + ((value ^ (0x4014ed8b ^ 0x48890047) * 1572709078) & ~other);
   }
}
