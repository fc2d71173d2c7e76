package dark.modules.impl.render;

import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper$processor;
import dark.command.impl.StaffCommand;
import dark.events.api.events.Event;
import dark.events.impl.CloseScreenEvent$processor;
import dark.events.impl.HeldItemUpdateEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.PlayerTravelEvent;
import dark.mixin.ClientPlayerEntityMixin;
import dark.mixin.CreativeInventoryScreenAccessor;
import dark.mixin.HandledScreenMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.WorldRendererMixin;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$1$processor;
import dark.modules.impl.combat.macetarget.flight.FlightController;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.impl.misc.ElytraHelper;
import dark.modules.impl.misc.WindJump;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.movement.WaterSpeed;
import dark.modules.impl.render.chinahat.ChinaHatFeatureRenderer;
import dark.modules.impl.render.particles.Particle3D;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.screens.clickgui.impl.autobuy.originalitems.TalismanProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.util.color.ColorAssist;
import dark.util.config.impl.macro.MacroConfig;
import dark.util.inventory.SwapManager;
import dark.util.inventory.script.Script$ScriptStep;
import dark.util.network.NetworkUtility;
import dark.util.string.chat.helper.TextHelper$GradientStyle;

// Integer helpers used as branch conditions by the string decoder.
public class SeeInvisible$processor {
    public static int opaqueCheckR(int first, int second, WaterSpeed handled, Particle3D copyHandler) {
        return second + ((first ^ ((0x2b5988d1 & 0xe8f7d0e3 | 0xd9c39ad2) ^ 0x961d38f8)) & ~second);
    }

    public static int opaqueCheckS(int first, int second, WorldRendererMixin ci, HeldItemUpdateEvent copyHandler) {
        int OPAQUE_TMP1 = (0x8f18b3bf | 0x4a8bdd7d) ^ 0xdfe9822d;
        return OPAQUE_TMP1 + (first & ~OPAQUE_TMP1);
    }

    public static int opaqueCheckT(int first, int second, ModuleComponent moduleComponent, MaceState$FireworkPhase$processor rotationProcess) {
        return (0x5a132066 ^ 0x8a562f4c ^ 0xcb11f786 | ~first) - ~first;
    }

    public static int opaqueCheckU(int first, int second, CloseScreenEvent$processor clearProcess, ElytraHelper ci) {
        int OPAQUE_TMP3 = (0xd0098596 & 0xef1c7f34) * -854453193 ^ 0x61695dc2;
        return OPAQUE_TMP3 + (first & ~OPAQUE_TMP3);
    }

    public static int opaqueCheckV(int first, int second, AutoBuyManager autoBuyManager, ChunkAnimator chunkAnimator) {
        int OPAQUE_TMP4 = first ^ (1270267537 * -1022258255 | 0x8eb44b1c | 0x28fff5d5);
        return (OPAQUE_TMP4 | second) - (OPAQUE_TMP4 & second);
    }

    public static int opaqueCheckW(int first, int second, Speed handled, ChinaHatFeatureRenderer chinaHatFeatureRenderer) {
        int OPAQUE_TMP5 = first ^ (2092437511 * 461900862 | 0x71873374) & 0x159137f0;
        return (OPAQUE_TMP5 | second) & (~second | ~OPAQUE_TMP5);
    }

    public static int opaqueCheckX(int first, int second, Event event, BlockESP handled) {
        return second + ((first ^ ((0x51442eac | 0xdba0fb16) ^ 0x14bdbfde)) & ~second);
    }

    public static int opaqueCheckY(int first, int second, ClientPlayerEntityMixin ci, LightmapTextureManagerMixin copyHandler) {
        int OPAQUE_TMP7 = 0xeddf0bb3 & 0x11341af0 ^ 0x23c33380;
        return OPAQUE_TMP7 + (first & ~OPAQUE_TMP7);
    }

    public static int opaqueCheckZ(int first, int second, TabCompleteHelper$processor checkCrack, FlightController rotationProcess) {
        int OPAQUE_TMP8 = 0x563d44c5 ^ 0xf058f5b8 ^ 0xabfa3704;
        return OPAQUE_TMP8 + (first & ~OPAQUE_TMP8);
    }

