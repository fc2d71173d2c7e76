/*
 * Projects world positions to GUI-scaled screen coordinates and answers visibility questions for
 * rendering. Projection reads the matrices captured in Render3D (lastWorldSpaceMatrix,
 * lastProjMat, lastModMat), so results are only meaningful after those have been set for the
 * current frame. worldToScreen maps one point through JOML's project. getScreenBoundsAt projects
 * the eight corners of an entity box, clips edges that cross the near plane and returns a
 * rectangle (minX, minY, maxX, maxY) or null. isPointOnScreen, isBoxInView, isPointInView and
 * isOffScreen test visibility by view angles, a frustum or the rectangle's range.
 */
package dark.util.math;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;
import dark.util.render.Render3D;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4604;

import org.joml.Matrix4d;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4d;
import org.joml.Vector4f;
import org.lwjgl.opengl.GL11;

public final class Projection implements IMinecraft {
    /**
     * Distance in front of the camera in view space. Corners at or below this depth are treated as
     * behind the camera and handled by edge clipping.
     */
    private static final double NEAR_PLANE = 0.05;

    private static String[] errorMessages = new String[1];

    static {
        initStrings();
    }

    public static class_243 worldToScreen(class_243 pos) {
        class_4184 camera = mc.method_1561().field_4686;
        if (camera == null) {
            // Without a camera the zero vector is returned rather than a projected point.
            return class_243.field_1353;
        }

        // The window height reading is used to flip y, because GL viewport coordinates grow upward
        // from the bottom while GUI coordinates grow downward from the top.
        int displayHeight = mc.method_22683().method_4507();
        int[] viewport = new int[4];
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);

        Vector3f target = new Vector3f();
        // The point is made relative to the camera position before the captured world-space matrix
        // is applied.
        double deltaX = pos.field_1352 - camera.method_71156().field_1352;
        double deltaY = pos.field_1351 - camera.method_71156().field_1351;
        double deltaZ = pos.field_1350 - camera.method_71156().field_1350;

        Vector4f decomposedTarget = new Vector4f((float) deltaX, (float) deltaY, (float) deltaZ, 1.0F);
        decomposedTarget.mul(Render3D.lastWorldSpaceMatrix);
        Matrix4f matrixProj = new Matrix4f(Render3D.lastProjMat);
        Matrix4f matrixModel = new Matrix4f(Render3D.lastModMat);

