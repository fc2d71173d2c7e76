/*
 * Supplies the integer values that SweepAnim's branches compare against fixed thresholds. Each
 * method takes two ints and two reference arguments, and the SweepAnim calls pass null for both
 * references. Results are computed from the ints and literal constants only. The bodies are
 * written as add, subtract and mask combinations that reduce to plain bitwise operations, noted
 * for each method.
 */
package dark.util.animations;

import dark.client.draggables.Drag;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.events.impl.PlayerTravelEvent;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.FireworkRocketEntityMixin;
import dark.mixin.GameRendererMixin;
import dark.mixin.KeyboardInputMixin;
import dark.modules.impl.misc.ClickPearl$Phase$processor;
import dark.modules.impl.misc.ElytraHelper$FireworkPhase$processor;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.movement.WaterSpeed;
import dark.modules.impl.player.NameProtect;
import dark.modules.impl.player.NoPush$1$processor;
import dark.modules.impl.render.worldparticles.Particle$ParticleType;
import dark.modules.module.setting.implement.ButtonSetting;
import dark.screens.clickgui.impl.DragHandler;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField$processor;
import dark.screens.clickgui.impl.background.search.SearchRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer$NotificationType$processor;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.script.ScriptManager;

public class SweepAnimMath {

    /**
     * mask + (baseValue & ~mask) adds two values with no set bits in common, so no carries occur
     * and the result equals mask | baseValue.
     */
    public static int blendConstant(int baseValue, int offset, GlassHandsRenderEvent$Phase$processor processor, ScriptManager manager) {
        int mask = (0x620d6b5 | 0x83c24cde) & 0xa241b17d ^ 0x87aabe33;
        return mask + (baseValue & ~mask);
    }

    public static int orMinusAnd(int baseValue, int offset, SwapExecutor.Phase phase, ClientConnectionMixin mixin) {
        // Java's & binds tighter than ^, so mask is baseValue XOR the AND of the two literals.
        // (mask | offset) - (mask & offset) equals mask ^ offset, since the OR exceeds the XOR by
        // exactly the shared bits.
        int mask = baseValue ^ 0xb77ec18d & 0x8eb00563;
        return (mask | offset) - (mask & offset);
    }

    public static int xorSelect(int baseValue, int offset, KeyboardInputMixin keyboardMixin, GameRendererMixin rendererMixin) {
        // The & again applies before the outer ^. The return keeps mask's bits that are not in
        // offset and offset's bits that are not in mask, which is mask ^ offset.
        int mask = baseValue ^ (0x74049dad ^ 0xb5df75ec ^ 0x1c175ee6) & 0x232a0d8e;
        return mask & ~offset | offset & ~mask;
    }

    public static int orXorOffset(int baseValue, int offset, Direction direction, ClickPearl$Phase$processor processor) {
        // * binds tighter than ^, so the wrapped 32-bit product is XORed into baseValue first.
        // Adding that value, masked by ~offset, to offset cannot carry, which gives offset |
        // (baseValue ^ product).
        return offset + ((baseValue ^ -1665690591 * -1551958691) & ~offset);
    }

    public static int blendMaskedConstant(int baseValue, int offset, NoPush$1$processor processor,
            AutoBuyGuiComponent$EditField$processor fieldProcessor) {
        // The multiplication wraps in 32-bit arithmetic, and as in blendConstant the return equals
        // mask | baseValue.
        int mask = (0xa4d4762f & 0x761ad3e | 0xd4a99e80) * 3592472 ^ 0x1665be14;
        return mask + (baseValue & ~mask);
    }

    public static int negateOffset(int baseValue, int offset, ElytraHelper$FireworkPhase$processor processor, ButtonSetting setting) {
        // ^ binds tighter than |. Because (x | y) - y equals x & ~y for any ints, taking y =
        // ~baseValue makes this return the XOR of the three literals ANDed with baseValue.
        return (0x6d53695b ^ 0x53403a22 ^ 0x1f2d5bce | ~baseValue) - ~baseValue;
    }

    public static int orComplementSum(int baseValue, int offset, WaterSpeed speed, Particle$ParticleType type) {
        int mask = baseValue ^ (0x677355fb | 0xee162107) * 2146451605 * 612025778;
        // By the same identity, (offset | ~mask) - ~mask equals offset & mask, where mask is
        // baseValue XOR a wrapped product.
        return (offset | ~mask) - ~mask;
    }

    public static int orSelect(int baseValue, int offset, AutoBuyGuiComponent$EditField field, FireworkRocketEntityMixin mixin) {
        // The mask is built from literals only, and the return equals mask | baseValue.
        int mask = 1970145352 * 807848041 ^ 0xd26b2250;
        return mask + (baseValue & ~mask);
    }

    public static int orAndSplit(int baseValue, int offset, DragHandler handler, SearchRenderer$processor processor) {
        // Returns mask ^ offset, where mask is baseValue XOR the OR of two literals.
        int mask = baseValue ^ (0x1c6fa93a | 0x48330e78);
        return (mask | offset) - (mask & offset);
    }

    public static int addMaskedOffset(int baseValue, int offset, ConfigNotificationRenderer$NotificationType$processor processor, Speed speed) {
        // The mask is built from literals only, and the return equals mask | baseValue.
        int mask = 0xcb1ad723 & 0x18d90d4a ^ 0x16b36647;
        return mask + (baseValue & ~mask);
    }

    public static int addMaskedBits(int baseValue, int offset, TextComponent component, PlayerTravelEvent event) {
        // Returns mask ^ offset, where mask is baseValue XOR a literal expression.
        int mask = baseValue ^ ((0xf0c7a6bd ^ 0xab6dd6d3) & 0x50f3ae6 | 0xeb35cf84);
        return (mask | offset) - (mask & offset);
    }

    public static int orComplementOffset(int baseValue, int offset, NameProtect protect, Drag drag) {
        // & binds first, so mask is baseValue XOR the masked literal, and the return equals offset
        // & mask.
        int mask = baseValue ^ 0x2499bd17 & 0x89005f1e;
        return (offset | ~mask) - ~mask;
    }
}
