package dark.screens.clickgui.impl.autobuy.items.defaults;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class MiscProvider {
    private static String[] strings = new String[45];

    public static List<AutoBuyableItem> createItems() {
        List<AutoBuyableItem> items = new ArrayList<>();
        items.add(new KrushItem(
                strings[28],
                class_1802.field_8463,
                new class_1799(class_1802.field_8463),
                Defaultpricec.getDefaultPrice(strings[28])
        ));

        items.add(new KrushItem(
                strings[26],
                class_1802.field_8279,
                new class_1799(class_1802.field_8279),
                Defaultpricec.getDefaultPrice(strings[26])
        ));

        items.add(new KrushItem(
                strings[42],
                class_1802.field_8367,
                new class_1799(class_1802.field_8367),
                Defaultpricec.getDefaultPrice(strings[42])
        ));

        items.add(new KrushItem(
                strings[1],
                class_1802.field_8054,
                new class_1799(class_1802.field_8054),
                Defaultpricec.getDefaultPrice(strings[1])
        ));

        items.add(new KrushItem(
                strings[22],
                class_1802.field_8448,
                new class_1799(class_1802.field_8448),
                Defaultpricec.getDefaultPrice(strings[22])
        ));

        items.add(new KrushItem(
                strings[9],
                class_1802.field_8547,
                new class_1799(class_1802.field_8547),
                Defaultpricec.getDefaultPrice(strings[9])
        ));

        items.add(new KrushItem(
                strings[29],
                class_1802.field_22020,
                new class_1799(class_1802.field_22020),
                Defaultpricec.getDefaultPrice(strings[29])
        ));

        items.add(new KrushItem(
                strings[39],
                class_1802.field_41946,
                new class_1799(class_1802.field_41946),
                Defaultpricec.getDefaultPrice(strings[39])
        ));

        items.add(new KrushItem(
                strings[34],
                class_1802.field_8477,
                new class_1799(class_1802.field_8477),
                Defaultpricec.getDefaultPrice(strings[34])
        ));

        items.add(new KrushItem(
                strings[38],
                class_1802.field_8603,
                new class_1799(class_1802.field_8603),
                Defaultpricec.getDefaultPrice(strings[38])
        ));

        items.add(new KrushItem(
                strings[14],
                class_1802.field_8695,
                new class_1799(class_1802.field_8695),
                Defaultpricec.getDefaultPrice(strings[14])
        ));

        items.add(new KrushItem(
                strings[30],
                class_1802.field_8494,
                new class_1799(class_1802.field_8494),
                Defaultpricec.getDefaultPrice(strings[30])
        ));

        items.add(new KrushItem(
                strings[24],
                class_1802.field_8668,
                new class_1799(class_1802.field_8668),
                Defaultpricec.getDefaultPrice(strings[24])
        ));

        items.add(new KrushItem(
                strings[44],
                class_1802.field_8287,
                new class_1799(class_1802.field_8287),
                Defaultpricec.getDefaultPrice(strings[44])
        ));

        items.add(new KrushItem(
                strings[6],
                class_1802.field_8137,
                new class_1799(class_1802.field_8137),
                Defaultpricec.getDefaultPrice(strings[6])
        ));

        items.add(new KrushItem(
                strings[36],
                class_1802.field_8545,
                new class_1799(class_1802.field_8545),
                Defaultpricec.getDefaultPrice(strings[36])
        ));

        items.add(new KrushItem(
                strings[3],
                class_1802.field_8620,
                new class_1799(class_1802.field_8620),
                Defaultpricec.getDefaultPrice(strings[3])
        ));

        items.add(new KrushItem(
                strings[8],
                class_1802.field_8773,
                new class_1799(class_1802.field_8773),
                Defaultpricec.getDefaultPrice(strings[8])
        ));

        items.add(new KrushItem(
                strings[31],
                class_1802.field_22018,
                new class_1799(class_1802.field_22018),
                Defaultpricec.getDefaultPrice(strings[31])
        ));

        items.add(new KrushItem(
                strings[11],
                class_1802.field_8849,
                new class_1799(class_1802.field_8849),
                Defaultpricec.getDefaultPrice(strings[11])
        ));

        items.add(new KrushItem(
                strings[41],
                class_1802.field_8833,
                new class_1799(class_1802.field_8833),
                Defaultpricec.getDefaultPrice(strings[41])
        ));

        items.add(new KrushItem(
                strings[2],
                class_1802.field_8634,
                new class_1799(class_1802.field_8634),
                Defaultpricec.getDefaultPrice(strings[2])
        ));

        items.add(new KrushItem(
                strings[19],
                class_1802.field_8281,
                new class_1799(class_1802.field_8281),
                Defaultpricec.getDefaultPrice(strings[19])
        ));

        items.add(new KrushItem(
                strings[40],
                class_1802.field_8288,
                new class_1799(class_1802.field_8288),
                Defaultpricec.getDefaultPrice(strings[40])
        ));

        items.add(new KrushItem(
                strings[4],
                class_1802.field_8894,
                new class_1799(class_1802.field_8894),
                Defaultpricec.getDefaultPrice(strings[4])
        ));

        items.add(new KrushItem(
                strings[25],
                class_1802.field_8626,
                new class_1799(class_1802.field_8626),
                Defaultpricec.getDefaultPrice(strings[25])
        ));

        items.add(new KrushItem(
                strings[17],
                class_1802.field_8136,
                new class_1799(class_1802.field_8136),
                Defaultpricec.getDefaultPrice(strings[17])
        ));

        items.add(new KrushItem(
                strings[37],
                class_1802.field_8398,
                new class_1799(class_1802.field_8398),
                Defaultpricec.getDefaultPrice(strings[37])
        ));

        items.add(new KrushItem(
                strings[13],
                class_1802.field_8470,
                new class_1799(class_1802.field_8470),
                Defaultpricec.getDefaultPrice(strings[13])
        ));

        items.add(new KrushItem(
                strings[27],
                class_1802.field_8681,
                new class_1799(class_1802.field_8681),
                Defaultpricec.getDefaultPrice(strings[27])
        ));

        items.add(new KrushItem(
                strings[35],
                class_1802.field_8791,
                new class_1799(class_1802.field_8791),
                Defaultpricec.getDefaultPrice(strings[35])
        ));

        items.add(new KrushItem(
                strings[10],
                class_1802.field_41304,
                new class_1799(class_1802.field_41304),
                Defaultpricec.getDefaultPrice(strings[10])
        ));

        items.add(new KrushItem(
                strings[7],
                class_1802.field_8712,
                new class_1799(class_1802.field_8712),
                Defaultpricec.getDefaultPrice(strings[7])
        ));

        items.add(new KrushItem(
                strings[23],
                class_1802.field_8787,
                new class_1799(class_1802.field_8787),
                Defaultpricec.getDefaultPrice(strings[23])
        ));

        items.add(new KrushItem(
                strings[0],
                class_1802.field_8837,
                new class_1799(class_1802.field_8837),
                Defaultpricec.getDefaultPrice(strings[0])
        ));

        items.add(new KrushItem(
                strings[32],
                class_1802.field_17534,
                new class_1799(class_1802.field_17534),
                Defaultpricec.getDefaultPrice(strings[32])
        ));

        items.add(new KrushItem(
                strings[5],
                class_1802.field_8639,
                new class_1799(class_1802.field_8639),
                Defaultpricec.getDefaultPrice(strings[5])
        ));

        items.add(new KrushItem(
                strings[21],
                class_1802.field_8086,
                new class_1799(class_1802.field_8086),
                Defaultpricec.getDefaultPrice(strings[21])
        ));

        items.add(new KrushItem(
                strings[43],
                class_1802.field_47313,
                new class_1799(class_1802.field_47313),
                Defaultpricec.getDefaultPrice(strings[43])
        ));

        items.add(new KrushItem(
                strings[20],
                class_1802.field_27023,
                new class_1799(class_1802.field_27023),
                Defaultpricec.getDefaultPrice(strings[20])
        ));

        items.add(new KrushItem(
                strings[12],
                class_1802.field_49814,
                new class_1799(class_1802.field_49814),
                Defaultpricec.getDefaultPrice(strings[12])
        ));

        items.add(new KrushItem(
                strings[18],
                class_1802.field_50139,
                new class_1799(class_1802.field_50139),
                Defaultpricec.getDefaultPrice(strings[18])
        ));

        items.add(new KrushItem(
                strings[16],
                class_1802.field_47315,
                new class_1799(class_1802.field_47315),
                Defaultpricec.getDefaultPrice(strings[16])
        ));

        items.add(new KrushItem(
                strings[33],
                class_1802.field_49098,
                new class_1799(class_1802.field_49098),
                Defaultpricec.getDefaultPrice(strings[33])
        ));

        items.add(new KrushItem(
                strings[15],
                class_1802.field_49821,
                new class_1799(class_1802.field_49821),
                Defaultpricec.getDefaultPrice(strings[15])
        ));

        return items;
    }

    // Decodes a string with a rolling XOR key derived from both seeds.
    private static String decryptString(char[] chars, long seedA, int seedB) {
        for(int i = 0, x = 0xa97d0016 ^ seedB; i < chars.length; i++) {
            chars[i] ^= (x = -(x ^ (int) seedA ^ ~i ^ (seedB - i * chars.length)) * seedB | i);
            int shift = i & 0xFF;
            seedB = seedB << shift | seedB >>> -shift;
            seedA ^= (long) shift;
        }
        return new String(chars);
    }

    static {
        strings[0] = decryptString("".toCharArray(), 32369L, -395455934);
        strings[1] = decryptString("".toCharArray(), 61959L, 1706744737);
        strings[2] = decryptString("".toCharArray(), 84744L, -1082427293);
        strings[3] = decryptString("".toCharArray(), 15439L, -33051372);
        strings[4] = decryptString("".toCharArray(), 13290L, 2126643280);
        strings[5] = decryptString("".toCharArray(), 16990L, -1803920694);
        strings[6] = decryptString("".toCharArray(), 24918L, 102062721);
        strings[7] = decryptString("".toCharArray(), 2218L, 1671097072);
        strings[8] = decryptString("".toCharArray(), 86757L, 2091639850);
        strings[9] = decryptString("".toCharArray(), 24184L, -646599778);
        strings[10] = decryptString("".toCharArray(), 67850L, 6311080);
        strings[11] = decryptString("".toCharArray(), 7340L, 393680253);
        strings[12] = decryptString("".toCharArray(), 80542L, -1853547876);
        strings[13] = decryptString("".toCharArray(), 63357L, 1783745574);
        strings[14] = decryptString("".toCharArray(), 30509L, -296483702);
        strings[15] = decryptString("".toCharArray(), 67713L, 210620817);
        strings[16] = decryptString("".toCharArray(), 72700L, 1906510050);
        strings[17] = decryptString("".toCharArray(), 70945L, -398544990);
        strings[18] = decryptString("".toCharArray(), 28838L, -1162615031);
        strings[19] = decryptString("".toCharArray(), 77983L, 1916225355);
        strings[20] = decryptString("".toCharArray(), 5849L, 1737692456);
        strings[21] = decryptString("".toCharArray(), 27414L, 1623315769);
        strings[22] = decryptString("".toCharArray(), 59833L, -415305918);
        strings[23] = decryptString("".toCharArray(), 91350L, 1899489072);
        strings[24] = decryptString("".toCharArray(), 15261L, -1339525363);
        strings[25] = decryptString("".toCharArray(), 82519L, -1853415771);
        strings[26] = decryptString("".toCharArray(), 6740L, -795069653);
        strings[27] = decryptString("".toCharArray(), 71711L, 1148001388);
        strings[28] = decryptString("".toCharArray(), 12082L, -1912709302);
        strings[29] = decryptString("".toCharArray(), 98006L, 901233114);
        strings[30] = decryptString("".toCharArray(), 3763L, 470535749);
        strings[31] = decryptString("".toCharArray(), 40885L, -770367095);
        strings[32] = decryptString("".toCharArray(), 8234L, -66214218);
        strings[33] = decryptString("".toCharArray(), 79614L, -1220242749);
        strings[34] = decryptString("".toCharArray(), 2676L, -889931152);
        strings[35] = decryptString("".toCharArray(), 61276L, -1045694453);
        strings[36] = decryptString("".toCharArray(), 73015L, -2014828943);
        strings[37] = decryptString("".toCharArray(), 42015L, 90062749);
        strings[38] = decryptString("".toCharArray(), 41977L, 1681866760);
        strings[39] = decryptString("".toCharArray(), 33056L, 1253168368);
        strings[40] = decryptString("".toCharArray(), 7918L, 1234066126);
        strings[41] = decryptString("".toCharArray(), 35233L, 917591475);
        strings[42] = decryptString("".toCharArray(), 7992L, 381435934);
        strings[43] = decryptString("".toCharArray(), 63869L, 2064541825);
        strings[44] = decryptString("".toCharArray(), 84474L, -853162308);
    }
}
