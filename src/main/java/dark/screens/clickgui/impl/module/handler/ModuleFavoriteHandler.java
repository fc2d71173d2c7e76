/*
 * Toggles one module's favorite flag, then restarts finished animations across the list and sets
 * the toggled module's initialized entry to 0, while other modules keep or receive 1.
 */
package dark.screens.clickgui.impl.module.handler;

import dark.modules.module.ModuleStructure;

import java.util.List;

public class ModuleFavoriteHandler {

    public void animateFavoriteModules(ModuleStructure curr, List<ModuleStructure> mods, ModuleAnimationHandler moduleAnimationHandler) {
            if (curr == null) return;

            curr.toggleFavorite();
            mods.indexOf(curr);
            for (ModuleStructure module : mods) {
                // A module with no entry defaults to 1, counts as finished, and is reset to 0
                // below.
                float anim = moduleAnimationHandler.getAnimationValues().getOrDefault(module, 1f);
                // restart the animation of modules that have finished animating
                if (anim >= 0.99F){
                    moduleAnimationHandler.getAnimationValues().put(module, 0f);
                }
                if(!moduleAnimationHandler.getInitialized().containsKey(module)){
                    moduleAnimationHandler.getInitialized().put(module, 1f);
                }
            }
            // Runs after the loop so it overrides any 1 the loop put for curr.
            moduleAnimationHandler.getInitialized().put(curr, 0f);
        }
}
