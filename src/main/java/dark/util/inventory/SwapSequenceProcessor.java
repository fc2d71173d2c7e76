package dark.util.inventory;

import dark.Initialization;
import dark.command.CommandManager;
import dark.command.impl.HelpCommand;
import dark.events.impl.DrawEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.MoveEvent$processor;
import dark.events.impl.SwimmingEvent;
import dark.manager.Manager;
import dark.mixin.IScreen;
import dark.mixin.MixinItemEntityRenderer;
import dark.mixin.MultiplayerServerListWidgetMixin;
import dark.mixin.WindowMixin;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.rotations.FTAngle;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.SeeInvisible$processor;
import dark.modules.module.category.ModuleCategory$processor;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer$processor;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler$processor;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler$processor;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper$processor;
import dark.screens.clickgui.impl.settingsrender.CheckboxComponent$processor;
import dark.screens.hud.Notifications;
import dark.screens.menu.MainMenuScreen;
import dark.util.ColorUtil;
import dark.util.animations.FadeAnimation;
import dark.util.config.impl.ConfigPath$processor;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ConfigData;
import dark.util.config.impl.autosaver.ConfigAutoSaver;
import dark.util.config.impl.staff.StaffConfig;
import dark.util.inventory.script.Script$LoopStrategy;
import dark.util.modules.autoparser.DiscountSliderWidget;
import dark.util.proxy.GuiProxy;
import dark.util.proxy.Proxy;
import dark.util.render.draw.DrawEngineImpl;
import dark.util.render.pipeline.GlowOutlinePipeline;
import dark.util.string.StringHelper;

// Bitwise mixing helpers over two int inputs
public class SwapSequenceProcessor {
    public static int maskC(int input, int key, MixinItemEntityRenderer mixinItemEntityRenderer, GuiProxy guiProxy) {
        return (0x7f484a29 ^ 0xf9d33358 ^ 0xbf1679ba | ~input) - ~input;
    }

    public static int maskD(int input, int key, ConfigCreateBoxRenderer$processor configCreateBoxRenderer$processor, Manager manager) {
        int seed = input ^ ((0xa1269494 | 0x6b29fa15) * -322750620 ^ 0xf2931ad1);
        return seed & ~key | key & ~seed;
    }

    public static int maskE(int input, int key, HelpCommand helpCommand, MainMenuScreen mainMenuScreen) {
        int seed = 0xa82ddf ^ 0xfb052441 ^ 0xf7f52f57;
        return input & ~seed | seed & ~input;
    }

    public static int maskF(int input, int key, MultiplayerServerListWidgetMixin multiplayerServerListWidgetMixin, SwimmingEvent swimmingEvent) {
        int seed = (0x9f563d42 & 0xc3a16 | 0x8693e139) * 1412703973 ^ 0xf716b510;
        return (input | seed) - (input & seed);
    }

    public static int maskG(int input, int key, ModuleDisplayHelper$processor moduleDisplayHelper$processor, ElytraTarget$processor elytraTarget$processor) {
        int seed = (0x654f6b9d | 0x49a055bc) ^ 0x6a67c471;
        return seed + (input & ~seed);
    }

    public static int maskH(int input, int key, ServerHelper serverHelper, HotbarItemRenderEvent hotbarItemRenderEvent) {
        int seed = input ^ (0x3e491f6c | 0xf641db20) & 0xd40c067c;
        return (key | ~seed) - ~seed;
    }

    public static int maskI(int input, int key, Notifications notifications, GlowOutlinePipeline glowOutlinePipeline) {
        return key + ((input ^ (0x2580a332 & 0x3d1b43f3 ^ 0xd2cc8738)) & ~key);
    }

    public static int maskJ(int input, int key, ColorUtil colorUtil, CommandManager commandManager) {
        int seed = ((0xfa76f8ff ^ 0x40c7e4a2) * 1222116161 | 0x8c1ebdf3) ^ 0xaaaca621;
        return input & ~seed | seed & ~input;
    }

    public static int maskK(int input, int key, MaceState$FireworkPhase$processor maceState$FireworkPhase$processor, FTAngle fTAngle) {
        int seed = (0xcae21388 | 0xb465823) & 0xa25270fc ^ 0x8e070429 ^ 0xe645fad;
        return input & ~seed | seed & ~input;
    }

