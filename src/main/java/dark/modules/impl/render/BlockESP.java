package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Outlines chosen blocks around the player.
 */
public class BlockESP extends ModuleStructure {
    public final SliderSettings range = new SliderSettings("Range", "Search radius in blocks").setIntegerRange(8, 128).setValue(32);
    public final ColorSetting color = new ColorSetting("Color", "Outline colour").withArgb(0xFF6DFCFF);

    public BlockESP() {
        super("BlockESP", "Highlights blocks", ModuleCategory.RENDER);
        settings(range, color);
    }
}
