package dark.screens.clickgui.impl.autobuy.items;

import dark.IMinecraft;
import dark.client.draggables.AbstractHudElement;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.PrefixCommand;
import dark.events.api.events.EventStoppable;
import dark.events.api.events.render.TextFactoryEvent$processor;
import dark.events.api.types.EventListener;
import dark.events.impl.AttackEvent;
import dark.events.impl.WorldChangeEvent;
import dark.events.impl.WorldLoadEvent;
import dark.mixin.CameraMixin;
import dark.mixin.ClientPlayerInteractionManagerMixin;
import dark.mixin.HandledScreenMixin;
import dark.mixin.InventoryScreenMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.HitSound;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.NoInteract;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.aura.target.MultiPoint;
import dark.modules.impl.combat.macetarget.state.MaceState;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.misc.WindJump;
import dark.modules.impl.movement.LongJump;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.FullBright$processor;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.particles.TotemEmitter;
import dark.modules.module.DuplicateModuleException$processor;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.setting.SettingComponentAdder;
import dark.modules.module.setting.SettingRepository;
import dark.modules.module.setting.implement.BindSetting;
import dark.screens.clickgui.impl.autobuy.items.customitem.UnbreakableItem;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer$NotificationType;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.screens.clickgui.impl.settingsrender.ButtonComponent;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.hud.HotKeys;
import dark.screens.hud.test;
import dark.screens.loading.Loading;
import dark.util.animations.InOutCirc;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.drag.DragConfig;
import dark.util.config.impl.macro.MacroConfig;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.config.impl.way.WayConfig;
import dark.util.inventory.script.Script;
import dark.util.inventory.script.Script$ScriptTickStep;
import dark.util.math.Projection;
import dark.util.modules.ModuleProvider;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.modules.autoparser.AutoParserItems.ParserItemEntry;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.render.draw.DrawEngine;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.pipeline.RectPipeline;
import dark.util.render.shader.Scissor;
import dark.util.repository.friend.Friend;
import dark.util.string.chat.helper.TextHelper;

// Bit-mixing helpers combining their int arguments with constant masks
public class ItemRegistry$processor {

    public static int sumMaskedBitsA(int a, int b, AutoDuel AutoDuel, WorldChangeEvent WorldChangeEvent) {
        int combinedSalt = (0x9e35e92b ^ 0x4dadab5d ^ 0x79692d32 | 0xd09b48f1) ^ 0xeaf248d7;
        return combinedSalt + (a & ~combinedSalt);
    }

    public static int xorSelectBitsA(int a, int b, PrefixConfig PrefixConfig, ConfigNotificationRenderer$NotificationType ConfigNotificationRenderer) {
        int mix = a ^ (0x2b95b93c & 0x9f3cae05);
        return (mix & ~b) | (b & ~mix);
    }

    public static int mergeUnmaskedBitsD(int a, int b, TextHelper TextHelper, TotemEmitter TotemEmitter) {
        int seedY = a ^ (0x77118d29 & 0xcacfdae4 ^ 0xd533a0aa);
        return (b | ~seedY) - ~seedY;
    }

    public static int orDiffBits(int a, int b, InventoryScreenMixin InventoryScreenMixin, NoInteract NoInteract) {
        int key = a ^ (0x7ad64e33 | 0x2e5af5df);
        return (key | b) - (key & b);
    }

    public static int sumMaskedBitsB(int a, int b, HandledScreenMixin HandledScreenMixin, test test) {
        int mixed = 0x96668c52 & 0xf4ae677 ^ 0x368780a3;
        return mixed + (a & ~mixed);
    }

    public static int sumMaskedBitsC(int a, int b, Script$ScriptTickStep ScriptTickStep, Projection Projection) {
        int tweakValue = (0x4094c353 | 0x1abd616c) ^ 0x79d942a1;
        return (tweakValue + (a & ~tweakValue));
    }

    public static int orOffsetBitsB(int a, int b, TextFactoryEvent$processor processor, Friend Friend) {
        int mutated = a ^ (0x68a1a191 & 0x9771fe16);
        return (b | ~mutated) - ~mutated;
    }

