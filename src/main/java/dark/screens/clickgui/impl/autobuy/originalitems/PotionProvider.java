/*
 * Builds the fixed set of potion entries shown by the auto-buy screen. A static initializer fills
 * a seventeen-slot string table through decryptString before any method can run. createPotionItems
 * then reads that table by index for each entry's display name, for the key passed to
 * Defaultpricec.getDefaultPrice and for the single text line in its match list. Each entry wraps a
 * potion component that holds a custom color and a fixed list of effects, and a fresh list is
 * built on every call.
 */
package dark.screens.clickgui.impl.autobuy.originalitems;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2561;

public class PotionProvider {

    /**
     * Sized for indexes 0 through 16, all of which initStrings writes; a slot read before the
     * static block has run would give null.
     */
    private static String[] strings = new String[17];

    static {
        // Runs after the array initializer above because static initializers execute in textual
        // order; moving this block above the field declaration would make initStrings write into a
        // null array and fail class loading.
        initStrings();
    }

    /**
     * Returns eight entries in a fixed order. Every entry passes null as its second constructor
     * argument and leaves the potion component's first and last optionals empty, so apart from the
     * strings only the item, color and effect list differ.
     */
    public static List<AutoBuyableItem> createPotionItems() {
        List<AutoBuyableItem> items = new ArrayList<>();

        // The match text comes from the same table slot as the price key, so the two stay in step
        // for this entry.
        List<class_2561> contains1 = List.of(class_2561.method_43470(strings[13]));
        // Each effect takes a duration in game ticks and a zero-based amplifier: 200 ticks at 20
        // per second is ten seconds, and amplifier 9 is level ten.
        List<class_1293> potionEffects1 = List.of(
                new class_1293(class_1294.field_5909, 200, 9),
                new class_1293(class_1294.field_5904, 400, 4),
                new class_1293(class_1294.field_5919, 100, 9),
                new class_1293(class_1294.field_5912, 3600, 0));

        // Argument order is display name, null, item type, default price looked up by the match
        // key, potion contents, then the match text list.
        items.add(new CustomItem(
                strings[2],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[13]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0xFF69B4),
                        potionEffects1,
                        Optional.empty()),
                contains1));

        List<class_2561> contains2 = List.of(class_2561.method_43470(strings[15]));
        // List.of yields unmodifiable lists, so these effect lists cannot be edited after
        // construction; the number of effects differs per entry.
        List<class_1293> potionEffects2 = List.of(
                new class_1293(class_1294.field_5924, 1200, 2),
                new class_1293(class_1294.field_5905, 12000, 1),
                new class_1293(class_1294.field_5915, 0, 1));

        items.add(new CustomItem(
                strings[0],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[15]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0xFFFFFF),
                        potionEffects2,
                        Optional.empty()),
                contains2));

        List<class_2561> contains3 = List.of(class_2561.method_43470(strings[10]));
        List<class_1293> potionEffects3 = List.of(
                new class_1293(class_1294.field_5910, 600, 4),
                new class_1293(class_1294.field_5909, 600, 3));

        items.add(new CustomItem(
                strings[9],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[10]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0x993333),
                        potionEffects3,
                        Optional.empty()),
                contains3));

        List<class_2561> contains4 = List.of(class_2561.method_43470(strings[11]));
        // At 20 ticks per second, 12000 ticks is ten minutes and 18000 is fifteen.
        List<class_1293> potionEffects4 = List.of(
                new class_1293(class_1294.field_5907, 12000, 0),
                new class_1293(class_1294.field_5918, 12000, 0),
                new class_1293(class_1294.field_5905, 18000, 0),
                new class_1293(class_1294.field_5914, 1200, 2));

        items.add(new CustomItem(
                strings[3],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[11]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0x00FFFF),
                        potionEffects4,
                        Optional.empty()),
                contains4));

        List<class_2561> contains5 = List.of(class_2561.method_43470(strings[7]));
        // The last effect here lasts a single tick.
        List<class_1293> potionEffects5 = List.of(
                new class_1293(class_1294.field_5910, 1200, 3),
                new class_1293(class_1294.field_5904, 6000, 2),
                new class_1293(class_1294.field_5917, 1200, 0),
                new class_1293(class_1294.field_5921, 1, 1));

        items.add(new CustomItem(
                strings[4],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[7]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0x333333),
                        potionEffects5,
                        Optional.empty()),
                contains5));

        List<class_2561> contains6 = List.of(class_2561.method_43470(strings[12]));
        List<class_1293> potionEffects6 = List.of(
                new class_1293(class_1294.field_5899, 1200, 1),
                new class_1293(class_1294.field_5920, 1200, 1),
                new class_1293(class_1294.field_5909, 1800, 2),
                new class_1293(class_1294.field_5903, 1200, 4),
                new class_1293(class_1294.field_5912, 2400, 0));

        items.add(new CustomItem(
                strings[5],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[12]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0x32CD32),
                        potionEffects6,
                        Optional.empty()),

                contains6));

        List<class_2561> contains7 = List.of(class_2561.method_43470(strings[1]));
        List<class_1293> potionEffects7 = List.of(
                new class_1293(class_1294.field_5911, 1800, 1),

                new class_1293(class_1294.field_5901, 200, 1),
                new class_1293(class_1294.field_5920, 1800, 2),
                new class_1293(class_1294.field_5919, 200, 0));

        items.add(new CustomItem(
                strings[14],
                null,
                class_1802.field_8436,
                Defaultpricec.getDefaultPrice(strings[1]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0x484848),
                        potionEffects7,
                        Optional.empty()),

                contains7));



        // Unlike the other entries, the match text, the price key and the display name come from
        // three different slots: 6, 8 and 16.
        List<class_2561> contains8 = List.of(class_2561.method_43470(strings[6]));
        List<class_1293> potionEffects8 = List.of(
                new class_1293(class_1294.field_5918, 3600, 0),
                new class_1293(class_1294.field_5913, 3600, 1),
                new class_1293(class_1294.field_5926, 3600, 0),
                new class_1293(class_1294.field_5917, 3600, 1));

        // This is the only entry built on class_1802.field_8574 instead of field_8436.
        items.add(new CustomItem(
                strings[16],
                null,
                class_1802.field_8574,
                Defaultpricec.getDefaultPrice(strings[8]),
                new class_1844(
                        Optional.empty(),
                        Optional.of(0xD6CE43),  // цвет самого "напитка"
                        potionEffects8,
                        Optional.empty()),

                contains8));

        // The returned ArrayList is mutable and new on each call, so callers may change it without
        // affecting later calls; only the inner effect and text lists are unmodifiable.
        return items;
    }

    // Decodes an obfuscated string constant in place
    private static String decryptString(char[] encodedChars, long salt, int key) {
        // Mixes the key with a constant to seed the per-character key; salt enters each step only
        // through its low 32 bits via the int cast.
        int currentKey = key ^ 0xdc062089;
        for (int i = 0; i < encodedChars.length; i++) {
            // Precedence matters here: the subtraction binds before the XORs and the multiply
            // before the OR, so the parenthesized XOR chain is negated, multiplied by the current
            // key, then ORed with i.
            currentKey = -((currentKey ^ (int)salt) ^ ~i ^ key - i * encodedChars.length) * key | i;
            // Only the low 16 bits of currentKey affect the character, since the cast to char
            // truncates. The caller's array is overwritten, so it holds the result rather than the
            // input afterwards.
            encodedChars[i] = (char)(encodedChars[i] ^ currentKey);
            int rotation = i & 0xFF;
            // Rotates key left; Java masks int shift counts to five bits, so the effective
            // rotation is i mod 32, and at i = 0 the key is left unchanged.
            key = key << rotation | key >>> -rotation;
            // Only the low byte of salt changes, and that byte is still inside the 32 bits cast
            // into the mix on the next step.
            salt ^= rotation;
        }
        return new String(encodedChars);
    }

    /**
     * Each slot gets its own salt and key pair, and the indexes written here are the ones
     * createPotionItems reads by number.
     */
    private static void initStrings() {
        strings[0] = decryptString(""
                .toCharArray(), 43550L, -1857942639);
        strings[1] = decryptString("".toCharArray(), 17539L,
                -1678225686);
        strings[2] = decryptString(""
                .toCharArray(), 14507L, 1301530414);
        strings[3] = decryptString(""
                .toCharArray(), 24931L, 475817606);
        strings[4] = decryptString(""
                .toCharArray(), 33644L, 1417121440);
        strings[5] = decryptString(""
                .toCharArray(), 56053L, -811879188);
        strings[6] = decryptString(""
                .toCharArray(), 63068L, 384084457);
        strings[7] = decryptString(""
                .toCharArray(), 18764L, 41561598);
        strings[8] = decryptString(""
                .toCharArray(), 23871L, -393445077);
        strings[9] = decryptString(""
                .toCharArray(), 79746L, 2042074425);
        strings[10] = decryptString("".toCharArray(),
                84574L, -520336976);
        strings[11] = decryptString(""
                .toCharArray(), 29802L, -1447367320);
        strings[12] = decryptString(""
                .toCharArray(), 24968L, 471240119);
        strings[13] = decryptString("".toCharArray(), 68261L, 2137556862);
        strings[14] = decryptString(""
                .toCharArray(), 52409L, -1241005892);
        strings[15] = decryptString("".toCharArray(), 19305L, 353312471);
        strings[16] = decryptString("".toCharArray(), 21605L, -341565986);
    }
}
