package dark.screens.clickgui.impl.autobuy.originalitems;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_2561;

/**
 * Builds the auto-buy catalogue of nine talisman entries, each a CustomItem with the same item
 * type, three lore lines and a default price looked up by key. All text comes from the static
 * table S, which the static initializer fills once through initStringTable and decryptString
 * before any method of the class can run. getTalismanItems then only indexes into S, and each call
 * returns a fresh, caller-owned ArrayList.
 */
public class TalismanProvider {
    /**
     * S has 45 slots, indices 0 to 44, and initStringTable assigns every one; the static block
     * sits after the array initializer, so the array exists before it is filled.
     */
    private static String[] S = new String[45]; static {initStringTable();}
    public static List<AutoBuyableItem> getTalismanItems() {
        List<AutoBuyableItem> items = new ArrayList<>();

        // Every entry repeats one pattern: three S strings wrapped by class_2561.method_43470 into
        // an immutable List.of lore list, a CustomItem named by a fourth string, and a price from
        // Defaultpricec.getDefaultPrice keyed by a fifth. Across the nine entries each of the 45
        // indices is used exactly once, so reordering or adding entries means keeping that mapping
        // in step with initStringTable.
        List<class_2561> lore0 = List.of(class_2561.method_43470(S[25]), class_2561.method_43470(S[32]), class_2561.method_43470(S[37]));
        items.add(new CustomItem(S[4], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[40]), null, lore0, true));
        List<class_2561> lore1 = List.of(class_2561.method_43470(S[12]), class_2561.method_43470(S[34]), class_2561.method_43470(S[9]));
        items.add(new CustomItem(S[19], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[13]), null, lore1, true));
        List<class_2561> lore2 = List.of(class_2561.method_43470(S[33]), class_2561.method_43470(S[43]), class_2561.method_43470(S[21]));
        items.add(new CustomItem(S[10], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[3]), null, lore2, true));
        List<class_2561> lore3 = List.of(class_2561.method_43470(S[16]), class_2561.method_43470(S[39]), class_2561.method_43470(S[20]));
        items.add(new CustomItem(S[18], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[35]), null, lore3, true));
        List<class_2561> lore4 = List.of(class_2561.method_43470(S[26]), class_2561.method_43470(S[17]), class_2561.method_43470(S[29]));
        items.add(new CustomItem(S[30], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[0]), null, lore4, true));
        List<class_2561> lore5 = List.of(class_2561.method_43470(S[6]), class_2561.method_43470(S[41]), class_2561.method_43470(S[1]));
        items.add(new CustomItem(S[14], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[24]), null, lore5, true));
        List<class_2561> lore6 = List.of(class_2561.method_43470(S[42]), class_2561.method_43470(S[5]), class_2561.method_43470(S[15]));
        items.add(new CustomItem(S[8], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[38]), null, lore6, true));
        List<class_2561> lore7 = List.of(class_2561.method_43470(S[23]), class_2561.method_43470(S[7]), class_2561.method_43470(S[28]));
        items.add(new CustomItem(S[2], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[36]), null, lore7, true));
        List<class_2561> lore8 = List.of(class_2561.method_43470(S[22]), class_2561.method_43470(S[31]), class_2561.method_43470(S[44]));
        items.add(new CustomItem(S[11], null, class_1802.field_8288, Defaultpricec.getDefaultPrice(S[27]), null, lore8, true));

        // The list is built anew on every call, so callers may add or remove entries without
        // touching the shared table.
        return items;
    }
    /**
     * Decodes in place: each char of the passed array is XORed with a rolling key, and the same
     * array becomes the returned String, so output length always equals input length and a
     * zero-length array skips the loop entirely.
     */
    private static String decryptString(char[] encrypted, long sSeed, int d) {
        int ctw = 0x68c5ab7c ^ d;
        int l = encrypted.length;
        for (int i = 0; i < l; i++) {
            // The key for position i mixes the previous key, the low 32 bits of sSeed, ~i and d
            // minus i times the length, so each char's key depends on its position and on every
            // earlier step.
            ctw = (-(ctw ^ (int)sSeed ^ ~i ^ (d - i * l)) * d) | i;
            // The compound XOR narrows back to char, so only the low 16 bits of ctw affect the
            // character.
            encrypted[i] ^= ctw;
            int cx = i & 0xFF;
            // Rotates d left by cx bits, since Java masks int shift counts to five bits and -cx
            // acts as 32 minus cx; for i = 3 this is d << 3 | d >>> 29, and when cx is 0 both
            // shifts are 0, which leaves d unchanged.
            d = (d << cx) | (d >>> (-cx));
            // Only the low 8 bits of sSeed change here, and only its low 32 bits reach the key
            // through the int cast.
            sSeed ^= cx;
        }
        return new String(encrypted);
    }
    /**
     * Each slot is decoded with its own seed and d pair; toCharArray hands decryptString a new
     * array on every call, so the in-place XOR never alters the string literal.
     */
    private static void initStringTable() {
        S[0] = decryptString("".toCharArray(), 32439L, -1906314503);
        S[1] = decryptString("".toCharArray(), 35640L, -71047688);
        S[2] = decryptString("".toCharArray(), 8757L, 2101731961);
        S[3] = decryptString("".toCharArray(), 74847L, -596126425);
        S[4] = decryptString("".toCharArray(), 30265L, 1795143183);
        S[5] = decryptString("".toCharArray(), 51872L, -1941841817);
        S[6] = decryptString("".toCharArray(), 61006L, 654243616);
        S[7] = decryptString("".toCharArray(), 17494L, 1676754126);
        S[8] = decryptString("".toCharArray(), 28977L, -725950376);
        S[9] = decryptString("".toCharArray(), 9545L, 2033220298);
        S[10] = decryptString("".toCharArray(), 79273L, -2052725047);
        S[11] = decryptString("".toCharArray(), 60602L, 1858204030);
        S[12] = decryptString("".toCharArray(), 47851L, -115390351);
        S[13] = decryptString("".toCharArray(), 75879L, 319965068);
        S[14] = decryptString("".toCharArray(), 48506L, 1252486753);
        S[15] = decryptString("".toCharArray(), 38507L, 237214240);
        S[16] = decryptString("".toCharArray(), 59745L, -1508579170);
        S[17] = decryptString("".toCharArray(), 74338L, -1594477572);
        S[18] = decryptString("".toCharArray(), 20666L, -1650527892);
        S[19] = decryptString("".toCharArray(), 84631L, 1379581379);
        S[20] = decryptString("".toCharArray(), 33878L, -1435566790);
        S[21] = decryptString("".toCharArray(), 68331L, 1973783805);
        S[22] = decryptString("".toCharArray(), 29453L, -1858226011);
        S[23] = decryptString("".toCharArray(), 54363L, -1215207622);
        S[24] = decryptString("".toCharArray(), 87101L, 1532195251);
        S[25] = decryptString("".toCharArray(), 12462L, 1445406800);
        S[26] = decryptString("".toCharArray(), 68682L, 573961546);
        S[27] = decryptString("".toCharArray(), 54253L, -1900398027);
        S[28] = decryptString("".toCharArray(), 51090L, -1021259596);
        S[29] = decryptString("".toCharArray(), 76762L, -895811202);
        S[30] = decryptString("".toCharArray(), 30676L, 1825649488);
        S[31] = decryptString("".toCharArray(), 835L, 399069063);
        S[32] = decryptString("".toCharArray(), 42594L, 991987330);
        S[33] = decryptString("".toCharArray(), 42112L, -128993953);
        S[34] = decryptString("".toCharArray(), 93762L, -1539426372);
        S[35] = decryptString("".toCharArray(), 4930L, -1482284369);
        S[36] = decryptString("".toCharArray(), 41700L, -1140280578);
        S[37] = decryptString("".toCharArray(), 78898L, -2057699216);
        S[38] = decryptString("".toCharArray(), 72852L, -466941875);
        S[39] = decryptString("".toCharArray(), 32928L, -1546954558);
        S[40] = decryptString("".toCharArray(), 19501L, 641823486);
        S[41] = decryptString("".toCharArray(), 68381L, 1803294058);
        S[42] = decryptString("".toCharArray(), 37337L, 1460276006);
        S[43] = decryptString("".toCharArray(), 86422L, -303941295);
        S[44] = decryptString("".toCharArray(), 425L, 1101308035);
    }
}
