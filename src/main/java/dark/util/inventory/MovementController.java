package dark.util.inventory;

import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_304;
import net.minecraft.class_310;

/**
 * Holds the player still during an inventory action: saves which movement keys were held,
 * releases them while blocked, and restores them afterwards.
 */
public class MovementController {
    private static final class_310 mc = class_310.method_1551();

    private boolean blocked;
    private boolean saved;
    /**
     * Meaningful only while saved is true.
     */
    private boolean forward, back, left, right, jump, sprint;

    public void saveMovementKeys() {
        // Without options nothing is saved, and resetMovementKeys later leaves the keys alone.
        if (mc.field_1690 == null) return;
        forward = mc.field_1690.field_1894.method_1434();
        back = mc.field_1690.field_1881.method_1434();
        left = mc.field_1690.field_1913.method_1434();
        right = mc.field_1690.field_1849.method_1434();
        jump = mc.field_1690.field_1903.method_1434();
        sprint = mc.field_1690.field_1867.method_1434();
        saved = true;
    }

    public void blockMovement() {
        if (mc.field_1690 == null) return;
        blocked = true;
        release(mc.field_1690.field_1894);
        release(mc.field_1690.field_1881);
        release(mc.field_1690.field_1913);
        release(mc.field_1690.field_1849);
        // Sprint is not released here. stopSprintAndSneak releases it.
        release(mc.field_1690.field_1903);
    }

    public void stopSprintAndSneak() {
        if (mc.field_1690 != null) {
            release(mc.field_1690.field_1867);
            // This key is not among the saved and restored ones, so it stays released after
            // resetMovementKeys.
            release(mc.field_1690.field_1832);
        }
        if (mc.field_1724 != null) {
            mc.field_1724.method_5728(false);
        }
    }

    /**
     * True when the player's horizontal speed is below the threshold.
     */
    public boolean isMovingSlowly(double threshold) {
        if (mc.field_1724 == null) return true;
        double x = mc.field_1724.method_18798().field_1352;
        double z = mc.field_1724.method_18798().field_1350;
        // Vertical speed is ignored, for example x 0.03 and z 0.04 give 0.05. No player counts as
        // slow.
        return Math.hypot(x, z) < threshold;
    }

    /**
     * Gives the movement keys back: each key is set to whether it is physically held now (so a key
     * released meanwhile does not stay pressed); without a window the saved states are used.
     */
    public void resetMovementKeys() {
        // Without a prior save the keys are left as they are, but both flags are still cleared.
        if (mc.field_1690 != null && saved) {
            restore(mc.field_1690.field_1894, forward);
            restore(mc.field_1690.field_1881, back);
            restore(mc.field_1690.field_1913, left);
            restore(mc.field_1690.field_1849, right);
            restore(mc.field_1690.field_1903, jump);
            restore(mc.field_1690.field_1867, sprint);
        }
        blocked = false;
        saved = false;
    }

    private static void restore(class_304 key, boolean savedState) {
        if (key == null) return;
        // The physical state wins when there is a window. The saved state is only the fallback.
        boolean held = mc.method_22683() != null ? PlayerInteractionHelper.isKeyBindPressed(key) : savedState;
        key.method_23481(held);
    }

    /**
     * Clears state without touching the keys, so keys released by blockMovement stay released.
     */
    public void reset() {
        blocked = false;
        saved = false;
        forward = back = left = right = jump = sprint = false;
    }

    public boolean isBlocked() {
        return blocked;
    }

    private static void release(class_304 key) {
        if (key != null) key.method_23481(false);
    }
}
