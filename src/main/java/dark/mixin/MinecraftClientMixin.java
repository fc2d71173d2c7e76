/*
 * Wires class_310 into the client's startup, event system and modules. Constructor TAIL runs
 * Initialization and gives SessionChanger a setter for field_1726, and method_1490 shuts down
 * ConfigSystem. Three HEAD hooks on method_1507 set up fonts once, swap a plain class_442 for
 * MainMenuScreen, and post SetScreenEvent so listeners can replace or block a screen. Two HEAD
 * hooks on method_1574 post TickEvent and tick HUD elements when field_1724 and field_1687 are
 * set. The rest post disconnect and hotbar events, rewrite method_24287's result, let NoInteract
 * try item use first, and restyle the window title bar.
 */
package dark.mixin;

import antidaunleak.api.UserProfile;

import dark.IMinecraft;
import dark.Initialization;
import dark.events.api.EventManager;
import dark.events.impl.GameLeftEvent;
import dark.events.impl.HotBarUpdateEvent;
import dark.events.impl.SetScreenEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.NoInteract;
import dark.modules.impl.render.Hud;
import dark.screens.clickgui.ClickGui;
import dark.screens.menu.MainMenuScreen;
import dark.util.config.ConfigSystem;
import dark.util.render.font.FontRenderer;
import dark.util.session.SessionChanger;
import dark.util.window.WindowStyle;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_310;
import net.minecraft.class_320;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @Shadow @Nullable public class_746 field_1724;
    @Shadow @Nullable public class_636 field_1761;
    @Shadow @Final public class_757 field_1773;
    @Shadow public class_638 field_1687;
    @Shadow @Mutable private class_320 field_1726;



    /**
     * SessionChanger gets this as a method reference, so session changes made elsewhere write
     * straight into this client's field_1726.
     */
    private void setSession(class_320 session) {
        field_1726 = session;
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void initClient(CallbackInfo callback) {
        new Initialization().init();
        SessionChanger.setSessionSetter(this::setSession);
    }

    @Inject(method = "method_1490", at = @At("HEAD"))
    private void saveConfig(CallbackInfo callback) {
        ConfigSystem configSystem = ConfigSystem.getInstance();
        if (configSystem != null) {
            configSystem.shutdown();
        }
    }

    /**
     * The flag is static, so fonts are set up at most once. It stays false when getDefaultFont
     * returns null, the font reports it is already initialized, or initialize throws, so later
     * screen changes keep retrying.
     */
    private static boolean fontsInitialized = false;
    @Inject(method = "method_1507", at = @At("HEAD"))
    private void initFonts(class_437 screen, CallbackInfo callback) {
        if (!fontsInitialized && screen != null) {
            try {
                FontRenderer fontRenderer = Initialization.getInstance().getManager().getFonts().getDefaultFont();
                if (fontRenderer != null && !fontRenderer.isInitialized()) {
                    fontRenderer.initialize();
                    fontsInitialized = true;
                }
            } catch (Exception e) {
            }
        }
    }

    @Inject(method = "method_1507", at = @At("HEAD"), cancellable = true)
    private void redirectToMainMenu(class_437 screen, CallbackInfo callback) {
        // The MainMenuScreen test stops recursion. The nested method_1507 call re-enters this hook
        // with a MainMenuScreen, which fails the test and passes through.
        if (screen instanceof class_442 && !(screen instanceof MainMenuScreen)) {
            callback.cancel();
            ((class_310)(Object)this).method_1507(new MainMenuScreen());
        }
    }

    @Inject(method = "method_76795", at = @At("HEAD"))
    private void onDisconnect(class_437 screen, boolean transferring, CallbackInfo callback) {
        // GameLeftEvent fires only when field_1687 is set, so disconnecting while it is null posts
        // nothing.
        if (field_1687 != null) {
            EventManager.post(GameLeftEvent.getInstance());
        }
    }


    /**
     * initStrings fills all three slots. Slot 0 is the format pattern used by getProfileTitle, and
     * slots 1 and 2 are the keys it looks up in UserProfile.
     */
    private static String[] decodedStrings = new String[3];
    @Inject(method = "method_1574", at = @At("HEAD"))
    private void postTick(CallbackInfo ci) {
        if (field_1724 != null && field_1687 != null) {
            EventManager.post(new TickEvent());
        }
    }

    @Inject(method = "method_1574", at = @At("HEAD"))
    private void renderHud(CallbackInfo ci) {
        // The client comes from the static method_1551 rather than from this instance.
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        Hud hud = Hud.getInstance();
        if (hud != null && hud.isEnabled()) {
            if (Initialization.getInstance() != null && Initialization.getInstance().getManager() != null
                    && Initialization.getInstance().getManager().getHudRenderer() != null) {
                Initialization.getInstance().getManager().getHudRenderer().tickElements();
            }
        }
    }
    @Inject(at = @At("HEAD"), method = "method_1507", cancellable = true)
    public void onSetScreen(class_437 screen, CallbackInfo ci) {
        class_310 client = (class_310) (Object)(this);
        // While the open ClickGui reports isClosing, a request to clear the screen (null) is
        // dropped. Any non-null screen still goes through.
        if (client.field_1755 instanceof ClickGui clickGui) {
            if (clickGui.isClosing() && screen == null) {
                ci.cancel();
                return;
            }
        }

        SetScreenEvent event = new SetScreenEvent(screen);
        EventManager.post(event);
        Initialization.getInstance();
        class_437 newScreen = event.getScreen();
        // Listeners may replace the screen. When they return a different object, that one is
        // opened and the original call is cancelled. The nested call posts a fresh SetScreenEvent,
        // so this only settles once listeners hand back the screen they were given.
        if (screen != newScreen) {
            IMinecraft.mc.method_1507(newScreen);
            ci.cancel();
        }
    }

    @Inject(method = "method_24287", at = @At("RETURN"), cancellable = true)
    private void getProfileTitle(CallbackInfoReturnable<String> cir) {
        UserProfile profile = UserProfile.getInstance();
        String secondValue = profile.getValue(decodedStrings[2]);
        String firstValue = profile.getValue(decodedStrings[1]);
        // The value for decodedStrings[1] fills the pattern's first argument and the one for
        // decodedStrings[2] fills its second, even though the second is fetched first.
        cir.setReturnValue(String.format(decodedStrings[0], firstValue, secondValue));
    }

    /**
     * Runs just before method_1508 calls method_31548. Cancelling skips the rest of method_1508
     * from that point.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_31548()Lnet/minecraft/class_1661;"), method = "method_1508", cancellable = true)
    public void onHotbarUpdate(CallbackInfo ci) {
        HotBarUpdateEvent event = new HotBarUpdateEvent();
        EventManager.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        }
    }


    @Inject(method = "method_1583", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1268;values()[Lnet/minecraft/class_1268;"), cancellable = true)
    public void onItemUse(CallbackInfo callbackInfo) {
        if (!NoInteract.getInstance().isEnabled()) return;
        // Hands are tried in class_1268.values() order, and hands where method_7960 is true on the
        // held stack are skipped.
        for (class_1268 hand : class_1268.values()) {
            if (field_1724.method_5998(hand).method_7960()) continue;
            class_1269 result = field_1761.method_2919(field_1724, hand);
            // The first hand whose method_2919 result passes method_23665 cancels method_1583, so
            // its own loop over hands never runs. Only a class_9860 result whose comp_2909 equals
            // field_52427 also triggers method_3215 and method_6104 for that hand. If no hand
            // passes, method_1583 continues as normal.
            if (result.method_23665()) {
                if (result instanceof class_1269.class_9860 actionResult && actionResult.comp_2909().equals(class_1269.class_9861.field_52427)) {
                    field_1773.field_4012.method_3215(hand);
                    field_1724.method_6104(hand);
                }
                callbackInfo.cancel();
                return;
            }
        }
    }

    @Inject(method = "method_15993", at = @At("TAIL"))
    private void applyWindowStyle(CallbackInfo ci) {
        // Runs at TAIL of method_15993 and passes WindowStyle the handle returned by
        // method_22683().method_4490().
        WindowStyle.enableDarkTitleBar(class_310.method_1551().method_22683().method_4490());
    }

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] chars, long key, int seed) {
        long keyState = key;
        // The starting constant differs from the copy in LightmapTextureManagerMixin, so the same
        // key and seed give different text in the two classes.
        int mask = seed ^ 0x9f290dd6;

        for(int index = 0; index < chars.length; ++index) {
            mask = -(mask ^ (int)keyState ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 255;
            seed = seed << shift | seed >>> -shift;
            keyState = keyState ^ (long)shift;
        }

        return new String(chars);
    }

    private static void initStrings() {
        decodedStrings[0] = decodeString("".toCharArray(), 28272L, -935730843);
        decodedStrings[1] = decodeString("".toCharArray(), 38884L, -582213264);
        decodedStrings[2] = decodeString("".toCharArray(), 10959L, -539378706);
    }

    static {
        // This block comes after both static field declarations in the source, so decodedStrings
        // already exists when initStrings fills it.
        initStrings();
        fontsInitialized = false;
    }
}
