package dark.mixin;

import dark.screens.menu.MainMenuScreen;

import net.minecraft.class_310;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Миксин для перехвата TitleScreen и замены на MainMenuScreen
 */
@Mixin(class_442.class)
public class TitleScreenMixin {
    
    /**
     * Флаг для отслеживания первого открытия экрана
     */
    @Unique
    private static boolean redirected = false;

    /**
     * Перехватываем инициализацию TitleScreen и перенаправляем на MainMenuScreen
     */
    @Inject(method = "method_25426", at = @At("HEAD"), cancellable = true)
    private void redirectToMainMenu(CallbackInfo ci) {
        // Перенаправляем только один раз
        if (!redirected) {
            redirected = true;
            ci.cancel();
            class_310.method_1551().method_1507(new MainMenuScreen());
        }
    }
}
