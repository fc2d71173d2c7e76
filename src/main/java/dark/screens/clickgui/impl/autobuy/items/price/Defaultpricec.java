package dark.screens.clickgui.impl.autobuy.items.price;

import dark.util.render.Render2D;

import java.util.HashMap;
import java.util.Map;

public class Defaultpricec {

    private static final Map<String, Integer> defaultPrices;

    private static String[] itemKeys = new String[126];

    static {
        initItemKeys();
        defaultPrices = new HashMap<>();

        defaultPrices.put(itemKeys[28], 1000);
        defaultPrices.put(itemKeys[54], 1000);
        defaultPrices.put(itemKeys[103], 1000);
        defaultPrices.put(itemKeys[38], 1000);
        defaultPrices.put(itemKeys[36], 1000);
        defaultPrices.put(itemKeys[96], 1000);
        defaultPrices.put(itemKeys[95], 1000);
        defaultPrices.put(itemKeys[89], 1000);
        defaultPrices.put(itemKeys[61], 1000);
        defaultPrices.put(itemKeys[16], 1000);
        defaultPrices.put(itemKeys[98], 1000);
        defaultPrices.put(itemKeys[49], 1000);
        defaultPrices.put(itemKeys[97], 1000);
        defaultPrices.put(itemKeys[39], 1000);
        defaultPrices.put(itemKeys[113], 1000);
        defaultPrices.put(itemKeys[48], 1000);
        defaultPrices.put(itemKeys[105], 1000);
        defaultPrices.put(itemKeys[65], 1000);
        defaultPrices.put(itemKeys[111], 1000);
        defaultPrices.put(itemKeys[12], 1000);
        defaultPrices.put(itemKeys[76], 1000);
        defaultPrices.put(itemKeys[118], 1000);
        defaultPrices.put(itemKeys[125], 1000);
        defaultPrices.put(itemKeys[120], 1000);
        defaultPrices.put(itemKeys[102], 1000);
        defaultPrices.put(itemKeys[80], 1000);
        defaultPrices.put(itemKeys[58], 1000);
        defaultPrices.put(itemKeys[43], 1000);
        defaultPrices.put(itemKeys[14], 1000);
        defaultPrices.put(itemKeys[67], 1000);
        defaultPrices.put(itemKeys[93], 1000);
        defaultPrices.put(itemKeys[45], 1000);
        defaultPrices.put(itemKeys[1], 1000);
        defaultPrices.put(itemKeys[119], 1000);
        defaultPrices.put(itemKeys[27], 1000);
        defaultPrices.put(itemKeys[15], 1000);
        defaultPrices.put(itemKeys[90], 1000);
        defaultPrices.put(itemKeys[47], 1000);
        defaultPrices.put(itemKeys[86], 1000);
        defaultPrices.put(itemKeys[46], 1000);
        defaultPrices.put(itemKeys[100], 1000);
        defaultPrices.put(itemKeys[121], 1000);
        defaultPrices.put(itemKeys[87], 1000);
        defaultPrices.put(itemKeys[104], 1000);
        defaultPrices.put(itemKeys[114], 1000);
        defaultPrices.put(itemKeys[29], 1000);
        defaultPrices.put(itemKeys[99], 1000);
        defaultPrices.put(itemKeys[35], 1000);
        defaultPrices.put(itemKeys[112], 1000);
        defaultPrices.put(itemKeys[94], 1000);
        defaultPrices.put(itemKeys[101], 1000);
        defaultPrices.put(itemKeys[68], 1000);
        defaultPrices.put(itemKeys[44], 1000);
        defaultPrices.put(itemKeys[78], 1000);
        defaultPrices.put(itemKeys[63], 1000);
        defaultPrices.put(itemKeys[124], 1000);
        defaultPrices.put(itemKeys[109], 1000);
        defaultPrices.put(itemKeys[21], 1000);
        defaultPrices.put(itemKeys[81], 1000);
        defaultPrices.put(itemKeys[77], 1000);
        defaultPrices.put(itemKeys[42], 1000);
        defaultPrices.put(itemKeys[82], 1000);
        defaultPrices.put(itemKeys[40], 1000);
        defaultPrices.put(itemKeys[20], 1000);
        defaultPrices.put(itemKeys[25], 1000);
        defaultPrices.put(itemKeys[72], 1000);
        defaultPrices.put(itemKeys[69], 1000);
        defaultPrices.put(itemKeys[92], 1000);
        defaultPrices.put(itemKeys[84], 1000);
        defaultPrices.put(itemKeys[115], 1000);
        defaultPrices.put(itemKeys[83], 1000);
        defaultPrices.put(itemKeys[26], 1000);
        defaultPrices.put(itemKeys[107], 1000);
        defaultPrices.put(itemKeys[2], 1000);
        defaultPrices.put(itemKeys[85], 1000);
        defaultPrices.put(itemKeys[9], 1000);
        defaultPrices.put(itemKeys[11], 1000);
        defaultPrices.put(itemKeys[66], 1000);
        defaultPrices.put(itemKeys[70], 1000);
        defaultPrices.put(itemKeys[56], 1000);
        defaultPrices.put(itemKeys[5], 1000);
        defaultPrices.put(itemKeys[123], 1000);
        defaultPrices.put(itemKeys[13], 1000);
        defaultPrices.put(itemKeys[55], 1000);
        defaultPrices.put(itemKeys[24], 1000);
        defaultPrices.put(itemKeys[0], 1000);
        defaultPrices.put(itemKeys[4], 1000);
        defaultPrices.put(itemKeys[75], 1000);
        defaultPrices.put(itemKeys[64], 1000);
        defaultPrices.put(itemKeys[57], 1000);
        defaultPrices.put(itemKeys[19], 1000);
        defaultPrices.put(itemKeys[3], 1000);
        defaultPrices.put(itemKeys[73], 1000);
        defaultPrices.put(itemKeys[122], 1000);
        defaultPrices.put(itemKeys[10], 1000);
        defaultPrices.put(itemKeys[79], 1000);
        defaultPrices.put(itemKeys[117], 1000);
        defaultPrices.put(itemKeys[34], 1000);
        defaultPrices.put(itemKeys[30], 1000);
        defaultPrices.put(itemKeys[17], 1000);
        defaultPrices.put(itemKeys[59], 1000);
        defaultPrices.put(itemKeys[41], 1000);
        defaultPrices.put(itemKeys[52], 1000);
        defaultPrices.put(itemKeys[110], 1000);
        defaultPrices.put(itemKeys[51], 1000);
        defaultPrices.put(itemKeys[23], 1000);
        defaultPrices.put(itemKeys[22], 1000);
        defaultPrices.put(itemKeys[53], 1000);
        defaultPrices.put(itemKeys[7], 1000);
        defaultPrices.put(itemKeys[31], 1000);
        defaultPrices.put(itemKeys[18], 1000);
        defaultPrices.put(itemKeys[37], 1000);
        defaultPrices.put(itemKeys[6], 1000);
        defaultPrices.put(itemKeys[50], 1000);
        defaultPrices.put(itemKeys[108], 1000);
        defaultPrices.put(itemKeys[8], 1000);
        defaultPrices.put(itemKeys[91], 1000);
        defaultPrices.put(itemKeys[71], 1000);
        defaultPrices.put(itemKeys[33], 1000);
        defaultPrices.put(itemKeys[106], 1000);
        defaultPrices.put(itemKeys[74], 1000);
        defaultPrices.put(itemKeys[62], 1000);
        defaultPrices.put(itemKeys[88], 1000);
        defaultPrices.put(itemKeys[116], 1000);
        defaultPrices.put(itemKeys[60], 1000);
        defaultPrices.put(itemKeys[32], 1000);
    }

