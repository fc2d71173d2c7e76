/*
 * A render-category module with one slider, set to an integer range of 1 to 20 and a value of 10,
 * which other code reads through getSpeed. The constructor stores itself as the static instance
 * and registers the slider. Labels come from chunkAnimatorStrings, which decodeString fills once
 * at class load, before any constructor can read them. decodeString uses the same rolling XOR as
 * ChinaHat, but runs each step through branches chosen by helper comparisons and switch selectors
 * built from literals, and several of those branches end the call with null.
 */
package dark.modules.impl.render;

import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.ColorUtil;
import dark.util.inventory.InventoryUtils;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.Scissor;
import dark.util.string.PlayerInteractionHelper;

public class ChunkAnimator extends ModuleStructure {

    private static ChunkAnimator instance;

    public static ChunkAnimator getInstance() {
        return instance;
    }

    /**
     * The label and description indices are read during construction, after class initialization
     * has filled the table.
     */
    private final SliderSettings speed = new SliderSettings(chunkAnimatorStrings[2], chunkAnimatorStrings[1])
            .setIntegerRange(1, 20)
            .setValue(10.0F);

    public ChunkAnimator() {
        super(chunkAnimatorStrings[0], chunkAnimatorStrings[3], ModuleCategory.RENDER);
        instance = this;
        settings(speed);
    }

    /**
     * Returns the slider's current value as a float, 10.0 unless the setting has been changed.
     */
    public float getSpeed() {
        return speed.getValue();
    }

    /**
     * Must come before the static block, because static initializers run in textual order.
     */
    private static String[] chunkAnimatorStrings = new String[4];

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] chars, long key, int seed) {
        int state = 0x3cec74b1 ^ seed;
        int index = 0;
        // The label lets a case inside the inner switch continue the outer loop with the next
        // character.
        while_label:
        while (index < chars.length) {
            state = -(state ^ ((int) key) ^ ~index ^ (seed - index * chars.length)) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xFF;
            seed = seed << shift | seed >>> -shift;
            key ^= shift;
            index++;
            if (ChunkAnimator$processor.addMaskedBits(-1601169564, 135865082, null, null) <= 840940538) {
                while (true) {
                    // The selector uses literals only, so the same case is reached on every call.
                    switch((0x34945398 | 0x66319b0f) & (~1714526991 | ~882135960)) {
                        case 1386596500:
                            GifRender.resetAll();
                            return null;
                        case 1386596501:
                            PlayerInteractionHelper.isWorldNotLoaded();
                            Vector.update();
                            return null;
                        case 1386596502:
                            InventoryUtils.isHoldingEnchantedGoldenApple();
                            NetworkUtility.sendSprintInput(true);
                            return null;
                        case 1386596503:
                            // The helper gets constant arguments, so this choice between the two
                            // returns is fixed.
                            if (ChunkAnimator$processor.xorSelect(367266506, 801104917, null, null) <= 582348052) {
                                Render2D.drawRoundedRectOutline(0.13389796f, 0.28704208f, 0.24814695f, 0.7192932f, 0.93436164f, 1778363171);
                                return null;
                            }
                            ColorUtil.grayWithAlphaFraction(-1462448445, 0.60132927f);
                            Scissor.pushScissor(0.10234934f, 0.2602911f, 0.9910214f, 0.42862296f, 0.39047295f);
                            return null;
                        default:
                            continue;
                    }
                }
            }
            if (ChunkAnimator$processor.mixAndMask(1609444356, 450982530, null, null) <= 859145716) {
                while (true) {
                    // (a | b) - (a & b) equals a ^ b, so this selector is the XOR of the two
                    // literals.
                    switch((0xf497e608 | 0x31a90a1) - (0xf497e608 & 0x31a90a1)) {
                        case -141723991:
                            if (ChunkAnimator$processor.offsetMask(308222609, 1665251497, null, null) > 353436486) {
                                // Skips the rest of this step and resumes the outer loop at the
                                // next character, since index was already advanced.
                                continue while_label;
                            }
                            Network.isRecentPvp();
                            Render2D.drawRoundedRectOutlineCorners(0.90883195f, 0.6894294f, 0.7344466f, 0.8887786f, 0.77197635f, -1655756613, 0.80926937f, 0.70504117f, 0.7719599f, 0.7709986f);
                            return null;
                        default:
                            continue;
                    }
                }
            }
            // Reached only when neither helper comparison above holds, and it ends the call with
            // null after the first character.
            MoveUtil.isLeftPressed();
            Render2D.beginOverlay();
            return null;
        }
        // Evaluated once after the loop; when it holds, null is returned in place of the built
        // string.
        if (ChunkAnimator$processor.seedMask(778513282, -1790558452, null, null) != 788525046) {
            Network.isServer9();
            Render2D.flushOverrideTasks();
            return null;
        }
        return new String(chars);
    }

    private static void initStrings() {
        chunkAnimatorStrings[0] = decodeString("".toCharArray(), 52937, 798543716);
        chunkAnimatorStrings[1] = decodeString("".toCharArray(), 31943, 1298852878);
        chunkAnimatorStrings[2] = decodeString("".toCharArray(), 56738, 193536127);
        chunkAnimatorStrings[3] = decodeString("".toCharArray(), 10564, -587246684);
    }

    static {
        // Runs once at class load, so getInstance and the constructor always see a filled string
        // table.
        initStrings();
    }
}
