package dark.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.util.render.item.ItemRender;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2535;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.junit.jupiter.api.Test;

/** The auction helpers on stacks the joined player's inventory holds. */
class AuctionItemsTest {
    @Test
    void catalogueMatchesInventoryStacksAndPricesDecideButThePriceTextCannotBeRead() {
        class_310 client = Game.client();
        class_2535.method_10759(new class_2678(1, false), new class_634(client, new class_2535(), null, "vanilla"));
        class_1661 inventory = client.field_1724.method_31548();
        inventory.method_5447(0, KrushItems.createKrushStackOne());
        inventory.method_5447(1, KrushItems.createKrushStackTwo());
        class_1799 helmet = inventory.method_5438(0);
        class_1799 chestplate = inventory.method_5438(1);

        // The full catalogue stops at the sphere entries: their head profile UUID is a hidden (empty) string.
        ItemRegistry.resetItems();
        assertThrows(IllegalArgumentException.class, ItemRegistry::getAllItems);
        AutoBuyableItem krush1 = ItemRegistry.getKrushItems().get(0);
        assertEquals("krush_1", krush1.getDisplayName());
        assertTrue(krush1.matches(helmet));
        assertFalse(krush1.matches(chestplate));
        assertTrue(AuctionUtils.isEquivalentItem(helmet, helmet.method_7972()));
        // Talismans are listed enchanted: their catalogue stacks carry the glint, a potion's does not.
        assertTrue(ItemRender.isEnchanted(ItemRegistry.getTalismanItems().get(0).createItemStack()));
        assertFalse(ItemRender.isEnchanted(ItemRegistry.getPotionItems().get(0).createItemStack()));

        // Enabled entry: a lot matches while its price per item is at most the entry's buy-below price.
        krush1.setEnabled(true);
        int buyBelow = krush1.getSettings().getBuyBelow();
        try {
            assertSame(krush1, AutoBuyManager.getInstance().findMatch(helmet, buyBelow, 1));
            assertSame(krush1, AutoBuyManager.getInstance().findMatch(helmet, 2 * buyBelow, 2));
            assertNull(AutoBuyManager.getInstance().findMatch(helmet, buyBelow + 1, 1));
            assertNull(AutoBuyManager.getInstance().findMatch(chestplate, 1, 1));

            // The price pattern is a hidden (empty) string: it matches, but has no group 1 to read.
            assertThrows(IndexOutOfBoundsException.class, () -> AuctionUtils.parsePrice(helmet));
            assertFalse(AutoBuyManager.getInstance().shouldBuy(helmet, 1));
        } finally {
            krush1.setEnabled(false);
            ItemRegistry.resetItems();
        }
    }
}
