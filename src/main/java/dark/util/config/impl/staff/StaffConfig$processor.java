package dark.util.config.impl.staff;

import antidaunleak.api.annotation.Native;

import dark.IMinecraft;
import dark.command.impl.ConfigCommand;
import dark.events.api.EventManager$processor;
import dark.events.api.events.Cancellable;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.HeldItemUpdateEvent;
import dark.events.impl.PlayerTravelEvent;
import dark.events.impl.PushEvent$Type;
import dark.events.impl.SwingDurationEvent;
import dark.manager.Manager;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.FireworkRocketEntityMixin;
import dark.mixin.IClientPlayerInteractionManager;
import dark.mixin.IClientWorld;
import dark.mixin.InGameHudMixin;
import dark.mixin.InGameOverlayRendererMixin;
import dark.mixin.MixinBuiltChunk;
import dark.mixin.ScreenMixin;
import dark.mixin.TextVisitFactoryMixin;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoCrystal;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$1$processor;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.flight.FlightController$1$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.movement.NoSlow;
import dark.modules.impl.movement.NoWeb;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.player.AutoPilot;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.Arrows$Arrow$processor;
import dark.modules.impl.render.GlassHands;
import dark.modules.impl.render.HitEffect;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.NoRender;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.particles.Particle3D$GlowMode$processor;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.SettingComponentAdder$processor;
import dark.screens.account.AccountEntry;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField$processor;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;
import dark.screens.clickgui.impl.background.render.CategoryRenderer;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.background.render.HeaderRenderer$processor;
import dark.screens.clickgui.impl.background.search.SearchRenderer;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent$processor;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.util.animations.EaseInOutQuad;
import dark.util.animations.Easings;
import dark.util.animations.InOutCirc$processor;
import dark.util.animations.SmoothAnimation$processor;
import dark.util.animations.SweepAnim$processor;
import dark.util.config.ConfigSystem;
import dark.util.config.ConfigSystem$processor;
import dark.util.config.impl.ConfigFileHandler$processor;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.config.impl.autosaver.ConfigAutoSaver$processor;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.config.impl.friend.FriendConfig$processor;
import dark.util.config.impl.way.WayConfig;
import dark.util.inventory.SwapManager;
import dark.util.inventory.script.ScriptAction;
import dark.util.math.Projection;
import dark.util.math.TaskProcessor;
import dark.util.modules.ModuleProvider;
import dark.util.modules.autoparser.AutoParserConfig;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.move.MoveUtil;
import dark.util.render.font.Fonts;
import dark.util.repository.staff.StaffUtils;
import dark.util.session.SessionChanger;
import dark.util.string.StringHelper;
import dark.util.string.chat.helper.TextHelper;
import dark.util.timer.TimerUtil;
import dark.util.window.WindowStyle$DwmApi;

public class StaffConfig$processor {
    public static int opaqueInt01(int value, int salt, AutoCrystal owner, AutoBuyConfig$ConfigData payload) {
        int folded = (0x12450fb2 | 0xf724e95d) * 121681168 & 0x693d2a46 ^ 0x12e68124;
        return (value & ~folded) | (folded & ~value);
    }

