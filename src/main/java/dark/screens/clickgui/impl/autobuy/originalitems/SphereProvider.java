/*
 * Builds a fixed list of nine auto-buy entries, each one a head item whose NBT carries a skull
 * owner with an int-array UUID and a texture value. A static initializer fills one shared string
 * table before any method can run. getSphereItems reads display names, the owner UUID, texture
 * values, price keys and lore lines from that table and hands each set to createItem. createItem
 * assembles the nested NBT compound and wraps it in a CustomItem, using uuidToInts to turn the
 * UUID into the four-int form the tag stores.
 */
package dark.screens.clickgui.impl.autobuy.originalitems;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2495;
import net.minecraft.class_2499;
import net.minecraft.class_2561;

public class SphereProvider {
    /**
     * Shared table of 62 entries that every method reads by fixed index. Index 8 is the UUID given
     * to all nine items, and indices 0 to 6 are the NBT keys used by createItem. It is filled only
     * by initStrings, so its contents are set once when the class is initialized.
     */
    private static String[] strings = new String[62];
    /**
     * Each call builds a new mutable ArrayList with nine items in a fixed order. Each item's price
     * comes from Defaultpricec.getDefaultPrice, keyed by a table entry rather than written here.
     */
    public static List<AutoBuyableItem> getSphereItems() {
        List<AutoBuyableItem> spheres = new ArrayList<>();
        // List.of yields an immutable three-line lore list and throws NullPointerException if any
        // element is null.
        List<class_2561> firstLore =  List.of(class_2561.method_43470(strings[14]), class_2561.method_43470(strings[18]), class_2561.method_43470(strings[57]));
        // The arguments are the display name, owner UUID text, texture value, price and lore.
        // Because strings[8] is passed every time, all nine heads share one owner UUID and differ
        // only in texture, name, price and lore.
        spheres.add(createItem(strings[43], strings[8], strings[48], Defaultpricec.getDefaultPrice(strings[46]), firstLore));
        List<class_2561> secondLore =  List.of(class_2561.method_43470(strings[27]), class_2561.method_43470(strings[35]), class_2561.method_43470(strings[59]));
        spheres.add(createItem(strings[29], strings[8], strings[55], Defaultpricec.getDefaultPrice(strings[39]), secondLore));
        List<class_2561> thirdLore =  List.of(class_2561.method_43470(strings[41]), class_2561.method_43470(strings[37]), class_2561.method_43470(strings[24]));
        spheres.add(createItem(strings[34], strings[8], strings[60], Defaultpricec.getDefaultPrice(strings[36]), thirdLore));
        List<class_2561> fourthLore =  List.of(class_2561.method_43470(strings[44]), class_2561.method_43470(strings[9]), class_2561.method_43470(strings[52]));
        spheres.add(createItem(strings[32], strings[8], strings[54], Defaultpricec.getDefaultPrice(strings[51]), fourthLore));
        List<class_2561> fifthLore =  List.of(class_2561.method_43470(strings[56]), class_2561.method_43470(strings[47]), class_2561.method_43470(strings[61]));
        spheres.add(createItem(strings[45], strings[8], strings[7], Defaultpricec.getDefaultPrice(strings[40]), fifthLore));
        List<class_2561> sixthLore =  List.of(class_2561.method_43470(strings[22]), class_2561.method_43470(strings[16]), class_2561.method_43470(strings[13]));
        spheres.add(createItem(strings[20], strings[8], strings[19], Defaultpricec.getDefaultPrice(strings[30]), sixthLore));
        List<class_2561> seventhLore =  List.of(class_2561.method_43470(strings[42]), class_2561.method_43470(strings[53]), class_2561.method_43470(strings[31]));
        spheres.add(createItem(strings[15], strings[8], strings[25], Defaultpricec.getDefaultPrice(strings[21]), seventhLore));
        List<class_2561> eighthLore =  List.of(class_2561.method_43470(strings[12]), class_2561.method_43470(strings[28]), class_2561.method_43470(strings[17]));
        spheres.add(createItem(strings[23], strings[8], strings[11], Defaultpricec.getDefaultPrice(strings[50]), eighthLore));
        List<class_2561> ninthLore =  List.of(class_2561.method_43470(strings[33]), class_2561.method_43470(strings[58]), class_2561.method_43470(strings[49]));
        spheres.add(createItem(strings[26], strings[8], strings[38], Defaultpricec.getDefaultPrice(strings[10]), ninthLore));
        return spheres;
    }

