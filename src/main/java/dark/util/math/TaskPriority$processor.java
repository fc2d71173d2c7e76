/*
 * Five static int helpers that each combine their first argument with a constant built from
 * literal arithmetic and bit operations. Only the first int reaches any result; the second int and
 * the object parameters are not part of any computation.
 */
package dark.util.math;

import antidaunleak.api.annotation.Native$Type$processor;

import dark.events.api.EventManager;
import dark.events.api.types.EventType;
import dark.mixin.BlockOutlineMixin;
import dark.modules.impl.misc.ClickPearl$Phase$processor;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.render.worldparticles.Particle$ParticleType;
import dark.util.animations.SweepAnim;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.sounds.SoundManager;

public class TaskPriority$processor {

    public static int addMasked(int input, int add, EventType eventBus, ClickPearl$Phase$processor event) {
        int def =
                (0x5bc96a7a ^ 0x90b8101f ^ 0x4a0829c2) & 0x770fd0c6 ^ 0xe66cd45;
        // def + (input & ~def) never carries, because the two terms share no set bits, so the
        // result equals input | def.
        return def + (input & ~def);
    }


    public static int xorWithConstant(int input, int param, SoundManager soundManager, StaffConfig staffModule) {
        int constant = 810124877 * -1943019553 ^ 0xe3d47c96;
        // (input | c) & (~c | ~input) keeps bits set in exactly one of the two, which is input ^
        // c.
        return (input | constant) & (~constant | ~input);
    }

    public static int xorMask(int value, int decoy, EventManager eventManager, BlockOutlineMixin switchEvent) {
        int obfuscated = (0xc6951254 | 0xf0bd5d59 | 0xbe8c0302) & 0x5c44b8bf ^ 0x43991de6;
        // value & ~k | k & ~value is the XOR form, so the result is value ^ k.
        return value & ~obfuscated | obfuscated & ~value;
    }

    public static int offsetBits(int in, int ignored, Native$Type$processor scriptCompileEvent, NoDelay scanTaskExecutor) {
        // With K as the constant, the bits of ~in are a subset of K | ~in, so the subtraction
        // never borrows. It clears exactly those bits, and the result equals in & K.
        return ((0xabd93198 & 0xf92db46c | 0xe4fc4ed2) ^ 0xe67b5031 | ~in) - ~in;
    }

    public static int xorWithSeed(int input, int unused, Particle$ParticleType particleTypesCollector, SweepAnim riceCore) {
        int seed = 361572886 * 910306635 ^ 0xbb4ad238;
        // This is the same XOR form again, giving input ^ seed.
        return input & ~seed | seed & ~input;
    }
}
