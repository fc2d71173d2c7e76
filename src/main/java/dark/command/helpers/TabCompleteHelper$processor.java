/*
 * Provides static int functions that each combine their int arguments with a fixed constant,
 * written as add, subtract and mask expressions that reduce to a single AND, OR or XOR. No method
 * keeps state or calls another, so they can be called in any order and give the same result for
 * the same ints. Some read both first and second, while others depend on first alone. Constants
 * are folded from literal arithmetic, and every multiplication wraps around in 32 bits.
 */
package dark.command.helpers;

import antidaunleak.api.annotation.Native;

import dark.IMinecraft;
import dark.command.Command;
import dark.events.api.EventManager;
import dark.events.api.types.Priority;
import dark.events.impl.AttackEvent;
import dark.events.impl.CloseScreenEvent;
import dark.events.impl.GameLeftEvent;
import dark.events.impl.HotBarUpdateEvent;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.JumpEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.UsingItemEvent;
import dark.events.impl.WorldChangeEvent;
import dark.mixin.BlockOutlineMixin;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.ClientWorldAccessor;
import dark.mixin.GenericContainerScreenMixin;
import dark.mixin.IScreen;
import dark.mixin.PlayerEntityMixin;
import dark.mixin.TextVisitFactoryMixin;
import dark.mixin.WorldRendererMixin;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoCrystal;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$SwapSettingsProvider;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.impl.movement.Fly;
import dark.modules.impl.movement.InventoryMove;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.player.FreeLook;
import dark.modules.impl.render.Arrows;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.BlockESP;
import dark.modules.impl.render.ViewModel;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.particles.TotemEmitter;
import dark.modules.impl.render.worldparticles.Particle;
import dark.modules.module.setting.SettingComponentAdder;
import dark.modules.module.setting.implement.GroupSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyGuiComponent$EditField;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.background.render.AvatarRenderer;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.screens.hud.Info;
import dark.util.animations.Easing;
import dark.util.animations.FadeAnimation;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.interfaces.Component;
import dark.util.inventory.script.Script$LoopStrategy;
import dark.util.math.Projection;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.proxy.Proxy$ProxyType;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.render.pipeline.Arc2D;
import dark.util.repository.friend.Friend;
import dark.util.session.SessionChanger;
import dark.util.string.StringHelper;
import dark.util.string.chat.ChatMessage;

/**
 * Integer mixing predicates; the object parameters are not used.
 */
public class TabCompleteHelper$processor {
    /**
     * Returns second & (first ^ constant). ~key and second & key share no bits, so second | ~key
     * equals ~key + (second & key), and subtracting ~key leaves the AND. With key 12 and second 10
     * in four bits, 11 - 3 gives 8.
     */
    public static int emptyNameAddedCheck(int first, int second, WorldChangeEvent worldChangeEvent, Arrows arrows) {
        int key = first ^ (0x6edec7c4 ^ 0x95927097 ^ 0x2d4fd7c0);
        return (second | ~key) - ~key;
    }

    /**
     * Uses the same subtract pattern with first as the mask, so the result is the folded constant
     * ANDed with first.
     */
    public static int nameAddedCheck(int first, int second, Fly fly, JumpEvent jumpEvent) {
        return (0x64259207 & 0x9c3332a1 ^ 0xfbd840d3 ^ 0xfba07621 | ~first) - ~first;
    }

    /**
     * key and first & ~key never overlap, so their sum equals first | key. With key 12 and first
     * 10, 10 & ~12 is 2, and 12 + 2 gives 14.
     */
    public static int aliasAddedCheck(int first, int second, Proxy$ProxyType proxyType, Command command) {
        int key = (0x5f0cc99d | 0x3493853d) ^ 0x4063dd5b;
        return key + (first & ~key);
    }

    /**
     * The added term has no bits in common with second, so the sum equals second | (first ^
     * constant) and never carries.
     */
    public static int aliasMismatchInnerCheck(int first, int second, AutoCrystal autoCrystal, Arc2D arc2D) {
        return second + ((first ^ (0x1a3b413b | 0xaa0b63f5)) & ~second);
    }

