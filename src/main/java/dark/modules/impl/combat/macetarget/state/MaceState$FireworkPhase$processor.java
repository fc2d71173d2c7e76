package dark.modules.impl.combat.macetarget.state;

import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.GameLeftEvent;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.player.NoDelay;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.screens.account.AccountEntry;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.hud.Staff;

/**
 * Constant-masked integer bit helpers.
 */
public class MaceState$FireworkPhase$processor {

    public static int firstMix(final int i, final int n, final NoDelay s, final GameLeftEvent g) {
        final int n2 = (0xF0BDA663 | 0x20892D91) ^ 0xDA6FD08E;
        return n2 + (i & ~n2);
    }

    public static int xorMask(final int i, final int n, final Staff s, final StrikeManager s2) {
        final int n2 = ((0xD7DFACB & 0x16082CC7) & 0x30429326) * 514515409 ^ 0x382E69C8;
        return (i & ~n2) | (n2 & ~i);
    }

    public static int diffBits(final int i, final int n, final MultiSelectSetting m, final PotionProvider p) {
        final int n2 = i ^ 1391907953 * -1195337070;
        return (n2 | n) - (n2 & n);
    }

    public static int mergeBits(final int i, final int n, final EntitySpawnEvent e, final AccountEntry a) {
        return (((0xE8098936 | 0xEC0F69BE) & 0x6627508E) ^ 0x65D61573 | ~i) - ~i;
    }
}
