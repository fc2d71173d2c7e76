// Stand-in for the game class class_1041 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1041 {
    private long handle;
    private int framebufferWidth = 854;
    private int framebufferHeight = 480;
    private int scaleFactor = 1;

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