    /**
     * Returns first ANDed with the folded constant through the (x | ~first) - ~first form.
     */
    public static int completeCommandsDoneCheck(int first, int second, Info info, InteractEntityEvent interactEntityEvent) {
        return ((0xa1dd4091 & 0x3bd7a5ca ^ 0xf3df7476) & 0x4c473f25 ^ 0x7f41863e | ~first) - ~first;
    }

    /**
     * Yields first | key by the disjoint-sum form. Within the constant, Java evaluates & before ^.
     */
    public static int emptyNameAddedFollowUp(int first, int second, Paginator paginator, AutoBuyGuiComponent$EditField editField) {
        int key = (0xade8b9e3 | 0xb5e46311) & 0x82899d9c ^ 0xa3d14893;
        return key + (first & ~key);
    }

    /**
     * & binds tighter than ^, so only the masked constant is XORed into first. The return equals
     * key ^ second, since (a | b) & (~a | ~b) keeps the bits set in exactly one operand.
     */
    public static int aliasScanStartCheck(int first, int second, Aura aura, TextComponent textComponent) {
        int key = first ^ (0x36dac5f1 ^ 0x9e30c2b7) & 0x47a8891f;
        return (key | second) & (~second | ~key);
    }

    /**
     * The multiplication applies to the parenthesised constant before the XOR with first, and it
     * wraps on overflow. The result is second & key.
     */
    public static int nameAddedInnerCheck(int first, int second, Particle3D$GlowMode glowMode, AvatarRenderer avatarRenderer) {
        int key = first ^ (0x66a08661 & 0x142400fb & 0xed65e96f) * -981285464;
        return (second | ~key) - ~key;
    }

    /**
     * Returns second & (first ^ constant), like emptyNameAddedCheck but with another constant.
     */
    public static int aliasesExhaustedCheck(int first, int second, PlayerVelocityStrafeEvent playerVelocityStrafeEvent, Particle particle) {
        int key = first ^ (0x99a169c1 ^ 0x9b7a2612 | 0xec0a9967);
        return (second | ~key) - ~key;
    }

    /**
     * The literal product wraps in 32 bits before the XOR. The return is first | key.
     */
    public static int aliasMismatchCheck(int first, int second, MultiSelectSetting multiSelectSetting, AuctionHelper auctionHelper) {
        int key = -755520740 * 499514109 ^ 0x1f6be557;
        return key + (first & ~key);
    }

    /**
     * Both multiplications fold to one wrapped constant, and the sum equals second | (first ^ that
     * constant).
     */
    public static int aliasAddedInnerCheck(int first, int second, Component component, BowSpammer bowSpammer) {
        return second + ((first ^ (1479341711 * -1565691660 | 0x4c949359) * -1215059910) & ~second);
    }

    /**
     * Returns second & (first ^ constant) through the subtract-the-complement form.
     */
    public static int aliasMismatchContinueCheck(int first, int second, BlockESP blockESP, SessionChanger sessionChanger) {
        int key = first ^ (0x4180d040 ^ 0x89f48e9b | 0x5bd7ac82);
        return (second | ~key) - ~key;
    }

    /**
     * The product wraps before the XORs, and the return equals that constant ANDed with first.
     */
    public static int loopStateCheck(int first, int second, GameLeftEvent gameLeftEvent, EventManager eventManager) {
        return ((0x5cd60988 & 0xc7ed8e0b) * -1274403814 ^ 0xd9293ef7 ^ 0xb8954d93 | ~first) - ~first;
    }

    /**
     * Returns first | key through the non-overlapping sum.
     */
    public static int nextCommandCheck(int first, int second, ClientWorldAccessor clientWorldAccessor, CloseScreenEvent closeScreenEvent) {
        int key = (0x80044ef | 0x2573f2f) ^ 0x74c40480 ^ 0x6272fef0;
        return key + (first & ~key);
    }

    /**
     * key & ~second | second & ~key is XOR written out in full, so the result is first ^
     * maskedConstant ^ second.
     */
    public static int listEmptyNameAddedCheck(int first, int second, DonatorProvider donatorProvider, StaffConfig staffConfig) {
        int key = first ^ ((0xbb112c74 | 0x1c102eec) ^ 0xed21587d) & 0x8365e6c8;
        return key & ~second | second & ~key;
    }

