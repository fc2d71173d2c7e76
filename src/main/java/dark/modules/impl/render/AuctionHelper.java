package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;

/**
 * Highlights the cheapest offers on the auction screen. Only registered by the module repository: nothing in the
 * tree reads its state, so it has no settings or handlers of its own.
 */
public class AuctionHelper extends ModuleStructure {
    public AuctionHelper() {
        super("AuctionHelper", "Auction screen helper", ModuleCategory.RENDER);
    }
}
