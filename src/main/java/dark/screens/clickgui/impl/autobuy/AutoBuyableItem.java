package dark.screens.clickgui.impl.autobuy;

import dark.screens.clickgui.impl.autobuy.settings.AutoBuyItemSettings;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * An entry of the auto-buy catalogue: a display name, the game item it is, its default price and the
 * user's choices (enabled, buy-below price, minimum quantity).
 */
public abstract class AutoBuyableItem {
    private final String displayName;
    private final class_1792 item;
    private final int price;
    private final AutoBuyItemSettings settings;
    private boolean enabled;

    protected AutoBuyableItem(String displayName, class_1792 item, int price) {
        this.displayName = displayName;
        this.item = item;
        this.price = price;
        this.settings = new AutoBuyItemSettings(price);
    }

    public String getDisplayName() {
        return displayName;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getPrice() {
        return price;
    }

    public AutoBuyItemSettings getSettings() {
        return settings;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The stack this entry stands for, as shown in the GUI and compared with auction lots.
     */
    public abstract class_1799 createItemStack();

    // A lot matches when it is the same kind of item as this entry's stack
    public boolean matches(class_1799 stack) {
        if (stack == null) return false;
        return AuctionUtils.isEquivalentItem(stack, createItemStack());
    }
}
