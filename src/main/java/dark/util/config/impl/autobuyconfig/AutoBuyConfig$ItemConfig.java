/*
 * Mutable per-item settings stored as values in the config map; the no-argument constructor
 * supplies the defaults used by Gson and getOrCreateItem: disabled, buy-below 1000, minimum
 * quantity 1.
 */
package dark.util.config.impl.autobuyconfig;

public class AutoBuyConfig$ItemConfig {
    private boolean enabled = false;
    private int buyBelow = 1000;
    private int minQuantity = 1;

    public AutoBuyConfig$ItemConfig() {
    }

    /**
     * Used by addItemIfMissing to seed a new entry with a caller-given price.
     */
    public AutoBuyConfig$ItemConfig(boolean enabled, int buyBelow, int minQuantity) {
        this.enabled = enabled;
        this.buyBelow = buyBelow;
        this.minQuantity = minQuantity;
    }

    public boolean isEnabled() { return enabled; }
    public int getBuyBelow() { return buyBelow; }
    public int getMinQuantity() { return minQuantity; }
    public void setEnabled(boolean value) { this.enabled = value; }
    public void setBuyBelow(int value) { this.buyBelow = value; }
    public void setMinQuantity(int value) { this.minQuantity = value; }
}
