package dark.modules.module;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.impl.ModuleToggleEvent;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.SettingRepository;

/**
 * Base of every module: name, description, category, state, key bind and settings.
 * While enabled, a module is registered with the event manager so its handlers receive events.
 */
public abstract class ModuleStructure extends SettingRepository implements IMinecraft {
    private final String name;
    private final String description;
    private final ModuleCategory category;
    protected boolean state;
    private int key = -1;
    /** Bind input type: 0 = mouse, 1 = keyboard, 2 = mouse wheel (see ModuleSwitcher). */
    private int type = 1;
    private boolean favorite;

    public ModuleStructure(String name, String description, ModuleCategory category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public ModuleStructure(String name, ModuleCategory category) {
        this(name, "", category);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ModuleCategory getCategory() {
        return category;
    }

    public boolean isEnabled() {
        return state;
    }

    public void setState(boolean state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (state) {
            EventManager.registerObject(this);
            onEnable();
        } else {
            EventManager.unregisterObject(this);
            onDisable();
        }
        EventManager.post(new ModuleToggleEvent(this, state));
    }

    public void toggle() {
        setState(!state);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void toggleFavorite() {
        this.favorite = !favorite;
    }
}