        // JOML's project maps the point through proj * model and the viewport into window pixels.
        // Its z is window depth.
        matrixProj.mul(matrixModel).project(decomposedTarget.x(), decomposedTarget.y(), decomposedTarget.z(), viewport, target);
        // Dividing by the GUI scale factor converts pixels to GUI units, and y is flipped as noted
        // above.
        return new class_243(target.x / mc.method_22683().method_4495(),
                (displayHeight - target.y) / mc.method_22683().method_4495(),
                target.z);
    }

    private static Matrix4d toMatrix4d(Matrix4f m) {
        // Copies the matrix element by element so that the later math runs in double precision.
        Matrix4d dest = new Matrix4d();
        dest.m00(m.m00()).m01(m.m01()).m02(m.m02()).m03(m.m03());
        dest.m10(m.m10()).m11(m.m11()).m12(m.m12()).m13(m.m13());
        dest.m20(m.m20()).m21(m.m21()).m22(m.m22()).m23(m.m23());
        dest.m30(m.m30()).m31(m.m31()).m32(m.m32()).m33(m.m33());
        return dest;
    }

    private static double getViewDepth(class_243 world, class_243 camera) {
        double deltaX = world.field_1352 - camera.field_1352;
        double deltaY = world.field_1351 - camera.field_1351;
        double deltaZ = world.field_1350 - camera.field_1350;
        Matrix4d viewModelMatrix = toMatrix4d(Render3D.lastWorldSpaceMatrix);
        Vector4d cameraVector = new Vector4d(deltaX, deltaY, deltaZ, 1.0);
        viewModelMatrix.transform(cameraVector);
        // The view looks down negative z, so negating gives a positive depth for points in front
        // of the camera.
        return -cameraVector.z;
    }

    private static ClipResult projectCorners(class_243 world, class_243 camera) {
        double deltaX = world.field_1352 - camera.field_1352;
        double deltaY = world.field_1351 - camera.field_1351;
        double deltaZ = world.field_1350 - camera.field_1350;
        Matrix4d modelMatrix = toMatrix4d(Render3D.lastWorldSpaceMatrix);
        Vector4d position = new Vector4d(deltaX, deltaY, deltaZ, 1.0);
        modelMatrix.transform(position);
        Matrix4d projectionMatrix = toMatrix4d(Render3D.lastProjMat);
        Matrix4d viewMatrix = toMatrix4d(Render3D.lastModMat);

        Matrix4d projView = new Matrix4d(projectionMatrix).mul(viewMatrix);
        // JOML stores column-major, with mCR as column C and row R, so each line is one row of
        // projView times position. This produces clip coordinates.
        double x = projView.m00() * position.x + projView.m10() * position.y + projView.m20() * position.z + projView.m30() * position.w;
        double y = projView.m01() * position.x + projView.m11() * position.y + projView.m21() * position.z + projView.m31() * position.w;
        double z = projView.m02() * position.x + projView.m12() * position.y + projView.m22() * position.z + projView.m32() * position.w;
        double w = projView.m03() * position.x + projView.m13() * position.y + projView.m23() * position.z + projView.m33() * position.w;

        // Positive view depth is kept beside the clip coordinates for the near-plane tests in
        // getScreenBoundsAt.
        double viewZ = -position.z;
        return new ClipResult(x, y, z, w, viewZ);
    }

    private static class_243 clipToScreen(ClipResult clip, int[] viewport, int displayHeight, double guiScale) {
        double w = clip.w;
        // A w of nearly zero would blow up the divide, so the viewport center in GUI units is
        // returned instead.
        if (Math.abs(w) < 1e-14) {
            return new class_243((double) viewport[2] / guiScale / 2.0, (double) displayHeight / guiScale / 2.0, 0.0);
        }
        double invW = 1.0 / w;

        double ndcX = clip.x * invW;
        double ndcY = clip.y * invW;
        double ndcZ = clip.z * invW;

        // NDC in [-1, 1] is mapped to [0, 1], then to pixels, then to GUI units. Example: ndcX 0
        // with a 1920-pixel-wide viewport at scale 2 gives 480. y is also flipped.
        double screenX = (ndcX * 0.5 + 0.5) * viewport[2] / guiScale;
        double screenY = (displayHeight - ((ndcY * 0.5 + 0.5) * viewport[3])) / guiScale;
        double depth = ndcZ * 0.5 + 0.5;

        // Points with w not above 0 get depth -1 to mark them as behind the camera.
        return new class_243(screenX, screenY, w > 0 ? depth : -1.0);
    }

    public static double findGroundY() {
        // 256 is returned as a fallback when there is no player or world, and also when the scan
        // finds nothing.
        if (mc.field_1724 == null || mc.field_1687 == null) return 256;

        // The scan steps down in 0.1 increments from the player's y and runs only while y is above
        // 0. At step k, the offset (int)(playerY - y + 1) selects the block that many positions
        // below the player's block position.
        for (double y = mc.field_1724.method_23318(); y > 0; y -= 0.1) {
            class_2338 blockPos = mc.field_1724.method_24515().method_10087((int) (mc.field_1724.method_23318() - y + 1));
            if (!mc.field_1687.method_8320(blockPos).method_26215()) {
                // The result is the distance stepped, not an absolute height. A non-matching block
                // directly below the player returns 0.
                return mc.field_1724.method_23318() - y;
            }
        }

        return 256;
    }

    public static class_243 getRenderPos(class_1297 entity) {
        // The true argument passes a flag to the partial-tick query. getRenderPosAt lets the
        // caller supply the partial tick instead.
        float partialTicks = mc.method_61966().method_60637(true);
        return entity.method_30950(partialTicks);
    }

    public static class_243 getRenderPosAt(class_1297 entity, float partialTicks) {
        return entity.method_30950(partialTicks);
    }

    public static Vector4d getScreenBounds(class_1297 entity) {
        float partialTicks = mc.method_61966().method_60637(true);
        return getScreenBoundsAt(entity, partialTicks);
    }

    public static Vector4d getScreenBoundsAt(class_1297 entity, float partialTicks) {
        if (entity == null) return null;

        class_4184 camera = mc.method_1561().field_4686;
        if (camera == null) return null;

        class_243 cameraPos = camera.method_71156();

        class_243 entityPos = entity.method_30950(partialTicks);
        class_243 entityMotion = entity.method_73189();
        // The box from method_5829 is shifted by the interpolated position minus the vector
        // returned by method_73189.
        class_238 box = entity.method_5829().method_997(entityPos.method_1020(entityMotion));

        class_243 centerPos = box.method_1005();
        double depthFromCamera = getViewDepth(centerPos, cameraPos);

        // Only a box center more than 5 units behind the camera is rejected, so large boxes that
        // reach in front of the camera are still processed.
        if (depthFromCamera < -5.0) {
            return null;
        }

        int displayHeight = mc.method_22683().method_4507();
        int[] viewport = new int[4];
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);

        double guiScale = mc.method_22683().method_4495();
        double scaledW = mc.method_22683().method_4486();
        double scaledH = mc.method_22683().method_4502();

        // In the corner index, bit 0 selects the z value, bit 1 the x value and bit 2 the y value.
        // For example, index 6 (binary 110) takes the second x, the second y and the first z.
        class_243[] corners = {
                new class_243(box.field_1323, box.field_1322, box.field_1321),
                new class_243(box.field_1323, box.field_1322, box.field_1324),
                new class_243(box.field_1320, box.field_1322, box.field_1321),
                new class_243(box.field_1320, box.field_1322, box.field_1324),
                new class_243(box.field_1323, box.field_1325, box.field_1321),
                new class_243(box.field_1323, box.field_1325, box.field_1324),
                new class_243(box.field_1320, box.field_1325, box.field_1321),
                new class_243(box.field_1320, box.field_1325, box.field_1324)
        };

        // The 12 pairs each differ in exactly one index bit: four bottom edges, four top edges and
        // four vertical edges.
        int[][] edges = {{0, 1}, {0, 2}, {1, 3}, {2, 3}, {4, 5}, {4, 6}, {5, 7}, {6, 7}, {0, 4}, {1, 5}, {2, 6}, {3, 7}};
        ClipResult[] clipCorners = new ClipResult[8];

        for (int i = 0; i < 8; i++) {
            clipCorners[i] = projectCorners(corners[i], cameraPos);
            if (clipCorners[i] == null) return null;
        }

        // These extremes work as sentinels. Any projected point replaces them, and untouched
        // values show that nothing contributed.
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;

        int visibleCount = 0;

        for (int i = 0; i < 8; i++) {
            ClipResult clip = clipCorners[i];
            // Only corners in front of the near plane contribute directly. Their screen points are
            // clamped to a band of -2 to 3 screen sizes, so corners just in front of the camera
            // cannot stretch the rectangle without limit.
            if (clip.viewZ > NEAR_PLANE) {
                visibleCount++;
                class_243 screen = clipToScreen(clip, viewport, displayHeight, guiScale);
                double sx = clampX(screen.field_1352, scaledW);
                double sy = clampY(screen.field_1351, scaledH);
                minX = Math.min(minX, sx);
                minY = Math.min(minY, sy);
                maxX = Math.max(maxX, sx);
                maxY = Math.max(maxY, sy);
            }
        }

        for (int[] edge : edges) {
            ClipResult a = clipCorners[edge[0]];
            ClipResult b = clipCorners[edge[1]];

            boolean aFront = a.viewZ > NEAR_PLANE;
            boolean bFront = b.viewZ > NEAR_PLANE;

            // An edge with one end on each side of the near plane is cut where viewZ equals
            // NEAR_PLANE. Clip coordinates are linear in view position, so they are interpolated
            // with the same t. Example: viewZ -1 and 3 give dz 4 and t = 1.05 / 4 = 0.2625.
            if (aFront != bFront) {
                double dz = b.viewZ - a.viewZ;
                if (Math.abs(dz) < 1e-14) continue;
                double t = (NEAR_PLANE - a.viewZ) / dz;
                // The clamp keeps t within the edge against rounding.
                t = Math.max(0.0, Math.min(1.0, t));

                ClipResult intersect = new ClipResult(
                        a.x + t * (b.x - a.x),
                        a.y + t * (b.y - a.y),
                        a.z + t * (b.z - a.z),
                        a.w + t * (b.w - a.w),
                        NEAR_PLANE
                );

                class_243 screen = clipToScreen(intersect, viewport, displayHeight, guiScale);
                double sx = clampX(screen.field_1352, scaledW);
                double sy = clampY(screen.field_1351, scaledH);
                minX = Math.min(minX, sx);
                minY = Math.min(minY, sy);
                maxX = Math.max(maxX, sx);
                maxY = Math.max(maxY, sy);
            }
        }

        // Returns null only when no corner is in front and no crossing point was added, so the
        // bounds still hold their sentinels.
        if (visibleCount == 0 && minX == Double.MAX_VALUE) return null;
        // A zero-width, zero-height or inverted rectangle is rejected, such as one produced by a
        // single visible point.
        if (maxX <= minX || maxY <= minY) return null;

        // The final rectangle is limited to -1 to 2 screen sizes on each axis, narrower than the
        // per-point band.
        minX = Math.max(-scaledW, minX);
        minY = Math.max(-scaledH, minY);
        maxX = Math.min(scaledW * 2, maxX);
        maxY = Math.min(scaledH * 2, maxY);

        return new Vector4d(minX, minY, maxX, maxY);
    }

    private static double clampX(double x, double scaledW) {
        // Limits a point to between -2 and 3 scaled widths. clampY does the same with the height.
        return Math.max(-scaledW * 2, Math.min(scaledW * 3, x));
    }

    private static double clampY(double y, double scaledH) {
        return Math.max(-scaledH * 2, Math.min(scaledH * 3, y));
    }

    private static boolean isWithinViewAngle(class_243 worldPos, class_243 playerPos, class_4184 camera) {
        double deltaX = worldPos.field_1352 - playerPos.field_1352;
        double deltaY = worldPos.field_1351 - playerPos.field_1351;
        double deltaZ = worldPos.field_1350 - playerPos.field_1350;
        // Forward comes from yaw and pitch in degrees. Yaw 0 with pitch 0 gives (0, 0, 1), and
        // positive pitch tilts forward toward negative y.
        double yaw = camera.method_19330();
        double pitch = camera.method_19329();
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        double cosPitch = Math.cos(pitchRad);
        double forwardX = -Math.sin(yawRad) * cosPitch;
        double forwardY = -Math.sin(pitchRad);
        double forwardZ = Math.cos(yawRad) * cosPitch;
        double dotProduct = forwardX * deltaX + forwardY * deltaY + forwardZ * deltaZ;
        // Forward is a unit vector, so the dot product is the signed distance along the view
        // direction. Only points more than 10 units behind the camera plane fail.
        return dotProduct > -10.0;
    }

    public static boolean isPointOnScreen(class_243 posIn3D) {
        class_4184 camera = mc.field_1773.method_19418();
        if (camera == null) return false;
        Angle angle = MathAngle.fromVector(posIn3D.method_1020(camera.method_71156()));

        // && binds tighter than ||. The point passes if its wrapped yaw offset is under 90 degrees
        // and its pitch offset is under 60 degrees, or else if the one-block box built from its
        // position is inside the frustum.
        return Math.abs(class_3532.method_15393(angle.getYaw() - camera.method_19330())) < 90 &&
                Math.abs(class_3532.method_15393(angle.getPitch() - camera.method_19329())) < 60 ||
                isBoxInView(new class_238(class_2338.method_49638(posIn3D)));
    }

    public static boolean isBoxInView(class_238 boundingBox) {
        // A null box, renderer or camera, or a camera that fails method_19332, counts as not in
        // view.
        if (boundingBox == null || mc.field_1773 == null) { return false; }
        class_4184 activeCamera = mc.field_1773.method_19418();
        if (activeCamera == null || !activeCamera.method_19332()) { return false; }
        class_243 cameraPos = activeCamera.method_71156();
        // The view matrix uses the conjugate of the camera rotation, written into a new quaternion
        // so the camera's own quaternion is left unchanged. The projection is built from the
        // field-of-view option value.
        Matrix4f viewMatrix = new Matrix4f().rotation(activeCamera.method_23767().conjugate(new Quaternionf()));
        Matrix4f projectionMatrix = mc.field_1773.method_22973(mc.field_1690.method_41808().method_41753().floatValue());
        class_4604 frustum = new class_4604(viewMatrix, projectionMatrix);
        // The frustum is placed at the camera position before the box test, matching how positions
        // are given in world space.
        frustum.method_23088(cameraPos.field_1352, cameraPos.field_1351, cameraPos.field_1350);
        return frustum.method_23093(boundingBox);
    }

    public static boolean isOffScreen(Vector4d screen) {
        // Null, NaN or infinite bounds count as off-screen.
        if (screen == null) return true;

        double scaledW = mc.method_22683().method_4486();
        double scaledH = mc.method_22683().method_4502();

        if (Double.isNaN(screen.x) || Double.isNaN(screen.y) ||
                Double.isNaN(screen.z) || Double.isNaN(screen.w)) return true;

        if (Double.isInfinite(screen.x) || Double.isInfinite(screen.y) ||
                Double.isInfinite(screen.z) || Double.isInfinite(screen.w)) return true;

        // The rectangle is off-screen only when it lies entirely left of -width or right of twice
        // the width, and likewise for height. Rectangles partly outside the window still pass.
        if (screen.z < -scaledW || screen.x > scaledW * 2) return true;
        if (screen.w < -scaledH || screen.y > scaledH * 2) return true;

        return false;
    }

    public static double getCenterX(Vector4d screen) {
        // Returns the horizontal midpoint of a rectangle laid out as (minX, minY, maxX, maxY).
        return screen.x + (screen.z - screen.x) / 2.0;
    }

    public static boolean isPointInView(class_243 posIn3D) {
        class_4184 activeCamera = mc.field_1773.method_19418();
        if (activeCamera == null || !activeCamera.method_19332()) {
            return false;
        }
        // The camera position serves as the reference point, so the angle test is relative to the
        // camera and not to the player's body.
        return Projection.isWithinViewAngle(posIn3D, activeCamera.method_71156(), activeCamera);
    }

    private Projection() {
        // The constructor throws, so the class cannot be instantiated.
        throw new UnsupportedOperationException(errorMessages[0]);
    }

    // Decodes an encrypted string literal in place
    private static String decryptString(char[] chars, long key, int seed) {
        int state = 0x1d9d1f82 ^ seed;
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
        errorMessages[0] = decryptString(""
                .toCharArray(), 33483L, 502051667);
    }

    /**
     * Vertical field of view in degrees of the last world projection matrix.
     */
    public static double decoyValue() {
        // For a perspective matrix, m11 is 1 / tan(fov / 2), so fov = 2 * atan(1 / m11). Example:
        // m11 = 1 gives 90 degrees. A zero m11 returns 0 rather than dividing by zero.
        float m11 = Render3D.lastProjMat.m11();
        if (m11 == 0f) {
            return 0.0;
        }
        return Math.toDegrees(2.0 * Math.atan(1.0 / m11));
    }

    /**
     * Holds the clip-space coordinates plus the positive view depth used for near-plane tests.
     */
    private record ClipResult(double x, double y, double z, double w, double viewZ) {
    }
}