    /**
     * Resulting layout: two top-level boolean flags, plus a skull-owner compound holding an
     * int-array id and a properties compound. That properties compound holds a list with one
     * compound that carries the texture value. UUID.fromString throws IllegalArgumentException if
     * the uuid text is malformed, so a bad table entry fails the whole getSphereItems call.
     */
    private static AutoBuyableItem createItem(String displayName, String uuid, String value, int price, List<class_2561> lore) {
        class_2487 nbt = new class_2487();
        nbt.method_10556(strings[0], true);
        nbt.method_10556(strings[4], true);
        class_2487 skullOwner = new class_2487();
        int[] uuidArray = uuidToInts(UUID.fromString(uuid));
        // The id is stored as four ints rather than as text, built by uuidToInts in
        // most-significant-first order.
        skullOwner.method_10566(strings[6], new class_2495(uuidArray));
        class_2487 properties = new class_2487();
        // A list tag holding a single compound, so the texture value sits one level inside
        // properties.
        class_2499 textures = new class_2499();
        class_2487 texture = new class_2487();
        texture.method_10582(strings[5], value);
        textures.add(texture);
        properties.method_10566(strings[1], textures);
        skullOwner.method_10566(strings[3], properties);
        nbt.method_10566(strings[2], skullOwner);
        // The item type is a fixed constant for every entry, and the fifth argument is passed as
        // null.
        return new CustomItem(displayName, nbt, class_1802.field_8575, price, null, lore);
    }
    /**
     * Splits the two 64-bit halves into four ints, high word first. For example, msb
     * 0x0123456789ABCDEF gives 0x01234567 from msb >> 32 and 0x89ABCDEF from the plain cast. The
     * cast keeps only the low 32 bits, so the sign bits from the arithmetic shift are dropped.
     */
    private static int[] uuidToInts(UUID uuid) {
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();
        return new int[]{(int) (msb >> 32), (int) msb, (int) (lsb >> 32),(int) lsb};
    }
    /**
     * Changes the given char array in place, XOR-ing each char with a rolling value k, then builds
     * the String from that same array. In the k update, subtraction and multiplication bind
     * tighter than ^ and |, so key - i*length is computed first. The negated product is then OR-ed
     * with the index.
     */
    private static String decryptString(char[] encryptedChars, long offset, int key) {
        int k = 0xB973283B ^ key;
        for (int i = 0; i < encryptedChars.length; i++) {
            k = -(k ^ (int)offset ^ ~i ^ key - i*encryptedChars.length) * key | i;
            encryptedChars[i] ^= k;
            // Java uses only the low five bits of an int shift count, so the rotation is
            // effectively by i mod 32. At i = 0 the shift is 0, so key << 0 | key >>> 0 leaves key
            // unchanged and offset is XOR-ed with 0. The first char therefore depends only on the
            // starting key and offset.
            int shift = i & 0xFF;
            // Rotates key left by shift bits. The right shift by -shift brings the bits pushed out
            // of the top back in at the bottom.
            key = key << shift | key >>> -shift;
            offset ^= (long) shift;
        }
        return new String(encryptedChars);
    }

