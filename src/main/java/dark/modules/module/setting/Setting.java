/*
 * A named setting with an optional description and an optional visibility supplier. Lombok
 * generates the getters, and a setter for visible only.
 */
package dark.modules.module.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.function.Supplier;

@Getter
public class Setting {
    private final String name;
    private String description;
    @Setter
    private Supplier<Boolean> visible;

    public Setting(String name) {
        this.name = name;
    }

    public Setting(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public boolean isVisible() {
        // A null supplier means visible; otherwise the supplier is asked on every call.
        if(visible != null) {
            if(!visible.get()) {
                return false;
            }
        }
        return true;
    }

}
