package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.util.Instance;

/**
 * Switches the HUD elements on; interfaceSettings picks which elements are shown.
 */
public class Hud extends ModuleStructure {
    // Options are the elements' names (HudManager selects by getName()); HotKeys, Notifications, TargetHud and test
    // take theirs from hidden strings, which are empty at run time, so "" stands for those four. (HotKeys' label
    // concat is linked by a hidden name too: once a module with a key is on, its render throws and ends the frame.)
    public final MultiSelectSetting interfaceSettings = new MultiSelectSetting("Elements", "HUD elements to show")
            .withList("Watermark", "", "Potions", "CoolDowns", "Info", "Staff", "Inventory")
            .withSelected("Watermark", "", "Potions", "CoolDowns", "Info", "Staff", "Inventory");

    public static Hud getInstance() {
        return Instance.getModuleInstance(Hud.class);
    }

    public Hud() {
        super("Hud", "Shows the interface elements", ModuleCategory.RENDER);
        settings(interfaceSettings);
    }
}
