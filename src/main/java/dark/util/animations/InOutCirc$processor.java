/*
 * Static int helpers used by InOutCirc with fixed literals, each folding literal constants into a
 * key and XORing it with an int argument through AND, OR and NOT.
 */
package dark.util.animations;

import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.module.ModuleRepository$processor;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.proxy.Proxy;

public class InOutCirc$processor {
    public static int xorWithKey(
            int encObf,
            int compVal,
            TextComponent component,
            Particle3D$GlowMode glowMode) {
        int decrypted = encObf ^ (0xf190c11 & 0xfe8c79e1 & 0xc44eb763) * 1983909139;
        // The multiplication above wraps in int arithmetic, and this expression equals decrypted ^
        // compVal.
        return (decrypted | compVal) & (~compVal | ~decrypted);
    }

    public static int xorWithMask(
            int a,
            int b,
            ModuleRepository$processor color,
            Proxy str) {
        int key = 1432630940 * 464056639 & 0x196863ec ^ 0x3c831988;
        // Returns a ^ key.
        return a & ~key | key & ~a;
    }
}