    public static int maskL(int input, int key, Ambience ambience, ModuleAnimationHandler$processor moduleAnimationHandler$processor) {
        int seed = input ^ -299463484 * 1301103940 * 1701821971;
        return (seed | key) & (~key | ~seed);
    }

    public static int maskM(int input, int key, GuiProxy guiProxy, SeeInvisible$processor seeInvisible$processor) {
        int seed = 0x6e9ee423 & 0x173548ce ^ 0x1baf5ea1;
        return (input | seed) - (input & seed);
    }

    public static int maskN(int input, int key, AutoBuyConfig$ConfigData autoBuyConfig$ConfigData, SwapSettings swapSettings) {
        int seed = (0x27b1a78c ^ 0x97e8864b | 0x4b13696f) ^ 0xe63dd95b;
        return input & ~seed | seed & ~input;
    }

    public static int maskO(int input, int key, DrawEvent drawEvent, StaffConfig staffConfig) {
        int seed = input ^ (0x18539761 ^ 0x301c9334 | 0xb5fb3fa7);
        return (key | ~seed) - ~seed;
    }

    public static int maskP(int input, int key, AutoBuyableItem autoBuyableItem, FadeAnimation fadeAnimation) {
        return key + ((input ^ 0xc6dc189b & 0xb7cb8b59) & ~key);
    }

    public static int maskQ(int input, int key, TargetFinder targetFinder, Initialization initialization) {
        int seed = input ^ (-1320699997 * 634657581 & 0x649c108d | 0xd2fa646d);
        return (key | ~seed) - ~seed;
    }

    public static int maskR(int input, int key, ModuleCategory$processor moduleCategory$processor, RaycastAngle raycastAngle) {
        int seed = (0xbffc47a | 0x1531e0a2) & 0x508443ec ^ 0x39777dd2;
        return (input | seed) & (~seed | ~input);
    }

    public static int maskS(int input, int key, DrawEngineImpl drawEngineImpl, MouseRotationEvent mouseRotationEvent) {
        int seed = input ^ 913772082 * 185595831 & 0x6342b58e;
        return (key | ~seed) - ~seed;
    }

    public static int maskT(int input, int key, IScreen iScreen, Script$LoopStrategy script$LoopStrategy) {
        int seed = 0x750a2e2d & 0xdb533c19 ^ 0x139de4a9 ^ 0x7af1bece;
        return seed + (input & ~seed);
    }

    public static int maskU(int input, int key, CheckboxComponent$processor checkboxComponent$processor, ModuleScrollHandler$processor moduleScrollHandler$processor) {
        return key + ((input ^ 0xce4b5875 & 0x9c586c51 & 0xc7d48fc6) & ~key);
    }

    public static int maskV(int input, int key, Proxy proxy, DiscountSliderWidget discountSliderWidget) {
        int seed = (0xe475cf0d | 0x53b98ece) ^ 0x685ba657 ^ 0xd949a0b3 ^ 0x66d853ae;
        return input & ~seed | seed & ~input;
    }

    public static int maskW(int input, int key, ConfigAutoSaver configAutoSaver, AutoBuyableItem autoBuyableItem) {
        int seed = (0x61fa6a58 ^ 0x5d9a2d0e) * -2002685198 & 0x2ba7cb68 ^ 0x235dba3e;
        return (input | seed) - (input & seed);
    }

    public static int maskX(int input, int key, WindowMixin windowMixin, StrikerConstructor$AttackPerpetratorConfigurable strikerConstructor$AttackPerpetratorConfigurable) {
        return ((0xb3ded163 & 0x1e5a6e86) * 278044231 & 0xb3afec08 ^ 0xc0cd35b | ~input) - ~input;
    }

    public static int maskY(int input, int key, MoveEvent$processor moveEvent$processor, ItemPhysic itemPhysic) {
        return ((0x774ca9a2 ^ 0x72517e8c) * 225324433 ^ 0xe81ba6b1 ^ 0x1153b2cf | ~input) - ~input;
    }

    public static int maskZ(int input, int key, ConfigPath$processor configPath$processor, StringHelper stringHelper) {
        int seed = (0xce41be20 ^ 0x444b9484) * 1516835754 ^ 0x61975ecb ^ 0xce079a9c;
        return (input | seed) - (input & seed);
    }
}
