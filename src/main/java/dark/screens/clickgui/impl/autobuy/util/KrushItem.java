package dark.screens.clickgui.impl.autobuy.util;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * A catalogue item backed by a prepared stack (enchantments, name and lore already applied).
 */
public class KrushItem extends AutoBuyableItem {
    private final class_1799 stack;

    public KrushItem(String name, class_1792 item, class_1799 stack, int price) {
        super(name, item, price);
        this.stack = stack;
    }

    @Override
    public class_1799 createItemStack() {
        // Without a prepared stack this falls back to a plain stack of the item. The prepared
        // stack is returned itself, not a copy.
        return stack != null ? stack : new class_1799(getItem());
    }

    public class_1799 getStack() {
        return stack;
    }
}
