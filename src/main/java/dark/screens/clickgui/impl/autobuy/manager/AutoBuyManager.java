package dark.screens.clickgui.impl.autobuy.manager;

import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;

/**
 * Decides which auction lots are worth buying: a lot qualifies when an enabled catalogue entry matches it and
 * the entry's limits (buy-below price per item, minimum quantity) accept its price and count.
 */
public class AutoBuyManager {
    private static final AutoBuyManager INSTANCE = new AutoBuyManager();

    public static AutoBuyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a fresh list on every call, in registry order, leaving out entries that are switched
     * off.
     */
    public List<AutoBuyableItem> getEnabledItems() {
        List<AutoBuyableItem> enabled = new ArrayList<>();
        for (AutoBuyableItem item : ItemRegistry.getAllItems()) {
            if (item.isEnabled()) {
                enabled.add(item);
            }
        }
        return enabled;
    }

    /**
     * Returns the first enabled entry, in registry order, that matches the stack and accepts the
     * price and count. Returns null for a null stack or a negative price.
     */
    public AutoBuyableItem findMatch(class_1799 stack, int price, int count) {
        if (stack == null || price < 0) return null;
        for (AutoBuyableItem item : getEnabledItems()) {
            if (item.matches(stack) && item.getSettings().accepts(price, count)) {
                return item;
            }
        }
        return null;
    }

    public boolean shouldBuy(class_1799 stack, int count) {
        int price;
        try {
            // A stack whose price cannot be parsed is never bought; the exception is swallowed
            // instead of reaching the caller.
            price = AuctionUtils.parsePrice(stack);
        } catch (RuntimeException e) {
            return false;
        }
        return findMatch(stack, price, count) != null;
    }
}
