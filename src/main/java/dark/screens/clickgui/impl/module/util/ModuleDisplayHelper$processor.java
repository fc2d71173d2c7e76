/*
 * Nine static helpers each combine an int value, and in most cases an int operand, with constants
 * folded at compile time. Each returns a plain bitwise result written in a roundabout arithmetic
 * form. No helper calls another or keeps state, so each result depends only on the two int
 * arguments.
 */
package dark.screens.clickgui.impl.module.util;

import antidaunleak.api.UserProfile;

import dark.command.impl.PrefixCommand;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.CloseScreenEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.WorldLoadEvent;
import dark.modules.impl.combat.NoInteract$processor;
import dark.modules.impl.movement.LongJump;
import dark.modules.impl.movement.NoSlow;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.module.ModuleBuilder;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.autobuy.originalitems.SphereProvider;
import dark.util.config.impl.macro.MacroConfig;
import dark.util.inventory.ItemSearcher;
import dark.util.inventory.SwapExecutor;
import dark.util.render.pipeline.ClientPipelines;
import dark.util.string.PlayerInteractionHelper;

// Integer mixing helpers; the object parameters are not used.
public class ModuleDisplayHelper$processor {
    /**
     * Since (a | ~b) - ~b equals a & b, the result is operand AND (value XOR the folded constant).
     */
    public static int bitwiseMixA(int value, int operand, MacroConfig config, UserProfile profile) {
        int mixed = value ^ (0xf357f5c3 & 0xe30ed9e2 ^ 0x8c6ba3a4);
        return (operand | ~mixed) - ~mixed;
    }
    /**
     * The two masked terms share no bits, so the expression reduces to value XOR the folded
     * constant.
     */
    public static int bitwiseMixB(int value, int operand, SwapExecutor.Phase phase, ClientPipelines pipelines) {
        int mixed = -91245525 * 638808731 & 0x7941e4ba ^ 0xefc74cdb ^ 0x91f68a15;
        return value & ~mixed | mixed & ~value;
    }
    /**
     * (m | o) - (m & o) equals m ^ o, so the result is value XOR the folded constant XOR operand.
     */
    public static int bitwiseMixC(int value, int operand, HandledScreenEvent event, ItemSearcher searcher) {
        int mixed = value ^ (0x5224918c ^ 0xbc9039fb);
        return (mixed | operand) - (mixed & operand);
    }
    public static int bitwiseMixD(int value, int operand, PlayerInteractionHelper helper, ModuleBuilder builder) {
        int mixed = value ^ ((0xb751f821 | 0x33bdfddd) ^ 0x493bfa80 ^ 0x2a6c89e5);
        return (operand | ~mixed) - ~mixed;
    }
    /**
     * Here & binds tighter than ^, so the constant is masked before the XOR with value. Adding
     * only the bits that operand lacks equals OR, so the result is operand OR (value XOR masked
     * constant).
     */
    public static int bitwiseMixE(int value, int operand, LongJump jump, TextFactoryEvent event) {
        return operand + ((value ^ (1941640143 * -84531535 | 0x10ae26dd) & 0x4fe48f28) & ~operand);
    }
    public static int bitwiseMixF(int value, int operand, SphereProvider provider, NoSlow slow) {
        int mixed = value ^ (0x4719bb91 ^ 0x881b28be | 0xa04e715);
        return (operand | ~mixed) - ~mixed;
    }
    /**
     * By the same (a | ~b) - ~b identity, this reduces to the folded constant AND value.
     */
    public static int bitwiseMixG(int value, int operand, WorldLoadEvent event, NoInteract$processor noInteract) {
        return ((-1369742003 * -2093797293 & 0x1f8ba8d4) * 330206377 ^ 0x89967098 | ~value) - ~value;
    }
    /**
     * Here & binds tighter than ^, so value is XORed with the result of the whole AND chain, and
     * the return then ANDs that with operand.
     */
    public static int bitwiseMixH(int value, int operand, CloseScreenEvent event, GlassHands$processor glassHands) {
        int mixed = value ^ 0x8ccb31ee & 0xa1ab736c & 0xbb32e667 & 0x1219d328;
        return (operand | ~mixed) - ~mixed;
    }
    /**
     * Adding the bits of value that the constant lacks equals OR, so the result is the constant OR
     * value.
     */
    public static int bitwiseMixI(int value, int operand, ClickGui gui, PrefixCommand command) {
        int mixed = (0x40fdd313 | 0x20b6f93c) ^ 0x396a38f9 ^ 0x6e63669a;
        return mixed + (value & ~mixed);
    }
}
