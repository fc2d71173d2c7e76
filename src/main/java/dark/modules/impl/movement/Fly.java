/*
 * Implements a two-mode flight module that rewrites the client player's velocity every tick.
 * onTick dispatches on the selected mode to flyVertical or flyCreative, and both share
 * moveHorizontally, which sets the horizontal velocity from movement input and yaw. Vertical speed
 * comes from two key bindings and the speedY slider. Setting labels and mode names come from a
 * static string table filled during class initialization, before any instance field reads it.
 */
package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.timer.StopWatch;

import net.minecraft.class_243;
import net.minecraft.class_3532;

public class Fly extends ModuleStructure {

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDisable() {
        // The stopwatch is reset after the base disable logic, so the next enable starts with a
        // freshly reset timer.
        super.onDisable();
        timer.reset();
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent e) {
        // Skips the tick while the module is off or the client player or world is absent, because
        // every later step dereferences the player.
        if (!state || mc.field_1724 == null || mc.field_1687 == null) return;

        if (mode.isSelected(decodedStrings[1])) {
            flyVertical();
        } else if (mode.isSelected(decodedStrings[0])) {
            flyCreative();
        }
    }

    /**
     * The first option passed to select is the default mode; onTick compares against the same
     * table entries.
     */
    private final SelectSetting mode = new SelectSetting(decodedStrings[5], decodedStrings[6]).withOptions(decodedStrings[1], decodedStrings[0]).select(decodedStrings[1]);
    private final SliderSettings speedXZ = new SliderSettings(decodedStrings[3], decodedStrings[4])
            .setValue(1.5F).setRange(1.0F, 10.0F).visibleWhen(() -> !mode.isSelected(decodedStrings[2]));
    private final SliderSettings speedY = new SliderSettings(decodedStrings[8], decodedStrings[9])
            .setValue(1.5F).setRange(0.0F, 10.0F).visibleWhen(() -> !mode.isSelected(decodedStrings[2]));

    private StopWatch timer = new StopWatch();

    /**
     * Returns the module instance registered with Instance rather than creating a new one.
     */
    public static Fly getInstance() {
        return Instance.getModuleInstance(Fly.class);
    }

    public Fly() {
        super(decodedStrings[7], ModuleCategory.MOVEMENT);
        settings(mode, speedXZ, speedY);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void flyVertical() {
        // The vertical speed is read before moveHorizontally runs, and is applied only after it.
        // moveHorizontally keeps the old vertical speed, and the final set overwrites it while
        // keeping the new horizontal values.
        double yVelocity = getVerticalSpeed();
        moveHorizontally(speedXZ.getValue());
        class_243 currentVelocity = mc.field_1724.method_18798();
        mc.field_1724.method_18800(currentVelocity.field_1352, yVelocity, currentVelocity.field_1350);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void flyCreative() {
        // Acts only while this player abilities flag is set. Otherwise velocity is left to normal
        // physics.
        if (mc.field_1724.method_31549().field_7479) {
            moveHorizontally(speedXZ.getValue());

            double yVelocity = 0.0;
            if (mc.field_1690.field_1903.method_1434()) {
                yVelocity = speedY.getValue();
            }
            // This check runs second and overwrites the first, so holding both keys gives downward
            // motion.
            if (mc.field_1690.field_1832.method_1434()) {
                yVelocity = -speedY.getValue();
            }
            class_243 currentVelocity = mc.field_1724.method_18798();
            mc.field_1724.method_18800(currentVelocity.field_1352, yVelocity, currentVelocity.field_1350);
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private double getVerticalSpeed() {
        // The negative-speed key is checked first, so with both keys held the player descends, as
        // in flyCreative.
        if (mc.field_1690.field_1832.method_1434()) {
            return -speedY.getValue();
        } else if (mc.field_1690.field_1903.method_1434()) {
            return speedY.getValue();
        }
        return 0.0;
    }

    // Sets horizontal velocity from the movement input, rotated by the player's yaw
    @Native(type = Native.Type.VMProtectBeginMutation)
    private void moveHorizontally(float speedMultiplier) {
        float yaw = mc.field_1724.method_36454();
        float moveForward = mc.field_1724.field_6250;
        float moveSideways = mc.field_1724.field_6212;

        // With the default slider value of 1.5, baseSpeed is 0.5 blocks per tick along the input
        // direction.
        float baseSpeed = speedMultiplier / 3.0f;
        double motionX = 0.0;
        double motionZ = 0.0;

        // With no input both components stay zero, so horizontal motion stops at once instead of
        // drifting.
        if (moveForward != 0 || moveSideways != 0) {
            // Converts degrees to radians. For yaw 0, forward 1 and sideways 0, this gives motionX
            // equal to zero and motionZ equal to 0.5.
            float inputAngle = yaw * 0.017453292F;
            motionX = -class_3532.method_15374(inputAngle) * baseSpeed * moveForward +
                    class_3532.method_15362(inputAngle) * baseSpeed * moveSideways;
            motionZ = class_3532.method_15362(inputAngle) * baseSpeed * moveForward +
                    class_3532.method_15374(inputAngle) * baseSpeed * moveSideways;
        }
        mc.field_1724.method_18800(motionX, mc.field_1724.method_18798().field_1351, motionZ);
    }

    public SelectSetting getMode() {
        return mode;
    }

    public SliderSettings getSpeedXZ() {
        return speedXZ;
    }

    public SliderSettings getSpeedY() {
        return speedY;
    }

    public StopWatch getTimer() {
        return timer;
    }

    /**
     * Filled by the static block, which finishes before any constructor or instance field
     * initializer reads it.
     */
    private static String[] decodedStrings = new String[10];

    // Decodes an obfuscated string literal in place
    private static String decrypt(char[] string, long flowKey, int transformKey) {
        // Each char is XORed with a rolling hash built from both keys and its index. After each
        // char, transformKey is rotated left by i masked to 8 bits, and flowKey is XORed with the
        // same amount. The input array is changed in place before a new String is built from it.
        int hash = 0x4e104e2e ^ transformKey;
        for (int i = 0; i < string.length; i++) {
            hash = -((hash ^ (int) flowKey) ^ (transformKey - i * string.length) ^ ~i) * transformKey | i;
            string[i] ^= hash;
            int shift = i & 0xFF;
            transformKey = transformKey << shift | transformKey >>> -shift;
            flowKey ^= shift;
        }
        return new String(string);
    }

    static {
        decodedStrings[0] = decrypt("".toCharArray(), 89536L, 1340479939);
        decodedStrings[1] = decrypt("".toCharArray(), 30426L, 1449875812);
        decodedStrings[2] = decrypt("".toCharArray(), 15985L, -896400022);
        decodedStrings[3] = decrypt("".toCharArray(), 69707L, -1407941540);
        decodedStrings[4] = decrypt("".toCharArray(), 46501L, 1136272889);
        decodedStrings[5] = decrypt("".toCharArray(), 47917L, -224567170);
        decodedStrings[6] = decrypt("".toCharArray(), 854L, -1403220296);
        decodedStrings[7] = decrypt("".toCharArray(), 5605L, -757637692);
        decodedStrings[8] = decrypt("".toCharArray(), 88113L, -1727832337);
        decodedStrings[9] = decrypt("".toCharArray(), 8570L, 1076238148);
    }
}
