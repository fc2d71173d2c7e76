package dark.modules.impl.combat.macetarget.armor;

import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.MovementController;
import dark.util.inventory.SwapSettings;

import net.minecraft.class_310;

public class ArmorSwapHandler {

    private static final class_310 mc = class_310.method_1551();

    private final MovementController movement = new MovementController();

    private MaceState$SwapPhase phase = MaceState$SwapPhase.IDLE;
    private int slot            = -1;
    private long phaseStartTime = 0L;
    private int currentDelay    = 0;

    private final ArmorSwapHandler$SwapSettingsProvider settingsProvider;

    public ArmorSwapHandler(ArmorSwapHandler$SwapSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public boolean isBusy() {
        return phase != MaceState$SwapPhase.IDLE;
    }

    public void scheduleSwap(int inventorySlot, boolean enableSwap) {
        if (enableSwap) performDirectSwap(inventorySlot);
        else requestSwap(inventorySlot);
    }

    private void performDirectSwap(int inventorySlot) {
        int containerSlot = InventoryUtils.toContainerSlot(inventorySlot);
        InventoryUtils.swapSlots(containerSlot, 6);
        InventoryUtils.sendCloseContainer();
    }

    private void requestSwap(int inventorySlot) {
        this.slot = inventorySlot;
        SwapSettings settings = settingsProvider.get();

        if (settings.isStopMovement()) {
            enterPhase(MaceState$SwapPhase.PRE_STOP, settings.nextPreStopDelay());
        } else {
            enterPhase(MaceState$SwapPhase.DO_SWAP, 0);
        }
    }

    public void update() {
        if (phase == MaceState$SwapPhase.IDLE) return;

        // Phases without a pending delay are advanced within the same call, at most 10 steps
        boolean shouldContinue = true;
        int iterations = 0;
        while (shouldContinue && iterations < 10) {
            shouldContinue = advancePhase();
            iterations++;
        }
    }

    private boolean advancePhase() {
        if (mc.field_1724 == null) {
            reset();
            return false;
        }

        long elapsed = System.currentTimeMillis() - phaseStartTime;
        SwapSettings settings = settingsProvider.get();

        switch (phase) {
            case PRE_STOP -> {
                if (elapsed >= currentDelay) {
                    movement.saveMovementKeys();
                    movement.blockMovement();
                    if (settings.isStopSprint()) {
                        movement.stopSprintAndSneak();
                    }
                    enterPhase(MaceState$SwapPhase.STOPPING, 0);
                    return true;
                }
                return false;
            }
            case STOPPING -> {
                movement.blockMovement();
                if (settings.isStopSprint()) {
                    movement.stopSprintAndSneak();
                }
                enterPhase(MaceState$SwapPhase.WAIT_STOP, settings.nextWaitStopDelay());
                return currentDelay == 0;
            }
            case WAIT_STOP -> {
                movement.blockMovement();
                boolean slowEnough  = movement.isMovingSlowly(settings.getVelocityThreshold());
                boolean timedOut    = elapsed >= currentDelay;
                if (slowEnough || timedOut) {
                    enterPhase(MaceState$SwapPhase.PRE_SWAP, settings.nextPreSwapDelay());
                    return currentDelay == 0;
                }
                return false;
            }
            case PRE_SWAP -> {
                movement.blockMovement();
                if (elapsed >= currentDelay) {
                    enterPhase(MaceState$SwapPhase.DO_SWAP, 0);
                    return true;
                }
                return false;
            }
            case DO_SWAP -> {
                int containerSlot = InventoryUtils.toContainerSlot(slot);
                InventoryUtils.swapSlots(containerSlot, 6);
                enterPhase(MaceState$SwapPhase.POST_SWAP, settings.nextPostSwapDelay());
                return currentDelay == 0;
            }
            case POST_SWAP -> {
                if (elapsed >= currentDelay) {
                    if (settings.isCloseInventory()) InventoryUtils.sendCloseContainer();
                    enterPhase(MaceState$SwapPhase.RESUMING, settings.nextResumeDelay());
                    return currentDelay == 0;
                }
                return false;
            }
            case RESUMING -> {
                if (elapsed >= currentDelay) {
                    movement.resetMovementKeys();
                    reset();
                    return false;
                }
                return false;
            }
            default -> {
                return false;
            }
        }
    }

    private void enterPhase(MaceState$SwapPhase newPhase, int delay) {
        this.phase          = newPhase;
        this.phaseStartTime = System.currentTimeMillis();
        this.currentDelay   = delay;
    }

    public void reset() {
        movement.reset();
        this.phase          = MaceState$SwapPhase.IDLE;
        this.slot           = -1;
        this.phaseStartTime = 0L;
        this.currentDelay   = 0;
    }

    public void resumeMovement() {
        if (movement.isBlocked()) movement.resetMovementKeys();
    }

    public MovementController getMovement() {
        return movement;
    }

    public MaceState$SwapPhase getPhase() {
        return phase;
    }

    public int getSlot() {
        return slot;
    }

    public long getPhaseStartTime() {
        return phaseStartTime;
    }

    public int getCurrentDelay() {
        return currentDelay;
    }

    public ArmorSwapHandler$SwapSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public void setPhase(MaceState$SwapPhase newPhase) {
        this.phase = newPhase;
    }
}
