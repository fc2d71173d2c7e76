package dark.util.proxy;

import dark.command.helpers.TabCompleteHelper;
import dark.command.impl.StaffCommand;
import dark.events.api.events.render.TextFactoryEvent$processor;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.events.impl.InteractEntityEvent;
import dark.mixin.ClientPlayerEntityMixin;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.WindJump;
import dark.modules.impl.movement.Fly;
import dark.modules.impl.movement.NoWeb;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.particles.Particle3D$ParticleMode$processor;
import dark.modules.impl.render.particles.TotemEmitter;
import dark.modules.module.ModuleRepository;
import dark.modules.module.setting.SettingComponentAdder;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.hud.TargetHud;
import dark.screens.hud.test;
import dark.screens.loading.Loading;
import dark.util.Instance;
import dark.util.animations.EaseInOutQuad$processor;
import dark.util.config.impl.account.AccountConfig;
import dark.util.config.impl.autosaver.ConfigAutoSaver$processor;
import dark.util.config.impl.friend.FriendConfig$processor;
import dark.util.modules.autobuy.NetworkManager$ClientHandler$processor;
import dark.util.network.NetworkUtility$PlayerState$processor;
import dark.util.render.fakeplayer.FakePlayerRenderer;
import dark.util.render.font.FontPipeline;
import dark.util.render.font.Fonts;
import dark.util.window.WindowStyle;

public class Proxy$processor {
    
    public static int opaqueFriend(int value, int operand, FriendConfig$processor friendProcessor, Instance instance) {
        int mask = (0xF5B9049B & 0x2970491B) * -2018359539 ^ 0x612049C9;
        return (value | mask) - (value & mask);
    }
    
    public static int opaquePearl(int value, int operand, ClickPearl pearl, TargetHud targetHud) {
        int mask = value ^ (0x00B3279C ^ 0x3D06DC0A | 0x244A223D | 0x47A191F4);
        return (operand | ~mask) - (~mask);
    }
    
    public static int opaqueKrush(int value, int operand, KrushItems items, StaffCommand command) {
        return (0xE4912ACE ^ 0x10CA8161 ^ 0x8369BED3 ^ 0x40E7DB51 | ~value) - (~value);
    }
    
    public static int opaqueTest(int value, int operand, test testScreen, TotemEmitter emitter) {
        return operand + ((value ^ (-129841029 * -907230077 | 0x0FB3EED5)) & ~operand);
    }
    
    public static int opaqueWeb(int value, int operand, NoWeb noWeb, Fonts fonts) {
        int mask = ((0xB1B76283 | 0xA571D91A) & 0x9AD95DCE | 0x9EAF956F) ^ 0xA313D5AC;
        return mask + (value & ~mask);
    }
    
    public static int opaqueTextFactory(int value, int operand, TextFactoryEvent$processor textProcessor, WindJump windJump) {
        return ((0x16BC8958 & 0x818DA902 ^ 0x361E1047) & 0x5FBFB3A1 ^ 0x1C0B4EF9 | ~value) - (~value);
    }
    
    public static int opaqueFavorite(int value, int operand, FriendConfig$processor friendProcessor, ModuleFavoriteHandler handler) {
        int mask = value ^ ((0x154FB181 | 0xC2283AB1) * -742041741 | 0x678C5468);
        return (operand | ~mask) - (~mask);
    }
    
    public static int opaqueEaseInOut(int value, int operand, Hud hud, EaseInOutQuad$processor easeProcessor) {
        int mask = value ^ -242641535 * -2080091123;
        return (operand | ~mask) - (~mask);
    }
    
    public static int opaqueAccount(int value, int operand, AccountConfig config, ClientPlayerEntityMixin mixin) {
        return ((0xAF6F8B99 ^ 0xD595287F) & 0x6C5D78DA ^ 0x76BE4F4F | ~value) - (~value);
    }
    
    public static int opaqueGlassPhase(int value, int operand, GlassHandsRenderEvent$Phase$processor phaseProcessor, Particle3D$ParticleMode$processor modeProcessor) {
        int mask = value ^ (0xFEF96DD5 ^ 0xE1C0D0DF);
        return (mask & ~operand) | (operand & ~mask);
    }
    
    public static int opaqueTabComplete(int value, int operand, FakePlayerRenderer renderer, TabCompleteHelper helper) {
        int mask = value ^ (0x88FAC6B1 | 0x17C806B7);
        return (mask & ~operand) | (operand & ~mask);
    }
    
    public static int opaqueLoading(int value, int operand, Loading loading, ConfigAutoSaver$processor saverProcessor) {
        return operand + ((value ^ (0x8BE88831 ^ 0x5DF6F639)) & ~operand);
    }
    
    public static int opaqueSettingAdder(int value, int operand, SettingComponentAdder adder, FontPipeline pipeline) {
        int mask = (656778688 * -2135926474 & 0xD6679580 ^ 0x4948580C);
        return mask + (value & ~mask);
    }
    
    public static int opaqueSpider(int value, int operand, Spider spider, WindowStyle style) {
        int mask = 0x60984433 ^ 0x3B7FC0F8 ^ 0x65A310D1;
        return (value & ~mask) | (mask & ~value);
    }
    
    public static int opaqueRotate(int value, int operand, RotateConstructor constructor, Fly fly) {
        int mask = value ^ (0x45F92EA6 & 0x82817ACB) * -1117207653;
        return (mask | operand) - (mask & operand);
    }
    
    public static int opaqueInteract(int value, int operand, NetworkUtility$PlayerState$processor stateProcessor, InteractEntityEvent event) {
        return operand + ((value ^ (-52620374 * 1998694461 * -125914818 ^ 0x03CC29A4)) & ~operand);
    }
    
    public static int opaqueRepository(int value, int operand, NetworkManager$ClientHandler$processor handlerProcessor, ModuleRepository repository) {
        int mask = (1468877311 * 1687017458 ^ 0x105D7E1B) & 0x114847AB ^ 0x1E3B1421;
        return (value | mask) - (value & mask);
    }
}
