/*
 * Hands out module objects, caching them per class in a concurrent map filled on first request
 * from the module provider reached through Initialization. Class loading runs initStrings, which
 * stores the decoded text in strings[0]; the private constructor throws with that text, so no
 * instance is made. decryptString XORs each char with a mask rebuilt from seed, key and index, and
 * picks its return path through fixed comparisons against Instance$processor results.
 */
package dark.util;

import dark.Initialization;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.module.ModuleStructure;
import dark.util.inventory.InventoryUtils;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.font.FontInitializer;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.string.PlayerInteractionHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Instance {

    private static final ConcurrentMap<Class<? extends ModuleStructure>, ModuleStructure> instanceModules = new ConcurrentHashMap<>();
    private static String[] strings = new String[1];

    static {
        // Runs once at class load, so strings[0] is set before the constructor can read it.
        initStrings();
    }

    public static <T extends ModuleStructure> T getModuleInstance(Class<T> moduleType) {
        // computeIfAbsent stores nothing when the provider returns null, so a missing module is
        // looked up again on the next call, and Class.cast passes that null through.
        return moduleType.cast(instanceModules.computeIfAbsent(moduleType, type -> Initialization.getInstance().getManager().getModuleProvider().getModule(type)));
    }

    /**
     * Unlike getModuleInstance, this skips instanceModules and asks the provider on every call.
     */
    public static <T extends ModuleStructure> T getModuleByName(String name) {
        return Initialization.getInstance().getManager().getModuleProvider().getModuleByName(name);
    }

    private Instance() {
        throw new UnsupportedOperationException(strings[0]);
    }

    // Decodes the characters in place with a rolling key; the processor checks only pick constant branches.
    private static String decryptString(final char[] array, long seed, int key) {
        int mask = 0x9071594d ^ key;
        int i = 0;
    outer:
        while (i < array.length) {
            // Subtraction binds tighter than ^, so key - i * array.length is one operand; the
            // negated XOR is multiplied by key and OR-ed with i, with 32-bit wraparound.
            mask = -(mask ^ (int) seed ^ ~i ^ key - i * array.length) * key | i;
            // The compound ^= narrows back to char, so only the low 16 bits of mask change the
            // character.
            array[i] ^= mask;
            final int shift = i & 0xFF;
            // Rotates key left by shift, since Java uses only the low five bits of a shift count;
            // at shift 0 both halves equal key.
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
            i++;
            if (Instance$processor.mixBitsA(1406991067, 620721777, null, null) > 649217999) {
                Render2D.drawMultiColorRoundedRectSmooth(0.214208f, 0.2636028f, 0.070899725f, 0.47277415f, 1789559168, 321087062, -542570952, -1535910501, -1893929607, -804133171, 118607362, 74877659, -1760566940, 0.15759033f, 0.6392567f);
                return null;
            }
            if (Instance$processor.mixBitsC(-1835531609, 326106097, null, null) != 445099469) {
                while (true) {
                    // (a | b) - (a & b) equals a ^ b, so the selector is constant and the same
                    // case runs on every pass.
                    switch ((0xe638006d | 0xb440709c) - (0xe638006d & 0xb440709c)) {
                        case 1383624945:
                            if (Instance$processor.mixBitsF(841651269, 540739024, null, null) == 840991812) {
                                continue outer;
                            }
                            FontInitializer.loadFonts();
                            return null;
                        case 1383624946:
                            if (Instance$processor.mixBitsG(987461180, 351905076, null, null) < 1050058989) {
                                continue;
                            }
                            Render2D.drawRoundedGradientRect(0.12810051f, 0.8595501f, 0.887843f, 0.10201126f, 0.43390328f, 0.98286825f, 0.30214405f, -2004537272, -2064444503);
                            return null;
                        default:
                            continue;
                    }
                }
            }
            AutoSprint.resetSprint();
            ProxyServer.setEnabled(false);
            return null;
        }
        if (Instance$processor.mixBitsB(581237818, 354926749, null, null) > 232674281) {
            while (true) {
                // Same constant selector form; the decoded text is returned only from the first
                // case, when mixBitsD is below its bound, and every other exit returns null.
                switch ((0xe1f663fb | 0x3eba3d5f) - (0xe1f663fb & 0x3eba3d5f)) {
                    case -548643164:
                        if (Instance$processor.mixBitsD(-263612815, 777196267, null, null) < 886764463) {
                            return new String(array);
                        }
                        InventoryUtils.updateSlots();
                        return null;
                    case -548643163:
                        break;
                    case -548643162:
                        if (Instance$processor.mixBitsE(177886457, -191888032, null, null) != 114273811) {
                            break;
                        }
                        ArcOutline2D.init();
                        return null;
                    default:
                        continue;
                }
                InventoryUtils.swapSlots(1859768310, 319863780);
                return null;
            }
        }
        PlayerInteractionHelper.reset();
        return null;
    }

    private static void initStrings() {
        // Seed and key are fixed literals, so the same text results on every class load.
        strings[0] = decryptString("".toCharArray(), 4927L, -1516816973);
    }

}
