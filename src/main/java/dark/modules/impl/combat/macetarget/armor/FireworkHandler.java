package dark.modules.impl.combat.macetarget.armor;

import dark.mixin.ClientWorldAccessor;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.MovementController;
import dark.util.inventory.SwapSettings;

import java.util.function.IntFunction;

import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2596;
import net.minecraft.class_2868;
import net.minecraft.class_2886;
import net.minecraft.class_310;
import net.minecraft.class_7202;

public class FireworkHandler {

    private static final class_310 mc = class_310.method_1551();

    private final MovementController movement = new MovementController();

    private MaceState$FireworkPhase phase = MaceState$FireworkPhase.IDLE;
    private int slot = -1;
    private int savedSlot = -1;
    private boolean fromInventory = false;
    private long phaseStartTime = 0;
    private int currentDelay = 0;

    private final FireworkHandler$SwapSettingsProvider settingsProvider;

    public FireworkHandler(FireworkHandler$SwapSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public boolean isActive() {
        return phase != MaceState$FireworkPhase.IDLE;
    }

    public void useFirework(boolean instant) {
        if (instant) {
            useFireworkNow();
        } else {
            beginSwap();
        }
    }

    private void useFireworkNow() {
        if (mc.field_1724 == null) return;

        int hotbarSlot = InventoryUtils.findHotbarSlotExact(class_1802.field_8639);

        if (hotbarSlot != -1) {
            int currentSlot = mc.field_1724.method_31548().method_67532();

            if (hotbarSlot != currentSlot) {
                mc.method_1562().method_52787(new class_2868(hotbarSlot));
            }

            Angle angle = resolveAngle();
            sendSequencedPacket(seq -> new class_2886(class_1268.field_5808, seq, angle.getYaw(), angle.getPitch()));

            if (hotbarSlot != currentSlot) {
                mc.method_1562().method_52787(new class_2868(currentSlot));
            }
            return;
        }

        int inventorySlot = InventoryUtils.findMainSlot(class_1802.field_8639);
        if (inventorySlot != -1) {
            int currentSlot = mc.field_1724.method_31548().method_67532();

            int containerSlot = InventoryUtils.toContainerSlot(inventorySlot);
            InventoryUtils.clickContainerSlot(containerSlot, currentSlot, class_1713.field_7791);

            Angle angle = resolveAngle();
            sendSequencedPacket(seq -> new class_2886(class_1268.field_5808, seq, angle.getYaw(), angle.getPitch()));

            InventoryUtils.clickContainerSlot(containerSlot, currentSlot, class_1713.field_7791);
            InventoryUtils.sendCloseContainer();
        }
    }

    private void beginSwap() {
        if (mc.field_1724 == null) return;

        savedSlot = mc.field_1724.method_31548().method_67532();

        int hotbarSlot = InventoryUtils.findHotbarSlotExact(class_1802.field_8639);
        if (hotbarSlot != -1) {
            slot = hotbarSlot;
            fromInventory = false;
            InventoryUtils.setSelectedSlot(slot);
            enterPhase(MaceState$FireworkPhase.AWAIT_ITEM, 0);
        } else {
            int inventorySlot = InventoryUtils.findMainSlot(class_1802.field_8639);
            if (inventorySlot != -1) {
                slot = inventorySlot;
                fromInventory = true;

                SwapSettings settings = settingsProvider.get();
                if (settings.isStopMovement()) {
                    enterPhase(MaceState$FireworkPhase.PRE_STOP, settings.nextPreStopDelay());
                } else {
                    enterPhase(MaceState$FireworkPhase.SWAP_TO_HAND, 0);
                }
            }
        }
    }

    public void tick() {
        if (phase == MaceState$FireworkPhase.IDLE) return;

        // Run consecutive phases in one tick while they complete immediately, at most 10 steps
        boolean again = true;
        int loops = 0;
        while (again && loops++ < 10) {
            again = advancePhase();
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

                    enterPhase(MaceState$FireworkPhase.STOPPING, 0);
                    return true;
                }
            }
            case STOPPING -> {
                movement.blockMovement();
                if (settings.isStopSprint()) {
                    movement.stopSprintAndSneak();
                }

                enterPhase(MaceState$FireworkPhase.WAIT_STOP, settings.nextWaitStopDelay());
                if (currentDelay == 0) return true;
            }
            case WAIT_STOP -> {
                movement.blockMovement();
                boolean notMoving = movement.isMovingSlowly(settings.getVelocityThreshold());
                boolean delayPassed = elapsed >= currentDelay;

                if (notMoving || delayPassed) {
                    enterPhase(MaceState$FireworkPhase.PRE_SWAP, settings.nextPreSwapDelay());
                    if (currentDelay == 0) return true;
                }
            }
            case PRE_SWAP -> {
                movement.blockMovement();
                if (elapsed >= currentDelay) {
                    enterPhase(MaceState$FireworkPhase.SWAP_TO_HAND, 0);
                    return true;
                }
            }
            case SWAP_TO_HAND -> {
                int currentSlot = mc.field_1724.method_31548().method_67532();
                InventoryUtils.clickContainerSlot(slot, currentSlot, class_1713.field_7791);
                enterPhase(MaceState$FireworkPhase.AWAIT_ITEM, 0);
                return true;
            }
            case AWAIT_ITEM -> {
                class_1799 mainHand = mc.field_1724.method_6047();
                if (mainHand.method_7909() == class_1802.field_8639) {
                    enterPhase(MaceState$FireworkPhase.USE, 0);
                    return true;
                }
            }
            case USE -> {
                Angle angle = resolveAngle();
                sendSequencedPacket(seq -> new class_2886(class_1268.field_5808, seq, angle.getYaw(), angle.getPitch()));
                mc.field_1724.method_6104(class_1268.field_5808);

                enterPhase(MaceState$FireworkPhase.POST_USE, settings.nextPostSwapDelay());
                if (currentDelay == 0) return true;
            }
            case POST_USE -> {
                if (elapsed >= currentDelay) {
                    if (fromInventory) {
                        enterPhase(MaceState$FireworkPhase.SWAP_BACK, 0);
                        return true;
                    } else {
                        InventoryUtils.setSelectedSlot(savedSlot);
                        enterPhase(MaceState$FireworkPhase.RESUMING, settings.nextResumeDelay());
                        if (currentDelay == 0) return true;
                    }
                }
            }
            case SWAP_BACK -> {
                int currentSlot = mc.field_1724.method_31548().method_67532();
                InventoryUtils.clickContainerSlot(slot, currentSlot, class_1713.field_7791);
                InventoryUtils.setSelectedSlot(savedSlot);

                if (settings.isCloseInventory()) {
                    InventoryUtils.sendCloseContainer();
                }

                enterPhase(MaceState$FireworkPhase.RESUMING, settings.nextResumeDelay());
                if (currentDelay == 0) return true;
            }
            case RESUMING -> {
                if (elapsed >= currentDelay) {
                    movement.resetMovementKeys();
                    reset();
                    return false;
                }
            }
        }
        return false;
    }

    private Angle resolveAngle() {
        Angle angle = AngleConnection.INSTANCE.getCurrentOrDefault();
        return (angle != null) ? angle : MathAngle.playerAngle();
    }

    // Sends the packet with the world's next sequence number, or sequence 0 if that fails
    private void sendSequencedPacket(IntFunction<class_2596<?>> packetFactory) {
        if (mc.field_1724 == null || mc.method_1562() == null || mc.field_1687 == null) return;

        try {
            ClientWorldAccessor worldAccessor = (ClientWorldAccessor) mc.field_1687;
            class_7202 updateManager = worldAccessor.getPendingUpdateManager().method_41937();
            int seq = updateManager.method_41942(); // sequence
            mc.method_1562().method_52787(packetFactory.apply(seq));
            updateManager.close();
        } catch (Exception ex) {
            mc.method_1562().method_52787(packetFactory.apply(0));
        }
    }

    private void enterPhase(MaceState$FireworkPhase newPhase, int delay) {
        this.phase = newPhase;
        this.phaseStartTime = System.currentTimeMillis();
        this.currentDelay = delay;
    }

    public void reset() {
        movement.reset();
        phase = MaceState$FireworkPhase.IDLE;
        slot = -1;
        savedSlot = -1;
        fromInventory = false;
        phaseStartTime = 0;
        currentDelay = 0;
    }

    public void releaseMovementIfActive() {
        if (movement.isBlocked()) {
            movement.resetMovementKeys();
        }
    }

    public MovementController getMovement() {
        return movement;
    }

    public MaceState$FireworkPhase getPhase() {
        return phase;
    }

    public int getSlot() {
        return slot;
    }

    public int getSavedSlot() {
        return savedSlot;
    }

    public boolean isFromInventory() {
        return fromInventory;
    }

    public long getPhaseStartTime() {
        return phaseStartTime;
    }

    public int getCurrentDelay() {
        return currentDelay;
    }

    public FireworkHandler$SwapSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public void setPhase(MaceState$FireworkPhase newPhase) {
        this.phase = newPhase;
    }
}