    public static int notMaskedBits(int a, int b, MacroConfig MacroConfig, RegionExploit RegionExploit) {
        int key = (-324204208 * 159390777 | 0xdfae9f04) ^ 0x6867f610 ^ 0x9d65e0e3;
        return (key | ~a) - ~a;
    }

    public static int sumMaskedBitsD(int a, int b, ServerRPSpoofer ServerRPSpoofer, ModuleProvider ModuleProvider) {
        int baseMask = -1118536048 * -1513197847 * -1072362403 * 1009407967 ^ 0x90d002aa;
        return (baseMask + ((a & ~baseMask)));
    }

    public static int sumMaskedBitsE(int a, int b, DrawEngine DrawEngine, AttackEvent AttackEvent) {
        int alpha = 0x66cf54dc & 0x989aa64b ^ 0xac0b532;
        return (alpha + ((a & ~alpha)));
    }

    public static int orOffsetBitsC(int a, int b, ClientPlayerInteractionManagerMixin ClientPlayerInteractionManagerMixin, ModuleBuilder ModuleBuilder) {
        int bio = a ^ (-1984823194 * 390245316 ^ 0x14b3e0bc);
        return (b | ~bio) - ~bio;
    }

    public static int notMaskedBitsB(int a, int b, WindJump WindJump, WindJump WindJump1) {
        int layer = (0x7be95aa0 ^ 0x445f48b0 ^ 0xc3d77d41 | 0xd021409b) ^ 0xf2c931da;
        return (layer | ~a) - ~a;
    }

    public static int mergeUnmaskedBits(int a, int b, BindSetting BindSetting, UnbreakableItem UnbreakableItem) {
        int key = a ^ (0x889a1bb2 ^ 0x2330bd65) * 1588244373;
        return b + (key & ~b);
    }

    public static int andMaskBits(int a, int b, AntiBot AntiBot, KawaseBlurPipeline KawaseBlurPipeline) {
        int maskZone = (0x15bc52c1 ^ 0x2f9a4f31) & 0x1c555cbf & 0xd83736c9 ^ 0x3146e3f4;
        return ((a | maskZone) & (~maskZone | ~a));
    }

    public static int xorSelectBitsB(int a, int b, EventListener EventListener, AbstractHudElement AbstractHudElement) {
        int control = 0x752ce21 & 0x5e03942c ^ 0x68177f1a ^ 0x514ec994;
        return (a & ~control) | (control & ~a);
    }

    public static int orDiffBitsB(int a, int b, Scissor Scissor, NoFriendDamage NoFriendDamage) {
        int delta = (0xf5dbc30 | 0x9438be35) * -2081546689 ^ 0xf31db93d ^ 0x12c4e509;
        return (a | delta) - (a & delta);
    }

    public static int orAndNotBits(int a, int b, InOutCirc InOutCirc, AutoParserItems AutoParserItems) {
        int scramble = (0xea5992d7 | 0x8c79e730) ^ 0xd99bf07a;
        return (a | scramble) & (~scramble | ~a);
    }

    public static int xorSelectBitsC(int a, int b, RwPrefix$ParsedName ParsedName, PotionProvider PotionProvider) {
        int refined = a ^ (0x83bd61a3 | 0x51c5b075 | 0x1b1b27f8) * -1830281273;
        return (refined & ~b) | (b & ~refined);
    }

    public static int sumMaskedBitsF(int a, int b, MultiSelectComponent MultiSelectComponent, SettingRepository SettingRepository) {
        int layer = (0x510e5ca7 ^ 0xec1abe05) & 0xdaaba29c ^ 0x8c392a62;
        return layer + (a & ~layer);
    }

    public static int xorSelectBitsD(int a, int b, WorldLoadEvent WorldLoadEvent, BindComponent BindComponent) {
        int mixed = a ^ ((0x1c792bf9 | 0xac1717f7) & 0xa85e5739 | 0xae066cab);
        return (mixed & ~b) | (b & ~mixed);
    }

    public static int mergeUnmaskedBitsB(int a, int b, MultiPoint MultiPoint, Script Script) {
        int pushedBase = a ^ (0xb6fa8b15 & 0x44dc5af8 | 0x27d38512 | 0xd74f1ad4);
        return b + (pushedBase & ~b);
    }

