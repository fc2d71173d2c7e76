/*
 * Hooks class_634 to turn its handlers into events. A chat string is posted as a cancellable
 * ChatEvent before method_45729 runs. Around method_11120 it records at HEAD whether field_3699
 * was already set, posts GameLeftEvent at TAIL only if it was, and posts WorldChangeEvent on
 * return; method_11117 also posts WorldChangeEvent on return. Entity status 35 can be taken over
 * by the Particles module, which then spawns its own particles, plays a sound and cancels the
 * original handling.
 */
package dark.mixin;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.impl.ChatEvent;
import dark.events.impl.GameLeftEvent;
import dark.events.impl.WorldChangeEvent;
import dark.modules.impl.render.Particles;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2663;
import net.minecraft.class_2678;
import net.minecraft.class_2724;
import net.minecraft.class_3417;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin implements IMinecraft {

    @Shadow
    private class_638 field_3699;
    /**
     * Carries the HEAD snapshot of field_3699 to the TAIL injector of the same method_11120 call;
     * each call overwrites it.
     */
    @Unique
    private boolean worldNotNull;

    /**
     * Holds the trigger name checked in onEntityStatus, set once by the static initializer.
     */
    private static String[] particleTriggerKey = new String[1];

    static {
        initParticleTriggerKey();
    }

    @Inject(method = "method_45729", at = @At("HEAD"), cancellable = true)
    private void onChatMessage(final String message, final CallbackInfo ci) {
        final ChatEvent event = new ChatEvent(message);
        EventManager.post(event);

        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    /**
     * For {@link GameLeftEvent}
     */
    @Inject(method = "method_11120", at = @At("HEAD"))
    private void recordWorldState(class_2678 packet, CallbackInfo ci) {
        // Captured before the method body runs, because the TAIL injector needs the value from
        // before the body could replace field_3699.
        worldNotNull = field_3699 != null;
    }

    /**
     * For {@link GameLeftEvent}
     */
    @Inject(method = "method_11120", at = @At("TAIL"))
    private void onWorldDisconnect(class_2678 packet, CallbackInfo ci) {
        // When field_3699 was null at HEAD, as on a first join, no GameLeftEvent is posted.
        if (worldNotNull) {
            EventManager.post(GameLeftEvent.getInstance());
        }
    }

    /**
     * For {@link WorldChangeEvent}
     */
    @Inject(method = "method_11120", at = @At("RETURN"))
    private void onWorldChangeAfterDisconnect(class_2678 packet, CallbackInfo ci) {
        EventManager.post(WorldChangeEvent.getInstance());
    }

    /**
     * For {@link WorldChangeEvent}
     */
    @Inject(method = "method_11117", at = @At("RETURN"))
    private void onWorldChangeAfterLoad(class_2724 packet, CallbackInfo ci) {
        EventManager.post(WorldChangeEvent.getInstance());
    }

    @Inject(method = "method_11148", at = @At("HEAD"), cancellable = true)
    private void onEntityStatus(class_2663 statusPacket, CallbackInfo ci) {
        // Only status 35 is intercepted; every other status falls through to the original handler.
        if (statusPacket.method_11470() == 35) {
            class_1297 entity = statusPacket.method_11469(mc.field_1687);
            if (entity != null) {
                Particles particles = Particles.getInstance();
                // Every check must pass, including the trigger selection; otherwise the original
                // handler runs unchanged.
                if (particles != null && particles.isEnabled() && particles.triggers.isSelected(particleTriggerKey[0])) {
                    particles.spawnParticles(entity);

                    // Plays class_3417.field_14931 at the entity's position with the result of
                    // method_5634 as the category argument, volume 1 and pitch 1.
                    mc.field_1687.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14931, entity.method_5634(), 1, 1, false);

                    // The item display through field_1773 runs only when the entity is the local
                    // player mc.field_1724.
                    if (entity == mc.field_1724) {
                        mc.field_1773.method_3189(getPlayerItemStack(mc.field_1724));
                    }
                    // Cancelling stops the original handling from running for this packet.
                    ci.cancel();
                }
            }
        }
    }

    /**
     * Shadow stub: Mixin binds calls to the target class's method of this name, so this null body
     * is never executed.
     */
    @Shadow
    private static class_1799 getPlayerItemStack(class_1657 player) {
        return null;
    }

    /**
     * Same in-place transform as in the connection mixin but with a different starting constant:
     * each char is XORed with a running value from l, s and the index, and s is rotated every
     * step.
     */
    private static String decryptString(char[] chars, long l, int s) {
        int h = 0xf0c713ca ^ s;
        for (int i = 0; i < chars.length; i++) {
            h = -(h ^ (int) l ^ ~i ^ s - i * chars.length) * s | i;
            chars[i] ^= h;
            int e = i & 255;
            s = (s << e) | (s >>> -e);
            l ^= e;
        }
        return new String(chars);
    }

    private static void initParticleTriggerKey() {

        String blankString = "";
        long a = 39812L;
        int b = -891881114;
        particleTriggerKey[0] = decryptString(blankString.toCharArray(), a, b);
    }

}
