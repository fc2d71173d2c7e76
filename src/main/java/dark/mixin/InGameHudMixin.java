package dark.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dark.IMinecraft;
import dark.Initialization;
import dark.events.api.EventManager;
import dark.events.impl.DrawEvent;
import dark.events.impl.HotbarItemRenderEvent;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.NoRender;
import dark.screens.clickgui.ClickGui;
import dark.util.render.Render2D;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin implements IMinecraft {
    @Shadow
    @Final
    private class_310 field_2035;

    @Unique
    private int richCurrentHotbarIndex = 0;
    private static String[] strings = new String[14];

    static {
        initStrings();
    }

    @Inject(method = "method_1759", at = @At("HEAD"))
    private void resetHotbarIndex(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
        richCurrentHotbarIndex = 0;
    }

    @WrapOperation(method = "method_1759", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_1762(Lnet/minecraft/class_332;IILnet/minecraft/class_9779;Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;I)V"))
    private void wrapHotbarItemRender(class_329 instance, class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed, Operation<Void> original) {
        int index = richCurrentHotbarIndex;
        if (richCurrentHotbarIndex < 9) richCurrentHotbarIndex++;
        HotbarItemRenderEvent event = new HotbarItemRenderEvent(stack, index);
        EventManager.post(event);
        original.call(instance, context, x, y, tickCounter, player, event.getStack(), seed);
    }

    @Inject(method = "method_61980", at = @At("HEAD"), cancellable = true)
    private void cancelNoRenderOverlay(class_332 drawContext, float tickDelta, CallbackInfo ci) {
        NoRender noRender = NoRender.getInstance();
        if (noRender != null && noRender.isEnabled() && noRender.modeSetting.isSelected(strings[0])) {
            ci.cancel();
        }
    }

    @Inject(method = "method_55803", at = @At("HEAD"), cancellable = true)
    private void cancelNoRenderSecondOverlay(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
        NoRender noRender = NoRender.getInstance();
        if (noRender != null && noRender.isEnabled() && noRender.modeSetting.isSelected(strings[1])) {
            ci.cancel();
        }
    }

    @Inject(method = "method_70837", at = @At("HEAD"), cancellable = true)
    private void cancelNoRenderThirdOverlay(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
        NoRender noRender = NoRender.getInstance();
        if (noRender != null && noRender.isEnabled() && noRender.modeSetting.isSelected(strings[2])) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1753", at = @At("TAIL"))
    public void onRenderHud(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
        if (field_2035.field_1690.field_1842) return;

        if (field_2035.field_1687 == null || field_2035.field_1724 == null) return;

        if (field_2035.method_18506() != null) return;

        class_437 screen = field_2035.field_1755;
        if (isExcludedScreen(screen)) return;

        drawContext.method_71048();
        Render2D.beginOverlay();

        drawContext.method_51448().pushMatrix();
        EventManager.post(new DrawEvent(drawContext, drawEngine, tickCounter.method_60637(false)));
        drawContext.method_51448().popMatrix();

        if (shouldRenderHud(screen)) {
            int mouseX = (int)field_2035.field_1729.method_68879(field_2035.method_22683());
            int mouseY = (int)field_2035.field_1729.method_68883(field_2035.method_22683());
            float tickDelta = tickCounter.method_60637(false);

            Hud hud = Hud.getInstance();
            if (hud != null && hud.isEnabled() && Initialization.getInstance() != null
                    && Initialization.getInstance().getManager() != null
                    && Initialization.getInstance().getManager().getHudRenderer() != null) {
                Initialization.getInstance().getManager().getHudRenderer().renderElements(drawContext, tickDelta, mouseX, mouseY);
            }
        }

        Render2D.endOverlay();
    }

    @Unique
    private boolean shouldRenderHud(class_437 screen) {
        if (screen == null) return true;
        if (screen instanceof ClickGui) return false;
        if (screen instanceof class_408) return false;
        if (isExcludedScreen(screen)) return false;

        return true;
    }

    @Unique
    private boolean isExcludedScreen(class_437 screen) {
        if (screen == null) return false;

        String screenName = screen.getClass().getSimpleName().toLowerCase();
        String fullName = screen.getClass().getName().toLowerCase();

        if (screenName.contains(strings[5])) return true;
        if (screenName.contains(strings[10])) return true;
        if (screenName.contains(strings[6])) return true;
        if (screenName.contains(strings[13])) return true;
        if (screenName.contains(strings[7])) return true;
        if (screenName.contains(strings[8])) return true;
        if (screenName.contains(strings[11])) return true;
        if (screenName.contains(strings[9])) return true;
        if (screenName.contains(strings[3])) return true;
        if (screenName.contains(strings[12])) return true;

        if (fullName.contains(strings[4])) return true;

        return false;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] chars, long key, int seed) {
        int state = 0x3ab5c18e ^ seed;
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
        strings[0] = decodeString("".toCharArray(), 61215L, 42470679);
        strings[1] = decodeString("".toCharArray(), 95351L, -1450491683);
        strings[2] = decodeString("".toCharArray(), 59271L, -2111819449);
        strings[3] = decodeString("".toCharArray(), 73797L, -402577185);
        strings[4] = decodeString("".toCharArray(), 17210L, 1178466835);
        strings[5] = decodeString("".toCharArray(), 65703L, -1191552974);
        strings[6] = decodeString("".toCharArray(), 44861L, 1283196545);
        strings[7] = decodeString("".toCharArray(), 73609L, 1308491602);
        strings[8] = decodeString("".toCharArray(), 16843L, 734043480);
        strings[9] = decodeString("".toCharArray(), 77986L, -2008409161);
        strings[10] = decodeString("".toCharArray(), 57354L, 1190242420);
        strings[11] = decodeString("".toCharArray(), 85587L, -623648799);
        strings[12] = decodeString("".toCharArray(), 37514L, -1891815576);
        strings[13] = decodeString("".toCharArray(), 23345L, -846880301);
    }
}