    // Initialize all decrypted strings
    private static void initStrings() {
        // Each entry decodes independently from its own char array, offset and key, so the order
        // of these assignments does not affect the results.
        strings[0] = decryptString("".toCharArray(), 65342l, -282517007);
        strings[1] = decryptString("".toCharArray(), 63488l, -1783432120);
        strings[2] = decryptString("".toCharArray(), 84587l, -2093057419);
        strings[3] = decryptString("".toCharArray(), 64978l, 1847849900);
        strings[4] = decryptString("".toCharArray(), 39150l, -1646040504);
        strings[5] = decryptString("".toCharArray(), 17158l, -138570282);
        strings[6] = decryptString("".toCharArray(), 38219l, -385301606);
        strings[7] = decryptString("".toCharArray(), 69565l, 272746671);
        strings[8] = decryptString("".toCharArray(), 59186l, -1711689797);
        strings[9] = decryptString("".toCharArray(), 74721l, 606437633);
        strings[10] = decryptString("".toCharArray(), 47762l, 1370316762);
        strings[11] = decryptString("".toCharArray(), 2085l, 1140321372);
        strings[12] = decryptString("".toCharArray(), 3232l, -154174918);
        strings[13] = decryptString("".toCharArray(), 69577l, 239630470);
        strings[14] = decryptString("".toCharArray(), 52820l, 225214682);
        strings[15] = decryptString("".toCharArray(), 70841l, 778247401);
        strings[16] = decryptString("".toCharArray(), 23393l, 274650281);
        strings[17] = decryptString("".toCharArray(), 88301l, 1446250463);
        strings[18] = decryptString("".toCharArray(), 45877l, 1441748060);
        strings[19] = decryptString("".toCharArray(), 28615l, -198971253);
        strings[20] = decryptString("".toCharArray(), 94145l, -825440872);
        strings[21] = decryptString("".toCharArray(), 21922l, -786305238);
        strings[22] = decryptString("".toCharArray(), 33463l, 1699696967);
        strings[23] = decryptString("".toCharArray(), 72346l, -1717212417);
        strings[24] = decryptString("".toCharArray(), 55936l, 1758946687);
        strings[25] = decryptString("".toCharArray(), 58992l, -526081430);
        strings[26] = decryptString("".toCharArray(), 84765l, 2096279186);
        strings[27] = decryptString("".toCharArray(), 92497l, -250890682);
        strings[28] = decryptString("".toCharArray(), 553l, 401268495);
        strings[29] = decryptString("".toCharArray(), 82462l, 544463208);
        strings[30] = decryptString("".toCharArray(), 4152l, 1354697212);
        strings[31] = decryptString("".toCharArray(), 54656l, -1595518533);
        strings[32] = decryptString("".toCharArray(), 63528l, -1556360308);
        strings[33] = decryptString("".toCharArray(), 75232l, -1524222863);
        strings[34] = decryptString("".toCharArray(), 94846l, -1943528108);
        strings[35] = decryptString("".toCharArray(), 61134l, -707379268);
        strings[36] = decryptString("".toCharArray(), 50912l, 1396278409);
        strings[37] = decryptString("".toCharArray(), 76914l, -520941442);
        strings[38] = decryptString("".toCharArray(), 6259l, 151139836);
        strings[39] = decryptString("".toCharArray(), 39373l, -2097018983);
        strings[40] = decryptString("".toCharArray(), 61435l, -1329015412);
        strings[41] = decryptString("".toCharArray(), 66777l, 395467957);
        strings[42] = decryptString("".toCharArray(), 97119l, 1113143459);
        strings[43] = decryptString("".toCharArray(), 57096l, -258094491);
        strings[44] = decryptString("".toCharArray(), 41953l, 778923995);
        strings[45] = decryptString("".toCharArray(), 54109l, -1501690144);
        strings[46] = decryptString("".toCharArray(), 56991l, 1719905015);
        strings[47] = decryptString("".toCharArray(), 42100l, -1935886295);
        strings[48] = decryptString("".toCharArray(), 42777l, -320196046);
        strings[49] = decryptString("".toCharArray(), 29724l, 85534608);
        strings[50] = decryptString("".toCharArray(), 40467l, -693575832);
        strings[51] = decryptString("".toCharArray(), 37038l, -1093624658);
        strings[52] = decryptString("".toCharArray(), 68282l, 326028143);
        strings[53] = decryptString("".toCharArray(), 48565l, -759530216);
        strings[54] = decryptString("".toCharArray(), 32944l, 306419176);
        strings[55] = decryptString("".toCharArray(), 19927l, -1042221133);
        strings[56] = decryptString("".toCharArray(), 17081l, -1494160121);
        strings[57] = decryptString("".toCharArray(), 15153l, -587863936);
        strings[58] = decryptString("".toCharArray(), 26153l, -1780941880);
        strings[59] = decryptString("".toCharArray(), 57816l, 2068128576);
        strings[60] = decryptString("".toCharArray(), 59404l, 1357177684);
        strings[61] = decryptString("".toCharArray(), 84623l, -146115860);
    }

    static {
        // Static initializers run in textual order, so this block must stay below the field
        // initializer that creates the array. Otherwise the assignments in initStrings would hit a
        // null array.
        initStrings();
    }
}
