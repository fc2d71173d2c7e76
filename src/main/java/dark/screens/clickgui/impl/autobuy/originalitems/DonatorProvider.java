/*
 * Builds the fixed catalogue of purchasable entries that the auto-buy screen offers, plus a string
 * table those entries draw their text from. When the class is first used, the static initializer
 * runs initDecodedStrings, which fills each of the 127 table slots by passing a char array, a long
 * seed and an int key to decrypt. createItems then reads slots from that table as item names, as
 * price lookup keys and as lore lines. It returns a new list of 28 CustomItem entries followed by
 * one UnbreakableItem. The table is the only state shared between the two stages, and createItems
 * depends on the initializer having filled it first.
 */
package dark.screens.clickgui.impl.autobuy.originalitems;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.UnbreakableItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_2561;

/**
 * Holds only static members, so callers use DonatorProvider.createItems() directly and the class
 * needs no instance. Class initialization runs before that first call, which guarantees the string
 * table is ready.
 */
public class DonatorProvider {
    // Lookup table for decoded strings
    private static String[] decodedStrings = new String[127];

    static {
        // Decode and store all strings using the custom decryption method
        initDecodedStrings();
    }

    /**
     * Each call allocates a fresh ArrayList and fresh item objects, so callers may add to or
     * reorder the returned list without affecting later calls. The list order is the order of the
     * add calls below.
     */
    public static List<AutoBuyableItem> createItems() {
        List<AutoBuyableItem> items = new ArrayList<>();
        // The lore local is reassigned before each item. Each List.of call produces a separate
        // immutable list, so rebinding the variable never changes a list already handed to an
        // earlier item.
        List<class_2561> lore;

        // The first entry's lore has six lines. Like every lore list here, it is unmodifiable
        // because it comes from List.of, so an item cannot append lines to it later.
        lore = List.of(
                class_2561.method_43470(decodedStrings[38]),
                class_2561.method_43470(decodedStrings[121]),
                class_2561.method_43470(decodedStrings[57]),
                class_2561.method_43470(decodedStrings[106]),
                class_2561.method_43470(decodedStrings[78]),
                class_2561.method_43470(decodedStrings[58])
        );
        // This eight-argument constructor form passes the trailing flags false and true, and some
        // later entries use the same form. Entries that omit both flags use the six-argument
        // constructor instead. The name comes from slot 33, while the price is looked up under a
        // different slot, 48.
        items.add(new CustomItem(decodedStrings[33], null, class_1802.field_8479, Defaultpricec.getDefaultPrice(decodedStrings[48]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[58])
        );
        // This entry reuses slot 58, which is also the last lore line of the first entry. The same
        // table string can therefore appear in several lore lists without being stored twice.
        items.add(new CustomItem(decodedStrings[45], null, class_1802.field_8449, Defaultpricec.getDefaultPrice(decodedStrings[82]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[14]),
                class_2561.method_43470(decodedStrings[113]),
                class_2561.method_43470(decodedStrings[3])
        );
        items.add(new CustomItem(decodedStrings[10], null, class_1802.field_22021, Defaultpricec.getDefaultPrice(decodedStrings[108]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[115]),
                class_2561.method_43470(decodedStrings[92]),
                class_2561.method_43470(decodedStrings[109])
        );
        items.add(new CustomItem(decodedStrings[85], null, class_1802.field_8366, Defaultpricec.getDefaultPrice(decodedStrings[112]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[62]),
                class_2561.method_43470(decodedStrings[68]),
                class_2561.method_43470(decodedStrings[110]),
                class_2561.method_43470(decodedStrings[0])
        );
        // The four lore lines here come from slots 62, 68, 110 and 0. The name and the price key
        // come from different slots, 61 and 117.
        items.add(new CustomItem(decodedStrings[61], null, class_1802.field_8551, Defaultpricec.getDefaultPrice(decodedStrings[117]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[84])
        );
        // This entry and the next two share the item constant field_8287. They differ in name, in
        // price key and in a single lore line. Here the same slot (35) serves as both the display
        // name and the price lookup key.
        items.add(new CustomItem(decodedStrings[35], null, class_1802.field_8287, Defaultpricec.getDefaultPrice(decodedStrings[35]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[73])
        );
        // This entry also uses one slot (1) as both its name and its price key. Its single lore
        // line comes from slot 73.
        items.add(new CustomItem(decodedStrings[1], null, class_1802.field_8287, Defaultpricec.getDefaultPrice(decodedStrings[1]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[59])
        );
        // This is the third field_8287 entry, using slot 37 for both name and price key. Its lore
        // comes from slot 59.
        items.add(new CustomItem(decodedStrings[37], null, class_1802.field_8287, Defaultpricec.getDefaultPrice(decodedStrings[37]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[13]),
                class_2561.method_43470(decodedStrings[111])
        );
        // This entry and the next both use field_8626 and begin with the same two lore lines
        // (slots 13 and 111). The second entry adds slot 17 as a third line and uses its own name
        // and price slots.
        items.add(new CustomItem(decodedStrings[26], null, class_1802.field_8626, Defaultpricec.getDefaultPrice(decodedStrings[124]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[13]),
                class_2561.method_43470(decodedStrings[111]),
                class_2561.method_43470(decodedStrings[17])
        );
        items.add(new CustomItem(decodedStrings[36], null, class_1802.field_8626, Defaultpricec.getDefaultPrice(decodedStrings[67]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[69]),
                class_2561.method_43470(decodedStrings[55]),
                class_2561.method_43470(decodedStrings[60]),
                class_2561.method_43470(decodedStrings[54])
        );
        // This is the first of four entries whose lore ends with the same three lines (slots 55,
        // 60, 54) and differs only in the first line. It uses the six-argument constructor, so no
        // flags are passed. Its name slot, 71, doubles as its price key.
        items.add(new CustomItem(decodedStrings[71], null, class_1802.field_17346, Defaultpricec.getDefaultPrice(decodedStrings[71]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[91]),
                class_2561.method_43470(decodedStrings[55]),
                class_2561.method_43470(decodedStrings[60]),
                class_2561.method_43470(decodedStrings[54])
        );
        // This entry uses the same item constant and the same shared lore tail as the previous
        // one. Its name and price key both come from slot 98, and its opening lore line comes from
        // slot 91.
        items.add(new CustomItem(decodedStrings[98], null, class_1802.field_17346, Defaultpricec.getDefaultPrice(decodedStrings[98]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[50]),
                class_2561.method_43470(decodedStrings[55]),
                class_2561.method_43470(decodedStrings[60]),
                class_2561.method_43470(decodedStrings[54])
        );
        // This is the third field_17346 entry with the shared lore tail. Slot 52 serves as both
        // name and price key.
        items.add(new CustomItem(decodedStrings[52], null, class_1802.field_17346, Defaultpricec.getDefaultPrice(decodedStrings[52]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[41]),
                class_2561.method_43470(decodedStrings[55]),
                class_2561.method_43470(decodedStrings[60]),
                class_2561.method_43470(decodedStrings[54])
        );
        // The fourth entry with the shared lore tail switches to the item constant field_23842. It
        // still keys its price by its own name slot, 11.
        items.add(new CustomItem(decodedStrings[11], null, class_1802.field_23842, Defaultpricec.getDefaultPrice(decodedStrings[11]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[100]),
                class_2561.method_43470(decodedStrings[95])
        );
        // This entry has two lore lines (slots 100 and 95). Its price is looked up under slot 39,
        // which differs from its name slot, 99.
        items.add(new CustomItem(decodedStrings[99], null, class_1802.field_16538, Defaultpricec.getDefaultPrice(decodedStrings[39]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[23]),
                class_2561.method_43470(decodedStrings[12]),
                class_2561.method_43470(decodedStrings[30]),
                class_2561.method_43470(decodedStrings[19]),
                class_2561.method_43470(decodedStrings[120])
        );
        // This is the first of three field_8238 entries. All three share the first four lore lines
        // (slots 23, 12, 30, 19) and differ in the fifth line, the name and the price key. Here
        // those are slots 120, 125 and 87.
        items.add(new CustomItem(decodedStrings[125], null, class_1802.field_8238, Defaultpricec.getDefaultPrice(decodedStrings[87]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[23]),
                class_2561.method_43470(decodedStrings[12]),
                class_2561.method_43470(decodedStrings[30]),
                class_2561.method_43470(decodedStrings[19]),
                class_2561.method_43470(decodedStrings[43])
        );
        // The second field_8238 entry ends its lore with slot 43. It is named by slot 25 and
        // priced under slot 31.
        items.add(new CustomItem(decodedStrings[25], null, class_1802.field_8238, Defaultpricec.getDefaultPrice(decodedStrings[31]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[23]),
                class_2561.method_43470(decodedStrings[12]),
                class_2561.method_43470(decodedStrings[30]),
                class_2561.method_43470(decodedStrings[19]),
                class_2561.method_43470(decodedStrings[21])
        );
        // The third field_8238 entry ends its lore with slot 21. It is named by slot 2 and priced
        // under slot 53.
        items.add(new CustomItem(decodedStrings[2], null, class_1802.field_8238, Defaultpricec.getDefaultPrice(decodedStrings[53]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[20]),
                class_2561.method_43470(decodedStrings[65]),
                class_2561.method_43470(decodedStrings[103])
        );
        // This entry uses slot 63 for both name and price key. It takes the six-argument
        // constructor with three lore lines.
        items.add(new CustomItem(decodedStrings[63], null, class_1802.field_8668, Defaultpricec.getDefaultPrice(decodedStrings[63]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[107]),
                class_2561.method_43470(decodedStrings[29]),
                class_2561.method_43470(decodedStrings[51])
        );
        // This entry returns to the eight-argument form with flags false and true. Its name is
        // slot 118 and its price key is slot 7.
        items.add(new CustomItem(decodedStrings[118], null, class_1802.field_22016, Defaultpricec.getDefaultPrice(decodedStrings[7]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[126]),
                class_2561.method_43470(decodedStrings[101]),
                class_2561.method_43470(decodedStrings[123]),
                class_2561.method_43470(decodedStrings[77]),
                class_2561.method_43470(decodedStrings[27]),
                class_2561.method_43470(decodedStrings[88])
        );
        items.add(new CustomItem(decodedStrings[9], null, class_1802.field_8407, Defaultpricec.getDefaultPrice(decodedStrings[83]), null, lore, false, true));

        // Slot 5 appears twice in this eight-line lore. Duplicate elements are allowed by List.of,
        // so both copies are kept and shown.
        lore = List.of(
                class_2561.method_43470(decodedStrings[6]),
                class_2561.method_43470(decodedStrings[46]),
                class_2561.method_43470(decodedStrings[5]),
                class_2561.method_43470(decodedStrings[34]),
                class_2561.method_43470(decodedStrings[114]),
                class_2561.method_43470(decodedStrings[5]),
                class_2561.method_43470(decodedStrings[104]),
                class_2561.method_43470(decodedStrings[79])
        );
        // The item built from the eight-line lore above is named by slot 16 and priced under slot
        // 44.
        items.add(new CustomItem(decodedStrings[16], null, class_1802.field_8814, Defaultpricec.getDefaultPrice(decodedStrings[44]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[86]),
                class_2561.method_43470(decodedStrings[80]),
                class_2561.method_43470(decodedStrings[5]),
                class_2561.method_43470(decodedStrings[34]),
                class_2561.method_43470(decodedStrings[24]),
                class_2561.method_43470(decodedStrings[122])
        );
        // This entry's lore also contains slots 5 and 34 in the same consecutive order as the
        // previous list. Its name and price key come from slots 64 and 119.
        items.add(new CustomItem(decodedStrings[64], null, class_1802.field_8543, Defaultpricec.getDefaultPrice(decodedStrings[119]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[74]),
                class_2561.method_43470(decodedStrings[8]),
                class_2561.method_43470(decodedStrings[5]),
                class_2561.method_43470(decodedStrings[22]),
                class_2561.method_43470(decodedStrings[70]),
                class_2561.method_43470(decodedStrings[15]),
                class_2561.method_43470(decodedStrings[116]),
                class_2561.method_43470(decodedStrings[81])
        );
        // This entry carries the longest lore here alongside the one above, eight lines, again
        // including slot 5. It is named by slot 93 and priced under slot 94.
        items.add(new CustomItem(decodedStrings[93], null, class_1802.field_8614, Defaultpricec.getDefaultPrice(decodedStrings[94]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[49]),
                class_2561.method_43470(decodedStrings[42]),
                class_2561.method_43470(decodedStrings[90])
        );
        items.add(new CustomItem(decodedStrings[66], null, class_1802.field_8675, Defaultpricec.getDefaultPrice(decodedStrings[72]), null, lore, false, true));

        lore = List.of(
                class_2561.method_43470(decodedStrings[32]),
                class_2561.method_43470(decodedStrings[56]),
                class_2561.method_43470(decodedStrings[96])
        );
        // This entry and the next both use field_8335 and share the final lore line, slot 96. Each
        // is priced under the slot that is also its first lore line (32 here, 40 next) rather than
        // under its name slot.
        items.add(new CustomItem(decodedStrings[28], null, class_1802.field_8335, Defaultpricec.getDefaultPrice(decodedStrings[32]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[40]),
                class_2561.method_43470(decodedStrings[102]),
                class_2561.method_43470(decodedStrings[96])
        );
        // As with the previous entry, the price key is slot 40, which is also this entry's first
        // lore line. The name comes from a different slot, 76.
        items.add(new CustomItem(decodedStrings[76], null, class_1802.field_8335, Defaultpricec.getDefaultPrice(decodedStrings[40]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[89]),
                class_2561.method_43470(decodedStrings[75])
        );
        // This is the last CustomItem. It uses slot 105 as its name and slot 97 as its price key.
        items.add(new CustomItem(decodedStrings[105], null, class_1802.field_22024, Defaultpricec.getDefaultPrice(decodedStrings[97]), null, lore));

        lore = List.of(
                class_2561.method_43470(decodedStrings[47])
        );
        // This is the only UnbreakableItem, added as the final list element. Its constructor takes
        // four arguments: a name, an item constant, a price and lore, with no null placeholders.
        items.add(new UnbreakableItem(decodedStrings[4], class_1802.field_8833, Defaultpricec.getDefaultPrice(decodedStrings[18]), lore));


        // The returned list is a mutable ArrayList of 29 entries, while each item's lore list
        // stays immutable.
        return items;
    }

    // Decodes an obfuscated string in place using the given seed and key
    private static String decrypt(char[] ca, long seed, int key) {
        // The starting state mixes a fixed constant with the caller's key, so two calls with
        // different keys begin from different states even at index 0.
        int state = 0x57f8b3b5 ^ key;

        // Each position gets its own state value. Because the key is rotated at the end of every
        // pass, later positions depend on all earlier rotations, and the loop must run in
        // increasing index order.
        for (int index = 0; index < ca.length; index++) {
            // By Java precedence, key - index * ca.length is computed first. The XOR chain
            // follows, then negation, then multiplication by key, then OR with index. For example,
            // with a length-3 array at index 1, the subtraction term is key - 3, and the final OR
            // forces bit 0 of state to 1. Only the low 32 bits of seed take part, because of the
            // int cast.
            state = -(state ^ (int) seed ^ ~index ^ key - index * ca.length) * key | index;
            // The compound assignment narrows the result back to char, so only the low 16 bits of
            // state change the character.
            ca[index] ^= state;
            // The shift is the index masked to 0–255. Index 300, for example, gives shift 44.
            int shift = index & 0xff;
            // This rotates key left by shift bits. Java masks int shift counts to their low five
            // bits, so shift 33 rotates by 1, and shift 0 leaves key unchanged because both halves
            // equal key.
            key = key << shift | key >>> -shift;
            // The seed is altered cumulatively, so the seed value seen at index n reflects every
            // shift applied before it.
            seed ^= (long) shift;
        }

        // The String is built after the whole array has been transformed, so it contains every
        // modified character.
        return new String(ca);
    }

    // Decode all encrypted strings in the table
    private static void initDecodedStrings() {
        decodedStrings[0] = decrypt("".toCharArray(), 25004L, 1150541061);
        decodedStrings[1] = decrypt("".toCharArray(), 52963L, 1833154377);
        decodedStrings[2] = decrypt("".toCharArray(), 19852L, 98893036);
        decodedStrings[3] = decrypt("".toCharArray(), 62226L, -1188060953);
        decodedStrings[4] = decrypt("".toCharArray(), 44283L, 1558512931);
        decodedStrings[5] = decrypt("".toCharArray(), 91653L, 1348093367);
        decodedStrings[6] = decrypt("".toCharArray(), 16690L, 1431675755);
        decodedStrings[7] = decrypt("".toCharArray(), 69660L, 1976257587);
        decodedStrings[8] = decrypt("".toCharArray(), 56552L, 1434394353);
        decodedStrings[9] = decrypt("".toCharArray(), 27909L, -1763250380);
        decodedStrings[10] = decrypt("".toCharArray(), 22820L, 1002676724);
        decodedStrings[11] = decrypt("".toCharArray(), 69108L, 1843963654);
        decodedStrings[12] = decrypt("".toCharArray(), 15618L, -753591734);
        decodedStrings[13] = decrypt("".toCharArray(), 36104L, 793483038);
        decodedStrings[14] = decrypt("".toCharArray(), 49390L, -1187658817);
        decodedStrings[15] = decrypt("".toCharArray(), 77011L, -1814607092);
        decodedStrings[16] = decrypt("".toCharArray(), 82608L, 1073618874);
        decodedStrings[17] = decrypt("".toCharArray(), 68649L, -1582755593);
        decodedStrings[18] = decrypt("".toCharArray(), 12091L, 1559018454);
        decodedStrings[19] = decrypt("".toCharArray(), 61258L, 1490056936);
        decodedStrings[20] = decrypt("".toCharArray(), 64583L, 1156028569);
        decodedStrings[21] = decrypt("".toCharArray(), 42442L, 572931920);
        decodedStrings[22] = decrypt("".toCharArray(), 12819L, 220125045);
        decodedStrings[23] = decrypt("".toCharArray(), 71009L, -538836141);
        decodedStrings[24] = decrypt("".toCharArray(), 33399L, -1666303185);
        decodedStrings[25] = decrypt("".toCharArray(), 32890L, -1365834457);
        decodedStrings[26] = decrypt("".toCharArray(), 4202L, -1272765254);
        decodedStrings[27] = decrypt("".toCharArray(), 60436L, -2104580182);
        decodedStrings[28] = decrypt("".toCharArray(), 80056L, 2074624101);
        decodedStrings[29] = decrypt("".toCharArray(), 29312L, -790114427);
        decodedStrings[30] = decrypt("".toCharArray(), 19609L, -734625236);
        decodedStrings[31] = decrypt("".toCharArray(), 35794L, -929753218);
        decodedStrings[32] = decrypt("".toCharArray(), 64657L, 475971647);
        decodedStrings[33] = decrypt("".toCharArray(), 14516L, -2147024737);
        decodedStrings[34] = decrypt("".toCharArray(), 17209L, 941176470);
        decodedStrings[35] = decrypt("".toCharArray(), 31977L, -1603894846);
        decodedStrings[36] = decrypt("".toCharArray(), 92548L, -739097035);
        decodedStrings[37] = decrypt("".toCharArray(), 14670L, -1637718517);
        decodedStrings[38] = decrypt("".toCharArray(), 98123L, 2042885818);
        decodedStrings[39] = decrypt("".toCharArray(), 85813L, 881445459);
        decodedStrings[40] = decrypt("".toCharArray(), 4611L, 1589763699);
        decodedStrings[41] = decrypt("".toCharArray(), 99432L, -1207156471);
        decodedStrings[42] = decrypt("".toCharArray(), 65502L, 20856736);
        decodedStrings[43] = decrypt("".toCharArray(), 7748L, 200029713);
        decodedStrings[44] = decrypt("".toCharArray(), 62690L, -410860564);
        decodedStrings[45] = decrypt("".toCharArray(), 99700L, -1926599335);
        decodedStrings[46] = decrypt("".toCharArray(), 63705L, 115653339);
        decodedStrings[47] = decrypt("".toCharArray(), 7051L, -1565638443);
        decodedStrings[48] = decrypt("".toCharArray(), 48895L, 678621105);
        decodedStrings[49] = decrypt("".toCharArray(), 60285L, 1656373244);
        decodedStrings[50] = decrypt("".toCharArray(), 64001L, 765193373);
        decodedStrings[51] = decrypt("".toCharArray(), 21052L, -524453251);
        decodedStrings[52] = decrypt("".toCharArray(), 25166L, 171645908);
        decodedStrings[53] = decrypt("".toCharArray(), 2306L, 2133420922);
        decodedStrings[54] = decrypt("".toCharArray(), 95777L, -1326320191);
        decodedStrings[55] = decrypt("".toCharArray(), 72693L, 2095681045);
        decodedStrings[56] = decrypt("".toCharArray(), 22681L, 1594271161);
        decodedStrings[57] = decrypt("".toCharArray(), 50354L, 1215705810);
        decodedStrings[58] = decrypt("".toCharArray(), 68579L, 276066852);
        decodedStrings[59] = decrypt("".toCharArray(), 14961L, -1094054360);
        decodedStrings[60] = decrypt("".toCharArray(), 99763L, 759654831);
        decodedStrings[61] = decrypt("".toCharArray(), 87125L, -803112994);
        decodedStrings[62] = decrypt("".toCharArray(), 2969L, -610440994);
        decodedStrings[63] = decrypt("".toCharArray(), 96022L, -629889216);
        decodedStrings[64] = decrypt("".toCharArray(), 43845L, 1468562612);
        decodedStrings[65] = decrypt("".toCharArray(), 87252L, -1882554160);
        decodedStrings[66] = decrypt("".toCharArray(), 39906L, -921928517);
        decodedStrings[67] = decrypt("".toCharArray(), 39325L, 1478503162);
        decodedStrings[68] = decrypt("".toCharArray(), 81477L, -759250911);
        decodedStrings[69] = decrypt("".toCharArray(), 56211L, -690046748);
        decodedStrings[70] = decrypt("".toCharArray(), 44932L, -976832217);
        decodedStrings[71] = decrypt("".toCharArray(), 79013L, 167598966);
        decodedStrings[72] = decrypt("".toCharArray(), 62980L, 1991952792);
        decodedStrings[73] = decrypt("".toCharArray(), 71393L, -744063487);
        decodedStrings[74] = decrypt("".toCharArray(), 6211L, -548667382);
        decodedStrings[75] = decrypt("".toCharArray(), 17769L, -1757671918);
        decodedStrings[76] = decrypt("".toCharArray(), 85927L, -798066015);
        decodedStrings[77] = decrypt("".toCharArray(), 74698L, 1878704769);
        decodedStrings[78] = decrypt("".toCharArray(), 7695L, 1550431480);
        decodedStrings[79] = decrypt("".toCharArray(), 69603L, -600986531);
        decodedStrings[80] = decrypt("".toCharArray(), 15444L, -1061189425);
        decodedStrings[81] = decrypt("".toCharArray(), 96679L, -35669935);
        decodedStrings[82] = decrypt("".toCharArray(), 18366L, -593603623);
        decodedStrings[83] = decrypt("".toCharArray(), 4312L, -984336190);
        decodedStrings[84] = decrypt("".toCharArray(), 21120L, 648374503);
        decodedStrings[85] = decrypt("".toCharArray(), 18673L, 2027261755);
        decodedStrings[86] = decrypt("".toCharArray(), 44465L, -751661780);
        decodedStrings[87] = decrypt("".toCharArray(), 14430L, 440389019);
        decodedStrings[88] = decrypt("".toCharArray(), 70045L, 1648243215);
        decodedStrings[89] = decrypt("".toCharArray(), 94462L, 1701093711);
        decodedStrings[90] = decrypt("".toCharArray(), 41690L, -129253289);
        decodedStrings[91] = decrypt("".toCharArray(), 73844L, 478868345);
        decodedStrings[92] = decrypt("".toCharArray(), 54485L, 1718401192);
        decodedStrings[93] = decrypt("".toCharArray(), 62063L, 535885497);
        decodedStrings[94] = decrypt("".toCharArray(), 97065L, -2134569826);
        decodedStrings[95] = decrypt("".toCharArray(), 96915L, 2137182704);
        decodedStrings[96] = decrypt("".toCharArray(), 57337L, -1729661183);
        decodedStrings[97] = decrypt("".toCharArray(), 22854L, -589478261);
        decodedStrings[98] = decrypt("".toCharArray(), 14284L, -502869174);
        decodedStrings[99] = decrypt("".toCharArray(), 82386L, -1703777900);
        decodedStrings[100] = decrypt("".toCharArray(), 31143L, -1383182315);
        decodedStrings[101] = decrypt("".toCharArray(), 77003L, -1784520264);
        decodedStrings[102] = decrypt("".toCharArray(), 7927L, -907519269);
        decodedStrings[103] = decrypt("".toCharArray(), 59912L, 55985905);
        decodedStrings[104] = decrypt("".toCharArray(), 14709L, -1296502308);
        decodedStrings[105] = decrypt("".toCharArray(), 28169L, -985360035);
        decodedStrings[106] = decrypt("".toCharArray(), 34752L, -529038995);
        decodedStrings[107] = decrypt("".toCharArray(), 88456L, -2100271011);
        decodedStrings[108] = decrypt("".toCharArray(), 41014L, 2131971460);
        decodedStrings[109] = decrypt("".toCharArray(), 12607L, 2021735291);
        decodedStrings[110] = decrypt("".toCharArray(), 44352L, 169509913);
        decodedStrings[111] = decrypt("".toCharArray(), 65947L, 443303739);
        decodedStrings[112] = decrypt("".toCharArray(), 52690L, -1541514777);
        decodedStrings[113] = decrypt("".toCharArray(), 28347L, -310849448);
        decodedStrings[114] = decrypt("".toCharArray(), 5479L, -685135014);
        decodedStrings[115] = decrypt("".toCharArray(), 25203L, 434615579);
        decodedStrings[116] = decrypt("".toCharArray(), 27124L, -1185587540);
        decodedStrings[117] = decrypt("".toCharArray(), 9643L, -1250822923);
        decodedStrings[118] = decrypt("".toCharArray(), 46764L, -653046809);
        decodedStrings[119] = decrypt("".toCharArray(), 77323L, 1150341484);
        decodedStrings[120] = decrypt("".toCharArray(), 42619L, 879134104);
        decodedStrings[121] = decrypt("".toCharArray(), 52361L, -1755561034);
        decodedStrings[122] = decrypt("".toCharArray(), 49260L, -21949748);
        decodedStrings[123] = decrypt("".toCharArray(), 18888L, 782791705);
        decodedStrings[124] = decrypt("".toCharArray(), 57955L, -1459694742);
        decodedStrings[125] = decrypt("".toCharArray(), 92855L, 1325729835);
        // This is the highest slot written, which is why the table is sized 127. No slot is left
        // unassigned, so createItems never reads an unfilled entry.
        decodedStrings[126] = decrypt("".toCharArray(), 24402L, 545978902);
    }
}
