package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Arrows around the crosshair pointing at nearby players.
 */
public class Arrows extends ModuleStructure {
    public final SliderSettings radius = new SliderSettings("Radius", "Distance from the crosshair").setIntegerRange(20, 100).setValue(45);
    public final ColorSetting color = new ColorSetting("Color", "Arrow colour").withArgb(0xFFFFFFFF);

    public Arrows() {
        super("Arrows", "Points to players around you", ModuleCategory.RENDER);
        settings(radius, color);
    }
}
