package dark.util.inventory;

import net.minecraft.class_310;

/**
 * Executes swap action with safety measures.
 * State machine with configurable delays at each transition.
 */
public class SwapExecutor {

	private static final class_310 mc = class_310.method_1551();

	private Phase phase = Phase.IDLE;
	private final MovementController movement = new MovementController();

	private SwapSettings settings = SwapSettings.createDefault();
	private Runnable swapAction;
	private Runnable onComplete;
	private long phaseStartTime;
	private int currentDelay;

	/**
	 * Start swap with settings.
	 */
	public void start(Runnable action, SwapSettings settings) {
		startWithCallback(action, settings, null);
	}

	/**
	 * Start swap with callback.
	 */
	public void startWithCallback(Runnable action, SwapSettings settings, Runnable callback) {
		if (phase != Phase.IDLE) return;

		this.swapAction = action;
		this.settings = settings != null ? settings : SwapSettings.createDefault();
		this.onComplete = callback;

		if (this.settings.isStopMovement()) {
			movement.saveMovementKeys();
			movement.blockMovement();

			if (this.settings.isStopSprint()) {
				movement.stopSprintAndSneak();
			}

			setPhase(Phase.PRE_STOP, this.settings.nextPreStopDelay());
		} else {
			setPhase(Phase.SWAPPING, 0);
		}
	}

	/**
	 * Process the swap state machine.
	 */
	public void tick() {
		if (phase == Phase.IDLE || phase == Phase.FINISHED) return;

		if (mc.field_1724 == null) {
			reset();
			return;
		}

		if (settings.isStopMovement() && phase != Phase.RESUMING && phase != Phase.FINISHED) {
			movement.blockMovement();
			if (settings.isStopSprint()) {
				movement.stopSprintAndSneak();
			}
		}

		boolean shouldContinue = true;
		int iterations = 0;
		while (shouldContinue && iterations < 10) {
			shouldContinue = advancePhase();
			iterations++;
		}
	}

	/**
	 * Advance through phases that don't have a delay.
	 * Returns true if should continue to next phase immediately.
	 */
	private boolean advancePhase() {
		long elapsed = System.currentTimeMillis() - phaseStartTime;

		switch (phase) {
			case PRE_STOP -> {
				movement.blockMovement();
				if (settings.isStopSprint()) {
					movement.stopSprintAndSneak();
				}
				if (elapsed >= currentDelay) {
					setPhase(Phase.STOPPING, 0);
					return true;
				}
			}

			case STOPPING -> {
				movement.blockMovement();
				if (settings.isStopSprint()) {
					movement.stopSprintAndSneak();
				}
				setPhase(Phase.WAIT_STOP, settings.nextWaitStopDelay());
				return currentDelay == 0;
			}

			case WAIT_STOP -> {
				movement.blockMovement();
				if (settings.isStopSprint()) {
					movement.stopSprintAndSneak();
				}
				boolean stopped = movement.isMovingSlowly(settings.getVelocityThreshold());
				boolean timeout = elapsed >= currentDelay;
				if (stopped || timeout) {
					setPhase(Phase.PRE_SWAP, settings.nextPreSwapDelay());
					return currentDelay == 0;
				}
			}

			case PRE_SWAP -> {
				movement.blockMovement();
				if (settings.isStopSprint()) {
					movement.stopSprintAndSneak();
				}
				if (elapsed >= currentDelay) {
					setPhase(Phase.SWAPPING, 0);
					return true;
				}
			}

			case SWAPPING -> {
				movement.blockMovement();
				if (settings.isStopSprint()) {
					movement.stopSprintAndSneak();
				}
				if (swapAction != null) {
					swapAction.run();
				}
				setPhase(Phase.POST_SWAP, settings.nextPostSwapDelay());
				return currentDelay == 0;
			}

			case POST_SWAP -> {
				movement.blockMovement();
				if (elapsed >= currentDelay) {
					// Close inventory
					if (settings.isCloseInventory()) {
						InventoryUtils.sendCloseContainer();
					}
					setPhase(Phase.RESUMING, settings.nextResumeDelay());
					return currentDelay == 0;
				}
			}

			case RESUMING -> {
				if (elapsed >= currentDelay) {
					if (settings.isStopMovement()) {
						movement.resetMovementKeys();
					}
					phase = Phase.FINISHED;
					if (onComplete != null) {
						onComplete.run();
					}
					reset();
					return false;
				}
			}

			default -> {
			}
		}

		return false;
	}

	private void setPhase(Phase newPhase, int delay) {
		this.phase = newPhase;
		this.phaseStartTime = System.currentTimeMillis();
		this.currentDelay = delay;
	}

	public void cancel() {
		if (movement.isBlocked()) {
			movement.resetMovementKeys();
		}
		reset();
	}

	public void reset() {
		phase = Phase.IDLE;
		swapAction = null;
		onComplete = null;
		movement.reset();
	}

	public boolean isActive() {
		return phase != Phase.IDLE && phase != Phase.FINISHED;
	}

	public boolean isBusy() {
		return movement.isBlocked() || (isActive() && settings.isStopMovement());
	}

	public Phase getPhase() {
		return phase;
	}

	public enum Phase {
		IDLE,
		PRE_STOP,
		STOPPING,
		WAIT_STOP,
		PRE_SWAP,
		SWAPPING,
		POST_SWAP,
		RESUMING,
		FINISHED
	}
}
