package dark.util.modules.esp;

import dark.client.draggables.Drag;
import dark.command.impl.BindCommand;
import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.SwingDurationEvent;
import dark.manager.Manager;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.KeyboardInputMixin;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.aura.rotations.MatrixAngle;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.misc.AutoTpAccept;
import dark.modules.impl.misc.ClientSounds;
import dark.modules.impl.movement.InventoryMove$MovePhase$processor;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.render.Arrows$Arrow$processor;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.particles.Particle3D$GlowMode;
import dark.screens.clickgui.impl.autobuy.originalitems.SphereProvider;
import dark.screens.clickgui.impl.background.search.SearchRenderer;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.screens.hud.test;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.drag.DragConfig;
import dark.util.config.impl.friend.FriendConfig;
import dark.util.math.TaskProcessor$Task$processor;
import dark.util.mods.config.wave.HeartbeatManager$processor;
import dark.util.render.pipeline.KawaseBlurPipeline;
import dark.util.render.pipeline.ClientPipelines;
import dark.util.string.chat.helper.TextHelper;

public class RwPrefix$ParsedName$processor {
    public RwPrefix$ParsedName$processor() {
    }

    public static int xorConstantMix(final int x, final int y, final SphereProvider sphereProvider, final MaceState$SwapPhase maceState$SwapPhase) {
        final int mask = ((0xF6B7ABCE ^ 0x3B92603) * 99517665 | 0x55F35A41) ^ 0xD79D7BA6;
        return mask + (x & ~mask);
    }

    public static int bitwiseOrNegate(final int x, final int y, final KawaseBlurPipeline kawaseBlurPipeline, final BindCommand bindCommand) {
        return ((0x6E6F8784 ^ 0x2FF3E3F3 | 0x8AF2E7F) * 702182860 ^ 0x92D0E55B | ~x) - ~x;
    }

    public static int negateDifference(final int x, final int y, final FriendConfig friendConfig, final AutoPotion autoPotion) {
        return (((0x8F2B6883 ^ 0xFDED5E5) & 0xBA72615A | 0x3F207717) ^ 0x80C18543 | ~x) - ~x;
    }

    public static int maskBlend(final int x, final int y, final Arrows$Arrow$processor arrows$Arrow$processor, final TextHelper textHelper) {
        return y + ((x ^ 1879297521 * 1578393488 * -362255665) & ~y);
    }

    public static int andOrMask(final int x, final int y, final ClientPipelines clientPipelines, final AutoRespawn autoRespawn) {
        final int mask = 457923576 * 807163749 * 1295638215 * 1568605576 ^ 0xC13C2633;
        return (x | mask) & (~mask | ~x);
    }

    public static int complementBlend(final int x, final int y, final SearchRenderer searchRenderer, final AutoBuyConfig$ItemConfig autoBuyConfig$ItemConfig) {
        return y + ((x ^ (0xF931AD19 | 0xC9564FC6) * -1375332068 * 50019334) & ~y);
    }

    public static int constantIntersect(final int x, final int y, final TaskProcessor$Task$processor taskProcessor$Task$processor, final SwingDurationEvent swingDurationEvent) {
        final int mask = (0x42A0E786 | 0x9AC4F5B8) ^ 0xFA8B6012;
        return (x | mask) & (~mask | ~x);
    }

    public static int shiftedOrNegate(final int x, final int y, final HeartbeatManager$processor heartbeatManager$processor, final Drag drag) {
        final int mask = x ^ (0xC2F9C5F5 ^ 0x759FCC68);
        return (y | ~mask) - ~mask;
    }

    public static int orNotDifference(final int x, final int y, final MatrixAngle matrixAngle, final BindComponent bindComponent) {
        final int mask = x ^ ((0x615D3412 ^ 0x5CCBC1A6) * 345474674 | 0x449F3EC0);
        return (y | ~mask) - ~mask;
    }

    public static int xorNotDifference(final int x, final int y, final AntiBot antiBot, final test test) {
        final int mask = x ^ (268642372 * -1720283030 ^ 0xFB6CB5A6);
        return (y | ~mask) - ~mask;
    }

    public static int constantMix(final int x, final int y, final AutoTpAccept autoTpAccept, final ClientSounds clientSounds) {
        final int mask = -1199206179 * 1280405986 * -167298805 ^ 0xE8552A6F;
        return mask + (x & ~mask);
    }

    public static int orNotOffset(final int x, final int y, final AuctionHelper auctionHelper, final KeyboardInputMixin keyboardInputMixin) {
        final int mask = x ^ (0x1C31D3CE | 0xE93FBBCA);
        return (y | ~mask) - ~mask;
    }

    public static int orNotSum(final int x, final int y, final HandledScreenEvent handledScreenEvent, final InventoryMove$MovePhase$processor inventoryMove$MovePhase$processor) {
        return (-1499395588 * -910444878 ^ 0x9961C3E5 | ~x) - ~x;
    }

    public static int xorOrDifference(final int x, final int y, final HeldItemRendererMixin heldItemRendererMixin, final Manager manager) {
        final int mask = x ^ (0x460691BE & 0x13BEBFDF ^ 0x5651150C | 0x8F98DE7E);
        return (y | ~mask) - ~mask;
    }

    public static int orNotProduct(final int x, final int y, final EntitySpawnEvent entitySpawnEvent, final Particle3D$GlowMode particle3D$GlowMode) {
        return ((0xA22F36D9 | 0x45A9E672) ^ 0xC5A448DA | ~x) - ~x;
    }

    public static int maskOffset(final int x, final int y, final MatrixAngle matrixAngle, final DragConfig dragConfig) {
        return y + ((x ^ (0xE050211F ^ 0x97B0ED8F) & 0x643CA042 & 0x9DDE3495) & ~y);
    }
}
