/*
 * Hooks class_636 to post events at item use, block breaking and slot clicks. For method_2919, the
 * HEAD injector posts code -1 and, if that event is cancelled, makes the method return
 * class_1269.field_5811 at once; the RETURN injector posts code 0 when the result is a class_9860
 * whose comp_2909 is not field_52427. Stopping item use posts code 2, block breaking posts a
 * BlockBreakingEvent, and slot clicks post a cancellable ClickSlotEvent.
 */
package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.BlockBreakingEvent;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.UsingItemEvent;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
	@Inject(method = "method_2919", at = @At("RETURN"))
	public void onInteractItemResult(final class_1657 player, final class_1268 hand, final CallbackInfoReturnable<class_1269> cir) {
		// Pattern matching binds success only for class_9860 results, so other result types and
		// the field_52427 case post nothing.
		if (cir.getReturnValue() instanceof class_1269.class_9860 success && !success.comp_2909().equals(class_1269.class_9861.field_52427)) {
			EventManager.post(new UsingItemEvent((byte) 0));
		}
	}

	@Inject(method = "method_2897", at = @At("HEAD"), cancellable = true)
	public void onStopUsingItem(CallbackInfo ci) {
		// Cancelling this event has no effect here; method_2897 always proceeds.
		EventManager.post(new UsingItemEvent((byte) 2));
	}

	@Inject(method = "method_2919", at = @At("HEAD"), cancellable = true)
	private void onInteractItem(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		final UsingItemEvent event = new UsingItemEvent((byte) -1);
		EventManager.post(event);
		if (event.isCancelled()) {
			// Setting a return value at HEAD also cancels the method, so the interaction is
			// skipped and field_5811 is returned.
			cir.setReturnValue(class_1269.field_5811);
		}
	}

	@Inject(method = "method_2902", at = @At(value = "HEAD"))
	private void onBlockBreak(class_2338 blockPos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
		// Posted at HEAD on every call, before the outcome is known; nothing here can cancel the
		// break.
		EventManager.post(new BlockBreakingEvent(blockPos, direction));
	}

	/**
	 * Called when you click a slot
	 *
	 * @param syncId The syncID of the screen
	 * @param slotId The slot ID
	 * @param button The button (mouse button)
	 * @param actionType The {@link class_1713}
	 */
	@Inject(method = "method_2906", at = @At("HEAD"), cancellable = true)
	public void onClickSlot(final int syncId, final int slotId, final int button, final class_1713 actionType, final class_1657 player, final CallbackInfo ci) {
		final ClickSlotEvent event = new ClickSlotEvent(syncId, slotId, button, actionType);
		EventManager.post(event);

		if (event.isCancelled()) ci.cancel();
	}
}
