package dark.screens.clickgui.impl.autobuy.items.customitem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2561;

/**
 * A catalogue item sold as unbreakable; it is told apart from the plain item by its lore.
 */
public class UnbreakableItem extends CustomItem {
    public UnbreakableItem(String name, class_1792 item, int price, List<class_2561> lore) {
        // Passes null for the second and fifth CustomItem arguments; name, item, price and lore
        // are handed on as given.
        super(name, null, item, price, null, lore);
    }
}
