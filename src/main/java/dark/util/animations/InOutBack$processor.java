/*
 * Static int helpers that InOutBack calls with fixed literals, each folding literal constants into
 * a mask and combining it with its int arguments through bitwise identities. The results are
 * compared with further literals inside the easing code.
 */
package dark.util.animations;

import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase$processor;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.render.particles.Particle3D;

public class InOutBack$processor {
    public static int xorMaskedBack(
            int duplicate,
            int invertedValue,
            ElytraTarget$processor color,
            AntiBot direction) {
        int a = duplicate ^ 0xc21b24d7 & 0x4b78c484;
        // The mask parses as 0xc21b24d7 & 0x4b78c484, and the return expression is a ^
        // invertedValue built from AND, OR and NOT.
        return a & ~invertedValue | invertedValue & ~a;
    }

    public static int passThrough(
            int part1,
            int part2,
            Particle3D particle,
            Easings$processor easingsProcessor) {
        // (K | ~part1) - ~part1 equals K & part1, where K is the literal expression on the left.
        return ((0xce43d209 | 0x8f4bf627 | 0xf106c7a9) & 0x377feb06 ^ 0x3613260 | ~part1) - ~part1;
    }

    public static int orMasked(
            int duplicate,
            int invertedValue,
            BowSpammer direction,
            MaceState$SwapPhase$processor swapPhaseProcessor) {
        int newCurrent = duplicate ^ 0xc20e12b6 & 0xeb782643;
        // Subtracting ~newCurrent from (invertedValue | ~newCurrent) leaves invertedValue &
        // newCurrent.
        return (invertedValue | ~newCurrent) - ~newCurrent;
    }
}
