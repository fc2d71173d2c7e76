/*
 * Provides static int functions that ProxyServer calls with fixed arguments and compares against
 * constants to choose between its branches. Each builds a mask from constant arithmetic, sometimes
 * XOR-ed with id, and returns an additive or subtractive expression that works out to a plain OR,
 * AND or XOR of that mask with id or target. Multiplications inside the constants overflow int and
 * wrap modulo 2^32, as Java defines.
 */
package dark.util.proxy;

import dark.command.helpers.TabCompleteHelper$processor;
import dark.command.impl.HelpCommand;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.events.impl.PacketEvent;
import dark.mixin.CameraMixin;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.LongJump;
import dark.modules.impl.player.AutoPilot;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.ViewModel;
import dark.modules.impl.render.worldparticles.ParticleRenderer;
import dark.modules.module.ModuleRepository$processor;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.SettingComponentAdder;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.customitem.UnbreakableItem;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer$processor;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.util.animations.Animation$processor;
import dark.util.animations.Direction;
import dark.util.animations.InOutCirc;
import dark.util.color.ColorAssist$CacheEntry$processor;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.config.impl.staff.StaffConfig$processor;
import dark.util.math.FrameRateCounter;
import dark.util.modules.ModuleSwitcher;
import dark.util.modules.autobuy.BuyRequest;
import dark.util.render.Render3D;
import dark.util.render.font.FontInitializer;
import dark.util.render.font.FontPipeline;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.TexturePipeline;

public class ProxyServerPredicates {
    public static int guardUnsetAddress(int id, int target, ModuleBindHandler hint, ViewModel caller) {
        int mask = id ^ (-355111261 * 1017339757 ^ 0x262625e1 | 0xa364b834);
        // target + (mask & ~target) adds bits that target lacks, so no carries occur and the sum
        // is target | mask, here target | (id ^ constant).
        return target + (mask & ~target);
    }

    public static int guardProxyHost(int id, int target, InOutCirc hint, Render3D caller) {
        int mask = id ^ ((0xd24dcb29 | 0x94405643) ^ 0xa930ca5b);
        // (mask | target) & (~target | ~mask) keeps bits set in exactly one operand, so this
        // equals id ^ constant ^ target.
        return (mask | target) & (~target | ~mask);
    }

    public static int guardUnsetFallback(int id, int target, AttackHandler hint, Arc2D caller) {
        int mask = 0xa9fd8686 ^ 0x8333398a ^ 0x2564166b;
        // Same exclusive-or identity as above, giving id ^ mask with mask fixed.
        return (id | mask) & (~mask | ~id);
    }

    public static int guardPendingChar(int id, int target, TexturePipeline hint, NoEntityTrace caller) {
        int mask = id ^ ((0x84c783a7 ^ 0x3468d11a) & 0xbf315a21 ^ 0xbe264b31);
        // (target | ~mask) - ~mask removes the bits of ~mask, leaving target & mask, that is
        // target & (id ^ constant).
        return (target | ~mask) - ~mask;
    }

    public static int guardEndState(int id, int target, FontPipeline hint, FireworkHandler$SwapSettingsProvider caller) {
        int mask = (0x11e12cce ^ 0xe8ed84dd | 0xd13c2db8) ^ 0x6921b55d ^ 0xb0e2fd41;
        // id & ~mask | mask & ~id is the expanded form of id ^ mask.
        return id & ~mask | mask & ~id;
    }

    public static int guardFinishSounds(int id, int target, AutoBuyableItem hint, AutoPilot caller) {
        int mask = id ^ (0x81266e9e | 0xb22dfe83);
        return target + (mask & ~target);
    }

    public static int guardAfterXor(int id, int target, ConfigHeaderRenderer hint, PacketEvent caller) {
        int mask = id ^ (0xb40d7088 | 0xbd355435);
        // Equals mask ^ target, so the result is id ^ constant ^ target.
        return mask & ~target | target & ~mask;
    }

    public static int guardInputEnd(int id, int target, GlassHandsRenderEvent$Phase$processor hint, ColorAssist$CacheEntry$processor caller) {
        int mask = 0x9ab8b305 | 0xfcdd20eb;
        mask ^= 0xd06878aa;
        // (mask | ~id) - ~id subtracts bits already present, leaving mask & id.
        return (mask | ~id) - ~id;
    }

