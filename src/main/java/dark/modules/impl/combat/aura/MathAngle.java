package dark.modules.impl.combat.aura;

import dark.IMinecraft;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3959$class_242;
import net.minecraft.class_3959$class_3960;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;

public final class MathAngle implements IMinecraft {

    public static Angle fromVector(final class_243 vector) {
        return new Angle(
                (float) class_3532.method_15338(
                        Math.toDegrees(Math.atan2(vector.field_1350, vector.field_1352)) - 90.0
                ),
                (float) class_3532.method_15338(
                        Math.toDegrees(-Math.atan2(
                                vector.field_1351,
                                Math.hypot(vector.field_1352, vector.field_1350)
                        ))
                )
        );
    }

    public static Angle difference(final Angle from, final Angle to) {
        final float yawDiff = class_3532.method_15393(to.getYaw() - from.getYaw());
        final float pitchDiff = class_3532.method_15393(to.getPitch() - from.getPitch());
        return new Angle(yawDiff, pitchDiff);
    }

    public static Angle fromVectorRelativeToEyes(final class_243 vector) {
        return fromVector(vector.method_1020(mc.field_1724.method_33571()));
    }

    public static Angle fromPitch(final float pitch) {
        return new Angle(mc.field_1724.method_36454(), pitch);
    }

    public static Angle playerAngle() {
        return new Angle(mc.field_1724.method_36454(), mc.field_1724.method_36455());
    }

    public static float yawDelta(float a, float b) {
        return class_3532.method_15393(a - b);
    }

    public static Angle fromRotationVector(final class_241 rotationVec) {
        return new Angle(rotationVec.field_1342, rotationVec.field_1343);
    }

    public static boolean canReachEntity(
            final float yaw, final float pitch,
            final float range, final float wallRange,
            final class_1297 entity
    ) {
        final class_239 directHit = raycastFromPlayer(range, yaw, pitch);
        final class_243 eyePos = mc.field_1724.method_73189()
                .method_1031(0.0, mc.field_1724.method_18381(mc.field_1724.method_18376()), 0.0);

        double distanceSq = Math.pow(range, 2);
        if (directHit != null) distanceSq = eyePos.method_1025(directHit.method_17784());

        class_243 rotationVec = directionVector(pitch, yaw).method_1021(range);
        class_243 traceEnd = eyePos.method_1019(rotationVec);

        class_238 searchBox = mc.field_1724.method_5829()
                .method_18804(rotationVec)
                .method_1009(1.0, 1.0, 1.0);

        final class_3966 entityHit = class_1675.method_18075(
                mc.field_1724, eyePos, traceEnd, searchBox,
                e -> !e.method_7325() && e.method_5863() && e == entity,
                Math.max(distanceSq, Math.pow(wallRange, 2))
        );

        if (entityHit != null) {
            final boolean withinWall = eyePos.method_1025(entityHit.method_17784()) <= Math.pow(wallRange, 2);
            final boolean clearDirect = directHit == null;
            final boolean withinRange = eyePos.method_1025(entityHit.method_17784()) < distanceSq;

            if (eyePos.method_1025(entityHit.method_17784()) <= Math.pow(range, 2)) {
                // the hit point must lie above the lower 30% of the entity's height
                final double threshold = entity.method_23318() + entity.method_17682() * 0.3;
                if (entityHit.method_17784().field_1351 >= threshold) {
                    return entityHit.method_17782() == entity;
                }
            }
        }
        return false;
    }

    public static class_239 raycastFromPlayer(
            final double distance, final float yaw, final float pitch
    ) {
        final class_243 eyePos = mc.field_1724.method_5836(1.0f);
        final class_243 forward = directionVector(pitch, yaw);
        final class_243 traceEnd = eyePos.method_1031(
                forward.field_1352 * distance,
                forward.field_1351 * distance,
                forward.field_1350 * distance
        );
        return mc.field_1687.method_17742(new class_3959(
                eyePos, traceEnd,
                class_3959$class_3960.field_17559,
                class_3959$class_242.field_1348,
                mc.field_1724
        ));
    }

    private MathAngle() {
        throw new UnsupportedOperationException(stringTable[0]);
    }

    @NotNull
    public static class_243 directionVector(final float pitch, final float yaw) {
        return new class_243(
                class_3532.method_15374(-yaw * ((float) Math.PI / 180F)) *
                        class_3532.method_15362(pitch * ((float) Math.PI / 180F)),
                -class_3532.method_15374(pitch * ((float) Math.PI / 180F)),
                class_3532.method_15362(-yaw * ((float) Math.PI / 180F)) *
                        class_3532.method_15362(pitch * ((float) Math.PI / 180F))
        );
    }

    private static String decryptString(char[] key, long session, int depth) {
        int state = 0x75f9badb ^ depth;
        for (int idx = 0; idx < key.length; idx++) {
            state = -(state ^ (int) session ^ ~idx ^ depth - idx * key.length) * depth | idx;
            key[idx] ^= state;
            int shift = idx & 0xFF;
            depth = depth << shift | depth >>> -shift;
            session ^= shift;
        }
        return new String(key);
    }

    private static String[] stringTable = new String[1];

    static {
        initStringTable();
    }

    private static void initStringTable() {
        stringTable[0] = decryptString(
                "".toCharArray(), 86695L, -1467531008
        );
    }
}
