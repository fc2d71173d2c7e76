// Stand-in for the game class class_1041 (intermediary name): plain state, no game logic.
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.system.MemoryUtil;

public class class_1041 {
    private long handle;
    private int framebufferWidth = 854;
    private int framebufferHeight = 480;
    /**
     * Nothing here changes the scale factor or the size, which stay 1 and 854×480. The game
     * updates them on resize.
     */
    private int scaleFactor = 1;

    // The game's window: a real GLFW window with an OpenGL context, current on the thread that built the client.
    // Kept hidden; with no display to open it on, the handle stays 0 and nothing that needs GL can run.
    public class_1041() {
        try {
            if (!GLFW.glfwInit()) {
                System.err.println("[game] no window: GLFW could not start (no display?)");
                return;
            }
            GLFW.glfwDefaultWindowHints();
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3);
            GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 2);
            GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_PROFILE, GLFW.GLFW_OPENGL_CORE_PROFILE);
            GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_FORWARD_COMPAT, GLFW.GLFW_TRUE);
            handle = GLFW.glfwCreateWindow(framebufferWidth, framebufferHeight, "", MemoryUtil.NULL, MemoryUtil.NULL);
            if (handle == MemoryUtil.NULL) {
                System.err.println("[game] no window: GLFW could not create one");
                return;
            }
            GLFW.glfwMakeContextCurrent(handle);
            GL.createCapabilities();
        } catch (LinkageError | RuntimeException e) {
            System.err.println("[game] no window: " + e);
        }
    }

    public long method_4490() {
        return handle;
    }

    public int method_4489() {
        return framebufferWidth;
    }

    public int method_4506() {
        return framebufferHeight;
    }

    public int method_4495() {
        return scaleFactor;
    }

    public int method_4486() {
        return (int) Math.ceil((double) framebufferWidth / scaleFactor);
    }

    public int method_4502() {
        return (int) Math.ceil((double) framebufferHeight / scaleFactor);
    }

    public int method_4507() {
        return framebufferHeight;
    }

    public int method_4476(int guiScale, boolean forceUnicodeFont) {
        int scale = 1;
        while (scale != guiScale && scale < framebufferWidth && scale < framebufferHeight
                && framebufferWidth / (scale + 1) >= 320 && framebufferHeight / (scale + 1) >= 240) {
            scale++;
        }
        if (forceUnicodeFont && scale % 2 != 0) {
            scale++;
        }
        return scale;
    }
}
