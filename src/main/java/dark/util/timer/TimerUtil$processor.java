/*
 * Static integer helpers, each reducing two ints and a folded constant to a single bitwise result.
 * TimerUtil calls them with fixed arguments and null object parameters and compares the results
 * with constants to choose the returns of isExpired, isElapsedAfter, hasStartElapsed and
 * isInFuture. No helper keeps state.
 */
package dark.util.timer;

import dark.command.CommandManager;
import dark.events.api.EventManager$processor;
import dark.events.impl.AttackEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.HotBarUpdateEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.WorldChangeEvent;
import dark.modules.impl.combat.aura.attack.Pressing;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.target.MultiPoint;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage$processor;
import dark.modules.impl.misc.AutoLeave;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.render.particles.Particle3D$ParticleMode$processor;
import dark.modules.module.setting.implement.BindSetting;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.menu.MainMenuScreen$TransitionPhase$processor;
import dark.util.animations.Animation$processor;
import dark.util.config.impl.account.AccountConfig;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$processor;
import dark.util.inventory.MovementController;
import dark.util.math.TaskProcessor$Task;
import dark.util.mods.config.wave.HeartbeatManager;
import dark.util.move.MoveUtil;
import dark.util.render.font.Fonts;
import dark.util.string.PlayerInteractionHelper;

// Integer mixing helpers whose results drive the branch checks in TimerUtil
public class TimerUtil$processor {
    public static int mixA(final int a, final int b, final MovementController controller, final AutoLeave leave) {
        int constant = 0x2351935e ^ 0xe7e46246 ^ 0x7c850224;
        int mask = a ^ constant;
        // The three-way XOR folds to one constant. Adding to b only the bits it lacks never
        // carries, so the result is b | (a ^ constant).
        int result = b + (mask & ~b); 
        return result;
    }

    public static int mixB(final int a, final int b, final AutoTool autoTool, final Animation$processor util) {
        int merge = 0xdfc78b5b & 0x14fec475;
        int xor = merge ^ 0x2ed4b826;
        int mixedA = a | xor; 
        // Subtracting the shared bits from the OR leaves a ^ xor, so mixB depends only on a.
        int mixedB = mixedA - (a & xor); 
        return mixedB;
    }

    public static int mixC(final int a, final int b, final StageHandler handler, final MainMenuScreen$TransitionPhase$processor phase) {
        int calculation = 0x1906f899 ^ 0x4b2c970b ^ 0x696b0a0d;
        int merge = a & ~calculation;
        // The constant plus the bits of a outside it cannot carry, which gives a | calculation.
        int result = calculation + merge; 
        return result;
    }

    public static int mixD(final int a, final int b, final CustomItem customItem, final BindSetting bindSetting) {
        int xor1 = a ^ ((0xfcf0c5cc & 0xf80611d2 | 0xb17dfa62) ^ 0xed3afb2b);
        int invA = ~xor1; 
        int not = b | invA;
        // b | ~x contains every bit of ~x, so subtracting ~x leaves b & x, where x is a ^
        // constant.
        int result = not - invA; 
        return result;
    }

    public static int mixE(final int a, final int b, final StrikeManager aura, final ModuleFavoriteHandler handler) {
        // Both products wrap modulo 2^32 under Java int rules before the OR and the final
        // multiply.
        int f1 = (637050468 * 460323729 | 0x6db50ced) * -536390422;
        int f2 = a ^ f1;
        int merge = f2 & ~b;
        // As in mixA, the no-carry addition gives b | (a ^ f1).
        int result = b + merge; 
        return result;
    }

    public static int mixF(final int a, final int b, final MaceState$Stage$processor antiCrystalBot, final EventManager$processor impl) {
        int calc1 = 0x490e4d43 | 0x428e5f85;
        int calc2 = calc1 ^ 0x566f9094;
        int calc3 = calc2 & 0xcb1e581;
        int calc4 = a ^ calc3;
        int merge = b | ~calc4;
        // merge always contains every bit of ~calc4, so the difference is b & calc4, that is b &
        // (a ^ calc3).
        int result = merge - ~calc4; 
        return result;
    }

