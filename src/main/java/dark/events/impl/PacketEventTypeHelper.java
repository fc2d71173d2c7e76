package dark.events.impl;

import dark.command.impl.HelpCommand;
import dark.mixin.BlockOutlineMixin;
import dark.mixin.ChatInputSuggestorMixin;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.render.Arrows;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.config.impl.proxy.ProxyConfig;

// Integer mixing helpers; each combines its arguments with a fixed key, the object arguments are unused.
public class PacketEventTypeHelper {
   public static int xorBothWithMaskedKey(int value,
                                          int other,
                                          HelpCommand command,
                                          HotBarUpdateEvent event) {
      int key = value ^ 0x7165a8dc & 0x35d34961;
      return key & ~other | other & ~key;
   }
   public static int xorWithMaskedKey(int value,
                                      int other,
                                      Spider spider,
                                      StrikerConstructor$AttackPerpetratorConfigurable configurable) {
      int key = 0x41a274a6 & 0x40dfb513 ^ 0x50d04491;
      return (value | key) - (value & key);
   }
   public static int xorBothWithScaledKey(int value,
                                          int other,
                                          AutoBuyConfig config,
                                          ChatInputSuggestorMixin mixin) {
      int key = value ^ (-1166869629 * -1207553951 | 0x479fecaa);
      return (key | other) - (key & other);
   }
   public static int orWithScaledKey(int value,
                                     int other,
                                     BlockOutlineMixin mixin,
                                     BlockESPConfig config) {
      return other + ((value ^ (1584849337 * -193471711 * 1543396910 | 0x1c014aa2)) & ~other);
   }
   public static int andWithChainedKey(int value,
                                       int other,
                                       ProxyConfig config,
                                       Arrows arrows) {
      return ((0xf73418f4 ^ 0xbee8f737) & 0xdab41087 ^ 0x66a67c6 ^ 0x46f7a3a6 | ~value) - ~value;
   }
}
