/*
 * Static int functions, each written as a longer mix of add, subtract, OR, AND and NOT that equals
 * a single XOR, AND or OR of the int inputs with a key. Keys come from literals whose int
 * multiplications wrap modulo 2^32, and several keys also XOR in value. Nothing is stored between
 * calls.
 */
package dark.modules.module.setting;

import dark.command.impl.StaffCommand;
import dark.events.api.EventManager$processor;
import dark.events.impl.HotBarUpdateEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.PacketEvent$Type$processor;
import dark.events.impl.WorldRenderEvent;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.mixin.MixinPlayerEntityRenderer;
import dark.mixin.ScreenMixin;
import dark.mixin.TextVisitFactoryMixin;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.ProjectileHelper;
import dark.modules.impl.combat.Velocity;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.render.Ambience$processor;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.screens.hud.Potions;
import dark.util.ColorUtil$IntColor;
import dark.util.config.impl.ConfigFileHandler;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.math.MathUtils;
import dark.util.render.font.FontInitializer;
import dark.util.window.WindowStyle$DwmApi;

// Bitwise helpers combining int values with fixed keys.
public class SettingComponentAdder$processor {

    public static int computeCarryBits(int value, int operand, WorldRenderEvent event, AngleConnection connection) {
        int key = (2058015451 * 1714966758 | 0xa3598bc2) ^ 0xea47bddc ^ 0x1f3fcd45;
        // By De Morgan this is (value | key) & ~(value & key), which is value XOR key. For
        // example, 0110 and 0011 give 0111 & 1101 = 0101.
        return (value | key) & (~key | ~value);
    }

    public static int sumMaskedBits(int value, int operand, ConfigFileHandler handler, MixinPlayerEntityRenderer renderer) {
        // operand plus bits disjoint from operand never carries, so this equals operand | (value ^
        // product).
        return operand + ((value ^ -1644129221 * -2070498040) & ~operand);
    }

    public static int offsetBitField(int value, int operand, SuperFireWork work, Speed speed) {
        int key = value ^ (0x4664104f | 0x9e1d79a8);
        // This returns operand & key, where key is value XOR a fixed OR of two literals.
        return (operand | ~key) - ~key;
    }

    public static int unionBits(int value, int operand, ModuleBindHandler handler, MathUtils utils) {
        int key = 0x13934b0c ^ 0x47c561e0 ^ 0x4dc04590;
        // OR minus AND leaves the bits set in exactly one input, which is value XOR key. For
        // example, 0110 and 0011 give 0111 - 0010 = 0101.
        return (value | key) - (value & key);
    }

    public static int xorMaskedBits(int value, int operand, FontInitializer initializer, ClientPlayNetworkHandlerMixin mixin) {
        int key = value ^ ((0x469cda2c | 0x509e44c5) ^ 0x7bf2ce0b);
        // The two terms are disjoint, so the result is key XOR operand.
        return key & ~operand | operand & ~key;
    }

    public static int foldBitSet(int value, int operand, EventManager$processor processor, KrushItems items) {
        // This equals the folded literal expression ANDed with value.
        return ((0x882da02d & 0x515d86bc & 0xeff4be82 | 0x1588b067) ^ 0x38cc6d40 | ~value) - ~value;
    }

    public static int stripBitMask(int value, int operand, FriendConfig config, Velocity velocity) {
        // key XORs value with a wrapped product ORed with a literal, and the return is key XOR
        // operand.
        int key = value ^ (155438331 * 556722198 * -2087091018 | 0x4a499766);
        return key & ~operand | operand & ~key;
    }

    public static int addMaskedBits(int value, int operand, SelectSetting setting, BowSpammer spammer) {
        int key = (-179067110 * 529614862 | 0xcf264568) ^ 0xe97b96cc;
        // This adds disjoint bit sets, so the result is key | value.
        return key + (value & ~key);
    }

    public static int mixBitSet(int value, int operand, ScreenMixin mixin, HotBarUpdateEvent event) {
        int key = -1551238805 * 1581038147 ^ 0xef95c722;
        // It has the same shape, giving key | value, where key is a wrapped product XOR a literal.
        return key + (value & ~key);
    }

    public static int lowBitAdd(int value, int operand, StaffCommand command, TextVisitFactoryMixin mixin) {
        int key = (561804494 * 1548996284 | 0x8880a8ce) ^ 0x8c0d4b22;
        // This again reduces to key | value.
        return key + (value & ~key);
    }

    public static int maskedBitDiff(int value, int operand, PacketEvent$Type$processor processor, WindowStyle$DwmApi api) {
        int key = value ^ (0xa35be086 ^ 0xfe0c330);
        // OR minus AND equals key XOR operand.
        return (key | operand) - (key & operand);
    }

    public static int keepBitsByMask(int value, int operand, RaycastAngle angle, ColorUtil$IntColor color) {
        int key = value ^ (0xd9a1d007 ^ 0x6e9cb734);
        // The result XORs value, operand and a fixed constant together.
        return key & ~operand | operand & ~key;
    }

    public static int ringBitFill(int value, int operand, BooleanSetting setting, ProjectileHelper helper) {
        // This reduces to the literal expression ANDed with value. & binds tighter than ^, which
        // binds tighter than |.
        return (0x7ee90ebd & 0xf202461d ^ 0xde6f552e ^ 0xbcd8ec71 | ~value) - ~value;
    }

    public static int sumBitTerms(int value, int operand, MouseRotationEvent event, Potions potions) {
        // This equals operand | (value ^ K), where K ORs a wrapped product with a literal.
        return operand + ((value ^ (-630331502 * 476680063 | 0xad303e5f)) & ~operand);
    }

    public static int reflectBitMask(int value, int operand, Ambience$processor processor, AutoBuyManager manager) {
        int key = (0xffe727b4 | 0xb0a6d448) ^ 0xc9ca6528;
        // The result is value XOR a fixed key.
        return (value | key) - (value & key);
    }
}