    public static int mixG(final int a, final int b, final Pressing aura, final CommandManager manager) {
        int f1 = 0x7773c1fe ^ 0xacf45005 ^ 0xc2ad5ed7;
        int merge = a & ~f1;
        // This has the same shape as mixC: the result is a | f1.
        int result = f1 + merge; 
        return result;
    }

    public static int mixH(final int a, final int b, final CameraPositionEvent event, final HeartbeatManager util) {
        int fromResult = -28220044 * 1746006208 * -943007768;
        int xor = a ^ fromResult;
        int merge = b | ~xor;
        // The same subtraction trick gives b & (a ^ fromResult).
        int result = merge - ~xor; 
        return result;
    }

    public static int mixI(final int a, final int b, final MultiPoint aura, final AccountConfig config) {
        int mul = -58441777 * -158700697;
        int temp = mul & 0x74118c1c;
        int xor = a ^ temp;
        int merge = xor | b;
        // The OR masked by the complement of the shared bits is an XOR, so the result is a ^ temp
        // ^ b.
        int result = merge & (~b | ~xor); 
        return result;
    }

    public static int mixJ(final int a, final int b, final TaskProcessor$Task task, final Particle3D$ParticleMode$processor mode) {
        int calculation = -1462077710 * 552316372 | 0x7f70a61d;
        int masked = calculation & 0xef5f03f9;
        int xor1 = a ^ masked;
        int merge = xor1 | b;
        // This yields a ^ masked ^ b, where masked is the wrapped product ORed and then ANDed with
        // constants.
        int result = merge & (~b | ~xor1); 
        return result;
    }

    public static int mixK(final int a, final int b, final PlayerInteractionHelper util, final HotBarUpdateEvent event) {
        int magicCode = 0x84ab5fa2;
        int blenderCode = 0xb70e8ccb | magicCode;
        int hashCode = 0x659e2bdd | blenderCode;
        int transform = hashCode ^ 0xdef09a45;
        int invertedA = ~a;
        // Every bit of invertedA is in the OR, so removing it leaves transform & a.
        int result = (transform | invertedA) - invertedA; 
        return result;
    }

    public static int mixL(final int a, final int b, final MultiPoint aura, final WorldChangeEvent event) {
        int f1 = 0x39518181 & 0x6dcaedae & 0x17bd33e;
        int f2 = a ^ (f1 | 0xb9627799);
        int merge = b | ~f2;
        // As in mixF, the result is b & f2, with f2 = a ^ (f1 | 0xb9627799).
        int next = merge - ~f2; 
        return next;
    }

    public static int mixM(final int a, final int b, final AutoBuyConfig$processor config, final Fonts fonts) {
        int p1 = 0xa2e640bd | 0xee7ec72d;
        int p2 = p1 & 0x66341f6b;
        int p3 = a ^ p2;
        int p4 = p3 | b;
        // The result is a ^ p2 ^ b.
        int result = p4 & (~b | ~p3); 
        return result;
    }

    public static int mixN(final int a, final int b, final InputEvent event, final ElytraTarget$processor processor) {
        int code = ((0x4079cb8d ^ 0x870f1e30) & 0xf80973c0) * -1629921170;
        int mask = a ^ code;
        // This gives b | (a ^ code), where code is a constant product wrapped to 32 bits.
        int result = b + (mask & ~b); 
        return result;
    }

    public static int mixO(final int a, final int b, final AttackEvent event, final MoveUtil util) {
        int base = 0xe449ea45 | 0xc64a9b24;
        int factor = base & 0xe82082f7;
        int mask = factor ^ 0xe9022d89;
        int step = a | mask;
        int truncated = ~mask | ~a;
        // step & truncated keeps the bits set in exactly one of a and mask, so the result is a ^
        // mask.
        int result = step & truncated;
        return result;
    }
}
