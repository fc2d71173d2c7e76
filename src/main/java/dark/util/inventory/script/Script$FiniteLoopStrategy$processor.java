/*
 * Static int helpers that each first combine value with a fixed constant expression, then merge
 * the result with operand through a rewritten bitwise identity. The strategy classes call them
 * with literal arguments and compare the result against a bound to choose a branch. Every method
 * is pure and keeps no state.
 */
package dark.util.inventory.script;

import dark.mixin.MixinItemEntityRenderer;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.category.ModuleCategory$processor;
import dark.modules.module.setting.implement.BindSetting;
import dark.screens.clickgui.impl.autobuy.items.defaults.MiscProvider;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer$NotificationType;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper$processor;
import dark.screens.menu.MainMenuScreen$TransitionPhase$processor;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$processor;
import dark.util.interfaces.IBuiltChunkAnimator;

public class Script$FiniteLoopStrategy$processor  {
  /**
   * Because (a | b) - (a & b) equals a ^ b for any two ints, even with wraparound, the result is
   * value ^ constant ^ operand.
   */
  public static int mergeXor(int value, int operand, MiscProvider provider, MainMenuScreen$TransitionPhase$processor phaseProcessor) {
    int key = value ^ ((0xA7BBA313 ^ 0x4BB66DA0) * 709531807 | 0x26BA9CEB);
    return (key | operand) - (key & operand);
  }
  /**
   * Here b + (a & ~b) adds only bits that b lacks, so no carry can occur and the sum equals (value
   * ^ constant) | operand.
   */
  public static int mergeMask(int value, int operand, MaceState$SwapPhase phase, BindSetting setting) {
    return operand + ((value ^ (0x5262DF77 | 0x55AC05AE)) & ~operand);
  }
  /**
   * Subtracting ~value removes exactly the bits of ~value that the OR contributed, so the result
   * is the folded constant AND value.
   */
  public static int negateMix(int value, int operand, ModuleCategory$processor categoryProcessor, ConfigNotificationRenderer$NotificationType type) {
    return (0x7C3B1B5C & 0xC8B3C25 ^ 0x27CCF7F3 | ~value) - ~value;
  }
  /**
   * This uses the same identity as mergeMask with its own constant, giving (value ^ constant) |
   * operand.
   */
  public static int mergeMaskAlt(int value, int operand, ModuleDisplayHelper$processor displayProcessor, IBuiltChunkAnimator animator) {
    return operand + ((value ^ (0xE567E693 ^ 0x28BC354 | 0xE8F063AC)) & ~operand);
  }
  /**
   * This has the same form as mergeXor, so the result is value ^ constant ^ operand.
   */
  public static int mergeXorAlt(int value, int operand, Particle3D$ParticleMode mode, AutoBuyConfig$processor configProcessor) {
    int key = value ^ (0x230A6FD4 ^ 0x842750A7);
    return (key | operand) - (key & operand);
  }
  /**
   * (operand | ~key) - ~key leaves operand & key. In a 4-bit example, operand 0110 and key 0011
   * give ~key 1100 and an OR of 1110, and 1110 - 1100 = 0010, which equals 0110 & 0011.
   */
  public static int orNegate(int value, int operand, MiscProvider provider, ParticleSpawner spawner) {
    int key = value ^ (0x1C1CB70A | 0xCFF67356);
    return (operand | ~key) - ~key;
  }
  /**
   * This has the same form as orNegate with a different constant, so it returns operand & key.
   */
  public static int orNegateAlt(int value, int operand, MixinItemEntityRenderer renderer, Particle3D$GlowMode mode) {
    int key = value ^ (0xB28FCBD ^ 0x4AD531E3);
    return (operand | ~key) - ~key;
  }
}