    public static int orAndNotBitsB(int a, int b, CameraMixin CameraMixin, HitSound HitSound) {
        int transform = (0xf4db3326 & 0xcb8e8406 | 0x3e47366c) ^ 0xf6b8fe3a;
        return (a | transform) & (~transform | ~a);
    }

    public static int orDiffBitsC(int a, int b, Arrows Arrows, PrefixCommand PrefixCommand) {
        int log2 = (0xc65cf561 | 0x164f5b1d) ^ 0xe8b5d928;
        return (log2 | ~a) - ~a;
    }

    public static int orDiffBitsD(int a, int b, ButtonComponent ButtonComponent, MaceState MaceState) {
        int key2 = 0x4632c9c9 ^ 0xd42c260c ^ 0xad5f382f;
        return (a | key2) - (a & key2);
    }

    public static int orAndNotBitsC(int a, int b, FTAngle FTAngle, WayConfig WayConfig) {
        int f = a ^ ((0xe6c3995 ^ 0x63005e4) & 0xc7e8a5cb);
        return (f | b) & (~b | ~f);
    }

    public static int orDiffBitsE(int a, int b, IMinecraft IMinecraft, AutoBuyManager AutoBuyManager) {
        int overwrite = 0x991d257 & 0x26fb7c82 ^ 0x127352bf;
        return (overwrite | ~a) - ~a;
    }

    public static int orDiffBitsF(int a, int b, ConfigListRenderer ConfigListRenderer, AutoParserItems.ParserItemEntry ParserItemEntry) {
        int key = (0x202a8fb5 | 0x4a792e89 | 0xa9c596d) ^ 0x711dc8d8;
        return (a | key) - (a & key);
    }

    public static int xorSelectBitsE(int a, int b, FreeCam FreeCam, RectPipeline RectPipeline) {
        int mask = 694822205 * -194291509 & 0x67ec19e9 ^ 0x119f4f2;
        return (a & ~mask) | (mask & ~a);
    }

    public static int orDiffBitsG(int a, int b, LongJump LongJump, EventStoppable EventStoppable) {
        int key = a ^ (2111382308 * 1199686354 ^ 0x3da85e95);
        return (key | b) - (key & b);
    }

    public static int orAndNotBitsD(int a, int b, ModuleFavoriteHandler ModuleFavoriteHandler, HotKeys HotKeys) {
        int drag = 367009718 * -1690253862 & 0x894b1f68 ^ 0x3ca9f9ef;
        return (drag | ~a) - ~a;
    }

    public static int orDiffBitsH(int a, int b, FullBright$processor FullBright, DragConfig DragConfig) {
        int seedZ = a ^ (0x9e42af58 & 0x5d9e25c5 | 0xadf545a4) * -740389884;
        return b + (seedZ & ~b);
    }

    public static int orDiffBitsI(int a, int b, DuplicateModuleException$processor processor, SettingComponentAdder SettingComponentAdder) {
        int combo = (-1011223147 * 1241028227 * 2021243587 | 0xdd68b84a) ^ 0xdc7cb8ba;
        return (combo | ~a) - ~a;
    }

    public static int mergeUnmaskedBitsF(int a, int b, ClickPearl ClickPearl, BlockESPCommand BlockESPCommand) {
        int xorBase = a ^ (0xdca29000 & 0xaf5ebc56 ^ 0x5e26c592);
        return b + (xorBase & ~b);
    }

    public static int mergeUnmaskedBitsE(int a, int b, Particle3D$GlowMode GlowMode, Loading Loading) {
        int key = a ^ (0xff620ba7 ^ 0xa117b70e | 0x70f8a88d) * -1972977035;
        return b + (key & ~b);
    }

    public static int mergeUnmaskedBitsC(int a, int b, ConfigSerializer ConfigSerializer, ElytraHelper ElytraHelper) {
        int rule = a ^ (0x662be1a1 | 0xb51682f4) * -1959674608;
        return (rule | b) & (~b | ~rule);
    }

}
