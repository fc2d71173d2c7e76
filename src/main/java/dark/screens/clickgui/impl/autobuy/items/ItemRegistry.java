package dark.screens.clickgui.impl.autobuy.items;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.defaults.MiscProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.SphereProvider;
import dark.screens.clickgui.impl.autobuy.originalitems.TalismanProvider;
import dark.screens.clickgui.impl.autobuy.util.KrushProvider;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {
    private static List<AutoBuyableItem> allItems = null;
    private static List<AutoBuyableItem> krushItems = null;
    private static List<AutoBuyableItem> talismanItems = null;
    private static List<AutoBuyableItem> sphereItems = null;
    private static List<AutoBuyableItem> miscItems = null;
    private static List<AutoBuyableItem> donatorItems = null;
    private static List<AutoBuyableItem> potionItems = null;
    private static boolean initialized = false;
    
    public static void ensureInitialized() {
        if (!initialized) {
            getAllItems();
            initialized = true;
        }
    }

    public static List<AutoBuyableItem> getAllItems() {
        if (allItems == null) {
            allItems = new ArrayList<>();
            allItems.addAll(getKrushItems());
            allItems.addAll(getTalismanItems());
            allItems.addAll(getSphereItems());
            allItems.addAll(getMiscItems());
            allItems.addAll(getDonatorItems());
            allItems.addAll(getPotionItems());
            disableAllItems();
            loadItemConfigs();
        }
        return allItems;
    }
    
    private static void disableAllItems() {
        for (AutoBuyableItem item : allItems) {
            item.setEnabled(false);
        }
    }
    
    private static void loadItemConfigs() {
        AutoBuyConfig config = AutoBuyConfig.getInstance();
        for (AutoBuyableItem item : allItems) {
            if (config.hasItem(item.getDisplayName())) {
                AutoBuyConfig$ItemConfig itemConfig = config.getItem(item.getDisplayName());
                if (itemConfig != null) {
                    item.getSettings().setBuyBelow(itemConfig.getBuyBelow());
                    item.getSettings().setMinQuantity(itemConfig.getMinQuantity());
                    item.setEnabled(itemConfig.isEnabled());
                }
            }
        }
    }
    
    public static void reloadItems() {
        if (allItems != null) {
            disableAllItems();
            loadItemConfigs();
        }
    }
    
    // Method to toggle an item and save the config
    public static void toggleItem(AutoBuyableItem item) {
        item.setEnabled(!item.isEnabled());
        
        // Save to config
        AutoBuyConfig config = AutoBuyConfig.getInstance();
        config.setItemEnabled(item.getDisplayName(), item.isEnabled());
        config.setItemBuyBelow(item.getDisplayName(), item.getSettings().getBuyBelow());
        config.setItemMinQuantity(item.getDisplayName(), item.getSettings().getMinQuantity());
        config.save();
    }
    
    // Method to save an item's config
    public static void saveItemConfig(AutoBuyableItem item) {
        AutoBuyConfig config = AutoBuyConfig.getInstance();
        config.setItemEnabled(item.getDisplayName(), item.isEnabled());
        config.setItemBuyBelow(item.getDisplayName(), item.getSettings().getBuyBelow());
        config.setItemMinQuantity(item.getDisplayName(), item.getSettings().getMinQuantity());
        config.save();
    }

    public static List<AutoBuyableItem> getKrushItems() {
        if (krushItems == null) {
            krushItems = KrushProvider.getItems();
        }
        return krushItems;
    }

    public static List<AutoBuyableItem> getTalismanItems() {
        if (talismanItems == null) {
            talismanItems = TalismanProvider.getTalismanItems();
        }
        return talismanItems;
    }

    public static List<AutoBuyableItem> getSphereItems() {
        if (sphereItems == null) {
            sphereItems = SphereProvider.getSphereItems();
        }
        return sphereItems;
    }

    public static List<AutoBuyableItem> getMiscItems() {
        if (miscItems == null) {
            miscItems = MiscProvider.createItems();
        }
        return miscItems;
    }

    public static List<AutoBuyableItem> getDonatorItems() {
        if (donatorItems == null) {
            donatorItems = DonatorProvider.createItems();
        }
        return donatorItems;
    }

    public static List<AutoBuyableItem> getPotionItems() {
        if (potionItems == null) {
            potionItems = PotionProvider.createPotionItems();
        }
        return potionItems;
    }

    /**
     * Builds the item lists again from the default providers and applies the saved configs.
     */
    public static void registerDefaults() {
        resetItems();
        ensureInitialized();
    }

    public static void resetItems() {
        allItems = null;
        krushItems = null;
        talismanItems = null;
        sphereItems = null;
        miscItems = null;
        donatorItems = null;
        potionItems = null;
        initialized = false;
    }

}
