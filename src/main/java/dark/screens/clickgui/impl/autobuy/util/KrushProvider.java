/*
 * Wraps each stack from the KrushItems factories in a KrushItem whose item type is read from the
 * stack itself and whose price is looked up in Defaultpricec by the entry's key. getItems builds
 * new stacks and new entries on every call.
 */
package dark.screens.clickgui.impl.autobuy.util;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1799;

/**
 * Turns the eleven prepared "Krush" stacks of {@link KrushItems} into catalogue entries.
 * Each entry is keyed "krush_N" (N = 1..11), so every one keeps its own config entry and price.
 */
public final class KrushProvider {
    private static final String KEY_PREFIX = "krush_";

    private KrushProvider() {
    }

    public static List<AutoBuyableItem> getItems() {
        // The order of this list fixes the keys. Moving a factory changes its index, and so the
        // key its config entry and default price are stored under.
        List<Supplier<class_1799>> factories = List.of(
                KrushItems::createKrushStackOne,
                KrushItems::createKrushStackTwo,
                KrushItems::createKrushStackThree,
                KrushItems::createKrushStackFour,
                KrushItems::createKrushStackFive,
                KrushItems::createKrushStackSix,
                KrushItems::createKrushStackSeven,
                KrushItems::createKrushStackEight,
                KrushItems::createKrushStackNine,
                KrushItems::createKrushStackTen,
                KrushItems::createKrushStackEleven
        );

        List<AutoBuyableItem> items = new ArrayList<>();
        for (int i = 0; i < factories.size(); i++) {
            // The factory runs on each call, so every getItems call yields new stack instances.
            class_1799 stack = factories.get(i).get();
            // i is zero-based, hence the +1: the first factory gets "krush_1" and the eleventh
            // gets "krush_11".
            String key = KEY_PREFIX + (i + 1);
            // The item type is taken from the stack (method_7909), so the entry and its stack
            // always agree.
            items.add(new KrushItem(key, stack.method_7909(), stack, Defaultpricec.getDefaultPrice(key)));
        }
        return items;
    }
}
