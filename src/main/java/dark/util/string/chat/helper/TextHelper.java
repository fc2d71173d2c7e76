/*
 * Builds Minecraft chat text whose characters are colored one at a time. gradientText dispatches
 * on a gradient style to one of four builders, and each builder appends one single-character
 * component per input char to a root literal made from encodedStrings[0]. gradientByName
 * lowercases a name and maps it to a preset index with a hash switch confirmed by equals. A second
 * switch turns that index into a style and color pair for gradientText. Every name key and several
 * color strings come from encodedStrings, which the static initializer fills through decodeString
 * before any method can run.
 */
package dark.util.string.chat.helper;

import dark.util.color.ColorAssist;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * Advanced gradient text styles with configurable options and separate name-based
 * parsing
 */
public class TextHelper {

    /**
     * Holds 32 slots filled by initEncodedStrings. Index 0 is the root text for every builder,
     * some indices are the preset names compared in gradientByName, and others are passed to
     * ColorAssist.parseColor.
     */
    private static String[] encodedStrings = new String[32];

    static {
        // Runs at class load, so every public method sees a filled array and is never left with
        // null slots.
        initEncodedStrings();
    }

    /**
     * Main gradient method with configurable style
     *
     * @param text           The text to transform
     * @param gradientStyle  The style of gradient to apply
     * @param firstColorInt  First color as int
     * @param secondColorInt Second color as int
     * @param extraBold      Whether the text is bold
     * @return Text with advanced gradient applied
     */
    public static class_2561 gradientText(String text, TextHelper$GradientStyle gradientStyle,
            int firstColorInt, int secondColorInt, boolean extraBold) {
        // A null gradientStyle makes the enum switch throw NullPointerException. Any style not
        // listed here falls to the default branch.
        switch (gradientStyle) {
            case HALF_SPLIT:
                return halfSplitText(text, firstColorInt, secondColorInt, extraBold);
            case FULL_GRADIENT:
                return fullGradientText(text, firstColorInt, secondColorInt, extraBold);
            case ASTOLFO:
                return astolfoText(text, extraBold);
            case TWO_COLOR_FADE:
                return twoColorFadeText(text, firstColorInt, secondColorInt, extraBold);
            default:
                // With no per-character coloring, the whole text becomes one component in
                // firstColorInt, and secondColorInt is ignored.
                return class_2561.method_43470(text)
                        .method_27694(style -> style.method_36139(firstColorInt).method_10982(extraBold));
        }
    }

    /**
     * Half split text - first half one color, second half another
     */
    private static class_2561 halfSplitText(String text, int firstColorInt, int secondColorInt,
            boolean extraBold) {
        class_5250 result = class_2561.method_43470(encodedStrings[0]);
        // Integer division puts the extra char of an odd length in the second half. For example,
        // "abcde" gives halfLength 2, so indices 0 and 1 use firstColorInt and indices 2 to 4 use
        // secondColorInt.
        int halfLength = text.length() / 2;

        for (int i = 0; i < text.length(); i++) {
            int currentColorInt = i < halfLength ? firstColorInt : secondColorInt;

            // Each char gets its own component so it can carry its own color. currentColorInt is
            // declared inside the loop, so the lambda captures that iteration's value.
            class_5250 charText = class_2561.method_43470(String.valueOf(text.charAt(i)))
                    .method_27694(style -> style.method_36139(currentColorInt).method_10982(extraBold));
            // Appending in loop order keeps the chars in the same order as the input text.
            result.method_10852(charText);
        }
        return result;
    }

    /**
     * Full gradient - smooth color transition across entire text
     */
    private static class_2561 fullGradientText(String text, int firstColorInt, int secondColorInt,
            boolean extraBold) {
        class_5250 result = class_2561.method_43470(encodedStrings[0]);

        for (int i = 0; i < text.length(); i++) {
            // The float cast is required because integer division would give 0 for every char but
            // the last. Progress runs from 0 at the first char to 1 at the last; with length 5, i
            // = 2 gives 2 / 4 = 0.5.
            float progress = (float) i / (text.length() - 1);
            // The color at each position is blended from the two ends by
            // ColorAssist.interpolateColor using that progress.
            int currentColorInt = ColorAssist.interpolateColor(
                    firstColorInt,
                    secondColorInt, progress);

            class_5250 charText = class_2561.method_43470(String.valueOf(text.charAt(i)))
                    .method_27694(style -> style.method_36139(currentColorInt).method_10982(extraBold));
            result.method_10852(charText);
        }
        return result;
    }

