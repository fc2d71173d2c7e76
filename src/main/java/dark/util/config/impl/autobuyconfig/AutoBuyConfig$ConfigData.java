/*
 * Plain settings bean that Gson maps to and from the JSON file: one global switch plus a map from
 * item key to that item's auto-buy settings.
 */
package dark.util.config.impl.autobuyconfig;

import java.util.HashMap;
import java.util.Map;

public class AutoBuyConfig$ConfigData {
    private boolean globalEnabled = false;
    private Map<String, AutoBuyConfig$ItemConfig> items = new HashMap<>();

    public boolean isGlobalEnabled() { return globalEnabled; }
    public Map<String, AutoBuyConfig$ItemConfig> getItems() { return items; }
    public void setGlobalEnabled(boolean value) { this.globalEnabled = value; }
    public void setItems(Map<String, AutoBuyConfig$ItemConfig> value) { this.items = value; }
}
