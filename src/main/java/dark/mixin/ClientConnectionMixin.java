/*
 * Hooks class_2535 to route packets and connection setup through the event system. Incoming and
 * outgoing packets are each wrapped in a PacketEvent of type RECEIVE or SEND and posted before the
 * original method runs, and a cancelled event cancels that method so the packet is dropped. After
 * the pipeline is built, a SOCKS4 or SOCKS5 handler is placed at its front when the configured
 * proxy applies, and that proxy is recorded as last used. proxyHandlerNames is filled in the
 * static initializer, so both names exist before any injection fires.
 */
package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.proxy.Proxy;
import dark.util.proxy.Proxy$ProxyType;

import io.netty.channel.ChannelPipeline;
import io.netty.handler.proxy.Socks4ProxyHandler;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.net.InetSocketAddress;

import net.minecraft.class_2535;
import net.minecraft.class_2547;
import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_8762;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2535.class)
public class ClientConnectionMixin {

    /**
     * Index 0 names the SOCKS5 handler and index 1 the SOCKS4 handler.
     */
    private static String[] proxyHandlerNames = new String[2];

    static {
        initProxyHandlerNames();
    }

    @Inject(method = "method_10759", at = @At("HEAD"), cancellable = true)
    private static <T extends class_2547> void onPacketReceive(class_2596<T> packet, class_2547 listener, CallbackInfo ci) {
        PacketEvent event = new PacketEvent(packet, PacketEvent$Type.RECEIVE);
        EventManager.post(event);

        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_10743", at = @At("HEAD"), cancellable = true)
    private void onPacketSend(class_2596<?> packet, CallbackInfo ci) {
        PacketEvent event = new PacketEvent(packet, PacketEvent$Type.SEND);
        EventManager.post(event);

        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_48311", at = @At("RETURN"))
    private static void addProxyHandler(final ChannelPipeline pipeline, final class_2598 side, final boolean local, class_8762 packetSizeLogger, final CallbackInfo ci) {
        ProxyConfig config = ProxyConfig.getInstance();

        Proxy proxy = config.getDefaultProxy();

        // All conditions must hold: a proxy exists, proxying is enabled, the proxy is set, the
        // side is class_2598.field_11942, and the connection is not local; otherwise the pipeline
        // is left unchanged.
        if (proxy != null && config.isProxyEnabled() && !proxy.isUnset() && side == class_2598.field_11942 && !local) {
            InetSocketAddress proxyAddress;

            proxyAddress = new InetSocketAddress(proxy.getHost(), proxy.getPort());

            // addFirst puts the handler ahead of every other stage, so the proxy handshake runs
            // before game traffic passes; SOCKS4 carries only a username, while SOCKS5 also
            // carries a password.
            if (proxy.type == Proxy$ProxyType.SOCKS4) pipeline.addFirst(proxyHandlerNames[1], new Socks4ProxyHandler(proxyAddress, proxy.username));
            else pipeline.addFirst(proxyHandlerNames[0], new Socks5ProxyHandler(proxyAddress, proxy.username, proxy.password));

            // Records a new Proxy built from the one just applied as the last used proxy.
            config.setLastUsedProxy(new Proxy(proxy));
        }
    }

    /**
     * Rewrites chars in place, XORing each one with a running value mixed from l, s and the index,
     * while s is rotated by the index and l is updated after every step.
     */
    private static String decryptString(char[] chars, long l, int s) {
        int h = 0x16daa099 ^ s;
        for (int i = 0; i < chars.length; i++) {
            h = -(h ^ (int) l ^ ~i ^ s - i * chars.length) * s | i;
            chars[i] ^= h;
            int e = i & 255;
            s = (s << e) | (s >>> -e);
            l ^= e;
        }
        return new String(chars);
    }

    /**
     * Must run before the first addProxyHandler call, because that method reads both entries.
     */
    private static void initProxyHandlerNames() {

        String blankString = "";
        long a = 71690L;
        int b = -1007335854;
        proxyHandlerNames[0] = decryptString(blankString.toCharArray(), a, b);

        blankString = "";
        a = 44189L;
        b = 85840771;
        proxyHandlerNames[1] = decryptString(blankString.toCharArray(), a, b);
    }

}
