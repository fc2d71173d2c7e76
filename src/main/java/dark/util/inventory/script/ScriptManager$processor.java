package dark.util.inventory.script;

import antidaunleak.api.annotation.MainClass;

import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.events.impl.AttackEvent;
import dark.events.impl.DrawEvent;
import dark.events.impl.Event3D;
import dark.events.impl.FireworkEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.events.impl.HandOffsetEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.JumpEvent;
import dark.mixin.BlockOutlineMixin;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.IScreen;
import dark.mixin.KeyboardMixin;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.Angle$VecRotation$processor;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.ClickPearl$Phase$processor;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.movement.InventoryMove$MovePhase$processor;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.BlockESP;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.worldparticles.ParticleRenderer;
import dark.modules.module.setting.SettingComponentAdder;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField$processor;
import dark.screens.clickgui.impl.autobuy.items.defaults.MiscProvider;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler$processor;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer$processor;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.screens.clickgui.impl.settingsrender.CheckboxComponent$processor;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.screens.hud.Potions;
import dark.util.animations.AnimationCalculation;
import dark.util.animations.Direction$processor;
import dark.util.animations.Easings;
import dark.util.animations.FadeAnimation$processor;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$processor;
import dark.util.config.impl.prefix.PrefixConfig$processor;
import dark.util.config.impl.staff.StaffConfig$processor;
import dark.util.math.Projection;
import dark.util.math.TaskProcessor;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.modules.esp.RwPrefix;
import dark.util.render.font.Font;
import dark.util.render.font.FontPipeline;
import dark.util.repository.way.WayRepository;
import dark.util.tps.TPSCalculate;

// Integer bit-mixing helpers; the object parameters are not used.
public class ScriptManager$processor {
    public static int combineBitsA(int value, int i, TabCompleteHelper helper, AttackEvent event) {
        return i + ((value ^ (0x7d76c15d & 0x1b4a5569 | 0x37eb9649) * 50263545) & ~i);
    }

    public static int maskXorA(int value, int i, TPSCalculate calculate, FadeAnimation$processor other) {
        int mask = -1774274484 * -1867275381 ^ 0x3a91846f;
        return value & ~mask | mask & ~value;
    }

    public static int maskXorB(int value, int i, CheckboxComponent$processor checkbox, ModuleListRenderer other) {
        int mask = (1279364810 * 927710883 | 0x80f037e9) ^ 0xebafd44d;
        return value & ~mask | mask & ~value;
    }

    public static int maskMixA(int value, int i, AttackEvent event, ParticleRenderer other) {
        int mask = value ^ (0xa1a95fa3 | 0x1a09896d | 0x2e9f1c4c);
        return (mask | i) & (~i | ~mask);
    }

    public static int maskMixB(int value, int i, JumpEvent event, AutoParserItems items) {
        int mask = 95601426 * -173812278 ^ 0xb5ec71a9;
        return (value | mask) & (~mask | ~value);
    }

    public static int addMaskC(int value, int i, AutoBuyGuiComponent$EditField$processor field, MultiSelectComponent other) {
        int mask = (0x6e1067ba ^ 0xa0ec7966) * -1301302231 * 1971486298 ^ 0x9e5ec30e;
        return mask + (value & ~mask);
    }

    public static int xorMaskD(int value, int i, ConfigAnimationHandler$processor handler, BlockESP other) {
        int mask = value ^ 1892441444 * -894258171;
        return mask & ~i | i & ~mask;
    }

    public static int combineBitsB(int value, int i, MainClass mainClass, AutoGApple other) {
        return i + ((value ^ (0x4b5fd358 & 0x14b378ac) * -728295306 & 0x2ae99911) & ~i);
    }

    public static int xorMaskE(int value, int i, FireworkEvent event, Easings other) {
        int mask = value ^ -478595718 * -2131766331 & 0x126cfc95 & 0xce019ab0;
        return mask & ~i | i & ~mask;
    }

    public static int combineBitsC(int value, int i, PrefixConfig$processor config, TargetStrafe other) {
        return i + ((value ^ (0xa85bbfa ^ 0x8a9f95d1)) & ~i);
    }

    public static int maskXorC(int value, int i, AttackHandler handler, HandOffsetEvent other) {
        int mask = (0x6353e9 ^ 0x62c53980) * 805566618 * -1934934346 ^ 0x2b39ad64;
        return value & ~mask | mask & ~value;
    }

    public static int maskMixC(int value, int i, ClickPearl$Phase$processor phase, BlockOutlineMixin other) {
        int mask = value ^ (0xc53ad781 ^ 0xbff4f1cc ^ 0xb78d4f75);
        return (i | ~mask) - ~mask;
    }

    public static int xorMaskF(int value, int i, WayRepository repository, SuperFireWork other) {
        int mask = value ^ (0x9f1bcc78 | 0xfcaeee0f);
        return mask & ~i | i & ~mask;
    }

    public static int maskXorD(int value, int i, AutoBuyGuiComponent$EditField field, SelectComponent other) {
        int mask = (-976482109 * 1108495889 | 0x857fd9ce) ^ 0xe4be904d;
        return value & ~mask | mask & ~value;
    }

