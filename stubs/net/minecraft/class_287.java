// Stand-in for the game class class_287 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_287 implements class_4588 {
    private int vertexCount;

    public int getVertexCount() { return vertexCount; }

    @Override
    public class_287 method_22912(float x, float y, float z) {
        vertexCount++;
        return this;
    }

    @Override
    public class_287 method_39415(int argb) { return this; }

    public class_287 method_22913(float u, float v) { return this; }

    @Override
    public class_287 method_22914(float x, float y, float z) { return this; }

    @Override
    public class_287 method_75298(float width) { return this; }

    /**
     * The matrix is ignored here; the game transforms the point by it first.
     */
    public class_287 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
        return method_22912(x, y, z);
    }

    @Override
    public class_287 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        return method_22912(x, y, z);
    }
}
