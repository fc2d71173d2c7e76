/*
 * Event reporting a module and a boolean enabled flag; both fields are final and set only in the
 * constructor.
 */
package dark.events.impl;

import dark.events.api.events.Event;
import dark.modules.module.ModuleStructure;

public class ModuleToggleEvent implements Event {
    private final ModuleStructure module;
    private final boolean enabled;

    public ModuleStructure getModule() {
        return this.module;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ModuleToggleEvent(ModuleStructure initialModule, boolean initialEnabled) {
        this.module = initialModule;
        this.enabled = initialEnabled;
    }
}
