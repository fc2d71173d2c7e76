package dark.util.interfaces;

/**
 * Something with a position and a size that can be moved and resized.
 */
public interface ResizableMovable {
    void position(float x, float y);

    void size(float width, float height);
}
