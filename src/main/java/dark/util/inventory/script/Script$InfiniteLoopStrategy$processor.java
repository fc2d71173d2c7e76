/*
 * Pure static int helpers for the infinite strategy, built on the same bitwise identities as the
 * finite strategy's helpers: two return operand & (value ^ constant) and one returns constant |
 * value.
 */
package dark.util.inventory.script;

import dark.events.impl.JumpEvent;
import dark.modules.module.setting.implement.ColorSetting;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.loading.Loading;
import dark.util.math.TaskPriority;

public class Script$InfiniteLoopStrategy$processor 
{
  /**
   * (operand | ~key) - ~key strips the bits that ~key added, leaving operand & key.
   */
  public static int orNegateInfinite(int value, int operand, JumpEvent event, TaskPriority priority) {
    int key = value ^ (0xF2E045AB | 0x1C78812A | 0xBA4D350A);
    return (operand | ~key) - ~key;
  }
  public static int orNegateInfiniteAlt(int value, int operand, ScriptManager manager, AutoBuyableItem item) {
    int key = value ^ (0x9DC022D6 & 0x63DB83E8 | 0xE621BF93);
    return (operand | ~key) - ~key;
  }
  public static int maskAddInfinite(int value, int operand, Loading loading, ColorSetting setting) {
    // key + (value & ~key) adds only bits missing from key, so no carry occurs and the sum equals
    // key | value.
    int key = 0x9CCF598C ^ 0xF70F5454 ^ 0x420AD607;
    return key + (value & ~key);
  }
}
