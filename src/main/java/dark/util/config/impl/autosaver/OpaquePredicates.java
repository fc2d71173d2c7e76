package dark.util.config.impl.autosaver;

import dark.command.impl.HelpCommand;
import dark.events.api.events.Cancellable;
import dark.events.api.types.EventType;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.CameraEvent;
import dark.events.impl.CloseScreenEventProcessor;
import dark.events.impl.FireworkEvent;
import dark.events.impl.HeldItemUpdateEvent;
import dark.mixin.EntityMixin;
import dark.mixin.IScreen;
import dark.mixin.ItemGroupsAccessor;
import dark.mixin.MultiplayerScreenOpenMixin;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.AutoSwap;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.MaceTarget;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$SwapSettingsProvider;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.misc.AutoLeave;
import dark.modules.impl.misc.ServerRPSpooferResourcePackActionProcessor;
import dark.modules.impl.movement.InventoryMoveMovePhaseProcessor;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.player.NoPushAnonymousProcessor;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.FullBrightProcessor;
import dark.modules.impl.render.NoRenderProcessor;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.particles.Particle3D;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.SettingProcessor;
import dark.modules.module.setting.Setupable;
import dark.screens.account.AccountEntry;
import dark.screens.account.AccountEntryProcessor;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistryProcessor;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.background.render.HeaderRendererProcessor;
import dark.screens.clickgui.impl.background.search.SearchHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandlerProcessor;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandlerProcessor;
import dark.screens.hud.Potions;
import dark.screens.hud.Watermark;
import dark.util.animations.EaseInOutQuadProcessor;
import dark.util.animations.OutBack;
import dark.util.config.ConfigSystemProcessor;
import dark.util.config.impl.ConfigFileHandler;
import dark.util.config.impl.ConfigFileHandlerProcessor;
import dark.util.config.impl.autobuyconfig.AutoBuyConfigProcessor;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.script.Script$FiniteLoopStrategy;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.font.Glyph;
import dark.util.string.chat.helper.TextHelper;

public class OpaquePredicates 
{
    public static int opaqueE(int param, int dummy, HitBoxModule module, HeldItemUpdateEvent event) {
        return dummy + ((param ^ 0x6cd67ee2 & 0xcc6465eb) & ~dummy);
    }

    public static int opaqueF(int param, int dummy, TargetFinder$EntityFilter filter, Render3D render3D) {
        return dummy + ((param ^ (0xa8e85c8a ^ 0xdda48c8e)) & ~dummy);
    }

    public static int opaqueG(int param, int dummy, ModuleAnimationHandler handler, Setupable setupable) {
        int mask = (0xa77da48 & 0x7a5091d9) * 1634004406 * 644809602 ^ 0x7365f357;
        return param & ~mask | mask & ~param;
    }

    public static int opaqueH(int param, int dummy, ShiftTap tap, SettingProcessor processor) {
        int mask = param ^ (0x1ac182bd & 0x23421ef0 ^ 0x48782707);
        return (mask | dummy) - (mask & dummy);
    }

    public static int opaqueI(int param, int dummy, Potions potions, IScreen screen) {
        int mask = 0x86def3fc ^ 0xc24f4ca3 ^ 0x60432bd7;
        return param & ~mask | mask & ~param;
    }

    public static int opaqueJ(int param, int dummy, ConfigDataHandlerProcessor processor, NetworkUtility utility) {
        return ((0xf4b9af3d | 0x1656bec8) ^ 0x45dcccd7 ^ 0x47f0ade5 ^ 0xedae0976 | ~param) - ~param;
    }

    public static int opaqueK(int param, int dummy, EntityMixin mixin, AccountEntry entry) {
        int mask = param ^ 105068378 * 1178873022 & 0xb8d716fd & 0x19426ce6;
        return (dummy | ~mask) - ~mask;
    }

    public static int opaqueL(int param, int dummy, AuctionHelper helper, CloseScreenEventProcessor processor) {
        return ((0x76d0be47 & 0x694d9fa2 | 0xf2ada18f) ^ 0xc8afd349 | ~param) - ~param;
    }

    public static int opaqueM(int param, int dummy, EventType type, AutoGApple apple) {
        int mask = (0x10dce392 & 0xc1558177) * 1571613914 ^ 0x4a20b57d;
        return (param | mask) - (param & mask);
    }

    public static int opaqueN(int param, int dummy, AbstractSettingComponent component, ItemRegistryProcessor processor) {
        int mask = (0x5267cc0d & 0x5298bb1b | 0xc3d2457) ^ 0x410b30e0;
        return mask + (param & ~mask);
    }

    public static int opaqueO(int param, int dummy, AccountEntryProcessor processor, SwapExecutor.Phase phase) {
        int mask = 1988000643 * -223511011 & 0xce0a1134 ^ 0xdeff0316;
        return mask + (param & ~mask);
    }

    public static int opaqueP(int param, int dummy, Script$FiniteLoopStrategy strategy, Watermark watermark) {
        int mask = (0x9d016379 ^ 0x85fb3005) * 387235644 ^ 0x6712a81e;
        return param & ~mask | mask & ~param;
    }

    public static int opaqueQ(int param, int dummy, MultiplayerScreenOpenMixin mixin, TargetPredictor predictor) {
        int mask = param ^ -927722856 * -1296176398 * 2045438803;
        return (dummy | ~mask) - ~mask;
    }

