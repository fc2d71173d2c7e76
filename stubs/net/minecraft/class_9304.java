// Stand-in for the game class class_9304 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new LinkedHashMap<>());
    private final Map<class_6880<class_1887>, Integer> field_49386;

    class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
        this.field_49386 = enchantments;
    }

    public Set<class_6880<class_1887>> method_57534() { return Collections.unmodifiableSet(field_49386.keySet()); }
    public int method_57536(class_6880<class_1887> enchantment) { return field_49386.getOrDefault(enchantment, 0); }
    public int method_57541() { return field_49386.size(); }
    public boolean method_57543() { return field_49386.isEmpty(); }

    @Override
    public boolean equals(Object o) { return o instanceof class_9304 other && field_49386.equals(other.field_49386); }

    @Override
    public int hashCode() { return field_49386.hashCode(); }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> field_49388 = new LinkedHashMap<>();

        public class_9305(class_9304 component) {
            field_49388.putAll(component.field_49386);
        }

        /**
         * Levels above zero are stored as given; the game's builder also caps them at 255, so a
         * level of 300 stays 300 here.
         */
        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) field_49388.remove(enchantment);
            else field_49388.put(enchantment, level);
        }

        public class_9304 method_57549() {
            return new class_9304(new LinkedHashMap<>(field_49388));
        }
    }
}
