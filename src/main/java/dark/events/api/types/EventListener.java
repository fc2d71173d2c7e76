/*
 * Handles three events. On each tick it ticks the module manager once that manager exists. On each
 * packet it first copies the sprint state and selected hotbar slot carried by two packet types
 * into static fields, then forwards the event to the event manager and then to the module manager.
 * Using-item events are forwarded to the event manager.
 */
package dark.events.api.types;

import dark.Initialization;
import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.TickEvent;
import dark.events.impl.UsingItemEvent;

import net.minecraft.class_2848;
import net.minecraft.class_2868;

public class EventListener implements Listener {
    /**
     * Last sprint state taken from a sprint packet; packets with other modes leave it unchanged.
     */
    public static boolean serverSprint;
    public static int selectedSlot;

    @EventHandler
    public void onTick(TickEvent event) {
        // HUD elements are ticked by MinecraftClientMixin at the start of the client tick. The
        // module manager is null-checked because it may not exist yet.
        if (Initialization.getInstance().getManager().getModuleManager() != null) {
            Initialization.getInstance().getManager().getModuleManager().tick();
        }
    }

    @EventHandler
    public void onPacket(PacketEvent event) {
        switch (event.getPacket()) {
            case class_2848 sprint -> {
                // Only the two matched modes change the flag; any other mode keeps the previous
                // value.
                serverSprint = switch (sprint.method_12365()) {
                    case field_12981 -> true;
                    case field_12985 -> false;
                    default -> serverSprint;
                };
            }
            case class_2868 slot -> {
                selectedSlot = slot.method_12442();
            }
            default -> {
            }
        }

        // Runs after the static fields are updated, so code reached from here already sees the new
        // sprint flag and slot.
        Initialization.getInstance().getManager().getEventManager().dispatchPacket(event);

        Initialization.getInstance().getManager().getModuleManager().handlePacket(event);
    }

    @EventHandler
    public void onUsingItem(UsingItemEvent event) {
        Initialization.getInstance().getManager().getEventManager().dispatchUsingItem(event);
    }
}