    public static int getDefaultPrice(String itemId) {
        return defaultPrices.getOrDefault(itemId, 1000);
    }

    // Decodes the char array in place with a rolling XOR key; returns null if any guard check trips.
    private static String transformChars(char[] array, long seed, int initialKey) {
        int currentKey = initialKey ^ 0x138A18C3;
        for (int i = 0; i < array.length; ++i) {
            currentKey = currentKey ^ (int) seed ^ ~i ^ initialKey - i * array.length;
            currentKey = -currentKey * initialKey | i;
            array[i] ^= currentKey;
            int rotation = i & 0xFF;
            initialKey = initialKey << rotation | initialKey >>> -rotation;
            seed ^= (long) rotation;

            if (Defaultpricec$processor.xorMask(148864885, 1041970576, null, null) >= 969601326) {
                Render2D.drawRoundRect(
                        0.08214402f,
                        0.16028327f,
                        0.88050383f,
                        0.46631664f,
                        0.7016679f
                );
                return null;
            }
            if (Defaultpricec$processor.addAndNotAlt(136597330, -407358155, null, null) >= 242437301) {
                Render2D.drawRect(
                        0.16823554f,
                        0.058861077f,
                        0.87077945f,
                        0.7647066f,
                        -1296192786
                );
                return null;
            }
        }

        if (Defaultpricec$processor.addAndNot(612273018, 1575755084, null, null) != 654299003) {
            Render2D.drawShadowRectCorners(
                    0.7555568f,
                    0.19495595f,
                    0.030347884f,
                    0.13750821f,
                    0.9650403f,
                    0.11567718f,
                    0.062005997f,
                    0.25343007f,
                    0.48236042f,
                    2057669563
            );
            return null;
        }
        return new String(array);
    }

