/*
 * Provides static integer mixers that combine seed, and in some methods edx, with a fixed bit
 * pattern built from constant arithmetic. Each result is written as an add, subtract, OR or
 * AND-NOT form that reduces to one plain bitwise operation. No method keeps state or calls
 * another, so for the same inputs each returns the same value in any call order.
 */
package dark.modules.impl.combat.macetarget.flight;

import dark.command.impl.HelpCommand;
import dark.command.impl.PrefixCommand;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.PacketEvent$Type$processor;
import dark.events.impl.SetScreenEvent;
import dark.manager.Manager;
import dark.mixin.ClientWorldMixin;
import dark.mixin.HandledScreenMixin;
import dark.mixin.MinecraftClientMixin;
import dark.mixin.MixinClientPlayerInteractionManager;
import dark.mixin.ScreenMixin;
import dark.modules.impl.combat.AutoCrystal;
import dark.modules.impl.combat.MaceTarget$1$processor;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.movement.Jesus;
import dark.modules.impl.player.AutoPilot;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.module.ModuleRepository;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer;
import dark.util.animations.Direction;
import dark.util.interfaces.AbstractComponent;
import dark.util.inventory.script.Script;
import dark.util.modules.ModuleProvider;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.network.Network;
import dark.util.render.item.ItemRender;
import dark.util.render.pipeline.GlassCompositePipeline;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.pipeline.TexturePipeline;
import dark.util.timer.TimerUtil;

public class FlightController$1$processor {

    /**
     * Bits set in exactly one of seed and mask survive, which is seed XOR mask; e.g. seed 0b1100
     * and mask 0b1010 give 0b0110.
     */
    public static int maskAndNotXor(int seed, int edx, MixinClientPlayerInteractionManager manager, CustomItem item) {
        final int mask = 0xb2fa987c ^ 0xb18d3563 ^ 0xc0e75b3;
        return (seed & ~mask) | (mask & ~seed);
    }

    public static int orNotMinus(int seed, int edx, Vector vector, AbstractComponent component) {
        final long accum = 1016569596L * (long) -88510978;
        // The second term has its low 32 bits cleared, so OR-ing it leaves the low half of accum
        // unchanged and the later int cast sees the same value as casting accum directly.
        final long result = ((accum & 0xffffffffL) | ((accum >> 32) & 0xffffffff00000000L));
        // (~seed | c) - ~seed equals c & seed, because the OR only adds the bits of c where seed
        // is 1; e.g. seed 0b0110 and c 0b0011 give 0b0010.
        return (~seed | (0x8f172a33 ^ (int) result)) - ~seed;
    }

    public static int xorSelectBits(int seed, int edx, TexturePipeline pipeline, AutoCrystal crystal) {
        final long accum = 934172763L * (long) -1012117434;
        final long result = ((accum & 0xffffffffL) | ((accum >> 32) & 0xffffffff00000000L));
        final int mixed = seed ^ (((int) result & 0xc23d84cf) ^ 0x78987d95);
        // Written in AND-NOT form, this is mixed XOR edx.
        return (mixed & ~edx) | (edx & ~mixed);
    }

    public static int offsetNegate(int seed, int edx, MaceTarget$1$processor processor, MixinClientPlayerInteractionManager manager) {
        // The OR is done in int before widening, and its top bit is set, so it is sign-extended to
        // a negative long.
        final long accum = -219065205L * (long) (0xa9884b60 | 0x21b91e41);
        final long result = ((accum & 0xffffffffL) | ((accum >> 32) & 0xffffffff00000000L));
        return (~seed | ((int) result ^ 0x31c650d1 ^ 0x658f686f)) - ~seed;
    }

    public static int orSubtractMask(int seed, int edx, GlassCompositePipeline pipeline, Particle3D$ParticleMode mode) {
        final int mask = (0x38463809 | 0xf439550f | 0x37fd28d5) & 0xfc37de6e;
        final int mixed = seed ^ mask;
        // (edx | ~mixed) - ~mixed equals edx & mixed, that is edx AND (seed XOR mask); e.g. edx
        // 0b1010 and mixed 0b0110 give 0b0010.
        return (edx | ~mixed) - ~mixed;
    }

    public static int orNegateOffset(int seed, int edx, Network network, Jesus jesus) {
        final long accum = (0x423c7707 | 0x28819e05) ^ 0x5c93e9ce;
        // accum holds an int expression widened to long, so the cast back returns that int
        // unchanged; the result is that value AND seed.
        return (~seed | (int) accum) - ~seed;
    }

