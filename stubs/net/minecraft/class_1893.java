// Stand-in for the game class class_1893 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1893 {
    // Every enchantment key below, in order: a joined world's enchantment registry holds an entry for each.
    public static final List<class_5321<class_1887>> KEYS = new ArrayList<>();

    public static final class_5321<class_1887> field_23071 = key("field_23071");
    public static final class_5321<class_1887> field_50157 = key("field_50157");
    public static final class_5321<class_1887> field_50158 = key("field_50158");
    public static final class_5321<class_1887> field_9095 = key("field_9095");
    public static final class_5321<class_1887> field_9096 = key("field_9096");
    public static final class_5321<class_1887> field_9098 = key("field_9098");
    public static final class_5321<class_1887> field_9101 = key("field_9101");
    public static final class_5321<class_1887> field_9103 = key("field_9103");
    public static final class_5321<class_1887> field_9105 = key("field_9105");
    public static final class_5321<class_1887> field_9106 = key("field_9106");
    public static final class_5321<class_1887> field_9107 = key("field_9107");
    public static final class_5321<class_1887> field_9108 = key("field_9108");
    public static final class_5321<class_1887> field_9110 = key("field_9110");
    public static final class_5321<class_1887> field_9111 = key("field_9111");
    public static final class_5321<class_1887> field_9112 = key("field_9112");
    public static final class_5321<class_1887> field_9115 = key("field_9115");
    public static final class_5321<class_1887> field_9116 = key("field_9116");
    public static final class_5321<class_1887> field_9117 = key("field_9117");
    public static final class_5321<class_1887> field_9118 = key("field_9118");
    public static final class_5321<class_1887> field_9119 = key("field_9119");
    public static final class_5321<class_1887> field_9120 = key("field_9120");
    public static final class_5321<class_1887> field_9123 = key("field_9123");
    public static final class_5321<class_1887> field_9124 = key("field_9124");
    public static final class_5321<class_1887> field_9125 = key("field_9125");
    public static final class_5321<class_1887> field_9126 = key("field_9126");
    public static final class_5321<class_1887> field_9127 = key("field_9127");
    public static final class_5321<class_1887> field_9128 = key("field_9128");
    public static final class_5321<class_1887> field_9129 = key("field_9129");
    public static final class_5321<class_1887> field_9130 = key("field_9130");
    public static final class_5321<class_1887> field_9131 = key("field_9131");
    public static final class_5321<class_1887> field_9132 = key("field_9132");

    private static class_5321<class_1887> key(String path) {
        // Each key's path is the field's own name, while the game's keys use the enchantment's id.
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(path));
        KEYS.add(key);
        return key;
    }
}