    public static int maskMixD(int value, int i, SettingComponentAdder adder, ConfigHeaderRenderer$processor other) {
        return (((0x19dc86be ^ 0x12cc2bea) & 0x14afd839 | 0x9a74f5d5) ^ 0xa15c8b30 | ~value) - ~value;
    }

    public static int maskMixE(int value, int i, AutoPotion potion, AnimationCalculation other) {
        return ((0x5c58e8c6 ^ 0x22fdb1c9) * -829112849 ^ 0xcc05dfa7 | ~value) - ~value;
    }

    public static int combineBitsD(int value, int i, KeyboardMixin mixin, Projection other) {
        return i + ((value ^ (0xc20118ea ^ 0x421bd603)) & ~i);
    }

    public static int xorMaskG(int value, int i, AutoBuyGuiComponent$EditField field, HotbarItemRenderEvent other) {
        int mask = value ^ (0xbd33c067 ^ 0x9c721eae);
        return mask & ~i | i & ~mask;
    }

    public static int maskMixF(int value, int i, ClientConnectionMixin mixin, InventoryMove other) {
        return ((0x30e70a04 | 0xee8e230c | 0xe81481) & 0x512c9a96 ^ 0x46c3853c | ~value) - ~value;
    }

    public static int maskMixG(int value, int i, ArmorSwapHandler handler, HandledScreenEvent other) {
        return ((0x574cb8cf ^ 0xfcbce731) * 496937101 * 553928576 ^ 0x43e01d5f | ~value) - ~value;
    }

    public static int maskMixH(int value, int i, TaskProcessor processor, NoPush other) {
        return ((0x1764d819 & 0x4495c361 & 0x6e6bcfc1) * -2142238281 ^ 0x7b7155c0 | ~value) - ~value;
    }

    public static int maskMixI(int value, int i, Direction$processor direction, Script$ScriptTickStep other) {
        int mask = value ^ (1978346929 * 2142445199 | 0xddcb6212);
        return (i | ~mask) - ~mask;
    }

    public static int maskXorE(int value, int i, FontPipeline pipeline, Potions other) {
        int mask = value ^ (-2100201152 * -1408925257 ^ 0xaca97e7b | 0x9153754c);
        return (mask | i) & (~i | ~mask);
    }

    public static int diffMaskA(int value, int i, DrawEvent event, InventoryMove$MovePhase$processor other) {
        int mask = value ^ -2058739128 * -443211644 * -1861034725;
        return (mask | i) - (mask & i);
    }

    public static int diffMaskB(int value, int i, AutoBuyConfig$processor config, Arrows other) {
        int mask = value ^ (0xfda4c6af ^ 0x625e479) & 0xe82ed6e & 0x85e77edd;
        return (mask | i) - (mask & i);
    }

    public static int combineBitsE(int value, int i, IScreen screen, MathAngle other) {
        return i + ((value ^ -9819180 * 1098817954) & ~i);
    }

    public static int addMaskD(int value, int i, GlassHandsRenderEvent$Phase phase, AuctionHelper other) {
        int mask = 0x87d811bc ^ 0xa3a2c85 ^ 0xa0901d68;
        return mask + (value & ~mask);
    }

    public static int diffMaskC(int value, int i, Event3D event, Angle$VecRotation other) {
        int mask = value ^ (0x7e5f8022 ^ 0x75f47351 | 0xbbb93cc1) * 538374813;
        return (mask | i) - (mask & i);
    }

    public static int addMaskE(int value, int i, GlassHandsRenderEvent$Phase$processor phase, ParticleRenderer other) {
        int mask = 0x35d5023a ^ 0x199a60e8 ^ 0x28735da1;
        return mask + (value & ~mask);
    }

    public static int combineBitsF(int value, int i, Angle$VecRotation$processor rotation, CreativeInventoryScreenAccessor other) {
        return i + ((value ^ (0xc4ac8e68 ^ 0x3911773e)) & ~i);
    }

    public static int maskMixJ(int value, int i, HotBarScrollEvent event, Paginator other) {
        int mask = value ^ (0x5f573b60 ^ 0x41871112);
        return (i | ~mask) - ~mask;
    }

    public static int maskMixK(int value, int i, InteractEntityEvent event, ItemPhysic.processor other) {
        int mask = value ^ (303197631 * 1802575648 ^ 0x2e8f70f2);
        return (i | ~mask) - ~mask;
    }

    public static int maskMixL(int value, int i, ConfigCreateBoxRenderer renderer, AutoDuel other) {
        int mask = value ^ (0x7505bd20 | 0x9e4b53bc) * 1128149647;
        return (i | ~mask) - ~mask;
    }

    public static int addMaskF(int value, int i, MiscProvider provider, StaffConfig$processor other) {
        int mask = (0x3cc005d8 | 0x9624b577) ^ 0x996b7078;
        return mask + (value & ~mask);
    }

    public static int maskMixM(int value, int i, Font font, RwPrefix other) {
        return ((-651890714 * -527143317 ^ 0x3b79da1e) * 85415619 ^ 0x1289cb99 | ~value) - ~value;
    }
}