    public static int guardPendingSpeed(int id, int target, Animation$processor hint, Proxy$ProxyType caller) {
        int mask = id ^ ((0x920ad271 | 0x7fdbc91a) ^ 0x2c62a473);
        // Same AND identity: target & (id ^ constant).
        return (target | ~mask) - ~mask;
    }

    public static int guardEndPipeline(int id, int target, BlockOverlay hint, AutoDuel caller) {
        int mask = 0xebd98b5e & 0xec2b6f44;
        mask ^= 0xca4d0cd2;
        return (mask | ~id) - ~id;
    }

    public static int guardDecodeEntry(int id, int target, AngleConstructor hint, ModuleBindHandler caller) {
        int mask = (919928428 * 197009686 & 0x991fbd21) * -1622381694 ^ 0xff51398f;
        // mask + (id & ~mask) adds only bits mask lacks, so it equals mask | id.
        return mask + (id & ~mask);
    }

    public static int guardStateRetry(int id, int target, ColorAssist$CacheEntry$processor hint, Direction caller) {
        int mask = id ^ (0x81076e6 & 0x65251bb0 | 0xe61f66d1);
        // Exclusive-or identity again: id ^ constant ^ target.
        return (mask | target) & (~target | ~mask);
    }

    public static int guardFinishColor(int id, int target, ModuleStructure hint, BuyRequest caller) {
        int mask = 388402637 * 1210765128 ^ 0x890e6c22;
        // (id | mask) - (mask & id) subtracts the shared bits once, giving id ^ mask.
        return (id | mask) - (mask & id);
    }

    public static int guardNestedDispatch(int id, int target, ProxyConfig hint, UnbreakableItem caller) {
        int mask = 0x937859c4 | 0x3306a552;
        mask ^= 0xa0020fa9;
        // Works out to mask | id.
        return mask + (id & ~mask);
    }

    public static int guardXorStep(int id, int target, FontInitializer hint, CameraMixin caller) {
        int mask = 0x1019204d & 0x6e08382e | 0xfc8be4cf;
        mask ^= 0xfe1e3f32;
        return mask + (id & ~mask);
    }

    public static int guardDispatchCase(int id, int target, ConfigCreateBoxRenderer$processor hint, TabCompleteHelper$processor caller) {
        int mask = 0x8926b3f4 & 0x4278fb6d | 0xcd952942;
        mask &= 0x87622c38;
        mask ^= 0xad50d7f4;
        // The mask goes through OR, AND and XOR steps before the final mask | id.
        return mask + (id & ~mask);
    }

    public static int guardBlendCase(int id, int target, HelpCommand hint, SettingComponentAdder caller) {
        int mask = 0x9256f539 | 0x4c90b9a2;
        mask ^= 0xc4a38cc3;
        // Expanded XOR, giving id ^ mask.
        return id & ~mask | mask & ~id;
    }

    public static int guardDepthTest(int id, int target, ModuleSwitcher hint, StaffConfig$processor caller) {
        // The product of four constants wraps in int before the XOR; the result is mask | id.
        int mask = 773355282 * 1388129868 * 1498276863 * -1612005148 ^ 0x615a119f;
        return mask + (id & ~mask);
    }

    public static int guardNestedExit(int id, int target, AutoPotion hint, ParticleRenderer caller) {
        int mask = id ^ (0xcbfe8b6 ^ 0x2f32a929);
        // Works out to target & (id ^ constant).
        return (target | ~mask) - ~mask;
    }

    public static int guardEspCase(int id, int target, LongJump hint, AutoSprint caller) {
        int mask = 0x30a6bd04 ^ 0x8952c828;
        mask ^= 0x9a8ae5d8;
        // Equals id ^ mask.
        return (id | mask) - (id & mask);
    }

    public static int guardNextChar(int id, int target, FrameRateCounter hint, ModuleRepository$processor caller) {
        int mask = 0x886a2bdf & 0x2ec9faae;
        mask *= -1603651137;
        mask *= 1210972033;
        // The two multiplications wrap in int; the sum adds only bits target lacks, so the result
        // is target | (id ^ mask).
        return target + ((id ^ mask) & ~target);
    }
}
