package dark.util.config;

import dark.client.draggables.AbstractHudElement;
import dark.command.impl.ConfigCommand;
import dark.command.impl.StaffCommand;
import dark.events.api.events.Typed;
import dark.events.api.types.EventType;
import dark.events.impl.FovEvent;
import dark.events.impl.GameLeftEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.PushEvent$Type;
import dark.events.impl.SetScreenEvent;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.ClientWorldMixin;
import dark.mixin.IScreen;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.LivingEntityMixin;
import dark.mixin.MixinItemEntityRenderer;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.NoInteract$processor;
import dark.modules.impl.combat.TapeMouse;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage$processor;
import dark.modules.impl.misc.AutoDuel;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.render.ChinaHat;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.GlassHands;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.module.setting.SettingComponentAdder;
import dark.modules.module.setting.implement.ButtonSetting;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry$processor;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager$processor;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent$processor;
import dark.screens.hud.test$processor;
import dark.util.Instance$processor;
import dark.util.animations.Easing;
import dark.util.animations.Easings$processor;
import dark.util.animations.GuiAnimation$processor;
import dark.util.animations.OutBack;
import dark.util.config.impl.ConfigFileHandler;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.interfaces.Component;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.player.PlayerSimulation$SimulatedPlayerInput;
import dark.util.render.Render2D;
import dark.util.render.pipeline.BlurPipeline;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.shader.Scissor;
import dark.util.string.chat.helper.TextHelper$GradientStyle;
import dark.util.timer.TimerUtil;

public class ConfigSystem$processor {
	public static int opaqueSelectorSv(int input, int compare, MaceState$Stage$processor dummy0, SetScreenEvent dummy1) {
		int mask = ((0x2c9901db | 0xf016ec59) & 0x916ebe1b | 0x296b4156) ^ 0xbcb37361;
		return mask + (input & ~mask);
	}

	public static int opaqueSelectorSw(int input, int compare, FovEvent dummy0, Aura dummy1) {
		return compare + ((input ^ (0xe7e07130 ^ 0x72dd6992 ^ 0xb676444c)) & ~compare);
	}

