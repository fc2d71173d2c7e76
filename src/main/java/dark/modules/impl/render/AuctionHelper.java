package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ColorSetting;

/**
 * Highlights the cheapest offers on the auction screen.
 */
public class AuctionHelper extends ModuleStructure {
    public final BooleanSetting cheapest = new BooleanSetting("Cheapest", "Highlight the cheapest offer").setValue(true);
    public final ColorSetting color = new ColorSetting("Color", "Highlight colour").withArgb(0xFF32FF64);

    public AuctionHelper() {
        super("AuctionHelper", "Auction screen helper", ModuleCategory.RENDER);
        settings(cheapest, color);
    }
}