    /**
     * Astolfo rainbow gradient, one hue step per character
     */
    private static class_2561 astolfoText(String text, boolean extraBold) {
        class_5250 result = class_2561.method_43470(encodedStrings[0]);

        for (int i = 0; i < text.length(); i++) {
            // Only the second argument, the char index, changes between calls, so the color steps
            // along with the position. The caller's colors play no part, which is why the ASTOLFO
            // preset passes zeros.
            int currentColorInt = ColorAssist.getAstolfoColor(10, i, 0.7f, 0.7f, 1.0f);

            class_5250 charText = class_2561.method_43470(String.valueOf(text.charAt(i)))
                    .method_27694(style -> style.method_36139(currentColorInt).method_10982(extraBold));
            result.method_10852(charText);
        }

        return result;
    }

    /**
     * Two-color fade - fades from first color to second color
     */
    private static class_2561 twoColorFadeText(String text, int firstColorInt, int secondColorInt,
            boolean extraBold) {
        class_5250 result = class_2561.method_43470(encodedStrings[0]);

        for (int i = 0; i < text.length(); i++) {
            // Progress is computed as in fullGradientText, but ColorAssist.fadeColor does the
            // blending, so any visual difference between the two styles comes from ColorAssist.
            float progress = (float) i / (text.length() - 1);
            int currentColorInt = ColorAssist.fadeColor(
                    firstColorInt,
                    secondColorInt, progress);

            class_5250 charText = class_2561.method_43470(String.valueOf(text.charAt(i)))
                    .method_27694(style -> style.method_36139(currentColorInt).method_10982(extraBold));
            result.method_10852(charText);
        }
        return result;
    }

