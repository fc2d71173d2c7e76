package dark.modules.impl.combat.aura.target;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;

import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3959$class_242;
import net.minecraft.class_3959$class_3960;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public final class RaycastAngle implements IMinecraft {
    private static String[] strings = new String[1];

    static {
        initStrings();
    }

    public static class_3965 raycastAlongAngle(double distance, Angle angle, boolean includeFluids) {
        return raycastFrom(Objects.requireNonNull(mc.field_1724).method_5836(1.0F), distance, angle, includeFluids);
    }

    public static class_3965 raycastFrom(class_243 origin, double distance, Angle angle, boolean includeFluids) {
        class_1297 view = mc.method_1560();

        if (view == null) {
            return null;
        }

        class_243 direction = angle.toVector();
        class_243 target = origin.method_1031(direction.field_1352 * distance, direction.field_1351 * distance, direction.field_1350 * distance);
        class_1937 clientWorld = mc.field_1687;

        if (clientWorld == null) {
            return null;
        }

        class_3959$class_242 fluid = includeFluids ? class_3959$class_242.field_1347 : class_3959$class_242.field_1348;
        class_3959 context = new class_3959(origin, target, class_3959$class_3960.field_17559, fluid, view);
        return clientWorld.method_17742(context);
    }

    public static class_3965 raycastBetween(class_243 start, class_243 end, class_3959$class_3960 shapeType) {
        return raycastBetweenExcluding(start, end, shapeType, mc.field_1724);
    }

    public static class_3965 raycastBetweenExcluding(class_243 start, class_243 end, class_3959$class_3960 shapeType, class_1297 exclude) {
        return raycastBetweenWith(start, end, shapeType, class_3959$class_242.field_1348, exclude);
    }

    public static class_3965 raycastBetweenWith(class_243 start, class_243 end, class_3959$class_3960 shapeType, class_3959$class_242 fluidHandling, class_1297 exclude) {
        return mc.field_1687.method_17742(new class_3959(start, end, shapeType, fluidHandling, exclude));
    }

    public static class_3966 raycastEntity(double distance, Angle angle, Predicate<class_1297> predicate) {
        class_1297 camera = mc.field_1724;
        if (camera == null) {
            return null;
        }
        class_243 start = camera.method_5836(1.0F);
        class_243 direction = angle.toVector();
        class_243 end = start.method_1031(direction.field_1352 * distance, direction.field_1351 * distance, direction.field_1350 * distance);
        class_238 boundingBox = camera.method_5829().method_18804(direction.method_1021(distance)).method_1009(1.0, 1.0, 1.0);
        return class_1675.method_18075(camera, start, end, boundingBox, (entity) -> !entity.method_7325() && predicate.test(entity), distance * distance);
    }

    public static boolean isTargetInRange(StrikerConstructor$AttackPerpetratorConfigurable config) {
        boolean bothFallFlying = mc.field_1724.method_6128()
                && config.getTarget().method_6128();

        if (bothFallFlying) {
            return true;
        }

        return isBoxInReach(
                AngleConnection.INSTANCE.getCurrentOrDefault().toVector(),
                config.getMaximumRange(),
                config.getBox()
        );
    }

    public static boolean isInReach(double reach, class_238 box) {
        return isBoxInReach(
                AngleConnection.INSTANCE.getCurrentOrDefault().toVector(),
                reach,
                box
        );
    }

    public static boolean isBoxInReach(class_243 forwardAxis, double reach, class_238 box) {
        class_243 start = Objects.requireNonNull(mc.field_1724).method_33571();
        class_243 end = start.method_1019(forwardAxis.method_1021(reach));
        box = box.method_1014(0.15);
        return box.method_1006(start) || box.method_992(start, end).isPresent();
    }

    private RaycastAngle() {
        throw new UnsupportedOperationException(strings[0]);
    }

    // Decodes the obfuscated string constants.
    private static String decode(char[] chars, long key, int seed) {
        int state = 0x29a3fa22 ^ seed;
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
        strings[0] = decode(""
                .toCharArray(), 60945L, 537144381);
    }

}
