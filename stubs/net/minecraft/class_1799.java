// Stand-in for the game class class_1799 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * maxDamage is set only when another stack is copied, so method_7923 is false for every stack
 * here, while the game answers from the item's max damage.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 field_8038;
    private int field_8031;
    private int damage;
    private int maxDamage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.field_8038 = item;
        this.field_8031 = count;
    }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public int method_7947() { return method_7960() ? 0 : field_8031; }

    public int method_7919() { return damage; }
    public boolean method_7923() { return maxDamage > 0; }

    // Data components.
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = method_58694(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public class_9323 method_57353() {
        return new class_9323() {
            @Override
            public String toString() { return components.toString(); }

            @Override
            public int hashCode() { return components.hashCode(); }

            @Override
            public boolean equals(Object o) { return o == this; }
        };
    }

    public boolean method_7942() {
        class_9304 enchantments = method_58694(class_9334.field_49633);
        return enchantments != null && !enchantments.method_57543();
    }

    // The glint override, when set, decides; otherwise enchantments give the glint.
    public boolean method_7958() {
        Boolean glint = method_58694(class_9334.field_49641);
        return glint != null ? glint : method_7942();
    }

    public class_2561 method_7964() {
        class_2561 customName = method_58694(class_9334.field_49631);
        if (customName != null) return customName;
        // Without a custom name this uses the item's toString text, whereas the game gives the
        // item's translated name.
        return class_2561.method_43470(method_7909().toString());
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(field_8038, field_8031);
        copy.damage = damage;
        copy.maxDamage = maxDamage;
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left == right) return true;
        return left.method_7947() == right.method_7947() && left.method_7909() == right.method_7909()
                && left.damage == right.damage && left.components.equals(right.components);
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
