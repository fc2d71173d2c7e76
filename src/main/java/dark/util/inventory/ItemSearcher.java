package dark.util.inventory;

import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;

/**
 * Searches a range of the player's inventory for the first stack matching a predicate.
 */
public class ItemSearcher {
    private static final class_310 mc = class_310.method_1551();

    private final Predicate<class_1799> predicate;

    public ItemSearcher(Predicate<class_1799> predicate) {
        this.predicate = predicate;
    }

    public static ItemSearcher of(class_1792 item) {
        return new ItemSearcher(stack -> stack.method_7909() == item);
    }

    /**
     * Returns the first inventory index in [from, to) whose stack matches, or -1.
     */
    public int search(int from, int to) {
        if (mc.field_1724 == null) return -1;
        for (int i = from; i < to; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack != null && predicate.test(stack)) {
                return i;
            }
        }
        return -1;
    }

    public int searchHotbar() {
        return search(0, 9);
    }

    public int searchMain() {
        return search(9, 36);
    }

    public InventoryResult find() {
        int slot = searchHotbar();
        if (slot == -1) slot = searchMain();
        return new InventoryResult(slot);
    }
}
