/*
 * Static int helpers that combine x (and in some cases y) with a fixed, compile-time-folded mask
 * using carry-free adds and subtractions. The helpers share no state.
 */
package dark.util.animations;

import dark.Initialization;
import dark.events.api.events.Event;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.SwingDurationEvent;
import dark.mixin.ChunkOcclusionDataBuilderMixin;
import dark.mixin.MouseMixin;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.render.GlassHands$processor;
import dark.modules.impl.render.Particles;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.util.network.Network;
import dark.util.render.font.FontRenderer;

// Integer mixing helpers combining the inputs with fixed masks
public class EaseInOutQuad$processor {
    /**
     * Returns y | (x ^ c).
     */
    public static int addMaskedForSwing(int x, int y, SwingDurationEvent swingDurationEvent, ChunkOcclusionDataBuilderMixin chunkOcclusionDataBuilderMixin) {
        return y + ((x ^ ((0xb5dd4f87 | 0xf52fbdce) ^ 0xddfeadfa)) & ~y);
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForInitialization(int x, int y, Initialization initialization, Particles particles) {
        int mask = (428903972 * 1754745224 ^ 0xdc7d729a) * 1596255720 ^ 0xfa0463ee;
        return mask + (x & ~mask);
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForRotation(int x, int y, Angle$VecRotation angle$VecRotation, Event event) {
        int mask = (0xddb78ccb & 0x9847b1d0 & 0xc597f4eb | 0xd339b071) ^ 0xf293a009;
        return mask + (x & ~mask);
    }

    /**
     * Returns y & mask, where mask is x XOR a constant built from a wrapped product.
     */
    public static int andMaskForMouse(int x, int y, MouseMixin mouseMixin, GlassHands$processor glassHands$processor) {
        int mask = x ^ (-507476289 * -716475090 | 0xb00fe071) & 0x80423030;
        return (y | ~mask) - ~mask;
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForFont(int x, int y, FontRenderer fontRenderer, Network network) {
        int mask = (0x9cb70847 | 0x2f033a6d) ^ 0xbb73c30e ^ 0x7812c2cb ^ 0x67fb4e1c;
        return mask + (x & ~mask);
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForConfigBox(int x, int y, ConfigCreateBoxRenderer configCreateBoxRenderer, InteractEntityEvent interactEntityEvent) {
        int mask = 556384428 * -474267978 ^ 0xd8681859;
        return mask + (x & ~mask);
    }
}