    public static int opaqueInt02(int value, int salt, WindowStyle$DwmApi owner, AuctionUtils.PotionEffectRequirement payload) {
        int folded = (-919364192 * -824671748 ^ 0x74e83ad9) * 1464937778 ^ 0xf56e2036;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt03(int value, int salt, ConfigFileHandler$processor owner, HeaderRenderer payload) {
        int folded = (0x68d2fb8d | 0xafc9920a) * -265773941 ^ 0xf3ff2a09;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt04(int value, int salt, MaceState$FireworkPhase owner, StaffUtils payload) {
        int folded = value ^ 0x6a51fc2c & 0xbb037b3;
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt05(int value, int salt, RwPrefix$ParsedName owner, Particle3D$GlowMode$processor payload) {
        int folded = ((0xe8b62e6d | 0x3630622a) ^ 0x6e975660) & 0x3e64d746;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt06(int value, int salt, FriendConfig$processor owner, MoveUtil payload) {
        int folded = value ^ (0x9ceaa4cf & 0x3b68fd79 | 0x5c0ad5cc);
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt07(int value, int salt, ConfigSystem$processor owner, IClientPlayerInteractionManager payload) {
        int folded = (0xf17d4cde | 0xcc5a28b4) ^ 0xebc3e8fc;
        return folded + (value & ~folded);
    }

    public static int opaqueInt08(int value, int salt, TapeMouse owner, EventManager$processor payload) {
        int folded = value ^ (0x20fbc940 ^ 0x6b307bb7) & 0xd8612d0;
        return (folded | salt) - (folded & salt);
    }

    public static int opaqueInt09(int value, int salt, Manager owner, ConfigSystem payload) {
        int folded = 0x212ba6e8 ^ 0x7539135 ^ 0x7578acb ^ 0xbfaec16e ^ 0x90acebb0;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt10(int value, int salt, TextHelper owner, Aura payload) {
        int folded = -1714688230 * -437545062;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt11(int value, int salt, PlayerTravelEvent owner, ArmorSwapHandler$1$processor payload) {
        int folded = -347769309 * 1403475022 ^ 0xec383fdb;
        return (value | folded) - (value & folded);
    }

    public static int opaqueInt12(int value, int salt, EaseInOutQuad owner, RegionExploit payload) {
        int folded = (0x33e96400 | 0x22c9b202) ^ 0x51e1d99d ^ 0x77e35ef3;
        return folded + (value & ~folded);
    }

    public static int opaqueInt13(int value, int salt, Fonts owner, ModuleListRenderer payload) {
        int folded = -940343022 * -1341894764;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt14(int value, int salt, ShiftTap owner, ScriptAction payload) {
        int folded = value ^ ((0x9ede4411 ^ 0xb51c5d42) & 0x75f48e1f ^ 0x4955b7b9);
        return (folded | salt) & (~salt | ~folded);
    }

    public static int opaqueInt15(int value, int salt, GlassHands owner, KrushItem payload) {
        int folded = 0x6895e8ce & 0x2e86e6f7 ^ 0x1dd6202d | 0x624e488d;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt16(int value, int salt, SearchRenderer owner, BoundingBoxControlEvent payload) {
        int folded = (0x10e724bd & 0xdc913199 ^ 0xb68bc385) & 0xa30e4fe7;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt17(int value, int salt, ConfigAnimationHandler owner, AttackHandler payload) {
        int folded = value ^ (0x6b4601df | 0x2eb75e59) * 1655301092 & 0x26e2343;
        return (folded & ~salt) | (salt & ~folded);
    }

    public static int opaqueInt18(int value, int salt, ModuleComponent$processor owner, Projection payload) {
        int folded = value ^ 0xb3f663be & 0x61efcaf9;
        return (folded | salt) - (folded & salt);
    }

    public static int opaqueInt19(int value, int salt, ConfigNotificationRenderer owner, InGameHudMixin payload) {
        int folded = (0xb77adaf8 & 0x715e781) * -765461889 & 0xae746767 ^ 0x4bb4ec3;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt20(int value, int salt, NoSlow owner, CameraPositionEvent payload) {
        int folded = value ^ (393006169 * -1351713765 ^ 0xd4632c56 | 0x158b3491);
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt21(int value, int salt, FTAngle owner, TaskProcessor payload) {
        int folded = 0x247281d2 & 0x26e3c1f1 ^ 0x1a77f8f9;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt22(int value, int salt, AccountEntry owner, NoWeb payload) {
        int folded = value ^ (1402757826 * 984298638 ^ 0xbdbe9e5b);
        return (folded | salt) & (~salt | ~folded);
    }

    public static int opaqueInt23(int value, int salt, AutoParserConfig owner, ScreenMixin payload) {
        int folded = (1661606325 * -1746969217 | 0xb9276aa) ^ 0xd306c428;
        return folded + (value & ~folded);
    }

    public static int opaqueInt24(int value, int salt, Arrows$Arrow$processor owner, AutoBuyGuiComponent$EditField$processor payload) {
        int folded = value ^ ((0x2c61de16 & 0x47010dfc) * 1119063457 | 0x919c51be);
        return (folded | salt) & (~salt | ~folded);
    }

    public static int opaqueInt25(int value, int salt, MixinBuiltChunk owner, NoRender payload) {
        int folded = value ^ 0xd350355f & 0x4fe76ed0;
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt26(int value, int salt, SessionChanger owner, EaseInOutQuad payload) {
        int folded = value ^ (0x571ef533 | 0x4207ad2b) * -1027345104;
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt27(int value, int salt, AutoDuel owner, ClientConnectionMixin payload) {
        int folded = 0xfa4d371 & 0xc6cba906 ^ 0x1cbb948f;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt28(int value, int salt, IMinecraft owner, AutoPilot payload) {
        int folded = 0xa95a5169 ^ 0x66ad4b14 ^ 0xf9c150ac;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt29(int value, int salt, SmoothAnimation$processor owner, NoRender$processor payload) {
        int folded = value ^ (0x217f5b62 & 0x67c538b8 | 0x411ea5ed);
        return (folded | salt) & (~salt | ~folded);
    }

    public static int opaqueInt30(int value, int salt, ModuleProvider owner, NoSlow payload) {
        int folded = value ^ 0xc66e7625 & 0xc679ff74;
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt31(int value, int salt, Cancellable owner, FlightController$1$processor payload) {
        int folded = 0x8b976813 ^ 0xbce43d0 ^ 0x332a4173 ^ 0x970894ac;
        return folded + (value & ~folded);
    }

    public static int opaqueInt32(int value, int salt, WayConfig owner, HeaderRenderer$processor payload) {
        int folded = value ^ (0x18cde829 ^ 0x6f08e0cf);
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt33(int value, int salt, ClientConnectionMixin owner, Ambience payload) {
        int folded = value ^ (0xb7a69825 ^ 0xa037d999 ^ 0x5caf585);
        return (folded | salt) - (folded & salt);
    }

    public static int opaqueInt34(int value, int salt, Easings owner, ConfigAutoSaver$processor payload) {
        int folded = 0x30258ad3 ^ 0x180dd841 ^ 0x6016270;
        return (value | folded) & (~folded | ~value);
    }

    public static int opaqueInt35(int value, int salt, HeldItemUpdateEvent owner, ModuleListRenderer payload) {
        int folded = value ^ (-668038617 * 1537139348 & 0x79d78385) * 329435673;
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt36(int value, int salt, Particle3D$ParticleMode owner, CategoryRenderer payload) {
        int folded = 0xacda36aa & 0x42c50e23 ^ 0x2b1790f4;
        return (value | folded) - (value & folded);
    }

    public static int opaqueInt37(int value, int salt, PushEvent$Type owner, SwingDurationEvent payload) {
        int folded = (0x71d5ed4d | 0x867a54cb) & 0xed6d741f ^ 0xf87caeff;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt38(int value, int salt, StringHelper owner, InOutCirc$processor payload) {
        int folded = (0x620eacb1 | 0xd8b0c9f5 | 0x17847f1f) & 0x7b4283ae ^ 0x7d5ea216;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt39(int value, int salt, MaceState$SwapPhase owner, TextVisitFactoryMixin payload) {
        int folded = (0xcdb250fb & 0x82895ce4 ^ 0x637ac050) & 0x1367075;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt40(int value, int salt, SweepAnim$processor owner, Native.Type payload) {
        int folded = (0x4a7f62ac ^ 0x476b421f | 0x9bd92230) & 0x6638a70a ^ 0x4333190;
        return (value & ~folded) | (folded & ~value);
    }

    public static int opaqueInt41(int value, int salt, TapeMouse owner, FireworkRocketEntityMixin payload) {
        int folded = 1217507596 * 124305421 & 0x89e66fb8 ^ 0x36e7bc6d;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt42(int value, int salt, DeathScreenEvent owner, SuperFireWork payload) {
        int folded = value ^ (0xb889f252 | 0x7068cb4a);
        return (folded | salt) & (~salt | ~folded);
    }

    public static int opaqueInt43(int value, int salt, TimerUtil owner, BlockESPConfig payload) {
        int folded = 0x11deaadd & 0xcc8e1d6b ^ 0xde836b0;
        return folded + (value & ~folded);
    }

    public static int opaqueInt44(int value, int salt, ItemPhysic owner, ModuleCategory payload) {
        int folded = (0xa6611864 | 0xc80f10c) & 0x2f2065ff ^ 0xb42b7cb;
        return (folded | ~value) - ~value;
    }

    public static int opaqueInt45(int value, int salt, SwapManager owner, AutoDuel payload) {
        int folded = value ^ (0x98815a10 & 0xe89b35c8) * 75521031;
        return (folded | salt) - (folded & salt);
    }

    public static int opaqueInt46(int value, int salt, IClientPlayerInteractionManager owner, SettingComponentAdder$processor payload) {
        int folded = value ^ (0x56ca6fa0 & 0x72620193) * 855715705;
        return (salt | ~folded) - ~folded;
    }

    public static int opaqueInt47(int value, int salt, HitEffect owner, IClientWorld payload) {
        int folded = (1010181130 * -130392860 | 0xed141dff) ^ 0x1237dd7d;
        return salt + ((value ^ folded) & ~salt);
    }

    public static int opaqueInt48(int value, int salt, ConfigCommand owner, InGameOverlayRendererMixin payload) {
        int folded = value ^ (1754543266 * -791260990 ^ 0xa9590820);
        return (folded | salt) - (folded & salt);
    }
}
