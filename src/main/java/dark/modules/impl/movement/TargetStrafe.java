package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.InputEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class TargetStrafe extends ModuleStructure {

    private static String[] strings = new String[29];

    static {
        initStrings();
    }

    private static final class_310 mc = class_310.method_1551();

    public TargetStrafe() {
        super(strings[16], strings[27], ModuleCategory.MOVEMENT);
        settings(mode, type, typeMatrix, grimRadius, radius, speed, options, directionMode);
    }

    public static TargetStrafe getInstance() {
        return Instance.getModuleInstance(TargetStrafe.class);
    }

    public SelectSetting mode = new SelectSetting(strings[11], strings[24]).withOptions(strings[6], strings[0]).select(strings[6]);

    SelectSetting type = new SelectSetting(strings[21], strings[18]).withOptions(strings[2], strings[19], strings[4]).select(strings[2]).visibleWhen(() -> mode.isSelected(strings[0]));

    SelectSetting typeMatrix = new SelectSetting(strings[25], strings[13]).withOptions(strings[2], strings[4]).select(strings[4]).visibleWhen(() -> mode.isSelected(strings[6]));
 
    SliderSettings grimRadius = new SliderSettings(strings[20], strings[23])
            .setValue(0.87f).setRange(0.1f, 1.5f).visibleWhen(() -> mode.isSelected(strings[0]) && (type.isSelected(strings[2]) || type.isSelected(strings[4])));

    MultiSelectSetting options = new MultiSelectSetting(strings[22], strings[10]).withList(strings[5], strings[1], strings[3], strings[7]).withSelected(strings[5]);

    SelectSetting directionMode = new SelectSetting(strings[26], strings[14])
            .withOptions(strings[12], strings[9], strings[8])
            .select(strings[12])
            .visibleWhen(() -> options.isSelected(strings[7]));

    SliderSettings radius = new SliderSettings(strings[17], strings[23])
            .setValue(2.5f).setRange(0.1f, 7f).visibleWhen(() -> mode.isSelected(strings[6]));

    SliderSettings speed = new SliderSettings(strings[28], strings[15])
            .setValue(0.3f).setRange(0.1f, 1f).visibleWhen(() -> mode.isSelected(strings[6]));

    private int grimPointIndex = 0;

    private boolean shouldPause() {
        AutoTotem autoTotem = Instance.getModuleInstance(AutoTotem.class);
        if (autoTotem == null) return false;
        if (!autoTotem.isEnabled()) return false;
        return autoTotem.getSwapTask().isRunning() || autoTotem.getSwapTask().isScheduled();
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onInput(InputEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (shouldPause()) return;

        class_1309 target = Aura.target;
        if (target == null || !target.method_5805()) return;

        if (!mode.isSelected(strings[0])) return;

        if (options.isSelected(strings[1])
                && !mc.field_1690.field_1894.method_1434()
                && !mc.field_1690.field_1881.method_1434()
                && !mc.field_1690.field_1913.method_1434()
                && !mc.field_1690.field_1849.method_1434()) return;

        class_243 targetPos = computeStrafeTarget(target);
        applyDirectionInput(event, targetPos);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private class_243 computeStrafeTarget(class_1309 target) {
        class_243 playerPos = mc.field_1724.method_73189();
        class_243 targetPos = target.method_73189();
        double radius = grimRadius.getValue();
        int dir = getDirectionSign();

        if (options.isSelected(strings[3])) {
            return computeCirclePoint(target, targetPos, radius, dir);
        }

        return computeOrbitPoint(playerPos, targetPos, radius, dir);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private class_243 computeCirclePoint(class_1309 target, class_243 targetPos, double radius, int dir) {
        float yaw = target.method_36454();

        if (type.isSelected(strings[19])) {
            return targetPos.method_1031(
                    -Math.sin(Math.toRadians(yaw)) * radius * dir,
                    0,
                    Math.cos(Math.toRadians(yaw)) * radius * dir
            );
        }

        // sideways offset oscillating over time behind the target's facing point
        double t = Math.cos(System.currentTimeMillis() / 500.0) * radius * dir;
        return targetPos.method_1031(
                -Math.sin(Math.toRadians(yaw)) * radius + Math.cos(Math.toRadians(yaw)) * t,
                0,
                Math.cos(Math.toRadians(yaw)) * radius + Math.sin(Math.toRadians(yaw)) * t
        );
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private class_243 computeOrbitPoint(class_243 playerPos, class_243 targetPos, double radius, int dir) {
        if (type.isSelected(strings[2])) {
            class_243[] points = {
                    new class_243(targetPos.field_1352 - radius, playerPos.field_1351, targetPos.field_1350 - radius),
                    new class_243(targetPos.field_1352 - radius, playerPos.field_1351, targetPos.field_1350 + radius),
                    new class_243(targetPos.field_1352 + radius, playerPos.field_1351, targetPos.field_1350 + radius),
                    new class_243(targetPos.field_1352 + radius, playerPos.field_1351, targetPos.field_1350 - radius)
            };
            if (playerPos.method_1022(points[grimPointIndex]) < 0.5) {
                grimPointIndex = (grimPointIndex + dir + points.length) % points.length;
            }
            return points[grimPointIndex];
        }

        if (type.isSelected(strings[4])) {
            double t = ((System.currentTimeMillis() % 3600L) / 3600.0) * 4 * Math.PI;
            double dirAngle = dir > 0 ? t : (2 * Math.PI - t);
            return new class_243(
                    targetPos.field_1352 + Math.cos(dirAngle) * radius,
                    playerPos.field_1351,
                    targetPos.field_1350 + Math.sin(dirAngle) * radius
            );
        }

        return new class_243(targetPos.field_1352, playerPos.field_1351, targetPos.field_1350);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void applyDirectionInput(InputEvent event, class_243 targetPos) {
        class_243 playerPos = mc.field_1724.method_73189();
        class_243 diff = targetPos.method_1020(playerPos).method_1029();

        float currentYaw = AngleConnection.INSTANCE.getCurrentOrDefault().getYaw();
        float targetYaw = (float) Math.toDegrees(Math.atan2(diff.field_1350, diff.field_1352)) - 90f;
        float yawDiff = class_3532.method_15393(targetYaw - currentYaw);

        boolean forward = false;
        boolean back = false;
        boolean left = false;
        boolean right = false;

        // map the yaw difference onto one of eight 45-degree key combinations
        if (yawDiff >= -22.5f && yawDiff < 22.5f) {
            forward = true;
        } else if (yawDiff >= 22.5f && yawDiff < 67.5f) {
            forward = true;
            right = true;
        } else if (yawDiff >= 67.5f && yawDiff < 112.5f) {
            right = true;
        } else if (yawDiff >= 112.5f && yawDiff < 157.5f) {
            back = true;
            right = true;
        } else if (yawDiff >= -67.5f && yawDiff < -22.5f) {
            forward = true;
            left = true;
        } else if (yawDiff >= -112.5f && yawDiff < -67.5f) {
            left = true;
        } else if (yawDiff >= -157.5f && yawDiff < -112.5f) {
            back = true;
            left = true;
        } else {
            back = true;
        }

        event.setMovement(forward, back, left, right);

        if (options.isSelected(strings[5]) && mc.field_1724.method_24828()) {
            event.setJump(true);
        }
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (shouldPause()) return;

        class_1309 target = Aura.target;
        if (target == null || !target.method_5805()) return;

        if (!mode.isSelected(strings[6])) return;

        if (options.isSelected(strings[1])
                && !mc.field_1690.field_1894.method_1434()
                && !mc.field_1690.field_1881.method_1434()
                && !mc.field_1690.field_1913.method_1434()
                && !mc.field_1690.field_1849.method_1434()) return;

        if (options.isSelected(strings[5]) && mc.field_1724.method_24828()) {
            mc.field_1724.method_6043();
        }

        applyStrafeMovement(target);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void applyStrafeMovement(class_1309 target) {
        class_243 playerPos = mc.field_1724.method_73189();
        class_243 targetPos = target.method_73189();
        double radius = this.radius.getValue();
        int dir = getDirectionSign();

        if (options.isSelected(strings[3])) {
            moveTowardOrbit(target, playerPos, targetPos, radius, dir);
            return;
        }

        if (typeMatrix.isSelected(strings[2])) {
            strafeAroundGrid(playerPos, targetPos, radius, dir);
            return;
        }
        if (typeMatrix.isSelected(strings[4])) {
            strafeCircular(playerPos, targetPos, radius, dir);
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private int getDirectionSign() {
        int dir = 1;
        if (options.isSelected(strings[7])) {
            if (directionMode.isSelected(strings[9])) {
                dir = -1;
            } else if (directionMode.isSelected(strings[8])) {
                // flips direction every three seconds
                long time = System.currentTimeMillis() / 3000;
                dir = (time % 2 == 0) ? 1 : -1;
            }
        }
        return dir;
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void moveTowardOrbit(class_1309 target, class_243 playerPos, class_243 targetPos, double radius, int dir) {
        float yaw = target.method_36454();
        double x = targetPos.field_1352 - Math.sin(Math.toRadians(yaw)) * radius * dir;
        double z = targetPos.field_1350 + Math.cos(Math.toRadians(yaw)) * radius * dir;
        float moveYaw = (float) Math.toDegrees(Math.atan2(z - playerPos.field_1350, x - playerPos.field_1352)) - 90f;
        double spd = speed.getValue();
        mc.field_1724.method_18800(-Math.sin(Math.toRadians(moveYaw)) * spd, mc.field_1724.method_18798().field_1351,
                Math.cos(Math.toRadians(moveYaw)) * spd);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void strafeAroundGrid(class_243 playerPos, class_243 targetPos, double radius, int dir) {
        class_243[] points = {
                new class_243(targetPos.field_1352 - radius, playerPos.field_1351, targetPos.field_1350 - radius),
                new class_243(targetPos.field_1352 - radius, playerPos.field_1351, targetPos.field_1350 + radius),
                new class_243(targetPos.field_1352 + radius, playerPos.field_1351, targetPos.field_1350 + radius),
                new class_243(targetPos.field_1352 + radius, playerPos.field_1351, targetPos.field_1350 - radius)
        };

        if (playerPos.method_1022(points[grimPointIndex]) < 0.5) {
            grimPointIndex = (grimPointIndex + dir + points.length) % points.length;
        }

        class_243 point = points[grimPointIndex];
        class_243 direction = point.method_1020(playerPos).method_1029();
        float yaw = (float) Math.toDegrees(Math.atan2(direction.field_1350, direction.field_1352)) - 90f;
        double spd = speed.getValue();
        mc.field_1724.method_18800(-Math.sin(Math.toRadians(yaw)) * spd, mc.field_1724.method_18798().field_1351,
                Math.cos(Math.toRadians(yaw)) * spd);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void strafeCircular(class_243 playerPos, class_243 targetPos, double radius, int dir) {
        double angle = Math.atan2(playerPos.field_1350 - targetPos.field_1350, playerPos.field_1352 - targetPos.field_1352);
        angle += dir * speed.getValue() / Math.max(playerPos.method_1022(targetPos), radius);
        double x = targetPos.field_1352 + radius * Math.cos(angle);
        double z = targetPos.field_1350 + radius * Math.sin(angle);
        float yaw = (float) Math.toDegrees(Math.atan2(z - playerPos.field_1350, x - playerPos.field_1352)) - 90f;
        double spd = speed.getValue();
        mc.field_1724.method_18800(-Math.sin(Math.toRadians(yaw)) * spd, mc.field_1724.method_18798().field_1351,
                Math.cos(Math.toRadians(yaw)) * spd);
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onEnable() {
        super.onEnable();
        grimPointIndex = 0;
    }

    // decodes an obfuscated string literal in place
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0x4678b81a ^ key;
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
        strings[0] = decrypt("".toCharArray(), 75856L, 1133391947);
        strings[1] = decrypt(""
                .toCharArray(), 6640L, 1860276645);
        strings[2] = decrypt("".toCharArray(), 38358L, -6566244);
        strings[3] = decrypt(""
                .toCharArray(), 73433L, 1351414690);
        strings[4] = decrypt("".toCharArray(), 52799L, 807975495);
        strings[5] = decrypt("".toCharArray(), 80530L,
                318325656);
        strings[6] = decrypt("".toCharArray(), 89389L, 460759183);
        strings[7] = decrypt(""
                .toCharArray(), 66817L, 1518429351);
        strings[8] = decrypt("".toCharArray(), 5137L, 1584116756);
        strings[9] = decrypt(""
                .toCharArray(), 11871L, 552932534);
        strings[10] = decrypt(""
                .toCharArray(), 71011L, 1737673604);
        strings[11] = decrypt("".toCharArray(), 70756L, 1278448865);
        strings[12] = decrypt("".toCharArray(), 63316L,
                1789410216);
        strings[13] = decrypt(""
                .toCharArray(), 25139L, -584584283);
        strings[14] = decrypt(""
                .toCharArray(), 76473L, -1994791819);
        strings[15] = decrypt(""
                .toCharArray(), 12408L, -258103355);
        strings[16] = decrypt(""
                .toCharArray(), 38064L, -519183528);
        strings[17] = decrypt("".toCharArray(), 29447L, 1829161815);
        strings[18] = decrypt(""
                .toCharArray(), 18156L, 631719032);
        strings[19] = decrypt("".toCharArray(), 47318L, 1991119095);
        strings[20] = decrypt(""
                .toCharArray(), 95296L, 1381788579);
        strings[21] = decrypt(""
                .toCharArray(), 52789L, -1995845769);
        strings[22] = decrypt("".toCharArray(), 52394L,
                -979001002);
        strings[23] = decrypt(""
                .toCharArray(), 18749L, -192359853);
        strings[24] = decrypt("".toCharArray(),
                60659L, 1071751645);
        strings[25] = decrypt(""
                .toCharArray(), 67654L, -1668277924);
        strings[26] = decrypt("".toCharArray(),
                47886L, -1239387476);
        strings[27] = decrypt(""
                .toCharArray(), 89962L, -1061420051);
        strings[28] = decrypt("".toCharArray(), 37910L, -801381774);
    }

}
