package dark.util.interfaces;

import dark.IMinecraft;

/**
 * Base of the GUI components: a rectangle (x, y, width, height) plus the input hooks of {@link Component}.
 */
public abstract class AbstractComponent implements Component, ResizableMovable, IMinecraft {
    public float x;
    public float y;
    public float width;
    public float height;

    @Override
    public void position(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean isHover(double mouseX, double mouseY) {
        // Edges are inclusive, for example x 10 and width 20 hover for mouseX 10 through 30.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
