package dark.util.window;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.win32.W32APIOptions;

import net.minecraft.class_310;

/**
 * JNA binding for dwmapi.dll; only loaded on Windows (null elsewhere).
 */
public interface WindowStyle$DwmApi extends Library {

    WindowStyle$DwmApi INSTANCE = Platform.isWindows()
            ? Native.load("dwmapi", WindowStyle$DwmApi.class, W32APIOptions.DEFAULT_OPTIONS)
            : null;

    int DwmSetWindowAttribute(WinDef.HWND hwnd, int dwAttribute, Pointer pvAttribute, int cbAttribute);

    /**
     * Applies the dark title bar to the game window (Windows only, no-op elsewhere).
     */
    static void applyStyle() {
        if (INSTANCE == null) return;
        class_310 client = class_310.method_1551();
        if (client == null || client.method_22683() == null) return;
        WindowStyle.enableDarkTitleBar(client.method_22683().method_4490());
    }

    static void refreshTitleBar() {
        applyStyle();
    }
}
