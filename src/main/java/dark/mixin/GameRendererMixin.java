/*
 * Extends class_757 with several client hooks. It saves the config on close and lets FovEvent
 * listeners override an integer FOV. It replaces entity picking for NoEntityTrace, and during
 * world rendering it captures camera and projection state for Render3D and posts a
 * WorldRenderEvent. It lets NoRender skip method_3198 or zero a Math.max result, and after the GUI
 * pass it draws the HUD draggables and the ClickGui overlay. That overlay passes through two
 * screen filters, isBlockedScreen and isAllowedScreen. rendererStrings must be filled by
 * initStrings in the static block before any hook reads it.
 */
package dark.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.systems.RenderSystem;

import dark.Initialization;
import dark.client.draggables.Drag;
import dark.events.api.EventManager;
import dark.events.impl.FovEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.NoRender;
import dark.screens.clickgui.ClickGui;
import dark.util.render.Render3D;

import net.minecraft.class_11228;
import net.minecraft.class_11246;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_7833;
import net.minecraft.class_9779;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

    @Shadow
    @Final
    private class_310 field_4015;

    @Shadow
    @Final
    private class_4184 field_18765;

    @Shadow
    @Final
    class_11246 field_59966;

    @Shadow
    @Final
    private class_11228 field_59965;

    @Shadow
    @Final
    private class_758 field_60793;

    @Shadow
    protected abstract void method_3198(class_4587 matrices, float tickDelta);

    @Shadow
    protected abstract void bobView(class_4587 matrices, float tickDelta);

    @Shadow
    public abstract float getFov(class_4184 camera, float tickDelta, boolean changingFov);

    /**
     * Scratch stack shared across frames. onRenderWorld pushes before using it and pops afterward,
     * so it keeps its starting state between calls.
     */
    @Unique
    private final class_4587 matrices = new class_4587();
    /**
     * Holds thirteen entries. Indices 0 to 10 are substrings for isBlockedScreen, with 6 checked
     * against the full class name. Indices 11 and 12 are NoRender mode keys.
     */
    private static String[] rendererStrings = new String[13];

    static {
        initStrings();
    }

    @Inject(method = "close", at = @At("RETURN"))
    private void onClose(CallbackInfo ci) {
        // Every level of the chain is null-checked, so saving is silently skipped if any part is
        // missing.
        if(Initialization.getInstance() != null && Initialization.getInstance().getManager() != null &&
           Initialization.getInstance().getManager().getConfigManager() != null) {
            Initialization.getInstance().getManager().getConfigManager().saveConfig();
        }
    }

    /**
     * Applies to every Integer.intValue() call in method_3196, with no ordinal given.
     */
    @ModifyExpressionValue(method = "method_3196", at = @At(
            value = "INVOKE",
            target = "Ljava/lang/Integer;intValue()I",
            remap = false
    ))
    private int modifyFovValue(int originalFov) {
        FovEvent event = new FovEvent();
        EventManager.post(event);

        // Cancellation is the signal that a listener supplied a value. An uncancelled event keeps
        // the original, so 70 stays 70 even if a listener set a FOV without cancelling.
        if (event.isCancelled()) {
            return event.getFov();
        }

        return originalFov;
    }

    @Inject(method = "method_3190", at = @At("HEAD"), cancellable = true)
    private void onPickEntity(float tickDelta, CallbackInfo ci) {
        NoEntityTrace noEntityTrace = NoEntityTrace.getInstance();
        if (noEntityTrace == null || !noEntityTrace.shouldIgnoreEntityTrace()) {
            return;
        }

        class_1297 cameraEntity = field_4015.method_1560();

        if (cameraEntity == null || field_4015.field_1687 == null || field_4015.field_1724 == null) {
            return;
        }

        // Takes the larger of the two player values, so 4.5 and 3.0 give 4.5.
        double extendDistance = Math.max(
                field_4015.field_1724.method_55754(),
                field_4015.field_1724.method_55755()
        );

        // The hit result comes only from cameraEntity.method_5745, and field_1692 is cleared, so
        // this path selects no entity. Cancelling keeps the original picking from overwriting both
        // fields.
        field_4015.field_1765 = cameraEntity.method_5745(extendDistance, tickDelta, false);
        field_4015.field_1692 = null;

        ci.cancel();
    }

    /**
     * Runs at the method_15405 call whose string argument is "hand".
     */
    @Inject(method = "method_3188", at = @At(
            value = "INVOKE_STRING",
            target = "Lnet/minecraft/class_3695;method_15405(Ljava/lang/String;)V",
            args = "ldc=hand"
    ))
    public void onRenderWorld(class_9779 tickCounter, CallbackInfo ci,
                              @Local(ordinal = 0) Matrix4f projectionMatrix,
                              @Local(ordinal = 1) Matrix4f cameraRotationMatrix,
                              @Local(ordinal = 0) float tickDelta,
                              @Local class_4587 matrixStack) {

        // This early return happens before the model-view push below, so the stack stays balanced
        // on that path.
        if (field_4015.field_1687 == null || field_4015.field_1724 == null) {
            return;
        }

        // Rotation-only matrix built from method_19329 and from method_19330 plus 180 degrees,
        // stored as Render3D.lastWorldSpaceMatrix.
        class_4587 worldSpaceStack = new class_4587();
        worldSpaceStack.method_22907(class_7833.field_40714.rotationDegrees(field_18765.method_19329()));
        worldSpaceStack.method_22907(class_7833.field_40716.rotationDegrees(field_18765.method_19330() + 180f));

        // The projection is recomputed through getFov with changingFov true instead of reusing the
        // projectionMatrix local.
        Render3D.lastProjMat.set(field_4015.field_1773.method_22973(getFov(field_18765, tickDelta, true)));
        Render3D.lastModMat.set(RenderSystem.getModelViewMatrix());
        Render3D.lastWorldSpaceMatrix.set(worldSpaceStack.method_23760().method_23761());
        Render3D.setLastWorldSpaceEntry(matrixStack.method_23760());
        Render3D.setLastTickDelta(tickDelta);
        Render3D.setLastCameraPos(field_18765.method_71156());
        Render3D.setLastCameraRotation(new Quaternionf(field_18765.method_23767()));

        // Pushes the camera rotation onto the global model-view stack for listeners. The popMatrix
        // at the end must stay paired with this push.
        var modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.pushMatrix().mul(cameraRotationMatrix);

        // method_3198 and, when the option is on, bobView are applied to the scratch stack. The
        // model-view is then multiplied by the inverse, which cancels those transforms for
        // world-space drawing. method_3198 is itself hooked below, so NoRender can make it a no-op
        // here too.
        matrices.method_22903();
        method_3198(matrices, field_18765.method_55437());
        if (field_4015.field_1690.method_42448().method_41753()) {
            bobView(matrices, field_18765.method_55437());
        }
        modelViewStack.mul(matrices.method_23760().method_23761().invert(new Matrix4f()));
        matrices.method_22909();

        WorldRenderEvent event = new WorldRenderEvent(matrixStack, tickDelta);
        EventManager.post(event);
        // Render3D handles the event only after all bus listeners have seen it.
        Render3D.onWorldRender(event);

        modelViewStack.popMatrix();
    }

    @Inject(method = "method_3198", at = @At("HEAD"), cancellable = true)
    private void onRenderItemActivation(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        NoRender noRender = NoRender.getInstance();
        if (noRender == null || !noRender.isEnabled()) {
            return;
        }

        // Cancels the whole of method_3198 when NoRender's modes include entry 11.
        if (noRender.modeSetting.contains(rendererStrings[11])) {
            ci.cancel();
        }
    }

    @ModifyExpressionValue(method = "method_3188", at = @At(
            value = "INVOKE",
            target = "Ljava/lang/Math;max(FF)F",
            ordinal = 0
    ))
    private float modifyMaxOffset(float originalMax) {
        NoRender noRender = NoRender.getInstance();
        if (noRender == null || !noRender.isEnabled()) {
            return originalMax;
        }

        // Zero replaces the first Math.max(float,float) result in method_3188 when the modes
        // include entry 12.
        if (noRender.modeSetting.contains(rendererStrings[12])) {
            return 0.0f;
        }

        return originalMax;
    }

    /**
     * Runs right after each field_59965.method_70890 call in method_3192.
     */
    @Inject(method = "method_3192", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_11228;method_70890(Lcom/mojang/blaze3d/buffers/GpuBufferSlice;)V",
            shift = At.Shift.AFTER
    ))
    private void onRenderGui(class_9779 tickCounter, boolean tick, CallbackInfo ci) {
        if (field_4015.field_1687 == null || field_4015.field_1724 == null) {
            return;
        }
        // The checks run in order: world and player present, then the name blocklist, then
        // method_18506 must be null, then the type allowlist. A screen has to pass both lists, so
        // a ClickGui whose name contains a blocked substring is still skipped.
        if (isBlockedScreen(field_4015.field_1755)) {
            return;
        }
        if (field_4015.method_18506() != null) {
            return;
        }
        if (!isAllowedScreen(field_4015.field_1755)) {
            return;
        }

        // Called on field_59966 before the class_332 below is built on it.
        field_59966.method_70926();

        // Scaled size is read through field_1729 for the current window and truncated to int.
        int scaledWidth = (int) field_4015.field_1729.method_68879(field_4015.method_22683());
        int scaledHeight = (int) field_4015.field_1729.method_68883(field_4015.method_22683());
        float tickDelta = tickCounter.method_60637(false);

        class_332 drawContext = new class_332(field_4015, field_59966, scaledWidth, scaledHeight);

        Hud hud = Hud.getInstance();
        if (hud != null && hud.isEnabled()) {
            boolean isChat = field_4015.field_1755 instanceof class_408;
            Drag.render(drawContext, scaledWidth, scaledHeight, tickDelta, isChat);
        }

        if (field_4015.field_1755 instanceof ClickGui clickGui) {
            clickGui.renderOverlay(drawContext, tickCounter);
        }

        // Ends with the same method_70890 call as the injection point, passing the slice from
        // field_60793.method_71109.
        field_59965.method_70890(
                field_60793.method_71109(class_758.class_4596.field_60101)
        );
    }

    /**
     * A null screen counts as allowed, so the overlay draws when no screen is open.
     */
    @Unique
    private boolean isAllowedScreen(class_437 screen) {
        if (screen == null) {
            return true;
        }
        if (screen instanceof ClickGui) {
            return true;
        }
        if (screen instanceof class_408) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first substring match, so check order affects only which check fires,
     * never the result. Indices 0 to 5 and 7 to 10 are tested against the lowercased simple name,
     * and index 6 against the lowercased full name.
     */
    @Unique
    private boolean isBlockedScreen(class_437 screen) {
        if (screen == null) {
            return false;
        }

        String className = screen.getClass().getSimpleName().toLowerCase();
        String fullClassName = screen.getClass().getName().toLowerCase();

        if (className.contains(rendererStrings[9])) {
            return true;
        }

        if (className.contains(rendererStrings[3])) {
            return true;
        }

        if (className.contains(rendererStrings[0])) {
            return true;
        }

        if (className.contains(rendererStrings[2])) {
            return true;
        }

        if (className.contains(rendererStrings[5])) {
            return true;
        }

        if (className.contains(rendererStrings[4])) {
            return true;
        }

        if (className.contains(rendererStrings[1])) {
            return true;
        }

        if (className.contains(rendererStrings[10])) {
            return true;
        }

        if (className.contains(rendererStrings[7])) {
            return true;
        }

        if (className.contains(rendererStrings[8])) {
            return true;
        }

        if (fullClassName.contains(rendererStrings[6])) {
            return true;
        }

        return false;
    }
    /**
     * Same XOR routine as the other mixins, with its own seed constant. At index 33 the rotation
     * is by 33 & 31 = 1 bit.
     */
    private static String decryptString(char[] data, long c, int v) {
        int x = 0x3EF67AB6 ^ v;
        for (int i = 0; i < data.length; i++) {
            int j = i;
            x = -(x ^ (int) c ^ (~j ^ (v - (j * data.length)))) * v | j;
            data[i] ^= x;
            int shift = j & 0xFF;
            v = (v << shift) | (v >>> -shift);
            c ^= shift;
        }
        return new String(data);
    }

    /**
     * Each entry is decoded once with its own c and v pair. Entries 11 and 12 serve the NoRender
     * hooks, and the rest serve isBlockedScreen.
     */
    private static void initStrings() {
        rendererStrings[0] = decryptString(
                "".toCharArray(),
                90355L,
                -1840771543
        );
        rendererStrings[1] = decryptString(
                "".toCharArray(),
                50111L,
                1982692887
        );
        rendererStrings[2] = decryptString(
                "".toCharArray(),
                99176L,
                110088900
        );
        rendererStrings[3] = decryptString(
                "".toCharArray(),
                65261L,
                -1900656014
        );
        rendererStrings[4] = decryptString(
                "".toCharArray(),
                13429L,
                2101820397
        );
        rendererStrings[5] = decryptString(
                "".toCharArray(),
                8899L,
                -2081358223
        );
        rendererStrings[6] = decryptString(
                "".toCharArray(),
                67591L,
                2040968583
        );
        rendererStrings[7] = decryptString(
                "".toCharArray(),
                71847L,
                -1573322968
        );
        rendererStrings[8] = decryptString(
                "".toCharArray(),
                88197L,
                1346897252
        );
        rendererStrings[9] = decryptString(
                "".toCharArray(),
                97023L,
                1025490652
        );
        rendererStrings[10] = decryptString(
                "".toCharArray(),
                99933L,
                -1638008293
        );
        rendererStrings[11] = decryptString(
                "".toCharArray(),
                77587L,
                1031647205
        );
        rendererStrings[12] = decryptString(
                "".toCharArray(),
                44633L,
                1487857526
        );
    }
}