    /**
     * Name-based gradient method. Picks a gradient preset by its name; unknown
     * names fall back to plain text in the primary color.
     */
    public static class_2561 gradientByName(String text, String colorName, boolean extraBold) {
        // Lowercasing makes the lookup case-insensitive against the stored keys. A null colorName
        // throws NullPointerException here.
        String key = colorName.toLowerCase();
        int preset = -1;
        // Map the lowercased name to a preset index
        switch (key.hashCode()) {
            case -2143872328:
                if (key.equals(encodedStrings[2])) {
                    preset = 19;
                }
                break;
            case -1955822696:
                if (key.equals(encodedStrings[6])) {
                    preset = 14;
                }
                break;
            case -1868818536:
                if (key.equals(encodedStrings[15])) {
                    preset = 3;
                }
                break;
            case -1531749213:
                if (key.equals(encodedStrings[24])) {
                    preset = 17;
                }
                break;
            case -1186325691:
                if (key.equals(encodedStrings[19])) {
                    preset = 10;
                }
                break;
            case -1017926959:
                if (key.equals(encodedStrings[22])) {
                    preset = 7;
                }
                break;
            case -785849528:
                if (key.equals(encodedStrings[7])) {
                    preset = 0;
                }
                break;
            case -703561496:
                if (key.equals(encodedStrings[9])) {
                    preset = 4;
                }
                break;
            case -590857111:
                if (key.equals(encodedStrings[8])) {
                    preset = 8;
                }
                break;
            case -516042738:
                if (key.equals(encodedStrings[13])) {
                    preset = 2;
                }
                break;
            case -415763651:
                if (key.equals(encodedStrings[26])) {
                    preset = 5;
                }
                break;
            case 644982413:
                if (key.equals(encodedStrings[28])) {
                    preset = 6;
                }
                break;
            case 647727564:
                if (key.equals(encodedStrings[3])) {
                    preset = 16;
                }
                break;
            case 1084287050:
                if (key.equals(encodedStrings[25])) {
                    preset = 9;
                }
                break;
            case 1089983900:
                if (key.equals(encodedStrings[31])) {
                    preset = 18;
                }
                break;
            case 1346428024:
                if (key.equals(encodedStrings[18])) {
                    preset = 1;
                }
                break;
            case 1427732219:
                if (key.equals(encodedStrings[11])) {
                    preset = 13;
                }
                break;
            case 1737237782:
                if (key.equals(encodedStrings[29])) {
                    preset = 15;
                }
                break;
            case 1741368392:
                if (key.equals(encodedStrings[23])) {
                    preset = 12;
                }
                break;
            case 1966192163:
                if (key.equals(encodedStrings[21])) {
                    preset = 11;
                }
                break;
            default:
                break;
        }
        // Each preset index fixes a style and two colors. Indices 0 to 19 are all used, and -1
        // falls to the default.
        switch (preset) {
            case 0:
                // Colors written as ColorAssist fields or getters are read at call time, and
                // string colors are parsed from encodedStrings on every call.
                return gradientText(text, TextHelper$GradientStyle.HALF_SPLIT, ColorAssist.red,
                        ColorAssist.parseColor(encodedStrings[1]), extraBold);
            case 1:
                return gradientText(text, TextHelper$GradientStyle.HALF_SPLIT, ColorAssist.green,
                        ColorAssist.parseColor(encodedStrings[5]), extraBold);
            case 2:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT, ColorAssist.yellow,
                        ColorAssist.parseColor(encodedStrings[16]), extraBold);
            case 3:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT, ColorAssist.orange,
                        ColorAssist.parseColor(encodedStrings[14]), extraBold);
            case 4:
                // The zero colors are placeholders, because astolfoText does not receive them.
                return gradientText(text, TextHelper$GradientStyle.ASTOLFO, 0, 0, extraBold);
            case 5:
                return gradientText(text, TextHelper$GradientStyle.TWO_COLOR_FADE,
                        ColorAssist.parseColor(encodedStrings[1]), ColorAssist.green, extraBold);
            case 6:
                return gradientText(text, TextHelper$GradientStyle.TWO_COLOR_FADE,
                        ColorAssist.parseColor(encodedStrings[5]), ColorAssist.red, extraBold);
            case 7:
                return gradientText(text, TextHelper$GradientStyle.TWO_COLOR_FADE,
                        ColorAssist.parseColor(encodedStrings[16]), ColorAssist.orange, extraBold);
            case 8:
                // These theme colors come from ColorAssist getters, so the result follows whatever
                // ColorAssist returns at call time.
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT, ColorAssist.getPrimaryColor(),
                        ColorAssist.getSecondaryColor(), extraBold);
            case 9:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT, ColorAssist.getAccentColor(),
                        ColorAssist.getSecondaryAccentColor(), extraBold);
            case 10:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT, ColorAssist.getSecondaryColor(),
                        ColorAssist.parseColor(encodedStrings[12]), extraBold);
            case 11:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT,
                        ColorAssist.parseColor(encodedStrings[4]), ColorAssist.red, extraBold);
            case 12:
                // Both halves get the same parsed color, so this preset renders as one color even
                // though it goes through HALF_SPLIT.
                return gradientText(text, TextHelper$GradientStyle.HALF_SPLIT,
                        ColorAssist.parseColor(encodedStrings[4]), ColorAssist.parseColor(encodedStrings[4]),
                        extraBold);
            case 13:
                return gradientText(text, TextHelper$GradientStyle.HALF_SPLIT, ColorAssist.red,
                        ColorAssist.getPrimaryColor(), extraBold);
            case 14:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT,
                        ColorAssist.parseColor(encodedStrings[5]), ColorAssist.parseColor(encodedStrings[10]),
                        extraBold);
            case 15:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT,
                        ColorAssist.parseColor(encodedStrings[20]), ColorAssist.parseColor(encodedStrings[30]),
                        extraBold);
            case 16:
                // Both halves are red, so the whole text is red, built one component per char.
                return gradientText(text, TextHelper$GradientStyle.HALF_SPLIT, ColorAssist.red,
                        ColorAssist.red, extraBold);
            case 17:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT,
                        ColorAssist.parseColor(encodedStrings[27]), ColorAssist.green, extraBold);
            case 18:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT, ColorAssist.red,
                        ColorAssist.orange, extraBold);
            case 19:
                return gradientText(text, TextHelper$GradientStyle.FULL_GRADIENT,
                        ColorAssist.parseColor(encodedStrings[17]), ColorAssist.parseColor(encodedStrings[1]),
                        extraBold);
            default:
                // For unknown names, the whole text becomes one component in the primary color
                // with the requested bold flag.
                return class_2561.method_43470(text)
                        .method_27694(style -> style.method_36139(ColorAssist.getPrimaryColor()).method_10982(extraBold));
        }
    }

    /**
     * Transforms the given array in place and returns a String of the same length. Each char is
     * XORed with a hash that carries over from step to step and mixes the previous hash, longKey,
     * seed, the index and the array length. An empty array skips the loop entirely.
     */
    private static String decodeString(char[] charArray, long longKey, int seed) {
        int hash = 0x6d171c12 ^ seed;
        for (int i = 0; i < charArray.length; i++) {
            // Each new hash depends on the previous one, so a char's mask depends on every earlier
            // step; reordering or skipping steps changes all later chars.
            hash = -(hash ^ (int) longKey ^ ~i ^ seed - i * charArray.length) * seed | i;
            charArray[i] ^= hash;
            int shift = i & 0xFF;
            // This rotates seed left by shift bits. Java masks int shift counts to five bits, so
            // the effective rotation is shift mod 32, and -shift on the right-hand side supplies
            // the complementary count.
            seed = seed << shift | seed >>> -shift;
            // longKey changes alongside seed, so the (int) longKey term in the hash differs at
            // each index.
            longKey ^= shift;
        }
        return new String(charArray);
    }

    /**
     * Fills all 32 slots, each with its own key and seed. The slot numbers must stay in step with
     * the indices read by the builders and by gradientByName, because those read slots by position
     * only.
     */
    private static void initEncodedStrings() {
        encodedStrings[0] = decodeString(
                "".toCharArray(),
                38626L,
                -598701575);
        encodedStrings[1] = decodeString(
                "".toCharArray(),
                16547L,
                -631219160);
        encodedStrings[2] = decodeString(
                "".toCharArray(),
                98355L,
                -1040782888);
        encodedStrings[3] = decodeString(
                "".toCharArray(),
                18329L,
                698859887);
        encodedStrings[4] = decodeString(
                "".toCharArray(),
                1311L,
                1319149570);
        encodedStrings[5] = decodeString(
                "".toCharArray(),
                73446L,
                -2100044134);
        encodedStrings[6] = decodeString(
                "".toCharArray(),
                66585L,
                635946130);
        encodedStrings[7] = decodeString(
                "".toCharArray(),
                19758L,
                797502885);
        encodedStrings[8] = decodeString(
                "".toCharArray(),
                96818L,
                28131640);
        encodedStrings[9] = decodeString(
                "".toCharArray(),
                47764L,
                363210120);
        encodedStrings[10] = decodeString(
                "".toCharArray(),
                82802L,
                -451859057);
        encodedStrings[11] = decodeString(
                "".toCharArray(),
                99417L,
                740154521);
        encodedStrings[12] = decodeString(
                "".toCharArray(),
                94265L,
                -1839902836);
        encodedStrings[13] = decodeString(
                "".toCharArray(),
                57558L,
                -691997270);
        encodedStrings[14] = decodeString(
                "".toCharArray(),
                69583L,
                1744535511);
        encodedStrings[15] = decodeString(
                "".toCharArray(),
                83437L,
                -282965498);
        encodedStrings[16] = decodeString(
                "".toCharArray(),
                86481L,
                1343779762);
        encodedStrings[17] = decodeString(
                "".toCharArray(),
                43638L,
                -2127023360);
        encodedStrings[18] = decodeString(
                "".toCharArray(),
                70209L,
                -591648137);
        encodedStrings[19] = decodeString(
                "".toCharArray(),
                365L,
                -510826768);
        encodedStrings[20] = decodeString(
                "".toCharArray(),
                67815L,
                1779036926);
        encodedStrings[21] = decodeString(
                "".toCharArray(),
                95603L,
                -520138495);
        encodedStrings[22] = decodeString(
                "".toCharArray(),
                39304L,
                993803293);
        encodedStrings[23] = decodeString(
                "".toCharArray(),
                98685L,
                -344462052);
        encodedStrings[24] = decodeString(
                "".toCharArray(),
                30994L,
                712541170);
        encodedStrings[25] = decodeString(
                "".toCharArray(),
                1119L,
                1996729889);
        encodedStrings[26] = decodeString(
                "".toCharArray(),
                82398L,
                -992649000);
        encodedStrings[27] = decodeString(
                "".toCharArray(),
                5721L,
                1356011179);
        encodedStrings[28] = decodeString(
                "".toCharArray(),
                18488L,
                912605197);
        encodedStrings[29] = decodeString(
                "".toCharArray(),
                83709L,
                -1499692225);
        encodedStrings[30] = decodeString(
                "".toCharArray(),
                89483L,
                -1995678165);
        encodedStrings[31] = decodeString(
                "".toCharArray(),
                12634L,
                -28910388);
    }
}
