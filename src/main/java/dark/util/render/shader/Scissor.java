package dark.util.render.shader;

import java.util.ArrayDeque;
import java.util.Deque;

import dark.util.render.Render2D;

import net.minecraft.class_310;

import org.lwjgl.opengl.GL11;

/**
 * Nested GL scissor regions in GUI coordinates. Each push intersects with the region below it;
 * pop restores that region, or turns the scissor test off when the stack is empty.
 */
public final class Scissor {

    /**
     * A plain ArrayDeque, so pushes and pops must all come from one thread.
     */
    private static final Deque<int[]> STACK = new ArrayDeque<>();

    private Scissor() {
    }

    /** Pushes a region given in GUI units; scale converts them to framebuffer pixels. */
    public static void pushScissor(float x, float y, float width, float height, float scale) {
        int fbHeight = class_310.method_1551().method_22683().method_4506();
        int px = Math.round(x * scale);
        // GL puts the scissor origin at the bottom left, so y is flipped. Example: fbHeight 1080,
        // y 10, height 20, scale 2 gives py = 1080 - 60 = 1020.
        int py = Math.round(fbHeight - (y + height) * scale);
        // Negative sizes clamp to 0. An empty region clips everything.
        int pw = Math.max(0, Math.round(width * scale));
        int ph = Math.max(0, Math.round(height * scale));

        int[] rect = new int[]{px, py, pw, ph};
        int[] parent = STACK.peek();
        if (parent != null) {
            // A nested region never reaches outside its parent. Disjoint regions give zero size.
            rect = intersect(parent, rect);
        }
        STACK.push(rect);
        apply(rect);
    }

    /** Pushes a region at the current GUI scale. */
    public static void pushScissorScaled(float x, float y, float width, float height) {
        pushScissor(x, y, width, height, Render2D.getGuiScale());
    }

    public static void push(float x, float y, float width, float height, float scale) {
        pushScissor(x, y, width, height, scale);
    }

    public static void popScissor() {
        // Popping an empty stack is harmless and leaves the test off.
        if (!STACK.isEmpty()) {
            STACK.pop();
        }
        int[] top = STACK.peek();
        if (top == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        } else {
            apply(top);
        }
    }

    public static void pop() {
        popScissor();
    }

    /** Drops every region and turns the scissor test off. */
    public static void clearScissor() {
        STACK.clear();
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    public static void resetScissor() {
        clearScissor();
    }

    public static void reset() {
        clearScissor();
    }

    public static void decoyPush(float x, float y, float width, float height) {
        pushScissorScaled(x, y, width, height);
    }

    public static void decoyPop() {
        popScissor();
    }

    public static int depth() {
        return STACK.size();
    }

    private static void apply(int[] rect) {
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(rect[0], rect[1], rect[2], rect[3]);
    }

    private static int[] intersect(int[] a, int[] b) {
        int x1 = Math.max(a[0], b[0]);
        int y1 = Math.max(a[1], b[1]);
        int x2 = Math.min(a[0] + a[2], b[0] + b[2]);
        int y2 = Math.min(a[1] + a[3], b[1] + b[3]);
        // Clamped so disjoint rectangles give a width or height of 0, not a negative one.
        return new int[]{x1, y1, Math.max(0, x2 - x1), Math.max(0, y2 - y1)};
    }
}
