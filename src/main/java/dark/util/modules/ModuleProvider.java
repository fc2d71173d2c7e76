/*
 * Wraps the ModuleRepository given at construction and hands each module query straight to it,
 * without caching or checks of its own. Callers therefore see exactly what the repository returns.
 */
package dark.util.modules;

import dark.modules.module.ModuleRepository;
import dark.modules.module.ModuleStructure;

import java.util.List;

/**
 * Read access to the registered modules.
 */
public class ModuleProvider {
    private final ModuleRepository repository;

    public ModuleProvider(ModuleRepository repository) {
        this.repository = repository;
    }

    public List<ModuleStructure> getModules() {
        return repository.getModules();
    }

    public <T extends ModuleStructure> T getModule(Class<T> type) {
        return repository.getModule(type);
    }

    public <T extends ModuleStructure> T getModuleByName(String name) {
        return repository.getModuleByName(name);
    }
}
