package dark.modules.impl.misc;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.KeyEvent;
import dark.events.impl.TickEvent;
import dark.mixin.ClientWorldAccessor;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.MovementController;
import dark.util.inventory.SwapSettings;
import dark.util.string.chat.ChatMessage;

import java.util.function.IntFunction;

import lombok.Getter;

import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1802;
import net.minecraft.class_2596;
import net.minecraft.class_2886;
import net.minecraft.class_3675.class_307;
import net.minecraft.class_7202;

import org.lwjgl.glfw.GLFW;

public class ClickPearl extends ModuleStructure {
    @Getter
    private final SelectSetting modeSetting = new SelectSetting(strings[4], strings[7])
            .withOptions(strings[5], strings[2])
            .select(strings[2]);

    @Getter
    private final BindSetting keySetting = new BindSetting(strings[3], strings[1]);

    @Getter
    private final MovementController movement = new MovementController();

    @Getter
    private Phase phase = Phase.IDLE;

    @Getter
    private int savedSlot = -1;

    @Getter
    private int pearlSlot = -1;

    @Getter
    private boolean fromInventory = false;

    @Getter
    private long phaseStartTime = 0;

    @Getter
    private int currentDelay = 0;

    @Getter
    private long lastThrowTime = 0;

    private static String[] strings = new String[9];

    static {
        initStrings();
    }

    public ClickPearl() {
        super(strings[8], strings[6], ModuleCategory.MISC);
        settings(modeSetting, keySetting);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onKey(KeyEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) return;
        if (phase != Phase.IDLE) return;
        if (e.getAction() != GLFW.GLFW_PRESS) return;

        int key = keySetting.getKey();
        int type = keySetting.getType();

        if (key == -1 || key == GLFW.GLFW_KEY_UNKNOWN) return;

        boolean match = false;
        if (type == 2) { // Колесико мыши
            if (key == 1002 && e.getType() == class_307.field_1672 && e.getKey() == GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
                match = true;
            }
        } else if (type == 0) { // Мышь
            match = (e.getType() == class_307.field_1672 && e.getKey() == key);
        } else if (type == 1) { // Клавиатура
            match = (e.getType() == class_307.field_1668 && e.getKey() == key);
        }

        if (match) {
            throwPearl();
        }
    }

    @EventHandler
    public void onHotBarScroll(HotBarScrollEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) return;
        if (phase != Phase.IDLE) return;

        int key = keySetting.getKey();
        int type = keySetting.getType();

        if (type != 2) return;

        boolean match = false;
        if (key == 1000 && e.getVertical() > 0) { // Колесо вверх
            match = true;
        } else if (key == 1001 && e.getVertical() < 0) { // Колесо вниз
            match = true;
        }

        if (match) {
            e.setCancelled(true);
            throwPearl();
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void throwPearl() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastThrowTime < 100) return;