    /**
     * Returns second & (first ^ constant) by the same subtraction shown for emptyNameAddedCheck.
     */
    public static int listNameAddedCheck(int first, int second, Script$LoopStrategy loopStrategy, FireworkHandler$SwapSettingsProvider swapSettingsProvider) {
        int key = first ^ (0x77700e6b ^ 0xc31e6fd4);
        return (second | ~key) - ~key;
    }

    /**
     * Returns the folded constant ANDed with first.
     */
    public static int listAliasAddedCheck(int first, int second, Priority priority, FTAngle fTAngle) {
        return (0x2593222c & 0xf69a0e0 ^ 0x3cb7fbc2 | ~first) - ~first;
    }

    /**
     * Computes key ^ second, where key is first XORed with a constant whose product wraps before
     * the OR.
     */
    public static int listAliasMismatchInnerCheck(int first, int second, BlockOutlineMixin blockOutlineMixin, IMinecraft iMinecraft) {
        int key = first ^ ((0xf840282c ^ 0xa8163aca) * 622768144 | 0x4600f014);
        return (key | second) & (~second | ~key);
    }

    /**
     * Returns first ANDed with a wrapped product constant.
     */
    public static int listEntryDoneCheck(int first, int second, GroupSetting groupSetting, WorldRendererMixin worldRendererMixin) {
        return (1498724376 * 677285115 ^ 0x758f628b | ~first) - ~first;
    }

    /**
     * Returns first | key. The sum never carries because its two terms occupy separate bits.
     */
    public static int listEmptyNameAddedFollowUp(int first, int second, SettingComponentAdder settingComponentAdder, ChatMessage chatMessage) {
        int key = (0x4cd3007d | 0x9a0b7af | 0xb050a15) ^ 0xc05cf756 ^ 0x89cf5f24;
        return key + (first & ~key);
    }

    /**
     * Returns first | key through the sum. & is evaluated before the trailing ^ when key is
     * folded.
     */
    public static int listNameAddedInnerCheck(int first, int second, InventoryMove inventoryMove, Strafe strafe) {
        int key = (0x326fa2fa ^ 0x84ff552f) & 0x70291bf3 ^ 0x20c39ab9;
        return key + (first & ~key);
    }

    /**
     * * binds tighter than ^, so the OR result is multiplied before it is XORed into first. The
     * method returns second & key.
     */
    public static int listAliasesExhaustedCheck(int first, int second, ClickFriend clickFriend, HotBarUpdateEvent hotBarUpdateEvent) {
        int key = first ^ (0xde2e25ab | 0x2ec9a9a3) * -823149116;
        return (second | ~key) - ~key;
    }

    /**
     * (first | key) - (first & key) removes the shared bits from the union, which equals first ^
     * key. With first 10 and key 12, 14 - 8 gives 6.
     */
    public static int listAliasMismatchCheck(int first, int second, AttackEvent attackEvent, StringHelper stringHelper) {
        int key = (1698233848 * -842353974 | 0xc580d4e0) * 135799065 ^ 0xeebb07ad;
        return (first | key) - (first & key);
    }

    /**
     * Returns first ANDed with the folded constant.
     */
    public static int listAliasAddedFallbackCheck(int first, int second, AvatarRenderer avatarRenderer, Script$LoopStrategy loopStrategy) {
        return (0x99568c4c & 0xd3fcbbf8 ^ 0xbc4ea91d | ~first) - ~first;
    }

    /**
     * Returns second | (first ^ constant). Masking the added term with ~second keeps the sum
     * carry-free.
     */
    public static int listAliasMismatchContinueCheck(int first, int second, MultiSelectSetting multiSelectSetting, TotemEmitter totemEmitter) {
        return second + ((first ^ (0x148b0ca8 & 0x1a9020b ^ 0xbd17ca77)) & ~second);
    }

    /**
     * (first | key) & (~key | ~first) is XOR in De Morgan form, giving first ^ key.
     */
    public static int listEntryFallbackCheck(int first, int second, DrawEngineImpl drawEngineImpl, TextVisitFactoryMixin textVisitFactoryMixin) {
        int key = -746878543 * -118647774 & 0x231fbddf & 0x3ca06f7a ^ 0x2333188b;
        return (first | key) & (~key | ~first);
    }

