package dark.manager;

import dark.client.draggables.HudManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.module.ModuleRepository;
import dark.util.config.ConfigSystem;
import dark.util.modules.ModuleProvider;
import dark.util.render.RenderManager;
import dark.util.render.font.Fonts;

/**
 * Holds the mod's long-lived parts. Callers reach one part under several names: the module
 * repository, the HUD manager and the striker each answer more than one getter.
 */
public class Manager {
    private final HudManager hudManager = new HudManager();
    private ModuleRepository moduleRepository;
    private ModuleProvider moduleProvider;
    private StrikerConstructor strikerConstructor;
    private RenderManager renderManager;
    private Fonts fonts;

    public void init() {
        initModules();
    }

    public void initModules() {
        if (moduleRepository != null) {
            return;
        }
        moduleRepository = new ModuleRepository();
        moduleProvider = new ModuleProvider(moduleRepository);
        moduleRepository.init();
    }

    public HudManager getEventManager() {
        return hudManager;
    }

    public HudManager getHudRenderer() {
        return hudManager;
    }

    public ModuleRepository getModuleManager() {
        return moduleRepository;
    }

    public ModuleRepository getModules() {
        return moduleRepository;
    }

    public ModuleRepository getRepository() {
        return moduleRepository;
    }

    public ModuleProvider getModuleProvider() {
        return moduleProvider;
    }

    public ConfigSystem getConfigManager() {
        return ConfigSystem.getInstance();
    }

    public StrikerConstructor getCombat() {
        if (strikerConstructor == null) {
            strikerConstructor = new StrikerConstructor();
        }
        return strikerConstructor;
    }

    public StrikerConstructor getAttackPerpetrator() {
        return getCombat();
    }

    public RenderManager getRenderManager() {
        if (renderManager == null) {
            renderManager = new RenderManager();
        }
        return renderManager;
    }

    public Fonts getFonts() {
        if (fonts == null) {
            fonts = new Fonts();
        }
        return fonts;
    }
}
