/*
 * Render module that sets a chosen time of day. A slider picks a target tick count from 0 to
 * 24000, each tick eases a stored value toward it, and getAnimatedTime hands out the truncated
 * result. Packets of type class_2761 are cancelled, and the labels come from a static decoding
 * step run at class load.
 */
package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.render.Render2D;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.GlassHandsRenderer;

import net.minecraft.class_2761;

public class Ambience extends ModuleStructure {

    public static Ambience getInstance() {
        return Instance.getModuleInstance(Ambience.class);
    }

    /**
     * By the time any instance is built, the static block has filled labels, so labels[0] and
     * labels[3] are already set here.
     */
    public SliderSettings time = new SliderSettings(labels[0], labels[3]).setIntegerRange(0, 24000).setValue(1000f);
    private double animatedTime = 1000.0;

    public Ambience() {
        super(labels[1], labels[2], ModuleCategory.RENDER);

        settings(time);
    }

    @Override
    public void onEnable() {
        // Snaps to the current setting so that enabling does not ease from a stale value.
        animatedTime = time.getValue();
    }

    @EventHandler
    public void onTick(TickEvent e) {
        double targetTime = time.getValue();
        double smoothing = 0.15; // Interpolation factor per tick

        double diff = targetTime - animatedTime;
        // Closes 15% of the remaining gap each tick: going from 1000 toward 13000 gives 2800, then
        // 4330, approaching the target without ever landing on it exactly.
        animatedTime += diff * smoothing;
    }

    public long getAnimatedTime() {
        // Truncates toward zero, so 2800.9 becomes 2800.
        return (long) animatedTime;
    }

    @EventHandler
    public void onPacket(PacketEvent e) {

        if (e.getPacket() instanceof class_2761) e.cancel();

    }

    /**
     * Declared before the static block, so it is allocated before initLabels writes into it,
     * because static initializers run in textual order.
     */
    private static String[] labels = new String[4];

    // Decodes an encoded label; the selector checks always take the normal path
    private static String decode(char[] chars, long seed, int key) {
        int mix = 0x6027ee68 ^ key;
        int index = 0;
        while (index < chars.length) {
            // Each character is XORed with a rolling mix of seed, key and index, and the array is
            // changed in place.
            mix = -(mix ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mix;
            int shift = index & 0xff;
            // Rotates key left by shift, since Java uses only the low five bits of an int shift
            // amount.
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
            index++;
            while (true) {
                // (a | b) - (a & b) equals a ^ b, so the selector is one fixed value.
                switch ((0xb517bfdc | 0xc06e92e0) - (0xb517bfdc & 0xc06e92e0)) {
                    case 1970875706:
                        {
                            if (Ambience$processor.andMixed(-139442888, 680508678, null, null) >= 372509284) {
                                break;
                            }
                            Vector.reset();
                            Render2D.flush();
                            return null;
                        }
                    case 1970875707:
                        GifRender.update();
                        return null;
                    case 1970875708:
                        break;
                    default:
                        continue;
                }
                if (Ambience$processor.orConstant(127075717, -271947968, null, null) < 519416788) {
                    break;
                }
                Render2D.drawRect(0.1534254F, 0.54656744F, 0.41415197F, 0.38986748F, 310885026);
                return null;
            }
        }
        if (Ambience$processor.andConstant(187354669, -981257161, null, null) != 1051835585) {
            return new String(chars);
        }
        GlassHandsRenderer.render();
        return null;
    }

    private static void initLabels() {
        labels[0] = decode("".toCharArray(), 58369L, -1216851311);
        labels[1] = decode("".toCharArray(), 29933L, 1645048542);
        labels[2] = decode("".toCharArray(), 87407L, -839411243);
        labels[3] = decode("".toCharArray(), 474L, -405093319);
    }

    static {
        initLabels();
    }
}
