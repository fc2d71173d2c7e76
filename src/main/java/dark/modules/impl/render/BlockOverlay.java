/*
 * Draws a cyan outline around the block that the current hit result points at, on every world
 * render event. The module registers in the RENDER category. Its constructor reads two strings
 * from a static array, which the static initializer fills using decode.
 */
package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.WorldRenderEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.Instance;
import dark.util.render.Render3D;

import java.awt.Color;

import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_239$class_240;
import net.minecraft.class_3965;

public class BlockOverlay extends ModuleStructure {

    private static String[] _deobStringArray;

    /**
     * Looks the module up by class in Instance, so callers share the registered object instead of
     * building a new one.
     */
    public static BlockOverlay getInstance() {
        return Instance.getModuleInstance(BlockOverlay.class);
    }

    public BlockOverlay() {
        super(_deobStringArray[0], _deobStringArray[1], ModuleCategory.RENDER);
    }

    @EventHandler
    public void onWorldRender(WorldRenderEvent event) {
        // Rendering happens only when the hit result is a class_3965 whose type equals field_1332;
        // any other result skips this frame.
        if (mc.field_1765 instanceof class_3965 hitResult && hitResult.method_17783().equals(class_239$class_240.field_1332)) {
            class_2338 blockPos = hitResult.method_17777();
            // Outlines the block state's own shape at that position, so non-cube blocks are traced
            // exactly, in color (109, 252, 255) at alpha 230 with width 1.5.
            Render3D.drawShapeOutline(blockPos, mc.field_1687.method_8320(blockPos).method_26218(mc.field_1687, blockPos), new Color(109, 252, 255, 230).getRGB(), 1.5f, true, true);
        }
    }

    // XOR-decodes the characters in place using a rolling key derived from the key and seed
    private static String decode(char[] chars, long key, int seed) {
        int mask = 0x3c80db7 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            // Each character's mask depends on the previous mask, the key, the index, the seed and
            // the array length, so the same character decodes differently at different positions.
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xFF;
            // Rotates seed left by the index's low byte; Java uses only the low five bits of an
            // int shift, so index 32 rotates by 0.
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    static {
        // Class initialization finishes before any constructor runs, so indices 0 and 1 are
        // already set when super reads them.
        _deobStringArray = new String[2];
        _deobStringArray[0] = decode("".toCharArray(), 94245L, 1042886933);
        _deobStringArray[1] = decode("".toCharArray(), 14583L, 229466499);
    }
}
