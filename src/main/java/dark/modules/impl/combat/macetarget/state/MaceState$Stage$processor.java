package dark.modules.impl.combat.macetarget.state;

import dark.events.impl.CloseScreenEvent;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$1$processor;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.WaterSpeed;

/**
 * Constant-masked integer bit helpers.
 */
public class MaceState$Stage$processor {

    public static int diffBitsStage(final int i, final int n, final WaterSpeed w, final AutoSprint a) {
        final int n2 = i ^ (0xC2105B02 ^ 0xF0D07274);
        return (n2 | n) - (n2 & n);
    }

    public static int negateStage(final int i, final int n, final ArmorSwapHandler$1$processor a, final CloseScreenEvent c) {
        return (((0xF18C2992 | 0x842E1497) * -1362631041 ^ 0xE8646BB6) | ~i) - ~i;
    }
}
