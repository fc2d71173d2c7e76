/*
 * Static integer helpers that each mix a first argument with a constant folded from fixed
 * literals, some also using the second argument. In every method the two object arguments never
 * enter the result. Each body is written as an add, subtract or masked form that reduces to plain
 * AND, OR or XOR, as noted on each method.
 */
package dark.util.color;

import dark.events.impl.HotbarItemRenderEvent;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.aura.rotations.SnapAngle;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.Hud$processor;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer$processor;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.hud.Info;
import dark.util.animations.InOutCirc;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.proxy.GuiProxy;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.render.pipeline.BlurPipeline;

public class ColorAssist$ColorKey$processor {
    public static int mixWithSnap(int value, int other, Hud$processor hudProcessor, SnapAngle snapAngle) {
        // other + (x & ~other) adds only the bits that other lacks, so it equals other | x, where
        // x is value ^ the constant.
        return other + ((value ^ (0x618009ed | 0xc3b51da6)) & ~other);
    }

    public static int mixWithCustomItem(int value, int other, CustomItem customItem, Defaultpricec defaultpricec) {
        int c = (0xde6c1736 | 0x434aff43 | 0x292c5408 | 0xb1b4ef2d) ^ 0xdf55e053;

        // value & ~c | c & ~value is value ^ c.
        return value & ~c | c & ~value;
    }

    public static int mixWithHotbar(int value, int other, HotbarItemRenderEvent hotbarItemRenderEvent, ServerHelper serverHelper) {
        int c = (0x3edd29c | 0x7f0b7655) & 0x805f8ba5 ^ 0x26d85f73;
        // c and value & ~c share no bits, so the sum equals value | c.
        return c + (value & ~c);
    }

    public static int mixWithProxy(int value, int other, GuiProxy guiProxy, DrawEngineImpl drawEngine) {
        // (K | ~value) - ~value keeps the bits of K that are not set in ~value, which equals K &
        // value.
        return ((0xb5d51584 | 0xed2a505e) ^ 0xd7ce5c87 | ~value) - ~value;
    }

    public static int mixWithConfig(int value, int other, AutoBuyConfig$ConfigData configData, ConfigsRenderer configsRenderer) {
        int c = (0xb3886905 | 0x5b292608) * -1451294843;
        int val = value ^ c;
        // (val | other) - (val & other) equals val ^ other.
        return (val | other) - (val & other);
    }

    public static int mixWithBackground(int value, int other, BackgroundRenderer$processor backgroundRenderer$processor, BlurPipeline blurPipeline) {
        int c = (0x24c32ba0 | 0x458a2ea2) * 176393233 * -30009065;
        int val = value ^ c;
        // (other | ~val) - ~val equals other & val.
        return (other | ~val) - ~val;
    }

    public static int mixWithSettings(int value, int other, SettingsPanelRenderer panelRenderer, BlockOverlay blockOverlay) {
        int c = -814813087 * 1760530549 * -1102396373 ^ 0x9a511d08;
        // This has the same sum-as-OR shape as mixWithHotbar, giving value | c.
        return c + (value & ~c);
    }

    public static int mixWithInfo(int value, int other, NoPush noPush, Info info) {
        int c = 1277713630 * 752458244 ^0x6522543e;
        // This also reduces to value | c.
        return c + (value & ~c);
    }

    public static int mixWithHitBox(int value, int other, InOutCirc inOutCirc, HitBoxModule hitBoxModule) {
        int val = value ^ (127785784 * -482575645);
        // Symmetric XOR form, equal to val ^ other.
        return val & ~other | other & ~val;
    }

}
