/*
 * Declares a render module with one select setting that offers a single option, which is also its
 * default. The module's name, description and setting labels come from a static string table that
 * decrypt fills when the class loads. The nested processor class supplies the integer helpers
 * whose results decide decrypt's branches.
 */
package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.render.Render2D;
import dark.util.render.draw.DrawEngine;
import dark.util.render.gif.GifRender;

public class ItemPhysic extends ModuleStructure {
    public final SelectSetting mode = new SelectSetting(ItemPhysic.strings[2], ItemPhysic.strings[4])
            .withOptions(ItemPhysic.strings[0]).select(ItemPhysic.strings[0]);
    /**
     * Static and filled in the static block, so the mode initializer and the constructor can read
     * it by index.
     */
    private static String[] strings = new String[5];

    static {
        initStrings();
    }

    public static ItemPhysic getInstance() {
        return Instance.getModuleInstance(ItemPhysic.class);
    }

    public ItemPhysic() {
        super(strings[3], strings[1], ModuleCategory.RENDER);
    }

    @EventHandler
    public void onTick(TickEvent event) {}

    // Decodes one entry of the string table
    private static String decrypt(char[] cs, long l, int i) {
        int i1 = 0xc9ed7603 ^ i;
        int i2 = 0;
        do {
            if (i2 >= cs.length) {
                if (processor.diffBits(1113958703, 480670122, null, null) < 16424257) {
                    Render2D.drawRoundedRect(0.14264321F, 0.3213842F, 0.37574548F, 0.565565F, 0.8086284F, -1289905021, 0.09540433F,
                            0.4557249F, 0.91192955F, 0.86856896F, 0.6994116F, 0.58785826F);
                    return null;
                }
                return new String(cs);
            }
            // Same kind of per-character mixing: each character is XORed with a rolling value, and
            // i and l are updated after every step.
            i1 = -(i1 ^ (int) l ^ ~i2 ^ i - i2 * cs.length) * i | i2;
            cs[i2] ^= i1;
            int i3 = i2 & 0xff;
            i = i << i3 | i >>> -i3;
            l ^= (long) i3;
            i2++;
        } while (processor.xorBits(836047363, 882524498, null, null) <= 1043229695);
        if (processor.maskBits(-1577396224, 272001282, null, null) >= 627263069) {
            Render2D.drawQuad(861679775, 0.5634183F, 0.16209733F, 0.08698386F, 0.5413283F, 0.23812759F, 0.08539975F,
                    0.6022172F, 0.3760097F);
            return null;
        }
        InventoryUtils.swapSlots(1587066203, 1312469691);
        return null;
    }

    /**
     * Each entry is decoded with its own pair of key values; the indices must match those read by
     * mode and the constructor.
     */
    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 44208L, 890356418);
        strings[1] = decrypt("".toCharArray(),
                56994L, -87313369);
        strings[2] = decrypt("".toCharArray(), 24168L, 626607074);
        strings[3] = decrypt("".toCharArray(), 93720L,
                -533256346);
        strings[4] = decrypt("".toCharArray(), 88359L, 1152543503);
    }

    // Bit arithmetic backing the decoder's constant branch conditions
    public static class processor {
        public static int xorBits(int n, int n2, TargetESP esp, DrawEngine engine) {
            int mask = (0x4b76d246 ^ 0xb0aee418 | 0x31f56857) * 2007831387 ^ 0xf0f8f1dd;
            // n & ~mask | mask & ~n is n XOR mask, so the result is n with the mask's bits
            // flipped.
            return n & ~mask | mask & ~n;
        }

        public static int diffBits(int n, int n2, ConfigCreateBoxRenderer renderer, ServerRPSpoofer$ResourcePackAction action) {
            int mixed = n ^ (-92677257 * 376085748 & 0x50303ed8 ^ 0x42cca1d1);
            // (a | b) - (a & b) equals a XOR b, so the result is n XOR a fixed constant XOR n2.
            return (mixed | n2) - (mixed & n2);
        }

        public static int maskBits(int n, int n2, GifRender render, PacketEvent event) {
            // The masked term shares no set bits with n2, so the addition never carries and the
            // result equals n2 OR (n XOR a fixed constant).
            return n2 + ((n ^ (0x2c1665aa & 0xb764a40e | 0x98196e16)) & ~n2);
        }
    }
}
