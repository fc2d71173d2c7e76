package dark.screens.clickgui.impl.background.search;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the modules the module tab shows: the selected category's modules, or, while the search box holds
 * text, every module whose name contains it.
 */
public class SearchRenderer {
    private String lastQuery = "";
    private ModuleCategory lastCategory;

    public List<ModuleStructure> visibleModules(List<ModuleStructure> all, ModuleCategory category, SearchHandler search) {
        List<ModuleStructure> result = new ArrayList<>();
        boolean searching = !search.getText().isEmpty();
        for (ModuleStructure module : all) {
            // While searching, the category is ignored and every module whose name matches is
            // listed.
            if (searching ? search.matches(module.getName()) : module.getCategory() == category) {
                result.add(module);
            }
        }
        // Favourites first, keeping the original order otherwise
        result.sort((a, b) -> Boolean.compare(b.isFavorite(), a.isFavorite()));
        return result;
    }

    // True once each time the query or category changed since the last call
    public boolean changed(ModuleCategory category, SearchHandler search) {
        // The first call reports a change unless the query is empty and the category is null.
        boolean changed = !search.getText().equals(lastQuery) || category != lastCategory;
        lastQuery = search.getText();
        lastCategory = category;
        return changed;
    }
}
