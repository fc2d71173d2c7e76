/*
 * Declares a render-category module whose one setting is a multi-select list of eight options, six
 * of them selected by default. Every text passed to ModuleStructure and to that setting comes from
 * the static strings table. The static initializer fills the table through decrypt before any
 * instance exists, and getInstance fetches the module through Instance rather than constructing
 * one.
 */
package dark.modules.impl.render;

import dark.client.draggables.Drag;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.util.ColorUtil;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.network.Network;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.repository.staff.StaffUtils;
import dark.util.sounds.SoundManager;

public class NoRender extends ModuleStructure {
    /**
     * The constructor and modeSetting read these twelve slots by fixed index, so the write order
     * in initStrings decides which text lands where.
     */
    private static String[] strings = new String[12];

    static {
        // This runs at class initialization, so strings is filled before any constructor or field
        // initializer reads it.
        initStrings();
    }

    public static NoRender getInstance() {
        return Instance.getModuleInstance(NoRender.class);
    }

    public NoRender() {
        // Java runs the modeSetting initializer after super returns and before the next line, so
        // settings receives the built setting rather than null.
        super(strings[0], strings[10], ModuleCategory.RENDER);
        settings(modeSetting);
    }

    /**
     * The first six labels of withList are repeated in order for withSelected, which leaves
     * strings[11] and strings[4] unselected.
     */
    public final MultiSelectSetting modeSetting = new MultiSelectSetting(NoRender.strings[2], NoRender.strings[8])
            .withList(NoRender.strings[9], NoRender.strings[3], NoRender.strings[1], NoRender.strings[7],
                    NoRender.strings[5], NoRender.strings[6], NoRender.strings[11], NoRender.strings[4])
            .withSelected(NoRender.strings[9], NoRender.strings[3], NoRender.strings[1], NoRender.strings[7],
                    NoRender.strings[5], NoRender.strings[6]);

    // Decodes an encoded string constant; the guarded branches are opaque predicates.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x4f5a9637 ^ seed;
        int index = 0;
        outer: while (index < chars.length) {
            while (true) {
                int state;
                // All operands are constants: 0x13801550 | 0xA0544083 gives 0xB3D455D3, which is
                // -1277930029 as an int, so only that case ever runs.
                switch (0x138b155c & ~-1604370289 | 0xa05f408f & ~327882076) {
                    case -1277930033:
                        state = 0;
                        break;
                    case -1277930032:
                        if (NoRender$processor.mixBitsE(455540150, -1769401030, null, null) == 1049534722) {
                            MathUtils.combine(0.13504448883229214, 0.18468196903357836);
                            GifRender.reset();
                            return null;
                        }
                        state = 1;
                        break;
                    case -1277930031:
                        state = 1;
                        break;
                    case -1277930030:
                        state = 2;
                        break;
                    case -1277930029:
                        {
                            if (NoRender$processor.mixBitsH(1841323935, 846044950, null, null) < 185429408) {
                                MathUtils.update();
                                Render2D.drawQuad(0.123191655F, 0.9570669F, 0.2903219F, 0.6325181F, 108701816);
                                return null;
                            }
                            // ^ binds loosest here, so this is -(mask ^ (int) key ^ ~index ^ (seed
                            // - index * length)) * seed, ORed with index. Each mask therefore
                            // depends on the one before it.
                            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
                            // The compound assignment narrows the result to char, so only the low
                            // 16 bits of mask change this character, and the array is modified in
                            // place.
                            chars[index] ^= mask;
                            int shift = index & 0xff;
                            // Java uses only the low five bits of a shift count, so the seed
                            // rotates left by index mod 32. For index 3, seed >>> -3 shifts by 29,
                            // and index 0 leaves the seed unchanged.
                            seed = seed << shift | seed >>> -shift;
                            key ^= (long) shift;
                            index++;
                            if (NoRender$processor.mixBitsA(-1692499419, 387558158, null, null) != 233091337) {
                                while (true) {
                                    // (a | b) - (a & b) is a ^ b, and 0x2288a19e ^ 0x2b38eb3 is
                                    // 0x203B2F2D, which is 540749613, so the first case is chosen.
                                    switch ((0x2288a19e | 0x2b38eb3) - (0x2288a19e & 0x2b38eb3)) {
                                        case 540749613:
                                            {
                                                if (NoRender$processor.mixBitsI(-1514419443, 154596985, null, null)
                                                        > 314182105) {
                                                    // The labelled continue leaves both inner loops and
                                                    // retests index, which is how decoding moves on to
                                                    // the next character.
                                                    continue outer;
                                                }
                                                Vector.clear();
                                                SoundManager.refresh();
                                                return null;
                                            }
                                        case 540749614:
                                            ArcOutline2D.setup();
                                            return null;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            if (NoRender$processor.mixBitsC(785794478, 1042388331, null, null) >= 631628691) {
                                ColorUtil.applyAlpha(1485001212, 0.0076355934F);
                                Drag.reset();
                                return null;
                            }
                            ColorUtil.init();
                            InventoryUtils.update();
                            return null;
                        }
                    default:
                        continue;
                }
                // The states cycle 0, 1, 2 and back to 0, and each step either returns null or
                // advances, so this loop ends only by returning.
                while (true) {
                    switch (state) {
                        case 0:
                            if (NoRender$processor.mixBitsD(5333952, -651245271, null, null) == 541834967) {
                                Render2D.flush();
                                return null;
                            }
                            state = 1;
                            continue;
                        case 1:
                            if (NoRender$processor.mixBitsF(2121827904, 484067004, null, null) != 1054787326) {
                                InventoryUtils.sync();
                                Arc2D.setup();
                                return null;
                            }
                            state = 2;
                            continue;
                        default:
                            if (NoRender$processor.mixBitsG(-264342738, 119323021, null, null) != 67108992) {
                                Network.tick();
                                StaffUtils.refresh();
                                return null;
                            }
                            state = 0;
                            continue;
                    }
                }
            }
        }
        // Control reaches here once every character has been processed. With an empty array the
        // loop body never runs.
        if (NoRender$processor.mixBitsB(988389464, 996724296, null, null) <= 93059902) {
            Render3D.flush();
            return null;
        }
        // The result is built from the mutated array, so the caller's char[] also holds the
        // decoded characters.
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 5464L, -640754225);
        strings[1] = decrypt("".toCharArray(), 31287L, 1528706760);
        strings[2] = decrypt("".toCharArray(), 43452L, -1075175210);
        strings[3] = decrypt("".toCharArray(), 27241L, 504080061);
        strings[4] = decrypt("".toCharArray(), 81549L, 1995179135);
        strings[5] = decrypt("".toCharArray(), 85363L, 45546676);
        strings[6] = decrypt("".toCharArray(), 81870L, 1751617915);
        strings[7] = decrypt("".toCharArray(), 43665L, 1999520718);
        strings[8] = decrypt("".toCharArray(), 46066L, -2030859168);
        strings[9] = decrypt("".toCharArray(), 26535L, 2065417864);
        strings[10] = decrypt("".toCharArray(), 84661L, 1888095052);
        strings[11] = decrypt("".toCharArray(), 32530L, -1046441466);
    }
}
