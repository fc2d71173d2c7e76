/*
 * A render-category module with two color settings whose defaults are built by ColorUtil.rgba with
 * a last channel of 255. The constructor stores itself as the static instance and registers both
 * settings with the base class. Its name, description and setting labels come from
 * chinaHatStrings, which decodeString fills at class load. Class initialization finishes before
 * any constructor runs, so the field initializers always see a filled table.
 */
package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.screens.account.SkinManager;
import dark.util.ColorUtil;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;

public class ChinaHat extends ModuleStructure {

    /**
     * Null until the first constructor call; each later construction overwrites it, so getInstance
     * returns the most recent module.
     */
    private static ChinaHat instance;

    public static ChinaHat getInstance() {
        return instance;
    }

    /**
     * Reads its label and description from the string table, which the static block has already
     * filled by the time instance fields initialize.
     */
    public final ColorSetting color1 = new ColorSetting(chinaHatStrings[3], chinaHatStrings[5]).withArgb(ColorUtil.rgba(255, 50, 100, 255));
    public final ColorSetting color2 = new ColorSetting(chinaHatStrings[2], chinaHatStrings[4]).withArgb(ColorUtil.rgba(100, 50, 255, 255));

    public ChinaHat() {
        super(chinaHatStrings[1], chinaHatStrings[0], ModuleCategory.RENDER);
        instance = this;
        settings(color1, color2);
    }

    /**
     * Static initializers run in textual order, so this array exists before the static block below
     * writes into it.
     */
    private static String[] chinaHatStrings = new String[6];

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] chars, long key, int seed) {
        // Each character is XORed with a rolling state mixed from key, seed and the index, and
        // seed rotates on every step, so the result depends on character position.
        int state = 0xdc5d0e33 ^ seed;
        int index = 0;
        while (index < chars.length) {
            state = -(state ^ ((int) key) ^ ~index ^ (seed - index * chars.length)) * seed | index;
            // The compound ^= narrows the int state to char, so only its low 16 bits change the
            // character.
            chars[index] ^= state;
            int shift = index & 0xFF;
            // Java masks int shift counts to 5 bits, so this is a left rotation by shift mod 32;
            // e.g. index 33 gives shift 33, a rotation by 1.
            seed = seed << shift | seed >>> -shift;
            key ^= shift;
            index++;

            // The helpers get only constant arguments, so each of these comparisons comes out the
            // same on every iteration and every call.
            if (ChinaHat$processor.bitwiseCombine(-208070606, 387731444, null, null) == 626930286) {
                Render2D.drawArcSolid(0.4951542f, 0.37066275f, 0.4646048f, 0.7102585f, 0.6550435f, 0.8046585f, -2074230040);
                SkinManager.reloadSkins();
                return null;
            }
            if (ChinaHat$processor.offsetNegate(645074941, -1845277475, null, null) == 179171583) {
                Render3D.setLastTickDelta(0.6141153f);
                return null;
            }
        }
        // Checked once after the loop; when it holds, the call ends with null instead of the built
        // string.
        if (ChinaHat$processor.maskAgainstSeed(93608764, -1037264707, null, null) != 129359678) {
            GifRender.drawBackgroundScaled(0.6334585f, 0.16388148f, 0.35311127f, 0.46780288f, 0.49853843f, -1533753233);
            return null;
        }
        return new String(chars);
    }

    private static void initStrings() {
        // Each slot gets its own key and seed, and the constructor and field initializers read the
        // slots by index.
        chinaHatStrings[0] = decodeString("".toCharArray(), 85305, 1916038817);
        chinaHatStrings[1] = decodeString("".toCharArray(), 52367, 188500977);
        chinaHatStrings[2] = decodeString("".toCharArray(), 57712, 81320304);
        chinaHatStrings[3] = decodeString("".toCharArray(), 17054, 1782599785);
        chinaHatStrings[4] = decodeString("".toCharArray(), 6972, -1257211944);
        chinaHatStrings[5] = decodeString("".toCharArray(), 66441, 1180840508);
    }

    static {
        // Runs once when the class loads, before any instance exists.
        initStrings();
    }
}
