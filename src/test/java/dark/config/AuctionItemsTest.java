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

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2535;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

/** The auction helpers on stacks the joined player's inventory holds. */
class AuctionItemsTest {
    @Test
    void catalogueMatchesInventoryStacksAndPricesDecideButThePriceTextCannotBeRead() {
        class_310 client = Game.client();
        class_2535.method_10759(new class_2678(1, false), new class_634(client, new class_2535(), null, "vanilla"));
        class_1661 inventory = client.field_1724.method_31548();
        inventory.method_5447(0, KrushItems.createKrushStackOne());
        inventory.method_5447(1, KrushItems.createKrushStackFive());
        class_1799 helmet = inventory.method_5438(0);
        class_1799 sword = inventory.method_5438(1);
        // The full catalogue stops at the sphere entries: their head profile UUID is a hidden (empty) string.
        ItemRegistry.resetItems();
        assertThrows(IllegalArgumentException.class, ItemRegistry::getAllItems);
        List<AutoBuyableItem> krush = ItemRegistry.getKrushItems();
        assertEquals("krush_1", krush.get(0).getDisplayName());
        // Built in the joined world, the entry's stack has the enchantments KrushItems lists, from the world's registry.
        class_7225<class_1887> registry = client.field_1687.method_30349().method_46762(class_7924.field_41265);
        class_9304 enchantments = krush.get(0).createItemStack().method_58695(class_9334.field_49633, class_9304.field_49385);
        assertEquals(8, enchantments.method_57541());
        assertEquals(5, enchantments.method_57536(registry.method_46746(class_1893.field_9095).orElseThrow()));
        assertEquals(3, enchantments.method_57536(registry.method_46746(class_1893.field_9127).orElseThrow()));
        // Armour pieces are checked for bad enchantments by hidden (empty) names, which every enchantment's
        // name contains: an enchanted helmet matches no entry, not even its own.
        assertFalse(krush.get(0).matches(helmet));
        AutoBuyableItem krush5 = krush.get(4);
        assertTrue(krush5.matches(sword));
        assertFalse(krush5.matches(helmet));
        assertTrue(AuctionUtils.isEquivalentItem(sword, sword.method_7972()));
        // Talismans are listed enchanted: their catalogue stacks carry the glint, a potion's does not.
        assertTrue(ItemRender.isEnchanted(ItemRegistry.getTalismanItems().get(0).createItemStack()));
        assertFalse(ItemRender.isEnchanted(ItemRegistry.getPotionItems().get(0).createItemStack()));

        // Enabled entry: a lot matches while its price per item is at most the entry's buy-below price.
        krush5.setEnabled(true);
        int buyBelow = krush5.getSettings().getBuyBelow();
        try {
            assertSame(krush5, AutoBuyManager.getInstance().findMatch(sword, buyBelow, 1));
            assertSame(krush5, AutoBuyManager.getInstance().findMatch(sword, 2 * buyBelow, 2));
            assertNull(AutoBuyManager.getInstance().findMatch(sword, buyBelow + 1, 1));
            assertNull(AutoBuyManager.getInstance().findMatch(helmet, 1, 1));

            // The price pattern is a hidden (empty) string: it matches, but has no group 1 to read.
            assertThrows(IndexOutOfBoundsException.class, () -> AuctionUtils.parsePrice(sword));
            assertFalse(AutoBuyManager.getInstance().shouldBuy(sword, 1));
        } finally {
            krush5.setEnabled(false);
            ItemRegistry.resetItems();
        }
    }
}