	public static int opaqueSelectorSx(int input, int compare, PlayerSimulation$SimulatedPlayerInput dummy0, ClickFriend dummy1) {
		int mask = input ^ ((0x89879761 | 0xda9658be) * -1044128074 ^ 0xc3b00a03);
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSy(int input, int compare, test$processor dummy0, HandledScreenEvent dummy1) {
		int mask = input ^ ((0x7577efda | 0x77056c1d) ^ 0xa862ba1a | 0xa07a9f3);
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSz(int input, int compare, PushEvent$Type dummy0, Instance$processor dummy1) {
		int mask = input ^ (-567489508 * 939787982 & 0xf9376dd8 | 0x264f1ab2);
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSA(int input, int compare, ClientWorldMixin dummy0, LightmapTextureManagerMixin dummy1) {
		int mask = input ^ (0x71bf0d67 & 0x4599563c) * 1043064765;
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSB(int input, int compare, PlayerVelocityStrafeEvent dummy0, GuiAnimation$processor dummy1) {
		int mask = input ^ -1922204508 * -173499831 & 0x4e864aa5;
		return (mask | compare) - (mask & compare);
	}

	public static int opaqueSelectorSC(int input, int compare, AutoDuel dummy0, OutBack dummy1) {
		return (0x2d0ac357 & 0x2e6a95ae ^ 0x143ace81 | ~input) - ~input;
	}

	public static int opaqueSelectorSD(int input, int compare, SettingComponentAdder dummy0, AbstractHudElement dummy1) {
		return (0x2b27de85 & 0x8b59369f ^ 0x11659179 | ~input) - ~input;
	}

	public static int opaqueSelectorSE(int input, int compare, ButtonSetting dummy0, MixinItemEntityRenderer dummy1) {
		return (0x4a999a57 ^ 0x55ef9fab ^ 0xc8a68f3 | ~input) - ~input;
	}

	public static int opaqueSelectorSF(int input, int compare, Particle3D$ParticleMode dummy0, StaffConfig dummy1) {
		return (-1726118394 * -1633655346 ^ 0x582638e2 | ~input) - ~input;
	}

	public static int opaqueSelectorSG(int input, int compare, EventType dummy0, AutoParserItems.ParserItemEntry dummy1) {
		int mask = (0x54eb6415 ^ 0xc64f77f5 ^ 0x17f0e310) & 0xe7542603 ^ 0x94d09a43;
		return mask + (input & ~mask);
	}

	public static int opaqueSelectorSH(int input, int compare, ConfigPath dummy0, FTAngle dummy1) {
		int mask = input ^ (0x834a6077 | 0x4305bfff) * 182622852;
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSI(int input, int compare, MaceState$FireworkPhase$processor dummy0, TapeMouse dummy1) {
		return compare + ((input ^ (0x9ab93d0d & 0x4b7e6ff2 ^ 0xdd499ca3) * 1179166789) & ~compare);
	}

	public static int opaqueSelectorSJ(int input, int compare, KawaseBlurPipeline dummy0, NoInteract$processor dummy1) {
		int mask = 0xdc34273e & 0x7ce5b0e9 ^ 0x42835396;
		return mask + (input & ~mask);
	}

	public static int opaqueSelectorSK(int input, int compare, ConfigCommand dummy0, ItemRegistry$processor dummy1) {
		return compare + ((input ^ (0xc9d63abb & 0x2fade0ce) * -1967186427) & ~compare);
	}

	public static int opaqueSelectorSL(int input, int compare, BlurPipeline dummy0, PrefixConfig dummy1) {
		int mask = input ^ 835844204 * 571565829 & 0xd561033b;
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSM(int input, int compare, ModuleComponent dummy0, AccountRenderer dummy1) {
		int mask = 0x18e42c42 & 0xa70c0bdc ^ 0x68a2131;
		return input & ~mask | mask & ~input;
	}

	public static int opaqueSelectorSN(int input, int compare, Component dummy0, TextHelper$GradientStyle dummy1) {
		int mask = input ^ (0xb220f40c ^ 0xe5982073);
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSO(int input, int compare, AutoGApple dummy0, ConfigFileHandler dummy1) {
		return ((0x8dffc48 | 0x7684c76b) * -1822748953 ^ 0x19c37b7a ^ 0xf97b35e9 | ~input) - ~input;
	}

	public static int opaqueSelectorSP(int input, int compare, SelectComponent$processor dummy0, ColorComponent dummy1) {
		int mask = 188070218 * -1964721634 * 1702831955 ^ 0xa8646054;
		return (input | mask) & (~mask | ~input);
	}

	public static int opaqueSelectorSQ(int input, int compare, FullBright dummy0, Particle3D$GlowMode dummy1) {
		int mask = 1899658238 * -916860005 ^ 0x7f5df155;
		return (input | mask) & (~mask | ~input);
	}

	public static int opaqueSelectorSR(int input, int compare, Easing dummy0, AccountRenderer dummy1) {
		int mask = input ^ (0xe0949774 ^ 0x1f272002);
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSS(int input, int compare, ElytraHelper dummy0, ConfigsRenderer dummy1) {
		int mask = (0x914418b7 | 0x629d5833 | 0xc772f344) ^ 0xeb2be38a;
		return mask + (input & ~mask);
	}

	public static int opaqueSelectorST(int input, int compare, StaffCommand dummy0, GlassHands dummy1) {
		int mask = input ^ (0xfe8d59a0 & 0xf84d2dda | 0x6a90944e) & 0xb9b5b24f;
		return (mask | compare) & (~compare | ~mask);
	}

	public static int opaqueSelectorSU(int input, int compare, CustomItem dummy0, MathAngle dummy1) {
		int mask = (0xd83e2006 | 0xca582ece) & 0x9cc08c8d ^ 0xcac3759f ^ 0x76ec754d;
		return (input | mask) - (input & mask);
	}

	public static int opaqueSelectorSV(int input, int compare, AngleConstructor dummy0, ChinaHat dummy1) {
		int mask = 0x5f2f37c7 & 0x3520a2ce ^ 0x1f2f6483;
		return (input | mask) - (input & mask);
	}

	public static int opaqueSelectorSW(int input, int compare, GameLeftEvent dummy0, ConfigPath dummy1) {
		return ((0xe696b927 & 0x7736b6c0) * 358837100 * 680460969 ^ 0xe3482e5f | ~input) - ~input;
	}

	public static int opaqueSelectorSX(int input, int compare, LivingEntityMixin dummy0, NoInteract$processor dummy1) {
		int mask = input ^ (0xedb330e8 & 0xf04de915 | 0x805a2fb7);
		return (mask | compare) & (~compare | ~mask);
	}

	public static int opaqueSelectorSY(int input, int compare, MathAngle dummy0, TimerUtil dummy1) {
		int mask = input ^ 0x236f364c & 0x3f3e718a;
		return (compare | ~mask) - ~mask;
	}

	public static int opaqueSelectorSZ(int input, int compare, AutoBuyManager$processor dummy0, IScreen dummy1) {
		int mask = input ^ (212712909 * -768102382 ^ 0x97f5ea41);
		return mask & ~compare | compare & ~mask;
	}

	public static int opaqueSelectorTa(int input, int compare, Scissor dummy0, Easings$processor dummy1) {
		return compare + ((input ^ (0xc0e87a5a ^ 0x87c6a5f7 ^ 0x4877078d ^ 0x4c3b8338)) & ~compare);
	}

	public static int opaqueSelectorTb(int input, int compare, CustomItem dummy0, Render2D dummy1) {
		int mask = input ^ (0x86dfb990 ^ 0x3a341595 | 0x41536409) & 0xf2884866;
		return mask & ~compare | compare & ~mask;
	}

	public static int opaqueSelectorTc(int input, int compare, Typed dummy0, ClientConnectionAccessor dummy1) {
		int mask = input ^ (0x537c2780 ^ 0xb5759f88) * -2079233803;
		return (compare | ~mask) - ~mask;
	}

}
