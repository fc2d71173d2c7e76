/*
 * Provides six static integer helpers that each compute a masked value from their integer
 * arguments and fixed constants through bitwise identities. The object parameters are not read,
 * and no method touches shared state, so the helpers can be called in any order.
 */
package dark.util.string.chat.helper;

import dark.events.impl.DrawEvent;
import dark.events.impl.Event3D;
import dark.events.impl.HeldItemUpdateEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.mixin.MultiplayerScreenOpenMixin;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.util.proxy.GuiProxy;
import dark.util.render.font.Fonts;
import dark.util.render.pipeline.ClientPipelines;

/**
 * Each method folds its constants into one integer first and then combines it with the arguments.
 */
public class TextHelper$GradientStyle$processor {

  // Equivalent to flag ^ constant
  public static int xorDrawMask(int flag, int limit,
      final DrawEvent event, final MultiplayerScreenOpenMixin mixin) {
    // The folded constant is fixed, so the result depends only on flag.
    final int __result = -1902609480 * (498901934 * 356291618) ^ 0xf28c83c0 ^ 0xffafa6ef;
    // (a | b) & (~a | ~b) keeps a bit only where exactly one operand has it, which is a ^ b.
    return (flag | __result) & (~__result | ~flag);
  }

  // Equivalent to constant & limit
  public static int andHeldItemMask(int limit, int flag, final HeldItemUpdateEvent event,
      final StrikerConstructor$AttackPerpetratorConfigurable configurable) {
    // (c | ~limit) - ~limit leaves the bits of c where limit is 1, because subtracting ~limit
    // removes exactly the bits that ~limit set, which gives c & limit.
    return (((0x61f01099 & 0x2ec5dce4) * 227070720 | 0xce7a51d4) ^ 0xe56c0867 | ~limit)
        - ~limit;
  }

  // Equivalent to lim ^ constant
  public static int xorConfigHeaderMask(int lim, int maxDoublePossible,
      final ConfigHeaderRenderer renderer, final GuiProxy proxy) {
    final int __result = (0xf5a553f2 ^ 0xaa062384) & 0x3d5d397d ^ 0x919180d8 ^ 0xa58e3ca3;
    // Keeping the bits of lim not in __result, together with the bits of __result not in lim, is
    // an exclusive or.
    return (lim & ~__result) | (__result & ~lim);
  }

  // Equivalent to i2 & (i ^ constant)
  public static int andXorPipelineMask(int i, int i2, final Event3D event,
      final ClientPipelines pipelines) {
    final int __result = i ^ -881832028 * 1645911540;
    // Here (x | ~__result) - ~__result reduces to i2 & __result, and __result already holds i
    // combined with the folded constant.
    return (i2 | ~__result) - ~__result;
  }

  // Equivalent to constant & i
  public static int andKrushItemMask(int i, int i1, final KrushItem item,
      final Defaultpricec defaultPrice) {
    final int __result = 2144964322 * -342471548 | 0xac94211e;
    // This uses the same subtract-the-complement identity, so the result is the constant ANDed
    // with i.
    return (__result ^ 0x9d7a4079 | ~i) - ~i;
  }

  // Equivalent to i ^ constant ^ j
  public static int xorModuleToggleMask(int i, int j, final ModuleToggleEvent event,
      final Fonts fonts) {
    final int __result = i ^ (0x422f9ac5 ^ 0x2dd11dbc ^ 0x5793af59);
    // (a | b) - (a & b) removes the shared bits counted twice by OR, which leaves a ^ b.
    return (__result | j) - (__result & j);
  }
}
