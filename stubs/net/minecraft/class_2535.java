// Stand-in for the game class class_2535 (intermediary name): plain state, no game logic.
package net.minecraft;

import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPipeline;

import java.util.ArrayList;
import java.util.List;

public class class_2535 {
    private final List<class_2596<?>> sentPackets = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <T extends class_2547> void method_10759(class_2596<T> packet, class_2547 listener) {
        packet.method_11054((T) listener);
    }

    public void method_10743(class_2596<?> packet) {
        method_10752(packet, null);
    }

    /**
     * This records and prints the packet and ignores the listener, whereas the game writes the
     * packet to the network channel.
     */
    public void method_10752(class_2596<?> packet, ChannelFutureListener callbacks) {
        sentPackets.add(packet);
        System.out.println("[packet] " + packet);
    }

    public List<class_2596<?>> getSentPackets() {
        return sentPackets;
    }

    public static void method_48311(ChannelPipeline pipeline, class_2598 side, boolean local, class_8762 packetSizeLogger) {
    }
}
