package dark.modules.impl.combat.macetarget.armor;

import antidaunleak.api.UserProfile$processor;

import dark.command.impl.StaffCommand;
import dark.command.impl.WayCommand;
import dark.events.impl.CameraEvent;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.EntityColorEvent;
import dark.events.impl.HandOffsetEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.events.impl.UsingItemEvent;
import dark.mixin.ChunkOcclusionDataBuilderMixin;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.ClientWorldMixin;
import dark.mixin.TextVisitFactoryMixin;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.combat.macetarget.state.MaceState;
import dark.modules.impl.misc.autoparser.AutoParser;
import dark.modules.impl.misc.autoparser.dev.ItemParser;
import dark.modules.impl.movement.NoSlow;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.player.FreeLook;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.render.CameraSettings;
import dark.modules.module.ModuleRepository;
import dark.modules.module.setting.SettingComponentAdder;
import dark.modules.module.setting.implement.ColorSetting;
import dark.screens.account.AccountEntry;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper;
import dark.screens.hud.HotKeys;
import dark.screens.loading.Loading;
import dark.util.Instance;
import dark.util.animations.InOutBack;
import dark.util.config.impl.consolelogger.Logger;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.interfaces.IBuiltChunkAnimator;
import dark.util.inventory.SwapSequence;
import dark.util.inventory.SwapSettings;
import dark.util.math.MathUtils;
import dark.util.math.Projection;
import dark.util.mods.config.wave.WaveCapesConfigOverride;
import dark.util.modules.autobuy.BuyRequest;
import dark.util.player.PlayerSimulation;
import dark.util.proxy.Proxy$ProxyType;
import dark.util.render.font.FontInitializer;
import dark.util.render.font.FontPipeline;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.GlowOutlinePipeline;
import dark.util.sounds.SoundManager;
import dark.util.string.StringHelper;

public class FireworkHandler$1$processor
{
    public static int mixBitsAlpha(int value, int mask, SettingComponentAdder adder, FreeCam cam) {
        return mask + ((value ^ (0x66a20b75 ^ 0x8f101f30)) & ~mask);
    }
    
    public static int mixBitsBravo(int value, int mask, SwapSequence sequence, ChunkOcclusionDataBuilderMixin builderMixin) {
        return mask + ((value ^ -409583138 * 2132725975 & 0xe97765f8) & ~mask);
    }
    
    public static int mixBitsCharlie(int value, int mask, NoFriendDamage damage, Proxy$ProxyType proxyType) {
        return mask + ((value ^ -1806619734 * 2058503729 & 0xedccda9e) & ~mask);
    }
    
    public static int mixBitsDelta(int value, int mask, FreeLook look, Instance instance) {
        return (0xaf9ed441 & 0xde914e06 ^ 0x2853ccc9 ^ 0xa37bd4ca | ~value) - ~value;
    }
    
    public static int mixBitsEcho(int value, int mask, FontPipeline pipeline, Logger logger) {
        final int key = 955457 * -1826976366 & 0x1dac493d ^ 0x7dc68fd;
        return (value | key) - (value & key);
    }
    
    public static int mixBitsFoxtrot(int value, int mask, IBuiltChunkAnimator animator, WaveCapesConfigOverride override) {
        final int key = value ^ 0xd4138193 & 0xb749ec46 & 0x38490dd4 & 0xe3d16081;
        return (key & ~mask) | (mask & ~key);
    }
    
    public static int mixBitsGolf(int value, int mask, AutoTool tool, AccountEntry entry) {
        final int key = -1401098982 * 1456213546 & 0x8d25695f ^ 0xbf65a788;
        return key + (value & ~key);
    }
    
    public static int mixBitsHotel(int value, int mask, ItemParser parser, Arc2D arc) {
        final int key = value ^ (0x7c1e2e33 | 0x3235afde) * 48832835;
        return (key & ~mask) | (mask & ~key);
    }
    
    public static int mixBitsIndia(int value, int mask, Projection projection, StaffCommand command) {
        final int key = value ^ 0xd40b1222 & 0x55b1ef82;
        return (key & ~mask) | (mask & ~key);
    }
    
    public static int mixBitsJuliet(int value, int mask, Loading loading, HandOffsetEvent event) {
        final int key = value ^ (0xef256bb4 | 0x8cbf6fd6 | 0xf594d1ca);
        return (key | mask) & (~mask | ~key);
    }
    
    public static int mixBitsKilo(int value, int mask, ClickSlotEvent event, SettingsPanelRenderer renderer) {
        final int key = (0x7e12507 | 0x90211c64) & 0x48f6d979 ^ 0x32259111;
        return key + (value & ~key);
    }
    
