/*
 * Every method here folds literal constants into one or two int arguments using bitwise
 * identities, so a call with literal arguments always yields the same int. The methods use three
 * forms. A sum of two operands with no shared bits equals their OR. The form x & ~y | y & ~x, and
 * its variant, equals XOR. The form (a | ~b) - ~b equals AND. Results come only from the int
 * arguments and constants, so callers pass null for every object parameter. Constant products are
 * int multiplications that wrap modulo 2^32 before the other operators apply.
 */
package dark.screens.clickgui.impl.module.handler;

import dark.command.impl.MacroCommand;
import dark.events.api.EventHandler;
import dark.events.api.events.Event;
import dark.events.api.events.callables.EventCancellable;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.WorldChangeEvent;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.IClientWorld;
import dark.mixin.WindowMixin;
import dark.mixin.WorldRendererMixin;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable$processor;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.impl.render.HitEffect;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.setting.SettingRepository;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent$processor;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper;
import dark.screens.hud.HotKeys;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.account.AccountConfig;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.inventory.ItemSearcher;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.move.MoveUtil;
import dark.util.proxy.Proxy;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.render.font.Glyph;
import dark.util.string.chat.helper.TextHelper;
import dark.util.timer.TimerUtil;

// Integer mixing functions whose results guard the branches of ModuleScrollHandler.
public class ModuleScrollHandler$processor {
    /**
     * mask and seed & ~mask never share a set bit, so the addition produces no carries and the
     * result equals mask | seed.
     */
    public static int maskedSumA(int seed, int key, AutoBuyConfig$ConfigData data, AutoParserItems.ParserItemEntry ptr) {
        int mask = (0xf7f229d9 ^ 0xf1500fcb) * 79726498 ^ 0x90b67efa;
        return mask + (seed & ~mask);
    }

    /**
     * Keeping the bits set in exactly one operand makes this seed ^ obf. The constant's product
     * wraps in int arithmetic before the OR and XORs apply.
     */
    public static int maskedXorB(int seed, int mask, MacroCommand ignored, ItemSearcher itr) {
        int obf = (-1959105045 * -936181928 | 0x680f9681) ^ 0xd1ed9ea0 ^ 0xb219e282;
        return seed & ~obf | obf & ~seed;
    }

    /**
     * This uses the same XOR form as maskedXorB with a different constant, so the result is seed ^
     * obf.
     */
    public static int maskedXorC(int seed, int mask, Glyph font, ArmorSwapHandler handler) {
        int obf = (661210551 * -1919385268 | 0x57dab275) ^ 0xd99e7611;
        return seed & ~obf | obf & ~seed;
    }

    /**
     * ~count and (X & count) have disjoint bits, so X | ~count equals ~count + (X & count), and
     * subtracting ~count leaves X & count, where X is the folded constant.
     */
    public static int maskedDiffD(int count, int totalNodes, ClientConnectionAccessor clientConnectionAccessor, DonatorProvider provider) {
        return ((0x1b36d166 ^ 0xb05af9cd | 0xd800d201) ^ 0xc27dc73c | ~count) - ~count;
    }

    /**
     * The XOR form gives value ^ obf.
     */
    public static int maskedXorE(int value, int ignored1, MoveUtil ignored2, EventCancellable itr) {
        int obf = (0x9bcc3a02 & 0xe9abb651 | 0xdc1e9efb) ^ 0xf3c79f5c;
        return value & ~obf | obf & ~value;
    }

    /**
     * The OR-by-addition form gives base | seed.
     */
    public static int maskedSumF(int seed, int offset, StrikerConstructor$AttackPerpetratorConfigurable$processor string, MaceState$Stage$processor stage) {
        int base = (0x3689d90d ^ 0xac1cbbd2) * -1859242016 ^ 0x4a11e70f;
        return base + (seed & ~base);
    }

    /**
     * In Java & binds tighter than ^, so transform is (first & second) ^ third, and the result
     * equals transform | hashValue.
     */
    public static int maskedSumG(int hashValue, int avalancheFactor, IClientWorld hc, LinearConstructor mh) {
        int transform = 0x9108275 & 0x9567996c ^ 0x173a9428;
        return transform + (hashValue & ~transform);
    }

    /**
     * (k | ~mixed) - ~mixed reduces to k & mixed, where mixed is population XORed with a constant.
     */
    public static int maskedOrH(int population, int k, HeldItemRendererMixin emulsionSet, Proxy g) {
        int mixed = population ^ (0xe8fe21c1 | 0xcbc550f6);
        return (k | ~mixed) - ~mixed;
    }

    /**
     * The result is itemCount ^ itemCountLocal, and the constant comes from a wrapping int
     * product.
     */
    public static int maskedXorI(int itemCount, int seed, ModuleBuilder index, TextHelper sampler) {
        int itemCountLocal = -1589744792 * -1455081935 ^ 0x9f580cdf;
        return itemCount & ~itemCountLocal | itemCountLocal & ~itemCount;
    }

    /**
     * This applies two XORs, first t = value ^ constant and then t ^ other, so the result is value
     * ^ other ^ constant.
     */
    public static int maskedXorJ(int value, int other, Defaultpricec ignored1, TimerUtil ignored2) {
        int t = value ^ ((0x32cbe01d & 0x7baa782 | 0xfaaec1e3) ^ 0x121ee964);
        return t & ~other | other & ~t;
    }

