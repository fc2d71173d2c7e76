package dark.util.network;

import dark.mixin.IClientPlayerInteractionManager;
import dark.mixin.MixinPlayerEntityRenderer;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction$processor;
import dark.modules.impl.player.ChestStealer;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;

// Fixed arithmetic used as guards in NetworkUtility$PlayerState.decryptString.
public class NetworkUtility$PlayerState$processor {

    public static int computeMask1(int eventPos, int flankerSearcher, IClientPlayerInteractionManager searchWindow, ServerRPSpoofer$ResourcePackAction$processor cluster) {
        int mask = 266809425 * 1343962826 ^ 0xc38a7813;
        return eventPos & ~mask | mask & ~eventPos;
    }

    public static int computeMask2(int physicsCluster, int port, MixinPlayerEntityRenderer apex, AuctionUtils.EffectData world) {
        int mask = physicsCluster ^ (0x3dd8a357 & 0xd65238d1 ^ 0xa852dca0) * -669151730;
        return (port | ~mask) - ~mask;
    }

    public static int computeMask3(int network, int mountClient, AuctionUtils pin, ChestStealer effect) {
        return mountClient + ((network ^ 0x22e6e51f & 0x7f50562d) & ~mountClient);
    }
}
