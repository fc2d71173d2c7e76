package dark.util.modules.autobuy;

import dark.command.impl.BindCommand;
import dark.events.api.events.Cancellable;
import dark.events.api.types.EventType;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.UsingItemEvent;
import dark.events.impl.WorldRenderEvent;
import dark.mixin.ChatInputSuggestorMixin;
import dark.mixin.FireworkRocketEntityMixin;
import dark.mixin.KeyboardMixin;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.AutoSwap;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.render.CameraSettings;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.NoRender$processor;
import dark.modules.impl.render.TargetESP;
import dark.modules.module.setting.implement.SelectSetting;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler$processor;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler$processor;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler$processor;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.menu.MainMenuScreen;
import dark.util.config.impl.ConfigPath$processor;
import dark.util.inventory.SwapSequence;
import dark.util.inventory.script.Script$InfiniteLoopStrategy$processor;
import dark.util.repository.way.WayRepository;

public class NetworkManager$ClientHandler$processor {
public static int mixStepA(int a, int b, PotionProvider mixObjectA, AutoSwap mixObjectB) {
int c = a ^ (0x683cb3b9 | 0xfb5a6d9d);
return (c | b) & (~b | ~c);
}

public static int mixStepB(int a, int b, ConfigDataHandler$processor mixObjectA, NoEntityTrace mixObjectB) {
int c = (0x1a8bbde6 & 0xd2efd5bb) * -549300252 ^ 0x945a591a;
return a & ~c | c & ~a;
}

public static int mixStepC(int a, int b, SelectSetting mixObjectA, BoundingBoxControlEvent mixObjectB) {
int c = a ^ 0x572a25b4 & 0xca2aae7a;
return (b | ~c) - ~c;
}

public static int mixStepD(int a, int b, KeyboardMixin mixObjectA, NoRender$processor mixObjectB) {
return ((0x9e244557 | 0xe020249) * -1210251460 & 0x3197f1f2 ^ 0x3be64f80 | ~a) - ~a;
}

public static int mixStepE(int a, int b, WorldRenderEvent mixObjectA, BackgroundComponent mixObjectB) {
int c = a ^ 0xc56c31fa & 0xa6dd8bee & 0x429ab897 & 0x8aca7593;
return (c | b) & (~b | ~c);
}

public static int mixStepF(int a, int b, HotbarItemRenderEvent mixObjectA, Cancellable mixObjectB) {
int c = a ^ (0x8e5e4f9 | 0x5b69c1ff) & 0x5f349f04 & 0xeb63504f;
return (c | b) - (c & b);
}

public static int mixStepG(int a, int b, SwapSequence mixObjectA, EventType mixObjectB) {
int c = a ^ (-1006524473 * -1143094535 ^ 0xde4c8b1d | 0xe2813ed7);
return (b | ~c) - ~c;
}

public static int mixStepH(int a, int b, ConfigPath$processor mixObjectA, MainMenuScreen mixObjectB) {
return ((-885413284 * -86439941 & 0x2f863bb1 | 0xb75d20fc) ^ 0x8da349b5 | ~a) - ~a;
}

public static int mixStepI(int a, int b, ChatInputSuggestorMixin mixObjectA, SettingsPanelRenderer mixObjectB) {
int c = 358279306 * -889327407 & 0x6c14d8cb ^ 0x78d4e082;
return (a | c) - (a & c);
}

public static int mixStepJ(int a, int b, WayRepository mixObjectA, UsingItemEvent mixObjectB) {
return b + ((a ^ ((0x26ee6302 | 0x63ee3342) ^ 0xed4242c2)) & ~b);
}

public static int mixStepK(int a, int b, ModuleFavoriteHandler$processor mixObjectA, PotionProvider mixObjectB) {
int c = 0x1f23536b & 0x312663aa ^ 0x1573d3a3;
return (a | c) - (a & c);
}

public static int mixStepL(int a, int b, ItemPhysic mixObjectA, ConfigAnimationHandler$processor mixObjectB) {
return b + ((a ^ (-1952139157 * -1761495020 ^ 0x65428c2a | 0xbf0819a2)) & ~b);
}

public static int mixStepM(int a, int b, Script$InfiniteLoopStrategy$processor mixObjectA, Strafe mixObjectB) {
int c = (0x82421d9a ^ 0x1e792806 | 0x8ed54399) * 1536212666 ^ 0x34179438;
return c + (a & ~c);
}

public static int mixStepN(int a, int b, CameraSettings mixObjectA, AutoGApple mixObjectB) {
int c = a ^ -1572779812 * -1521810090 & 0xbcc62005;
return (c | b) & (~b | ~c);
}

public static int mixStepO(int a, int b, FireworkRocketEntityMixin mixObjectA, RaycastAngle mixObjectB) {
int c = a ^ (0x6ebbbe5b | 0x81e5aa17) * 223531201 * -170956253;
return (b | ~c) - ~c;
}

public static int mixStepP(int a, int b, TargetESP mixObjectA, BindCommand mixObjectB) {
int c = 0x4ffcaf60 ^ 0xc7245f0b ^ 0xaeb92fbc;
return (a | c) & (~c | ~a);
}

}