    public static int opaqueCheckA(int first, int second, WindJump moveProcessor, PacketEvent handled) {
        int OPAQUE_TMP9 = first ^ -659473769 * 2061218805 * 1091114119 * -534547652;
        return (second | ~OPAQUE_TMP9) - ~OPAQUE_TMP9;
    }

    public static int opaqueCheckB(int first, int second, Script$ScriptStep copyHandler, TextHelper$GradientStyle gradientStyle) {
        int OPAQUE_TMP10 = 918830441 * 212925518 * -1291202361 * 866090894 ^ 0x465f29d4;
        return (first | OPAQUE_TMP10) & (~OPAQUE_TMP10 | ~first);
    }

    public static int opaqueCheckC(int first, int second, HandledScreenMixin ci, MacroConfig copyHandler) {
        int OPAQUE_TMP11 = first ^ (0xa97639c1 & 0xc1f31b66 ^ 0x4c49ed18);
        return (second | ~OPAQUE_TMP11) - ~OPAQUE_TMP11;
    }

    public static int opaqueCheckD(int first, int second, CreativeInventoryScreenAccessor writer, PlayerTravelEvent handled) {
        int OPAQUE_TMP12 = (0xecdbd9e4 | 0x6f848308) ^ 0xf64c89d0;
        return OPAQUE_TMP12 + (first & ~OPAQUE_TMP12);
    }

    public static int opaqueCheckE(int first, int second, ArmorSwapHandler$1$processor LambdaHandler, TalismanProvider talismanProvider) {
        int OPAQUE_TMP13 = 0x476c5937 & 0x55147261 & 0x66535113 ^ 0x67c75c8c;
        return OPAQUE_TMP13 + (first & ~OPAQUE_TMP13);
    }

    public static int opaqueCheckF(int first, int second, StageHandler rotationProcess, AutoGApple handled) {
        int OPAQUE_TMP14 = first ^ 497726651 * -1408844896 * 1869979061;
        return (second | ~OPAQUE_TMP14) - ~OPAQUE_TMP14;
    }

    public static int opaqueCheckG(int first, int second, StaffCommand staffCommand, AngleConfig angleConfig) {
        int OPAQUE_TMP15 = first ^ (0x2a8cf19d & 0xc75da2ba | 0xf4411f10);
        return (second | ~OPAQUE_TMP15) - ~OPAQUE_TMP15;
    }

    public static int opaqueCheckH(int first, int second, Paginator handled, AutoBuyManager autoBuyManager) {
        return ((0xe5beb7a3 ^ 0xd43c44be) & 0xa61ec127 ^ 0x514dd43e ^ 0x7c101c1a | ~first) - ~first;
    }

    public static int opaqueCheckI(int first, int second, BackgroundComponent renderHandler, HeldItemRendererMixin ci) {
        int OPAQUE_TMP16 = 0xa45d813e & 0x7fba5221 ^ 0xe737c25a ^ 0xfa84c7fb;
        return first & ~OPAQUE_TMP16 | OPAQUE_TMP16 & ~first;
    }

    public static int opaqueCheckJ(int first, int second, SwapManager handled, ColorAssist colorAssist) {
        int OPAQUE_TMP17 = first ^ (-913580905 * 397779226 & 0x74fb4c7c ^ 0x32a36595);
        return (second | ~OPAQUE_TMP17) - ~OPAQUE_TMP17;
    }

    public static int opaqueCheckK(int first, int second, HandledScreenMixin ci, NetworkUtility eventManager) {
        return ((0x326b7f4f & 0x4e4580c2 | 0x3ecae962) ^ 0x29c14572 | ~first) - ~first;
    }

    public static int opaqueCheckL(int first, int second, AutoBuy handled, NetworkUtility eventUtility) {
        int OPAQUE_TMP18 = (0xa457dc1f & 0xc39a585a) * 2109753382 ^ 0xfcb0ae2c;
        return OPAQUE_TMP18 + (first & ~OPAQUE_TMP18);
    }

    public static int opaqueCheckM(int first, int second, HeaderRenderer renderProcessor,
            StrikerConstructor$AttackPerpetratorConfigurable DrawHandler) {
        return second + ((first ^ 1164333743 * -915430771 * -942809096) & ~second);
    }
}
