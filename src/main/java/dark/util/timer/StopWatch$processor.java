/*
 * Static integer helpers that combine a seed and a value with constant bit masks, and
 * StopWatch.hasElapsed compares their results with fixed constants to pick its branch. Every
 * helper works only on its int arguments and keeps no state, so the same arguments always give the
 * same result.
 */
package dark.util.timer;

import dark.command.impl.HelpCommand;
import dark.command.impl.PrefixCommand;
import dark.events.impl.EntitySpawnEvent;
import dark.mixin.MultiplayerServerListWidgetMixin;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.player.NameProtect;
import dark.modules.module.DuplicateModuleException;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler$processor;
import dark.screens.hud.TargetHud;
import dark.util.render.font.Fonts$processor;

// Integer mixing helpers whose results drive the branch checks in StopWatch
public class StopWatch$processor {
    public static int mixValueA(final int seed, final int value, final InventoryMove obj, final Fonts$processor fontsProcessor) {
        int newValue = (seed ^ (0xd46272c8 | 0x7e48f6f5));
        // Adding only the bits of newValue that value lacks can never carry, so the sum equals
        // value | newValue.
        int obfuscatedValue = value + (newValue & ~value);
        return obfuscatedValue;
    }

    public static int mixValueB(final int seed, final int value, final HelpCommand obj, final MultiplayerServerListWidgetMixin mixin) {
        // The AND of two constants leaves only the bits they share, and XOR with seed flips
        // exactly those bits.
        int newValue = (seed ^ (0xbcbfd0a9 & 0x30906392));
        int obfuscatedValue = value + (newValue & ~value);
        return obfuscatedValue;
    }

    public static int mixValueC(final int seed, final int value, final ModuleAnimationHandler$processor obj, final EntitySpawnEvent event) {
        // The constant product wraps modulo 2^32 as Java int arithmetic does, and the XOR with
        // seed happens after it.
        int newValue = seed ^ ((0x687a51ef | 0x98cffd0c) & 0xa5d4f0ab) * -834381095;
        // (n | v) & (~v | ~n) keeps the bits set in exactly one operand, so this is newValue ^
        // value.
        int obfuscatedValue = (newValue | value) & (~value | ~newValue);
        return obfuscatedValue;
    }

    public static int mixValueD(final int seed, final int value, final DuplicateModuleException obj, final NameProtect protect) {
        int newValue = 133584506 * -1371676098 & 0xe3a982ed;
        int obfuscatedValue = newValue ^ 0xcca851c2;
        int finalValue = obfuscatedValue + (seed & ~obfuscatedValue);
        return finalValue;
    }

    public static int mixValueE(final int seed, final int value, final TargetHud obj, final PrefixCommand command) {
        int newValue = (0x61adf250 ^ 0x7cff778a) & 0x6d337fb4;
        int obfuscatedValue = newValue ^ 0x252801ac ^ 0x6219b60;
        int finalValue = (seed | obfuscatedValue) & (~obfuscatedValue | ~seed);
        return finalValue;
    }
}
