/*
 * Combat module whose two labels are decoded by a static initializer before construction and
 * handed to the super constructor in reverse array order, labels[1] first. Its decrypt uses the
 * same per-character XOR key schedule as NoFriendDamage, but after each character it also tests
 * branchGuard and may leave through a switch on a constant key.
 */
package dark.modules.impl.combat;

import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.network.Network;
import dark.util.render.Render2D;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.Scissor;

public class NoInteract extends ModuleStructure {

    /**
     * Must stay above the static block, which writes into it through initLabels.
     */
    private static String[] labels = new String[2];

    /**
     * Looks the shared module object up by class instead of constructing a new one.
     */
    public static NoInteract getInstance() {
        return Instance.getModuleInstance(NoInteract.class);
    }


    static {
        initLabels();
    }

    public NoInteract() {
        super(labels[1], labels[0], ModuleCategory.COMBAT);
    }


    private static void initLabels() {
        labels[0] = decrypt("".toCharArray(),
                70158L, 1040597658);
        labels[1] = decrypt("".toCharArray(), 41717L,
                -45193176);
    }

    // Decodes the label characters in place
    private static String decrypt(char[] encoded, long seed, int magic) {
        // This start value differs from NoFriendDamage's, so the same seed and magic give a
        // different key stream.
        int state = 0x9a00d1f1 ^ magic;
        int index = 0;
        do {
            if (index >= encoded.length) {
                if (NoInteract$processor.resultGuard(860901539, -634629669, null, null) > 1058511972) {
                    Scissor.pushScissorScaled(0.61579734F, 0.07171559F, 0.29880613F, 0.055099905F);
                    return null;
                }
                // The array was XORed in place, so the string is built from the decoded chars.
                return new String(encoded);
            }
            state = -(state ^ (int) seed ^ ~index ^ magic - index * encoded.length) * magic | index;
            encoded[index] ^= state;
            int shift = index & 0xff;
            // Rotates magic left by index with the count reduced mod 32, so index 1 and index 33
            // both rotate by one bit.
            magic = magic << shift | magic >>> -shift;
            seed ^= (long) shift;
            index++;
            // Tested after every character; when taken, each way out of the loop below returns
            // null, so the string is never built.
            if (NoInteract$processor.branchGuard(-552234510, 664417990, null, null) < 456465149) {
                while (true) {
                    // The key is the XOR of two constants written as (a | b) - (a & b), so every
                    // pass picks the same case, and reaching default would repeat forever.
                    switch ((0xab9eabf0 | 0x3f7e836e) - (0xab9eabf0 & 0x3f7e836e)) {
                        case -1797248869: {
                            Render2D.drawArcOutline(0.66060233F, 0.6481697F, 0.5169063F, 0.4300334F, 0.045177102F, 0.9416409F, 0.8107999F, 1785842952, 895060718);
                            return null;
                        }
                        case -1797248868: break;
                        case -1797248867: {
                            // A failed caseGuard breaks out of the switch to the pushScissor call
                            // after it, just as case -1797248868 does.
                            if (NoInteract$processor.caseGuard(-594137797, 464137123, null, null) != 903355738) break;
                            Vector.update();

                            Render2D.drawRoundedRectCorners(0.80650485F, 0.25649512F, 0.6263706F, 0.6794401F, -975032876, 0.7582101F, 0.9097857F, 0.44285786F, 0.6836323F);
                            return null;
                        }
                        case -1797248866:
                            if (NoInteract$processor.slotGuard(686371168, -1335770200, null, null) == 555593527) {
                                InventoryUtils.swapSlots(928220206, -220418392);
                                return null;
                            }
                            GifRender.tick();
                            Render2D.setDepthMask(true);
                            return null;
                        case -1797248865: {
                            MathUtils.clampFloat(0.989336F, 0.7529667F, 0.35358608F);
                            Render2D.beginOverlay();
                            return null;
                        }
                        default:
                            continue;
                    }
                    Scissor.pushScissor(0.380522F, 0.49115568F, 0.8040134F, 0.13149297F, 0.44713277F);
                    return null;
                }
            }
        } while (NoInteract$processor.loopGuard(824320131, -1250628064, null, null) != 26779519);
        InventoryUtils.isInNonChatScreen();
        Network.updateServerInfo();
        return null;
    }
}
