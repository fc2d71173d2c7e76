package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.FireworkEvent;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;

import net.minecraft.class_243;

public class SuperFireWork extends ModuleStructure {

    private final SelectSetting modeSetting = new SelectSetting(strings[5], strings[9])
            .withOptions(strings[1], strings[3], strings[2], strings[0]);

    private final SliderSettings customSpeedSetting = new SliderSettings(strings[7], strings[10])
            .setRange(1.5f, 3f).setValue(1.963f).visibleWhen(() -> modeSetting.isSelected(strings[0]));

    private final BooleanSetting nearBoostSetting = new BooleanSetting(strings[4], strings[4]);

    private static String[] strings = new String[11];

    static {
        initStrings();
    }

    public SuperFireWork() {
        super(strings[6], strings[8], ModuleCategory.MOVEMENT);
        settings(modeSetting, customSpeedSetting, nearBoostSetting);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    @EventHandler
    public void onFirework(FireworkEvent e) {
        if (mc.field_1724 == null || !mc.field_1724.method_6128()) return;

        float angle = AngleConnection.INSTANCE.getCurrentOrDefault().getYaw() % 360f;
        if (angle < 0f) angle += 360f;

        if (modeSetting.isSelected(strings[3])) {
            boostByAngle(e, angle);
        } else if (modeSetting.isSelected(strings[1])) {
            boostShortRange(e, angle);
        } else if (modeSetting.isSelected(strings[2])) {
            boostMediumRange(e, angle);
        } else if (modeSetting.isSelected(strings[0])) {
            boostCustomSpeed(e, angle);
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void boostByAngle(FireworkEvent e, float yaw) {
        float[] diagonals = {45, 135, 225, 315};
        float minDiff = 180f;

        for (float diag : diagonals) {
            float diff = Math.abs(yaw - diag);
            diff = Math.min(diff, 360f - diff);
            if (diff < minDiff) minDiff = diff;
        }

        double horizontal = 1.5;
        double vertical = 1.5;

        if (minDiff <= 4f) horizontal = 2.2;
        else if (minDiff <= 8f) horizontal = 2.06;
        else if (minDiff <= 12f) horizontal = 1.98;
        else if (minDiff <= 16f) horizontal = 1.87;
        else if (minDiff <= 20f) horizontal = 1.8;
        else if (minDiff <= 24f) horizontal = 1.74;
        else if (minDiff <= 28f) horizontal = 1.7;
        else if (minDiff <= 32f) horizontal = 1.65;
        else if (minDiff <= 36f) horizontal = 1.63;
        else { horizontal = 1.61; vertical = 1.61; }

        applyVelocity(e, horizontal, vertical);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void boostShortRange(FireworkEvent e, float yaw) {
        boolean isDiagonal = isNearDiagonal(yaw, 16f);
        boolean hasNearbyPlayer = hasNearbyPlayer(4f);

        double horizontal = 1.66;
        double vertical = 1.66;

        if (isDiagonal) {
            horizontal = 1.963;
        } else if (nearBoostSetting.getValue() && hasNearbyPlayer) {
            horizontal = 1.82;
            vertical = 1.67;
        } else {
            horizontal = 1.675;
        }

        applyVelocity(e, horizontal, vertical);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void boostMediumRange(FireworkEvent e, float yaw) {
        boolean isDiagonal = isNearDiagonal(yaw, 16f);
        boolean hasNearbyPlayer = hasNearbyPlayer(5f);

        double horizontal = 1.66;
        double vertical = 1.66;

        if (isDiagonal) {
            horizontal = 1.963;
        } else if (nearBoostSetting.getValue() && hasNearbyPlayer) {
            horizontal = 1.82;
            vertical = 1.67;
        } else {
            horizontal = 1.675;
        }

        applyVelocity(e, horizontal, vertical);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void boostCustomSpeed(FireworkEvent e, float yaw) {
        boolean isDiagonal = isNearDiagonal(yaw, 16f);
        boolean hasNearbyPlayer = hasNearbyPlayer(5f);

        double horizontal = 1.66;
        double vertical = 1.66;

        if (isDiagonal) {
            horizontal = customSpeedSetting.getValue();
        } else if (nearBoostSetting.getValue() && hasNearbyPlayer) {
            horizontal = customSpeedSetting.getValue() - 0.1f;
            vertical = 1.67;
        } else {
            horizontal = 1.675;
        }

        applyVelocity(e, horizontal, vertical);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean isNearDiagonal(float yaw, float range) {
        float[] diagonals = {45, 135, 225, 315};
        for (float diag : diagonals) {
            float diff = Math.abs(yaw - diag);
            diff = Math.min(diff, 360f - diff);
            if (diff <= range) return true;
        }
        return false;
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean hasNearbyPlayer(float range) {
        if (!nearBoostSetting.getValue() || mc.field_1687 == null) return false;

        for (var player : mc.field_1687.method_18456()) {
            if (player == mc.field_1724) continue;
            if (player.method_5739(mc.field_1724) <= range) {
                return true;
            }
        }
        return false;
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void applyVelocity(FireworkEvent e, double horizontal, double vertical) {
        class_243 vec = AngleConnection.INSTANCE.getConfirmedAngle().getDirectionVector();
        class_243 motion = e.getVector();

        double vx = vec.field_1352 * 0.1 + (vec.field_1352 * horizontal - motion.field_1352) * 0.5;
        double vy = vec.field_1351 * 0.1 + (vec.field_1351 * vertical - motion.field_1351) * 0.5;
        double vz = vec.field_1350 * 0.1 + (vec.field_1350 * horizontal - motion.field_1350) * 0.5;

        e.setVector(motion.method_1031(vx, vy, vz));
    }

    // Decodes an entry of the obfuscated string table
    private static String decode(char[] chars, long seed, int key) {
        int mask = 0x3a1c4725 ^ key;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decode("".toCharArray(), 70420L, 158332636);
        strings[1] = decode("".toCharArray(), 64681L, -1063967503);
        strings[2] = decode("".toCharArray(), 52163L, -705825670);
        strings[3] = decode("".toCharArray(), 89453L, 265399453);
        strings[4] = decode("".toCharArray(), 66596L, -1729483920);
        strings[5] = decode("".toCharArray(), 44201L, -936057631);
        strings[6] = decode("".toCharArray(), 50230L, 329814141);
        strings[7] = decode("".toCharArray(), 73265L, 1714391122);
        strings[8] = decode("".toCharArray(), 87268L, -346748304);
        strings[9] = decode("".toCharArray(), 17499L, -1219296634);
        strings[10] = decode("".toCharArray(), 87636L, 511530705);
    }
}
