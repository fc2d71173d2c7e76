package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;

/**
 * Arrows around the crosshair pointing at nearby players. Only registered by the module repository: nothing in the
 * tree reads its state, so it has no settings or handlers of its own.
 */
public class Arrows extends ModuleStructure {
    public Arrows() {
        super("Arrows", "Points to players around you", ModuleCategory.RENDER);
    }
}
