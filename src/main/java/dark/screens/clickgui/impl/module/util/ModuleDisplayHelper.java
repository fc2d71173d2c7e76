/*
 * Tracks which modules have at least one setting, so callers can ask quickly after one collection
 * pass. The set is rebuilt on each collect call, and lookups answer only for the list given to the
 * most recent one.
 */
package dark.screens.clickgui.impl.module.util;

import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.Setting;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModuleDisplayHelper {
    /**
     * Filled only by collectModulesWithSettings, and uses the modules' equals and hashCode for
     * membership.
     */
    private final Set<ModuleStructure> modulesWithSettings = new HashSet<>();

    /**
     * Clears first, so modules dropped from the new list or left without settings stop being
     * tracked.
     */
    public void collectModulesWithSettings(List<ModuleStructure> modules) {
        modulesWithSettings.clear();
        for (ModuleStructure module : modules) {
            if (hasSettings(module)) {
                modulesWithSettings.add(module);
            }
        }
    }

    /**
     * Checks the module directly, not the tracked set; a null module, null settings or an empty
     * list all give false.
     */
    public boolean hasSettings(ModuleStructure module) {
        if (module == null) return false;
        List<Setting> settings = module.getSettings();
        return settings != null && !settings.isEmpty();
    }

    /**
     * Reflects only the last collection, so a module whose settings changed since then keeps its
     * old answer.
     */
    public boolean isTrackedWithSettings(ModuleStructure module) {
        return modulesWithSettings.contains(module);
    }

}
