package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;

/**
 * Outlines chosen blocks around the player. Only registered by the module repository: nothing in the tree reads
 * its state, so it has no settings or handlers of its own.
 */
public class BlockESP extends ModuleStructure {
    public BlockESP() {
        super("BlockESP", "Highlights blocks", ModuleCategory.RENDER);
    }
}
