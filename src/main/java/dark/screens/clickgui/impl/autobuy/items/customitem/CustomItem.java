package dark.screens.clickgui.impl.autobuy.items.customitem;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * A catalogue item built from an item type plus optional custom data (nbt), potion contents and lore.
 */
public class CustomItem extends AutoBuyableItem {
    private final class_2487 nbt;
    private final class_1844 potion;
    private final List<class_2561> lore;
    private final boolean enchanted;

    public CustomItem(String name, class_2487 nbt, class_1792 item, int price, class_1844 potion, List<class_2561> lore) {
        // The shorter constructors set enchanted to false.
        this(name, nbt, item, price, potion, lore, false, false);
    }

    public CustomItem(String name, class_2487 nbt, class_1792 item, int price, class_1844 potion, List<class_2561> lore,
                      boolean enchanted) {
        this(name, nbt, item, price, potion, lore, enchanted, false);
    }

    public CustomItem(String name, class_2487 nbt, class_1792 item, int price, class_1844 potion, List<class_2561> lore,
                      boolean enchanted, boolean donator) {
        super(name, item, price);
        this.nbt = nbt;
        this.potion = potion;
        // Null lore becomes an empty list, so createItemStack needs only an isEmpty check.
        this.lore = lore == null ? List.of() : lore;
        this.enchanted = enchanted;
    }

    @Override
    public class_1799 createItemStack() {
        // Each component is set only when given; the others keep the item's defaults.
        class_1799 stack = new class_1799(getItem());
        if (nbt != null) {
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }
        if (potion != null) {
            stack.method_57379(class_9334.field_49651, potion);
        }
        if (!lore.isEmpty()) {
            stack.method_57379(class_9334.field_49632, new class_9290(lore));
        }
        if (enchanted) {
            stack.method_57379(class_9334.field_49641, true);
        }
        return stack;
    }
}