    /**
     * Operator precedence groups this as actAndExpect ^ (((first & second) * third) & fourth). The
     * AND form then returns arrivalsAndDepartures & mixed.
     */
    public static int maskedOrK(int actAndExpect, int arrivalsAndDepartures, LinearConstructor mh, Event str) {
        int mixed = actAndExpect ^ (0x7765e9fa & 0xe2e74350) * 1644406954 & 0xf25f8fa1;
        return (arrivalsAndDepartures | ~mixed) - ~mixed;
    }

    /**
     * (S | s) & (~s | ~S) is XOR written as OR combined with NAND, so the result is stackDepth ^
     * spaceAllocationDepth ^ constant.
     */
    public static int maskedOrL(int stackDepth, int spaceAllocationDepth, TargetStrafe nd, ModuleDisplayHelper me) {
        int STACK_SIZE = stackDepth ^ ((1582468141 * -43312098 | 0x9bc86ed9) ^ 0x160e4cbd);
        return (STACK_SIZE | spaceAllocationDepth) & (~spaceAllocationDepth | ~STACK_SIZE);
    }

    /**
     * The AND form yields the folded constant & midNodesAndLeaves.
     */
    public static int maskedOrM(int midNodesAndLeaves, int indicesInFrankenstein, ItemPhysic.processor struct, WorldChangeEvent elBiologist) {
        return (((0xa77acf1d | 0xc450d5af) & 0x8e75eb) * 1535795571 ^ 0xf5dd7a14 | ~midNodesAndLeaves) - ~midNodesAndLeaves;
    }

    /**
     * The OR-by-addition form returns calves | (arms ^ constant).
     */
    public static int maskedSumN(int arms, int calves, ModuleBuilder root, DeathScreenEvent node) {
        int legs = arms ^ ((0x83b0fc64 | 0xdc877304) ^ 0xfe0b4fef | 0xfbd828a8);
        return calves + (legs & ~calves);
    }

    /**
     * This uses the same OR-by-addition form, giving plantsEatenOnFirstTwoDays | (first argument ^
     * constant).
     */
    public static int maskedSumO(int plantsEatenOnFirstTwoDaysAndPlantsEatenOnLastDay, int plantsEatenOnFirstTwoDays, SettingRepository carnivoreGrowthEvent, WindowMixin row) {
        int daysInMonth = plantsEatenOnFirstTwoDaysAndPlantsEatenOnLastDay ^ (-727476184 * -1108528689 & 0xeba7fb88 ^ 0xafbba9c9);
        return plantsEatenOnFirstTwoDays + (daysInMonth & ~plantsEatenOnFirstTwoDays);
    }

    /**
     * The result is h2 & (h1 ^ constant).
     */
    public static int maskedOrP(int h1, int h2, WorldChangeEvent mf, DrawEngineImpl vec3) {
        int h3 = h1 ^ (0x6e49443f ^ 0xc06c613b ^ 0xc0cd3191);
        return (h2 | ~h3) - ~h3;
    }

    /**
     * & binds tighter than ^, so b is idx1 ^ (first & second), and the result is idx2 | b.
     */
    public static int maskedSumQ(int idx1, int idx2, ConfigSerializer cp, WorldRendererMixin resultImage) {
        int b = idx1 ^ 0x4db0d8ee & 0xd1bf05f4;
        return idx2 + (b & ~idx2);
    }

    /**
     * The OR-by-addition form gives shrink | seed.
     */
    public static int maskedSumR(int seed, int chaos, Angle vector, NoFriendDamage vectors) {
        int shrink = (-596682815 * 1192525029 | 0xe4e62710) ^ 0xf01fbf1c;
        return shrink + (seed & ~shrink);
    }

    /**
     * All three & operators combine the literals before the ^, so mutationRate is numerator XORed
     * with one constant, and the result is denominator & mutationRate.
     */
    public static int maskedOrS(int numerator, int denominator, ClientConnectionMixin ignored, BackgroundComponent$processor util) {
        int mutationRate = numerator ^ 0xe0707f46 & 0xdd90b5fe & 0xd47032dd & 0xb22d8014;
        return (denominator | ~mutationRate) - ~mutationRate;
    }

    /**
     * Precedence makes mask ((a ^ b) & ~c) ^ d, and the XOR form returns lower ^ mask.
     */
    public static int maskedXorT(int lower, int higher, AccountConfig lookup, ClickSlotEvent exclusiveRange) {
        int mask = (0x134e4437 ^ 0x5a75234c) & ~0x41d70c ^ 0x6b584aad;
        return lower & ~mask | mask & ~lower;
    }

    /**
     * The AND form yields the folded constant & position.
     */
    public static int maskedOrU(int position, int maxVal, HitEffect center, MacroCommand disallowedValues) {
        return ((620962343 * 1174662681 | 0x20b39966) ^ 0xb8f287bf | ~position) - ~position;
    }

    /**
     * The literal parses as ((a & b & c) ^ d), and the result is that value & amount.
     */
    public static int maskedOrV(int amount, int constraints, EventHandler neighbors, MaceState$SwapPhase wrappers) {
        return (0x8671024c & 0x7d125913 & 0x168aab89 ^ 0x7f82ea5 | ~amount) - ~amount;
    }

    /**
     * The four-way product wraps in int before the XOR, and the result is indicesMinusMinCount ^
     * product ^ valueIndexPairs.
     */
    public static int maskedXorW(int indicesMinusMinCount, int valueIndexPairs, HotKeys array, FTAngle ignored) {
        int element = indicesMinusMinCount ^ 598637023 * 1299985997 * 1141812066 * -849716195;
        return element & ~valueIndexPairs | valueIndexPairs & ~element;
    }
}
