package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.util.Instance;

/**
 * Replaces the vanilla model/name rendering of the chosen entity types (see the entity renderer mixins).
 */
public class Esp extends ModuleStructure {
    public final MultiSelectSetting entityType = new MultiSelectSetting("Entities", "Entity types to handle")
            .withList("Players", "Items")
            .withSelected("Players");

    public static Esp getInstance() {
        return Instance.getModuleInstance(Esp.class);
    }

    public Esp() {
        super("Esp", "Highlights entities", ModuleCategory.RENDER);
        settings(entityType);
    }
}