        lastThrowTime = currentTime;
        startThrow();
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            reset();
            return;
        }

        if (phase == Phase.IDLE) return;

        // Run through phases that need no waiting, at most 10 steps per tick
        boolean needsProcessing = true;
        int maxIterations = 10;

        while (needsProcessing && maxIterations-- > 0) {
            needsProcessing = advancePhase();
        }
    }

    @EventHandler
    public void onInput(InputEvent event) {
        if (mc.field_1724 == null) return;

        if (movement.isBlocked()) {
            event.setMovement(false, false, false, false);
            event.setJump(false);
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void startThrow() {
        savedSlot = mc.field_1724.method_31548().method_67532();

        int hotbarSlot = InventoryUtils.findHotbarSlot(class_1802.field_8634);
        if (hotbarSlot != -1) {
            pearlSlot = hotbarSlot;
            fromInventory = false;

            InventoryUtils.setSelectedSlot(pearlSlot);
            setPhase(Phase.AWAIT_ITEM, 0);
            return;
        }

        int mainSlot = InventoryUtils.findMainSlot(class_1802.field_8634);
        if (mainSlot != -1) {
            pearlSlot = mainSlot;
            fromInventory = true;

            SwapSettings settings = resolveSwapSettings();

            if (settings.isStopMovement()) {
                setPhase(Phase.PRE_STOP, settings.nextPreStopDelay());
            } else {
                setPhase(Phase.SWAP_TO_HAND, 0);
            }
            return;
        }

        ChatMessage.sendNotice(strings[0]);

        reset();
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private boolean advancePhase() {
        if (mc.field_1724 == null || mc.field_1755 != null) {
            reset();
            return false;
        }

        long elapsed = System.currentTimeMillis() - phaseStartTime;
        SwapSettings settings = resolveSwapSettings();

        switch (phase) {
            case PRE_STOP -> {
                if (elapsed >= currentDelay) {
                    movement.saveMovementKeys();
                    movement.blockMovement();
                    if (settings.isStopSprint()) {
                        movement.stopSprintAndSneak();
                    }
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

                boolean isSlow = movement.isMovingSlowly(settings.getVelocityThreshold());
                boolean timeElapsed = elapsed >= currentDelay;

                if (isSlow || timeElapsed) {
                    setPhase(Phase.PRE_SWAP, settings.nextPreSwapDelay());
                    return currentDelay == 0;
                }
            }

            case PRE_SWAP -> {
                movement.blockMovement();

                if (elapsed >= currentDelay) {
                    setPhase(Phase.SWAP_TO_HAND, 0);
                    return true;
                }
            }

            case SWAP_TO_HAND -> {
                int hotbarSlot = mc.field_1724.method_31548().method_67532();
                InventoryUtils.clickContainerSlot(pearlSlot, hotbarSlot, class_1713.field_7791);
                setPhase(Phase.AWAIT_ITEM, 0);
                return true;
            }

            case AWAIT_ITEM -> {
                if (mc.field_1724.method_6047().method_7909() == class_1802.field_8634) {
                    setPhase(Phase.THROW, 0);
                    return true;
                }
            }

            case THROW -> {
                sendPacket(seq -> new class_2886(class_1268.field_5808, seq, mc.field_1724.method_36454(), mc.field_1724.method_36455()));

                mc.field_1724.method_6104(class_1268.field_5808);

                setPhase(Phase.POST_THROW, settings.nextPostSwapDelay());
                return currentDelay == 0;
            }

            case POST_THROW -> {
                if (elapsed >= currentDelay) {
                    if (fromInventory) {
                        setPhase(Phase.SWAP_BACK, 0);
                        return true;
                    }

                    InventoryUtils.setSelectedSlot(savedSlot);
                    setPhase(Phase.RESUMING, settings.nextResumeDelay());
                    return currentDelay == 0;
                }
            }

            case SWAP_BACK -> {
                int hotbarSlot = mc.field_1724.method_31548().method_67532();
                InventoryUtils.clickContainerSlot(pearlSlot, hotbarSlot, class_1713.field_7791);

                InventoryUtils.setSelectedSlot(savedSlot);

                if (settings.isCloseInventory()) {
                    InventoryUtils.sendCloseContainer();
                }

                setPhase(Phase.RESUMING, settings.nextResumeDelay());
                return currentDelay == 0;
            }

            case RESUMING -> {
                if (elapsed >= currentDelay) {
                    if (resolveSwapSettings().isStopMovement()) {
                        movement.resetMovementKeys();
                    }
                    reset();
                    return false;
                }
            }
        }

        return false;
    }

    private void sendPacket(IntFunction<class_2596<?>> packetFactory) {
        if (mc.field_1724 == null || mc.method_1562() == null || mc.field_1687 == null) return;

        try {
            ClientWorldAccessor worldAccessor = (ClientWorldAccessor) mc.field_1687;
            class_7202 updateManager = worldAccessor.getPendingUpdateManager().method_41937();
            int sequence = updateManager.method_41942();

            mc.method_1562().method_52787(packetFactory.apply(sequence));

            updateManager.close();
        } catch (Exception e) {
            mc.method_1562().method_52787(packetFactory.apply(0));
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private SwapSettings resolveSwapSettings() {
        if (modeSetting.getSelected().equals(strings[5])) {
            return SwapSettings.createInstant();
        }
        return SwapSettings.createCautious();
    }

    private void setPhase(Phase newPhase, int delay) {
        this.phase = newPhase;
        this.phaseStartTime = System.currentTimeMillis();
        this.currentDelay = delay;
    }

    private void reset() {
        movement.reset();
        phase = Phase.IDLE;
        savedSlot = -1;
        pearlSlot = -1;
        fromInventory = false;
        phaseStartTime = 0;
        currentDelay = 0;
    }

    public boolean isActive() {
        return phase != Phase.IDLE;
    }

    @Override
    public void onDisable() {
        if (movement.isBlocked()) {
            movement.resetMovementKeys();
        }
        reset();
    }

    private static String decode(char[] chars, long key, int seed) {
        int mix = 0xe484d5a7 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mix = -(mix ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mix;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decode("".toCharArray(), 87277L, -506420916);
        strings[1] = decode("".toCharArray(), 33692L, -922175433);
        strings[2] = decode("".toCharArray(), 88298L, -2025487254);
        strings[3] = decode("".toCharArray(), 14118L, 1021339913);
        strings[4] = decode("".toCharArray(), 96109L, 262162604);
        strings[5] = decode("".toCharArray(), 44353L, -88554761);
        strings[6] = decode("".toCharArray(), 62513L, 1344927353);
        strings[7] = decode("".toCharArray(), 37880L, -2016854339);
        strings[8] = decode("".toCharArray(), 56122L, 686674118);
    }

    public enum Phase {
        IDLE,
        PRE_STOP,
        STOPPING,
        WAIT_STOP,
        PRE_SWAP,
        SWAP_TO_HAND,
        AWAIT_ITEM,
        THROW,
        POST_THROW,
        SWAP_BACK,
        RESUMING
    }
}
