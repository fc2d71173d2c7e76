/*
 * Three static int helpers fold a constant mask from XORed literals and combine it with the first
 * argument. The S and T forms set the mask bits: mask + (value & ~mask) equals value | mask,
 * because the two addends share no bits. The U form toggles them, value XOR mask. None of them
 * reads the key or the two object parameters.
 */
package dark.util.math;

import dark.events.impl.InputEvent;
import dark.mixin.InGameOverlayRendererMixin;
import dark.modules.impl.render.Ambience;
import dark.screens.account.AccountEntry;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.inventory.script.ScriptManager$processor;

public class TaskProcessor$Task$processor {

   public static int maskBitsS(int value, int key, InGameOverlayRendererMixin mixin, ScriptManager$processor processor) {
      int mask = 0x62338ae1 ^ 0xbeb1af8e ^ 0xdee13892;
      return mask + (value & ~mask);
   }

   public static int maskBitsT(int value, int key, AccountEntry entry, InputEvent event) {
      int mask = 0x7233d478 ^ 0x70dcf597 ^ 0x39069570;
      return mask + (value & ~mask);
   }

   public static int maskBitsU(int value, int key, Ambience ambience, TextComponent component) {
      int mask = 0xa1466fdc ^ 0x93cf8823 ^ 0x3f82f22f;
      return value & ~mask | mask & ~value;
   }
}
