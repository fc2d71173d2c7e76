package dark.util;

/**
 * An ARGB colour packed into one int.
 */
public class ColorUtil$IntColor {
    private final int argb;

    public ColorUtil$IntColor(int argb) {
        this.argb = argb;
    }

    public int getArgb() {
        return argb;
    }
}
