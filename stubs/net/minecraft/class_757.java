// Stand-in for the game class class_757 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import org.joml.Matrix4f;

/**
 * Frame renderer whose projection, field of view and view bobbing are simplified against the
 * game's.
 */
public class class_757 implements AutoCloseable {
    private final class_310 field_4015;
    private final class_4184 field_18765 = new class_4184();
    final class_11246 field_59966 = new class_11246();
    private final class_11228 field_59965 = new class_11228();
    private final class_758 field_60793 = new class_758();
    public final class_759 field_4012 = new class_759();
    private final class_765 field_4026 = new class_765();
    private final class_3695 profiler = new class_3695() {
    };

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    public class_765 method_22974() {
        return field_4026;
    }

    public class_4184 method_19418() {
        return field_18765;
    }

    /**
     * Fixed 16:9 aspect and 1024 far plane, where the game uses the window size and view distance.
     */
    public Matrix4f method_22973(float fovDegrees) {
        return new Matrix4f().setPerspective((float) Math.toRadians(fovDegrees), 16.0F / 9.0F, 0.05F, 1024.0F);
    }

    /**
     * Returns the option value as is, with no field-of-view effects or submersion applied.
     */
    public float method_3196(class_4184 camera, float tickProgress, boolean changingFov) {
        Integer fov = field_4015.field_1690.method_41808().method_41753();
        return fov.intValue();
    }

    public float getFov(class_4184 camera, float tickProgress, boolean changingFov) {
        return method_3196(camera, tickProgress, changingFov);
    }

    public void method_3189(class_1799 stack) {
    }

    // Updates what the crosshair points at; with no ray casting in the stand-in, the current target stays.
    public void method_3190(float tickProgress) {
    }

    // One frame: the world (when there is one), the HUD over it, then the open screen.
    public void method_3192(class_9779 tickCounter, boolean tick) {
        int mouseX = (int) field_4015.field_1729.method_68879(field_4015.method_22683());
        int mouseY = (int) field_4015.field_1729.method_68883(field_4015.method_22683());
        class_332 context = new class_332(field_4015, new class_11246(), mouseX, mouseY);
        if (field_4015.field_1687 != null) {
            method_3188(tickCounter);
            field_4015.field_1705.method_1753(context, tickCounter);
        }
        if (field_4015.field_1755 != null) {
            field_4015.field_1755.method_25394(context, mouseX, mouseY, tickCounter.method_60637(false));
        }
        GpuBufferSlice fog = field_60793.method_71109(class_758.class_4596.field_60101);
        field_59965.method_70890(fog);
    }

    public void method_3188(class_9779 tickCounter) {
        float f = tickCounter.method_60637(true);
        method_3190(f);
        field_4026.method_3313(f);
        field_4015.field_1769.collectChunks();
        field_4015.field_1769.renderEntities(new class_4587(), f);
        class_1297 cameraEntity = field_4015.method_1560();
        boolean thirdPerson = !field_4015.field_1690.method_31044().method_31034();
        field_18765.method_19321(field_4015.field_1687, cameraEntity, thirdPerson, false, f);
        class_4587 matrixStack = new class_4587();
        float bobDelta = Math.max(f, 0.0F);
        Matrix4f matrix4f2 = method_22973(getFov(field_18765, f, true));
        Matrix4f matrix4f3 = new Matrix4f().rotation(field_18765.method_23767());
        profiler.method_15405("hand");
        bobView(matrixStack, bobDelta);
        matrix4f2.mul(matrix4f3);
    }

    public void method_3198(class_4587 matrices, float tickProgress) {
    }

    /**
     * Empty, so no view bobbing is applied, whatever the option says.
     */
    protected void bobView(class_4587 matrices, float tickProgress) {
    }

    @Override
    public void close() {
    }
}
