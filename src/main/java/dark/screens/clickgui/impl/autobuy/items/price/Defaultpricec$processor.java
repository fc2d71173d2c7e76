package dark.screens.clickgui.impl.autobuy.items.price;

import dark.events.impl.GlassHandsRenderEvent;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.misc.WindJump;
import dark.screens.clickgui.impl.settingsrender.CheckboxComponent;
import dark.util.animations.Animation;
import dark.util.inventory.script.ScriptManager;

public class Defaultpricec$processor {

    public static int xorMask(int seed, int shift, Animation animation, CheckboxComponent extra) {
        int mask = 1662520505 * -1585875059;
        mask = 627667004 * (mask ^ 0xFD6EA43D) ^ 0x59809ECC;
        return (seed & ~mask) | (mask & ~seed);
    }

    public static int addAndNot(int seed, int rounds, WindJump jump, ScriptManager state) {
        int mask = 491764851 * 1156052402;
        mask = mask ^ 0x12E65CB6 ^ 0x78EF8501;
        return mask + (seed & ~mask);
    }

    public static int addAndNotAlt(int seed, int rounds, GlassHandsRenderEvent event, TargetFinder$EntityFilter cache) {
        int mask = 0x37DD329B & 0xF42926B1;
        mask = 145575172 * mask ^ 0x7743AEF4;
        return mask + (seed & ~mask);
    }
}
