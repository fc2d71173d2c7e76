package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.util.Instance;

import net.minecraft.class_2848;
import net.minecraft.class_2848$class_2849;

public class AutoSprint extends ModuleStructure {

    private final BooleanSetting noReset = new BooleanSetting(AutoSprint.strings[0], AutoSprint.strings[1]).setValue(false);

    private static volatile boolean serverSprintState = false;

    private static String[] strings = new String[3];

    static {
        initStrings();
    }

    public static AutoSprint getInstance() {
        return Instance.getModuleInstance(AutoSprint.class);
    }

    public AutoSprint() {
        super(strings[2], ModuleCategory.MOVEMENT);
        settings(noReset);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onPacket(PacketEvent event) {
        if (event.getType() != PacketEvent$Type.SEND) return;

        if (event.getPacket() instanceof class_2848 sprintPacket) {
            if (sprintPacket.method_12365() == class_2848$class_2849.field_12981) {
                if (serverSprintState) {
                    event.cancel();
                    return;
                }
                serverSprintState = true;
            } else if (sprintPacket.method_12365() == class_2848$class_2849.field_12985) {
                if (!serverSprintState) {
                    event.cancel();
                    return;
                }
                serverSprintState = false;
            }
        }
    }

    public static boolean isServerSprinting() {
        return serverSprintState;
    }

    public static void resetServerSprinting() {
        serverSprintState = false;
    }

    public static boolean isSprinting() {
        return mc.field_1724 != null && mc.field_1724.method_5624();
    }

    /**
     * Whether the sprint state the server knows matches the player's.
     */
    public static boolean checkState() {
        return isSprinting() == serverSprintState;
    }

    public static void decoyToggle() {
        serverSprintState = !serverSprintState;
    }

    public static void resetState() {
        resetServerSprinting();
    }

    /**
     * Stops the player sprinting and forgets the server sprint state.
     */
    public static void resetSprint() {
        resetServerSprinting();
        if (mc.field_1724 != null) {
            mc.field_1724.method_5728(false);
        }
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent event) {
        if (mc.field_1724 == null) return;
        updateSprint();
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void updateSprint() {
        boolean canSprint = mc.field_1724.field_5976 && !mc.field_1724.field_34927;
        boolean isSneaking = mc.field_1724.method_5715() && !mc.field_1724.method_5681();
        boolean isMoving = !canSprint && mc.field_1724.field_6250 > 0.0F;

        if (isSneaking) return;

        if (isMoving) {
            if (!mc.field_1724.method_5624()) {
                mc.field_1724.method_5728(true);
            }
        }
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDisable() {
        resetServerSprinting();
    }

    public BooleanSetting getNoReset() {
        return noReset;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(char[] chars, long key, int seed) {
        int state = 0x6b036699 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt(""
                .toCharArray(), 7818L, -1403384966);
        strings[1] = decrypt(""
                .toCharArray(), 77178L, -1269322074);
        strings[2] = decrypt("".toCharArray(), 45976L,
                617205965);
    }
}
