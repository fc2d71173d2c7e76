/*
 * Nine static functions each combine two ints with one bitwise operation after mixing the seed
 * with a constant. None of them reads its object parameters, so callers can pass null.
 * NoRender.decrypt calls them only with literal arguments, so each of those calls returns the same
 * value every time.
 */
package dark.modules.impl.render;

import dark.command.impl.FriendCommand;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.GameRendererMixin;
import dark.mixin.PlayerListHudMixin;
import dark.mixin.TitleScreenMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.movement.NoWeb;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent;
import dark.util.ColorUtil;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.render.Render2D;
import dark.util.string.KeyHelper;

// Bit-mixing helpers used as opaque predicates by NoRender's string decoder.
public class NoRender$processor {
    /**
     * Because x | ~m equals x & m plus the separate bits of ~m, (x | ~m) - ~m is x & m. The result
     * is therefore input AND (seed XOR constant).
     */
    public static int mixBitsA(int seed, int input, ColorUtil colorUtil, NoRender noRender) {
        int obfuscated = seed ^ (0xfbf7824 | 0x296f5bed) * 2057528389;
        int result = (input | ~obfuscated) - ~obfuscated;
        return result;
    }

    /**
     * This uses the same AND form as mixBitsA. Since & binds before ^, the seed is XORed with the
     * already masked constant.
     */
    public static int mixBitsB(int seed, int state, NoWeb noWeb, TitleScreenMixin titleScreenMixin) {
        int obfuscated = seed ^ ((0xe210cff0 | 0x998f15d2) ^ 0x5c73c947) & 0x4eb626;
        int result = (state | ~obfuscated) - ~obfuscated;
        return result;
    }

    /**
     * The & is evaluated before the ^, so this returns state AND (seed XOR (0xad37ae98 &
     * 0x4a0056f3)).
     */
    public static int mixBitsC(int seed, int state, RotateConstructor rotateConstructor, ElytraHelper elytraHelper) {
        int obfuscated = seed ^ 0xad37ae98 & 0x4a0056f3;
        int result = (state | ~obfuscated) - ~obfuscated;
        return result;
    }

    /**
     * The two-term expression is just seed XOR the constant. Both context and the object
     * parameters are ignored.
     */
    public static int mixBitsD(int seed, int context, KeyHelper keyHelper, GameRendererMixin gameRendererMixin) {
        int obfuscated = (0xcc8dd880 | 0x8e1c7b8) ^ 0xfaca228f;
        int result = seed & ~obfuscated | obfuscated & ~seed;
        return result;
    }

    /**
     * Adding only the seed bits that lie outside the constant gives seed OR constant. The input is
     * ignored.
     */
    public static int mixBitsE(int seed, int input, Render2D render2D, ServerHelper serverHelper) {
        int obfuscated = (0x86ca5e7f | 0x6766222f) ^ 0xc29e8132;
        int result = obfuscated + (seed & ~obfuscated);
        return result;
    }

    public static int mixBitsF(int seed, int state, AntiBot antiBot, GlassHands glassHands) {
        int obfuscated = seed ^ (0x22e8cebd | 0x59665da6) & 0xcca702a2;
        int result = state + (obfuscated & ~state);
        return result;
    }

    public static int mixBitsG(int seed, int context, NetworkManager networkManager, AutoBuyGuiComponent autoBuyGuiComponent) {
        int obfuscated = seed ^ (0xe24f7a6e ^ 0x16520b82);
        int result = (context | ~obfuscated) - ~obfuscated;
        return result;
    }

    public static int mixBitsH(int seed, int input, ClientConnectionMixin clientConnectionMixin, MaceState$Stage stage) {
        int obfuscated = seed ^ (0x57abb1d3 & 0xaab4a69c ^ 0x7abb4767);
        int result = (input | ~obfuscated) - ~obfuscated;
        return result;
    }

    public static int mixBitsI(int seed, int state, PlayerListHudMixin mixin, FriendCommand friendCommand) {
        int obfuscated = seed ^ (0x170575b1 & 0x91937449 | 0xb3a12752);
        int result = (obfuscated | state) & (~state | ~obfuscated);
        return result;
    }
}
