package dark.util.inventory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_310;

/**
 * Global swap manager with an active sequence and named sequences.
 */
public final class SwapManager {

	private static final class_310 mc = class_310.method_1551();

	private static SwapSequence activeSequence = null;
	private static final Map<String, SwapSequence> sequences = new ConcurrentHashMap<>();

	private SwapManager() {
	}

	/**
	 * Process all active sequences.
	 */
	public static void tick() {
		if (activeSequence != null) {
			activeSequence.tick();
			if (activeSequence.shouldProceed()) {
				activeSequence = null;
			}
		}

		sequences.values().removeIf(SwapSequence::shouldProceed);
		sequences.values().forEach(SwapSequence::tick);
	}

	/**
	 * Advance the sequences by one step; same as {@link #tick()}.
	 */
	public static void update() {
		tick();
	}

	/**
	 * Drop the sequences that have finished without advancing the others.
	 */
	public static void updateConstants() {
		if (activeSequence != null && activeSequence.shouldProceed()) {
			activeSequence = null;
		}
		sequences.values().removeIf(SwapSequence::shouldProceed);
	}

	/**
	 * Set the active swap sequence.
	 * A sequence that is already running is stopped and replaced.
	 */
	public static void setActiveSequence(SwapSequence sequence) {
		if (activeSequence != null) {
			activeSequence.stop();
		}
		activeSequence = sequence.start();
	}

	/**
	 * Register a sequence with a unique name.
	 * If a sequence with this name exists, it will be replaced.
	 */
	public static void registerSequence(String name, SwapSequence sequence) {
		SwapSequence existing = sequences.get(name);
		if (existing != null) {
			existing.stop();
		}
		sequences.put(name, sequence.start());
	}

	/**
	 * Stop and clear the active sequence.
	 */
	public static void clearActiveSequence() {
		if (activeSequence != null) {
			activeSequence.stop();
			activeSequence = null;
		}
	}

	/**
	 * Remove a specific sequence by name.
	 */
	public static void removeSequence(String name) {
		SwapSequence removed = sequences.remove(name);
		if (removed != null) {
			removed.stop();
		}
	}

	/**
	 * Clear all sequences.
	 */
	public static void clearAll() {
		clearActiveSequence();
		sequences.values().forEach(SwapSequence::stop);
		sequences.clear();
	}

	/**
	 * Check if a sequence is currently active.
	 */
	public static boolean hasActiveSequence() {
		return activeSequence != null && !activeSequence.shouldProceed();
	}

	/**
	 * Check if a named sequence is running.
	 */
	public static boolean isSequenceRunning(String name) {
		SwapSequence sequence = sequences.get(name);
		return sequence != null && !sequence.shouldProceed();
	}

	public static void swapItemInHand(class_1792 item) {
		InventoryResult result = InventoryUtils.findInventoryItem(item);
		if (!result.isFound()) return;

		if (result.isHotbar()) {
			setActiveSequence(
					new SwapSequence()
							.addStep(0, InventoryUtils::saveSelectedSlot)
							.addStep(0, () -> InventoryUtils.setSelectedSlot(result.getSlot()))
							.addStep(1, () -> InventoryUtils.interactItem(class_1268.field_5808))
							.addStep(1, InventoryUtils::restoreSelectedSlot)
			);
		} else {
			int selectedSlot = InventoryUtils.getSelectedSlot();
			setActiveSequence(
					new SwapSequence()
							.addStep(0, () -> InventoryUtils.clickSlot(result.getSlot(), selectedSlot))
							.addStep(1, () -> InventoryUtils.interactItem(class_1268.field_5808))
							.addStep(1, () -> InventoryUtils.clickSlot(result.getSlot(), selectedSlot))
							.addStep(0, InventoryUtils::sendCloseContainer)
			);
		}
	}

	public static void swapItemInHandReverse(class_1792 item) {
		InventoryResult result = InventoryUtils.findInventoryItem(item);
		if (!result.isFound()) return;

		if (result.isHotbar()) {
			setActiveSequence(
					new SwapSequence()
							.addStep(0, InventoryUtils::saveSelectedSlot)
							.addStep(0, () -> InventoryUtils.sendSelectedSlot(result.getSlot()))
							.addStep(0, () -> InventoryUtils.interactItem(class_1268.field_5808))
							.addStep(0, InventoryUtils::restoreSelectedSlotPacket)
			);
		} else {
			int selectedSlot = InventoryUtils.getSelectedSlot();
			setActiveSequence(
					new SwapSequence()
							.addStep(0, () -> InventoryUtils.clickSlot(result.getSlot(), selectedSlot))
							.addStep(0, () -> InventoryUtils.interactItem(class_1268.field_5808))
							.addStep(0, () -> InventoryUtils.clickSlot(result.getSlot(), selectedSlot))
							.addStep(0, InventoryUtils::sendCloseContainer)
			);
		}
	}

	public static void swapItemInSlot(class_1792 item, int targetSlot) {
		InventoryResult result = InventoryUtils.findInventoryItem(item);
		if (!result.isFound() || result.isHotbar()) return;

		setActiveSequence(
				new SwapSequence()
						.addStep(0, () -> InventoryUtils.clickSlot(result.getSlot(), targetSlot))
		);
	}

	public static void swapSlots(int slotA, int slotB) {
		setActiveSequence(
				new SwapSequence()
						.addStep(0, () -> InventoryUtils.swapSlots(slotA, slotB))
		);
	}
}