    private static void initItemKeys() {
        itemKeys[0] = transformChars("".toCharArray(), 22423L, -352652304);
        itemKeys[1] = transformChars("".toCharArray(), 875L, 1907480315);
        itemKeys[2] = transformChars("".toCharArray(), 28047L, -1583328560);
        itemKeys[3] = transformChars("".toCharArray(), 37204L, -1977673271);
        itemKeys[4] = transformChars("".toCharArray(), 39916L, -366443066);
        itemKeys[5] = transformChars("".toCharArray(), 9700L, -1509576788);
        itemKeys[6] = transformChars("".toCharArray(), 16651L, -1127416944);
        itemKeys[7] = transformChars("".toCharArray(), 95623L, -478503823);
        itemKeys[8] = transformChars("".toCharArray(), 7234L, 642084648);
        itemKeys[9] = transformChars("".toCharArray(), 20327L, 583919695);
        itemKeys[10] = transformChars("".toCharArray(), 40077L, -2007432718);
        itemKeys[11] = transformChars("".toCharArray(), 67446L, 539570149);
        itemKeys[12] = transformChars("".toCharArray(), 91041L, 1020425691);
        itemKeys[13] = transformChars("".toCharArray(), 67202L, 1209278703);
        itemKeys[14] = transformChars("".toCharArray(), 74076L, 1137599083);
        itemKeys[15] = transformChars("".toCharArray(), 58617L, 1188172002);
        itemKeys[16] = transformChars("".toCharArray(), 8993L, -1953886904);
        itemKeys[17] = transformChars("".toCharArray(), 29421L, 1806428462);
        itemKeys[18] = transformChars("".toCharArray(), 34868L, 1595262429);
        itemKeys[19] = transformChars("".toCharArray(), 98506L, 1951546716);
        itemKeys[20] = transformChars("".toCharArray(), 81668L, -1214136928);
        itemKeys[21] = transformChars("".toCharArray(), 95717L, 785190950);
        itemKeys[22] = transformChars("".toCharArray(), 19582L, 787530960);
        itemKeys[23] = transformChars("".toCharArray(), 83411L, 1237626446);
        itemKeys[24] = transformChars("".toCharArray(), 54354L, -1664656026);
        itemKeys[25] = transformChars("".toCharArray(), 78634L, 1407376795);
        itemKeys[26] = transformChars("".toCharArray(), 2091L, 728617810);
        itemKeys[27] = transformChars("".toCharArray(), 92130L, 1170741755);
        itemKeys[28] = transformChars("".toCharArray(), 29978L, -1729633792);
        itemKeys[29] = transformChars("".toCharArray(), 25075L, -1106440006);
        itemKeys[30] = transformChars("".toCharArray(), 95648L, -1195028221);
        itemKeys[31] = transformChars("".toCharArray(), 6759L, 1918763735);
        itemKeys[32] = transformChars("".toCharArray(), 59165L, -383405395);
        itemKeys[33] = transformChars("".toCharArray(), 5067L, 1399347606);
        itemKeys[34] = transformChars("".toCharArray(), 70472L, -517565613);
        itemKeys[35] = transformChars("".toCharArray(), 42759L, -1156228380);
        itemKeys[36] = transformChars("".toCharArray(), 33189L, 1728377462);
        itemKeys[37] = transformChars("".toCharArray(), 98182L, 500108660);
        itemKeys[38] = transformChars("".toCharArray(), 42785L, 443744393);
        itemKeys[39] = transformChars("".toCharArray(), 20986L, 1087226931);
        itemKeys[40] = transformChars("".toCharArray(), 19894L, 1380411607);
        itemKeys[41] = transformChars("".toCharArray(), 36353L, -631166462);
        itemKeys[42] = transformChars("".toCharArray(), 38884L, 120200259);
        itemKeys[43] = transformChars("".toCharArray(), 508L, -2096531208);
        itemKeys[44] = transformChars("".toCharArray(), 9247L, 561502097);
        itemKeys[45] = transformChars("".toCharArray(), 58969L, -855454793);
        itemKeys[46] = transformChars("".toCharArray(), 25972L, 713365624);
        itemKeys[47] = transformChars("".toCharArray(), 13818L, -264117218);
        itemKeys[48] = transformChars("".toCharArray(), 48050L, -232389370);
        itemKeys[49] = transformChars("".toCharArray(), 12663L, 499805434);
        itemKeys[50] = transformChars("".toCharArray(), 49408L, 785382632);
        itemKeys[51] = transformChars("".toCharArray(), 37637L, 459499712);
        itemKeys[52] = transformChars("".toCharArray(), 84357L, 1852674132);
        itemKeys[53] = transformChars("".toCharArray(), 73999L, -542243819);
        itemKeys[54] = transformChars("".toCharArray(), 75037L, -1165377139);
        itemKeys[55] = transformChars("".toCharArray(), 99827L, 824182113);
        itemKeys[56] = transformChars("".toCharArray(), 39656L, -1050230972);
        itemKeys[57] = transformChars("".toCharArray(), 31539L, 591280056);
        itemKeys[58] = transformChars("".toCharArray(), 55503L, -532277344);
        itemKeys[59] = transformChars("".toCharArray(), 62536L, -713595244);
        itemKeys[60] = transformChars("".toCharArray(), 41440L, -805475704);
        itemKeys[61] = transformChars("".toCharArray(), 19805L, 1664102590);
        itemKeys[62] = transformChars("".toCharArray(), 66018L, 281994973);
        itemKeys[63] = transformChars("".toCharArray(), 17625L, -325882255);
        itemKeys[64] = transformChars("".toCharArray(), 32332L, -798877887);
        itemKeys[65] = transformChars("".toCharArray(), 27798L, 744207853);
        itemKeys[66] = transformChars("".toCharArray(), 6529L, 860720209);
        itemKeys[67] = transformChars("".toCharArray(), 82950L, 1299741038);
        itemKeys[68] = transformChars("".toCharArray(), 41294L, -1280662585);
        itemKeys[69] = transformChars("".toCharArray(), 36629L, -256331627);
        itemKeys[70] = transformChars("".toCharArray(), 47213L, -388417301);
        itemKeys[71] = transformChars("".toCharArray(), 21854L, 744184179);
        itemKeys[72] = transformChars("".toCharArray(), 53009L, -1348493058);
        itemKeys[73] = transformChars("".toCharArray(), 88709L, 18491387);
        itemKeys[74] = transformChars("".toCharArray(), 48488L, 1757992550);
        itemKeys[75] = transformChars("".toCharArray(), 2486L, -1806480783);
        itemKeys[76] = transformChars("".toCharArray(), 35426L, 1802619759);
        itemKeys[77] = transformChars("".toCharArray(), 99410L, 1978419254);
        itemKeys[78] = transformChars("".toCharArray(), 20230L, 682139428);
        itemKeys[79] = transformChars("".toCharArray(), 48901L, -1880992203);
        itemKeys[80] = transformChars("".toCharArray(), 3203L, 407406331);
        itemKeys[81] = transformChars("".toCharArray(), 16163L, 831137119);
        itemKeys[82] = transformChars("".toCharArray(), 55362L, -1363127214);
        itemKeys[83] = transformChars("".toCharArray(), 57093L, -1699593826);
        itemKeys[84] = transformChars("".toCharArray(), 30934L, 1922420852);
        itemKeys[85] = transformChars("".toCharArray(), 13476L, 1695071816);
        itemKeys[86] = transformChars("".toCharArray(), 3530L, -242730931);
        itemKeys[87] = transformChars("".toCharArray(), 683L, 1302364494);
        itemKeys[88] = transformChars("".toCharArray(), 7372L, 1961144278);
        itemKeys[89] = transformChars("".toCharArray(), 56405L, 1450920935);
        itemKeys[90] = transformChars("".toCharArray(), 48146L, -1903427301);
        itemKeys[91] = transformChars("".toCharArray(), 66199L, -1792408487);
        itemKeys[92] = transformChars("".toCharArray(), 60719L, 234137258);
        itemKeys[93] = transformChars("".toCharArray(), 71546L, -1798781128);
        itemKeys[94] = transformChars("".toCharArray(), 67559L, -1844956554);
        itemKeys[95] = transformChars("".toCharArray(), 57034L, -1817606164);
        itemKeys[96] = transformChars("".toCharArray(), 31090L, 1173717008);
        itemKeys[97] = transformChars("".toCharArray(), 96873L, -1561973318);
        itemKeys[98] = transformChars("".toCharArray(), 11568L, -742106757);
        itemKeys[99] = transformChars("".toCharArray(), 45031L, -1421258551);
        itemKeys[100] = transformChars("".toCharArray(), 34135L, 12909488);
        itemKeys[101] = transformChars("".toCharArray(), 54274L, 2032312627);
        itemKeys[102] = transformChars("".toCharArray(), 76602L, -2017341439);
        itemKeys[103] = transformChars("".toCharArray(), 63322L, 1773714601);
        itemKeys[104] = transformChars("".toCharArray(), 87768L, -1589167996);
        itemKeys[105] = transformChars("".toCharArray(), 81099L, -1529022770);
        itemKeys[106] = transformChars("".toCharArray(), 13125L, -980024130);
        itemKeys[107] = transformChars("".toCharArray(), 60405L, -1869419930);
        itemKeys[108] = transformChars("".toCharArray(), 60399L, -810092752);
        itemKeys[109] = transformChars("".toCharArray(), 17720L, 1030825570);
        itemKeys[110] = transformChars("".toCharArray(), 75876L, 721795395);
        itemKeys[111] = transformChars("".toCharArray(), 26790L, 669267311);
        itemKeys[112] = transformChars("".toCharArray(), 35850L, -722229276);
        itemKeys[113] = transformChars("".toCharArray(), 50628L, 1822441466);
        itemKeys[114] = transformChars("".toCharArray(), 32180L, -229465961);
        itemKeys[115] = transformChars("".toCharArray(), 85215L, 1389999013);
        itemKeys[116] = transformChars("".toCharArray(), 78361L, 105227586);
        itemKeys[117] = transformChars("".toCharArray(), 90006L, 1126840942);
        itemKeys[118] = transformChars("".toCharArray(), 87176L, -775344641);
        itemKeys[119] = transformChars("".toCharArray(), 47110L, 945412560);
        itemKeys[120] = transformChars("".toCharArray(), 72807L, 714695886);
        itemKeys[121] = transformChars("".toCharArray(), 6408L, -1711130504);
        itemKeys[122] = transformChars("".toCharArray(), 59665L, -1988121203);
        itemKeys[123] = transformChars("".toCharArray(), 70686L, -1144933401);
        itemKeys[124] = transformChars("".toCharArray(), 74298L, -1793127695);
        itemKeys[125] = transformChars("".toCharArray(), 90865L, -1673133601);
    }
}
