package dark.screens.clickgui.impl.background.render;

import dark.client.draggables.HudManager;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.PacketEvent$Type$processor;
import dark.events.impl.SwimmingEvent;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.modules.impl.combat.MaceTarget$1$processor;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.worldparticles.Particle$ParticleType$processor;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.screens.account.AccountEntry$processor;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.autobuy.items.defaults.MiscProvider;
import dark.util.animations.SmoothAnimation;
import dark.util.string.chat.ChatMessage;

public class BackgroundRenderer$processor {
    
    public static int xorProductMask(int value, int operand, SmoothAnimation animation, ClickGui gui) { int masked = value ^ -1889069299 * -1152967910; return masked & ~operand | operand & ~masked; }
    public static int xorAndMask(int value, int operand, ClickFriend friend, ModuleCategory category) { int masked = value ^ 0xb0bc1efa & 0xa0c7818b; return masked & ~operand | operand & ~masked; }
    public static int andMixedMask(int value, int operand, HudManager manager, BoundingBoxControlEvent event) { int masked = value ^ (0x9ff82304 | 0xc66e5c1b) & 0xd4fbf5dc; return (operand | ~masked) - ~masked; }
    public static int xorPairMask(int value, int operand, Particle$ParticleType$processor particleProcessor, AuctionHelper helper) { int masked = value ^ (0xcd20072b ^ 0xfc60f3d3); return (masked | operand) & (~operand | ~masked); }
    public static int xorFoldedMask(int value, int operand, SliderSettings settings, AccountEntry$processor accountProcessor) { int mask = 0x29e6d563 ^ 0x91c76465 ^ 0xbfb36094 ^ 0x9e894c4; return (value | mask) - (value & mask); }
    public static int andXorMask(int value, int operand, ColorSetting setting, RegionExploit exploit) { int masked = value ^ (0x7fb56625 ^ 0xd5e1540d | 0x266fd3ec); return (operand | ~masked) - ~masked; }
    public static int orProductMask(int value, int operand, PacketEvent$Type$processor packetProcessor, SwimmingEvent event) { return operand + ((value ^ (0xfc1b900b | 0xe3503599) * 504347877 * 1844955176) & ~operand); }
    public static int andConstantMask(int value, int operand, ClientPlayNetworkHandlerMixin mixin, ChatMessage message) { return ((0xeb657fb4 | 0xa7ec20c2) * 1247717782 & 0xe95bdf73 ^ 0x697b4807 | ~value) - ~value; }
    public static int xorOrMask(int value, int operand, AngleConstructor constructor, ItemParser parser) { int masked = value ^ (0xf450e06d | 0xc6057c7d); return masked & ~operand | operand & ~masked; }
    public static int orAndMask(int value, int operand, MaceTarget$1$processor maceProcessor, MiscProvider provider) { return operand + ((value ^ (0x4794acf6 & 0xafe790b6 ^ 0xa17383)) & ~operand); }
}