    public static int mixBitsLima(int value, int mask, ModuleDisplayHelper helper, BuyRequest request) {
        final int key = value ^ (0xa84b1aed | 0xa8e8d1fa);
        return (key & ~mask) | (mask & ~key);
    }
    
    public static int mixBitsMike(int value, int mask, HitBoxModule module, CameraSettings settings) {
        final int key = (0x9017f1d ^ 0x49abd467) * 4945234 ^ 0xf7a23e93;
        return key + (value & ~key);
    }
    
    public static int mixBitsNovember(int value, int mask, NoSlow slow, Speed speed) {
        return mask + ((value ^ (-516058495 * 1821251374 ^ 0xfd679d05 | 0xea653e03)) & ~mask);
    }
    
    public static int mixBitsOscar(int value, int mask, SoundManager manager, InOutBack back) {
        final int key = value ^ (0x51cd5c22 | 0xa89757bf);
        return (key | mask) - (key & mask);
    }
    
    public static int mixBitsPapa(int value, int mask, UserProfile$processor profileProcessor, UsingItemEvent event) {
        final int key = value ^ 1108038380 * -867967488 * -1923425617;
        return (mask | ~key) - ~key;
    }
    
    public static int mixBitsQuebec(int value, int mask, HotKeys keys, ColorSetting setting) {
        final int key = (0xfaa04ab9 | 0xb4f9c561) ^ 0xcb71db5c ^ 0x1b17c4e2;
        return key + (value & ~key);
    }
    
    public static int mixBitsRomeo(int value, int mask, NoPush push, TextVisitFactoryMixin factoryMixin) {
        final int key = value ^ (0x3cf32d5f ^ 0xa9ff3451) & 0xca0ca1b1;
        return (mask | ~key) - ~key;
    }
    
    public static int mixBitsSierra(int value, int mask, ModuleRepository repository, ConfigAnimationHandler handler) {
        return ((0x9f3c7c27 | 0x27e7a792 | 0x48f73dbd) ^ 0xce7e9de5 | ~value) - ~value;
    }
    
    public static int mixBitsTango(int value, int mask, EntityColorEvent event, PlayerSimulation simulation) {
        final int key = value ^ -1499458410 * 238717638 & 0xe021201e & 0x10da033c;
        return (mask | ~key) - ~key;
    }
    
    public static int mixBitsUniform(int value, int mask, HotbarItemRenderEvent event, MaceState state) {
        final int key = value ^ 1348288978 * 2140591488;
        return (key & ~mask) | (mask & ~key);
    }
    
    public static int mixBitsVictor(int value, int mask, IBuiltChunkAnimator animator, WayCommand command) {
        final int key = value ^ 2124901535 * -1406290346;
        return (key | mask) & (~mask | ~key);
    }
    
    public static int mixBitsWhiskey(int value, int mask, ClientWorldMixin worldMixin, SwapSettings settings) {
        return mask + ((value ^ ((0xbf22f1a7 | 0x28c6b064) ^ 0xa2994da8)) & ~mask);
    }
    
    public static int mixBitsXray(int value, int mask, FontInitializer initializer, ClientConnectionAccessor accessor) {
        final int key = -1900611912 * 1599672799 ^ 0x9ad562fb ^ 0x3e0fa727;
        return (value | key) & (~key | ~value);
    }
    
    public static int mixBitsYankee(int value, int mask, StringHelper helper, ConfigNotificationRenderer renderer) {
        final int key = value ^ 1898122291 * -1987932407;
        return (key | mask) & (~mask | ~key);
    }
    
    public static int mixBitsZulu(int value, int mask, LinearConstructor constructor, CameraEvent event) {
        return mask + ((value ^ 665552894 * -1335801440 & 0x1b731f94) & ~mask);
    }
    
    public static int mixBitsPrime(int value, int mask, RaycastAngle angle, AutoParser parser) {
        final int key = (0x29149fb | 0x2db4ea78) ^ 0x959373a;
        return key + (value & ~key);
    }
    
    public static int mixBitsDouble(int value, int mask, GlowOutlinePipeline pipeline, ShiftTap tap) {
        final int key = value ^ (0x9397a29e ^ 0x249e1a5d);
        return (mask | ~key) - ~key;
    }
    
    public static int mixBitsTriple(int value, int mask, MathUtils utils, ProxyConfig config) {
        final int key = 0x8E75771E ^ 0x7D4D08F4 ^ 0x96383A57 ^ 0x79CDA18F;
        return key + (value & ~key);
    }
}
