/*
 * Asks the Windows desktop window manager, through JNA, to draw a GLFW window's title bar dark, by
 * resolving its native handle and setting one integer attribute to 1.
 */
package dark.util.window;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;

import org.lwjgl.glfw.GLFWNativeWin32;

public class WindowStyle {

	public static void enableDarkTitleBar(long windowHandle) {
		// Does not work whatsoever on anything other than Windows.
		long hwnd = GLFWNativeWin32.glfwGetWin32Window(windowHandle);
		WinDef.HWND hWnd = new WinDef.HWND(new Pointer(hwnd));
		int DWMWA_USE_IMMERSIVE_DARK_MODE = 20;
		Memory pvAttribute = new Memory(4);
		// The 4-byte native buffer holding 1 switches the attribute on; the size argument passed
		// below must match this buffer's length.
		pvAttribute.setInt(0, 1);
		WindowStyle$DwmApi.INSTANCE.DwmSetWindowAttribute(hWnd, DWMWA_USE_IMMERSIVE_DARK_MODE, pvAttribute, 4);
	}
}
