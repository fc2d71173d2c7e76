package dark.mixin;

import dark.screens.loading.Loading;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_156;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4011;
import net.minecraft.class_4071;
import net.minecraft.class_425;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_425.class)
public abstract class SplashOverlayMixin {

    @Shadow @Final private class_310 field_18217;

    @Shadow @Final private class_4011 field_17767;

    @Shadow @Final private Consumer<Optional<Throwable>> field_18218;

    @Shadow @Final private boolean field_18219;

    @Shadow private float field_17770;

    @Shadow private long field_17771;

    @Shadow private long field_18220;

    @Unique private Loading loadingScreen;
    @Unique private boolean resourcesMarkedComplete = false;

    @Inject(method = "method_25394", at = @At("HEAD"), cancellable = true)
    private void renderLoadingOverlay(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (field_18219) return;

        ci.cancel();

        if (loadingScreen == null) {
            loadingScreen = new Loading();
        }

        int width = context.method_51421();
        int height = context.method_51443();

        long now = class_156.method_658();

        if (field_18220 == -1L) field_18220 = now;

        float progress = field_17767.method_18229();
        field_17770 = class_3532.method_15363(field_17770 * 0.95F + progress * 0.05F, 0.0F, 1.0F);
        loadingScreen.setProgress(field_17770);

        if (field_17767.method_18787() && !resourcesMarkedComplete) {
            resourcesMarkedComplete = true;
            loadingScreen.markComplete();
            try {
                field_17767.method_18849();
                field_18218.accept(Optional.empty());
            } catch (Throwable throwable) {
                field_18218.accept(Optional.of(throwable));
            }
            if (field_17771 == -1L) {
                field_17771 = now;
            }
        }

        loadingScreen.render(width, height, 1f);

        if (loadingScreen.isFinished()) {
            field_18217.method_18502((class_4071) null);
            loadingScreen.close();
            loadingScreen = null;
            resourcesMarkedComplete = false;
        }
    }
}