    public static int opaqueR(int param, int dummy, MaceTarget target, ModuleStructure structure) {
        return (0x5904708c ^ 0xe5365e69 ^ 0x8194d706 | ~param) - ~param;
    }

    public static int opaqueS(int param, int dummy, BlockESPConfig config, TextHelper helper) {
        return dummy + ((param ^ (0xf58eb87c ^ 0x8c3c2b22)) & ~dummy);
    }

    public static int opaqueT(int param, int dummy, KrushItems items, FireworkEvent event) {
        return dummy + ((param ^ ((0x798aa3e2 | 0xdad98f0c | 0xec19858f) ^ 0xfbff0726)) & ~dummy);
    }

    public static int opaqueU(int param, int dummy, AutoBuyConfigProcessor autoBuy,
                              InventoryMoveMovePhaseProcessor movePhase) {
        int mask = (0x334256c6 & 0xfaae0e55) * -1924922702 * 1060779592 ^ 0x79cd9a0f;
        return mask + (param & ~mask);
    }

    public static int opaqueV(int param, int dummy, NoRenderProcessor processor, BoundingBoxControlEvent event) {
        return dummy + ((param ^ ((0x81a7c6e5 | 0xc1eebfd8) ^ 0x5346e9af)) & ~dummy);
    }

    public static int opaqueW(int param, int dummy, SearchHandler handler, 
                              OutBack back) {
        int mask = (0x6e1e15e5 ^ 0xefc1265b) * -456140173 ^ 0x4053b01b;
        return mask + (param & ~mask);
    }

    public static int opaqueX(int param, int dummy, ItemRegistryProcessor itemRegistry, ServerRPSpooferResourcePackActionProcessor resourcePackAction) {
        int mask = param ^ (0x7480d18b | 0xd31cfc9) & 0x564f0733;
        return (dummy | ~mask) - ~mask;
    }

    public static int opaqueY(int param, int dummy, NoPushAnonymousProcessor processor, Strafe strafe) {
        int mask = 0x4512fad6 ^ 0xd10c2ac1 ^ 0xa8037c66;
        return mask + (param & ~mask);
    }

    public static int opaqueZ(int param, int dummy, HelpCommand command, EaseInOutQuadProcessor processor) {
        return ((0xdd059eec | 0x8d4e621) ^ 0xe175f42f | ~param) - ~param;
    }

    public static int opaqueXa(int param, int dummy, Particle3D particle, Render2D render2D) {
        int mask = -703539855 * -1186109447 ^ 0xfdc09a4b;
        return mask + (param & ~mask);
    }

    public static int opaqueXb(int param, int dummy, AutoSwap swap, ConfigSystemProcessor processor) {
        int mask = ((0x726d3f1 | 0x8a085f51) ^ 0x80abd85e) * -1712289260 ^ 0xae20e6f7;
        return param & ~mask | mask & ~param;
    }

    public static int opaqueXc(int param, int dummy, Ambience ambience, Strafe strafe) {
        return dummy + ((param ^ (0x5e8eb2 | 0x862bf58d) * -620150691) & ~dummy);
    }

    public static int opaqueXd(int param, int dummy, ItemGroupsAccessor accessor, 
                               AutoLeave leave) {
        int mask = 0x3eda933f ^ 0x84e65089 ^ 0x9d395e3 ^ 0xbf7e97c3;
        return (param | mask) - (param & mask);
    }

    public static int opaqueXe(int param, int dummy, Cancellable cancellable, FireworkHandler handler) {
        int mask = (-1381834936 * -370450487 | 0x287b9a9f) & 0xc08ea9b6 ^ 0x638ef40c;
        return mask + (param & ~mask);
    }

    public static int opaqueXf(int param, int dummy, CameraEvent event, Glyph glyph) {
        int mask = param ^ (0xd3e06fa6 ^ 0x2a1278c0 ^ 0xf4a3f455);
        return (dummy | ~mask) - ~mask;
    }

    public static int opaqueXg(int param, int dummy, FireworkHandler handler, ConfigFileHandlerProcessor processor) {
        int mask = (0xa89b5726 | 0x7eaaf8fd | 0x7de82642) ^ 0xf5a31cbb;
        return mask + (param & ~mask);
    }

    public static int opaqueXh(int param, int dummy, HeaderRendererProcessor processor, Particles particles) {
        return ((0x8ac7a545 | 0x17a2ccce) & 0x58f580db ^ 0x5413b7d2 ^ 0x59f92f91 | ~param) - ~param;
    }

    public static int opaqueXi(int param, int dummy, ModuleScrollHandlerProcessor processor,
                               ArmorSwapHandler$SwapSettingsProvider provider) {
        return (-1007450567 * -1501065491 * 1120553604 ^ 0xac05eba1 | ~param) - ~param;
    }

    public static int opaqueXj(int param, int dummy, FullBrightProcessor processor, ConfigFileHandler handler) {
        int mask = 0x6d9b90f7 ^ 0x254c216f ^ 0x63844567;
        return param & ~mask | mask & ~param;
    }

    public static int opaqueXk(int param, int dummy, ConfigAnimationHandler handler, NoRenderProcessor processor) {
        int mask = param ^ 0xb3c4cf7a & 0x7a38cd7f;
        return (mask | dummy) - (mask & dummy);
    }
}