    public static int addMaskedBits(int seed, int edx, DonatorProvider provider, MinecraftClientMixin mixin) {
        final int mask = (0xbb64f218 & 0x515cbda2 & 0x70780d8e & 0x962b0aee) ^ 0x2c8aae72;
        // The two addends share no set bits, so no carries occur and the sum equals mask | seed;
        // e.g. mask 0b0101 and seed 0b0011 give 0b0111.
        return mask + (seed & ~mask);
    }

    public static int addMaskedFlags(int seed, int edx, Direction direction, ScreenMixin mixin) {
        // The XOR is evaluated in int before the long multiply; only the low 32 bits of the
        // product survive the cast below.
        final long accum = (0xe2afb6f2 ^ 0xc301bf1d) * -713657381L;
        final int mask = (int) accum ^ 0x6c87322d;
        return mask + (seed & ~mask);
    }

    public static int orComplementShift(int seed, int edx, ModuleProvider provider, BackgroundRenderer renderer) {
        final long accum = 1490672262L * (long) -1991650245;
        final long result = ((accum & 0xffffffffL) | ((accum >> 32) & 0xffffffff00000000L));
        // The multiply is done in int and wraps on overflow before the XOR with seed.
        final int mixed = seed ^ (((int) result | 0x8b6f51c) * -883116214);
        return (edx | ~mixed) - ~mixed;
    }

    public static int maskAddPlain(int seed, int edx, SetScreenEvent event, AutoPilot pilot) {
        // edx + (z & ~edx) equals edx | z, with z being seed XOR the constant; the constant
        // product wraps in int arithmetic.
        return edx + ((seed ^ ((-531684668 * -1820757363 | 0x9b4b1943) ^ 0xc78dd94a)) & ~edx);
    }

    public static int xorMaskAdjust(int seed, int edx, CameraPositionEvent event, PacketEvent$Type$processor processor) {
        final int mask = 0xa443d1b6 & 0x5b189327;
        final int mixed = seed ^ mask;
        // Same identity as above, giving edx AND (seed XOR mask).
        return (edx | ~mixed) - ~mixed;
    }

    public static int orComplementDiff(int seed, int edx, FlightController$1$processor processor, AutoParserItems.ParserItemEntry entry) {
        final int base = 0x5b4c3359 ^ 0xf7388147 ^ 0xc9cb85ac;
        final int mixed = seed ^ (base & 0xbea0e71b);
        return (edx | ~mixed) - ~mixed;
    }

    public static int negateOrOffset(int seed, int edx, Script script, AutoTool tool) {
        // Because & binds tighter than ^, the AND is applied first and the two XORs follow.
        final long result = (0xaaba6f85 & 0xbd6ef8e7 ^ 0xded802a8 ^ 0x66a4db9b);
        return (~seed | (int) result) - ~seed;
    }

    public static int addMaskedInvert(int seed, int edx, HelpCommand command, PrefixCommand prefixCommand) {
        final long accum = ((0x449b8dae ^ 0x19e12ca2) * -1504096365L);
        // Only the low 32 bits of the long product matter after the cast, and the result is edx OR
        // (seed XOR that value).
        return edx + ((seed ^ ((int) accum | 0x38d8f14e)) & ~edx);
    }

    public static int orNegateBits(int seed, int edx, KawaseBlurPipeline pipeline, TimerUtil util) {
        final long accum = -50263883L * (long) 1769926768;
        // The long product is truncated to int before the OR, AND and XOR steps; the result is
        // that value AND seed.
        return (~seed | ((((int) accum | 0x46eaf5d) & 0x4d5b5bd9) ^ 0x185ae506)) - ~seed;
    }

    public static int addMaskedComplement(int seed, int edx, ModuleRepository repository, KrushItem item) {
        // The long multiply runs first, and then the XOR with the constant, which is sign-extended
        // from int.
        final long result = (904398470L * 1523810985 ^ 0xbe1d654e);
        return edx + ((seed ^ (int) result) & ~edx);
    }

    public static int xorMaskOrDiff(int seed, int edx, TextFactoryEvent event, ItemRender render) {
        final int base = (0xa42905f5 ^ 0x54883ac4 ^ 0x8e772fc3) & 0x1046a5a8;
        final int mixed = seed ^ base;
        return (edx | ~mixed) - ~mixed;
    }

    public static int andXorNegate(int seed, int edx, Manager manager, ClickPearl pearl) {
        final long accum = -270786462L * (long) -1729537153;
        // The result is the AND-XOR of the truncated product, AND seed.
        return (~seed | (((int) accum & 0xc3c173a3) ^ 0xfeba4aee)) - ~seed;
    }

    public static int addMaskedShift(int seed, int edx, HandledScreenMixin mixin, ClientWorldMixin worldMixin) {
        // Reduces to edx OR (seed XOR the constant).
        return edx + ((seed ^ (0x220b5082 ^ 0x10ea6968)) & ~edx);
    }
}
