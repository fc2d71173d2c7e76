/*
 * Static integer helpers that each combine a value and a key with fixed masks. Each result depends
 * only on the two ints: the trailing object parameters are never read, so callers pass null.
 */
package dark.screens.account;

import dark.IMinecraft;
import dark.client.draggables.AbstractHudElement;
import dark.command.impl.FriendCommand;
import dark.events.impl.GameLeftEvent;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.render.Ambience;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.util.color.ColorAssist;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.macro.MacroConfig;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.session.SessionChanger;

public class AccountEntry$processor {
   /**
    * Keeps the bits of value outside the fixed mask (0x23234774) and adds the mask back in; key is
    * unused. For example, value 325695855 (0x1369B96F) keeps 0x1048B80B, and adding the mask gives
    * 862715775.
    */
   public static int addMaskedBits(int value, int key, Ambience ambience, AutoTotem totem) {
      int mask = 0xdeae62c & 0x5a488ffc ^ 0x2b6bc158;
      return mask + (value & ~mask);
   }

   public static int orNotDifference(int value, int key, GameLeftEvent event, AbstractHudElement element) {
      int mixed = value ^ 0x3b95c623 & 0x2b6f2777 & 0x61accbdc;
      // Every bit of ~mixed is already set in key | ~mixed, so the subtraction clears exactly
      // those bits and the result equals key & mixed.
      return (key | ~mixed) - ~mixed;
   }

   public static int xorOrCombine(int value, int key, MacroConfig config, FriendCommand command) {
      int mixed = value ^ (0xb0284b9e ^ 0xa2e81316 ^ 0xf42ab5a8);
      // For any two ints, (a | b) - (a & b) equals a ^ b, so this returns mixed XOR key.
      return (mixed | key) - (mixed & key);
   }

   public static int addAndNotBits(int value, int key, ConfigSystem system, SessionChanger changer) {
      // The masked value and key share no set bits after & ~key, so adding key gives the same
      // result as OR-ing it in.
      return key + ((value ^ (0x6cdc26e0 | 0xa8a0d77c) & 0x3fc0ee42) & ~key);
   }

   public static int mergeMaskedBits(int value, int key, IMinecraft minecraft, ColorAssist assist) {
      return key + (
         (value ^ (1847085373 * -1003300883 & 0x85700b98 | 0x5c2bf85a)) & ~key
      );
   }

   public static int selectBitsMask(int value, int key, AuctionUtils utils, PrefixConfig config) {
      int mask = 0xb0c86aff ^ 0xae74aae4 ^ 0x1517bda2;
      // (v | m) & (~m | ~v) keeps the bits set in exactly one of v and m, so this is value XOR
      // mask; key is unused.
      return (value | mask) & (~mask | ~value);
   }
}