    /**
     * Returns first | key through the disjoint sum.
     */
    public static int listEmptyNameDoneCheck(int first, int second, Arc2D arc2D, Easing easing) {
        int key = 0xc3e3b98b & 0xf0c85a98 ^ 0xeae90213 ^ 0x1741d44;
        return key + (first & ~key);
    }

    /**
     * Without parentheses, the two literals are ANDed first and the result is XORed into first.
     * The return is second & key.
     */
    public static int listEmptyStateRetryCheck(int first, int second, IScreen iScreen, LinearConstructor linearConstructor) {
        int key = first ^ 0x802f9f3b & 0xeae39c3;
        return (second | ~key) - ~key;
    }

    /**
     * Returns the wrapped constant ANDed with first.
     */
    public static int listEmptyStateFallCheck(int first, int second, Native aNative, Friend friend) {
        return ((0xe0258eaf ^ 0x725ecff7) * 1131166281 ^ 0x720eed8f | ~first) - ~first;
    }

    /**
     * Returns first ^ key, where key is a product that wraps before the final XOR.
     */
    public static int listEmptyStateFinalCheck(int first, int second, ConfigSystem configSystem, DiscountSliderWidget discountSliderWidget) {
        int key = (0xa3877008 ^ 0xb65ca61b) * 1924380257 ^ 0x8b3e6092;
        return (first | key) & (~key | ~first);
    }

    /**
     * Returns first ^ constant ^ second, with the XOR written as (a | b) & (~a | ~b).
     */
    public static int listAliasMismatchStateCheck(int first, int second, Friend friend, FadeAnimation fadeAnimation) {
        int key = first ^ (0x4835a5e7 ^ 0x29d6faaf ^ 0xd45101c) * 1652498192;
        return (key | second) & (~second | ~key);
    }

    /**
     * Returns first ^ key, with key built only from XORs of literals.
     */
    public static int listAliasAddedStateCheck(int first, int second, ItemParser itemParser, ClientPlayerEntityMixin clientPlayerEntityMixin) {
        int key = 0x54ed318c ^ 0x8886475d ^ 0xd0cf57eb;
        return (first | key) & (~key | ~first);
    }

    /**
     * Returns second & (first ^ constant).
     */
    public static int listAliasAddedDoneCheck(int first, int second, ClickPearl clickPearl, FreeLook freeLook) {
        int key = first ^ ((0x5554b47d | 0xc78d3766) & 0xda5a2c9f | 0xee564399);
        return (second | ~key) - ~key;
    }

    /**
     * Returns first | key.
     */
    public static int listAliasAddedBreakCheck(int first, int second, FTAngle fTAngle, PlayerEntityMixin playerEntityMixin) {
        int key = (0x2a1da5d6 | 0xf8fb8709) ^ 0xc209f955;
        return key + (first & ~key);
    }

    /**
     * Returns first | key. The literal product overflows int and wraps before the XOR.
     */
    public static int listNextCommandCheck(int first, int second, TapeMouse tapeMouse, Projection projection) {
        int key = 74789159 * -846762509 ^ 0x7201202a;
        return key + (first & ~key);
    }

    /**
     * key is first XORed with an OR of four literals, and (key | second) - (key & second) equals
     * key ^ second.
     */
    public static int decodeLoopCheck(int first, int second, ViewModel viewModel, GenericContainerScreenMixin genericContainerScreenMixin) {
        int key = first ^ (0x1bb210bc | 0x2a7333c4 | 0x1f4773ce | 0x3477db5d);
        return (key | second) - (key & second);
    }

    /**
     * Returns the wrapped constant ANDed with first.
     */
    public static int decodeDoneCheck(int first, int second, Angle angle, ServerRPSpoofer serverRPSpoofer) {
        return ((0x59384eb7 & 0xcd097bc3 ^ 0x8e14ff4c) * -294141239 ^ 0xb6446a4 | ~first) - ~first;
    }

    /**
     * Returns the wrapped constant ANDed with first, so the result depends on first alone.
     */
    public static int decodeExitCheck(int first, int second, Strafe strafe, UsingItemEvent usingItemEvent) {
        return ((0x796544b6 & 0x7ac7ecff) * 1331582618 ^ 0x24a4a26a | ~first) - ~first;
    }
}
