package dark.client.draggables;

import dark.events.impl.PacketEvent;

import net.minecraft.class_332;

/**
 * One HUD widget managed by {@link HudManager}: drawn every frame, ticked every client tick, and placed on screen
 * by its x/y/width/height box (used by the HUD editor to pick and drag it).
 */
public interface HudElement {
    void render(class_332 context, float tickDelta);

    void tick();

    void onPacket(PacketEvent event);

    String getName();

    boolean visible();

    int getX();

    int getY();

    int getWidth();

    int getHeight();

    boolean mouseClicked(double mouseX, double mouseY, int button);
}
