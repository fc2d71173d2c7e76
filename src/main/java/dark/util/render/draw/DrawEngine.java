/*
 * Declares the quad-emitting operations that DrawEngineImpl fulfils: three quad overloads taking a
 * Matrix4f and a rectangle, plus a textured quad that takes a pose entry and four corner colors.
 */
package dark.util.render.draw;

import net.minecraft.class_287;
import net.minecraft.class_4587;

import org.joml.Matrix4f;
import org.joml.Vector4i;

public interface DrawEngine {

    void quad(Matrix4f matrix, class_287 builder, float x, float y, float width, float height);

    void quad(Matrix4f matrix, class_287 builder, float x, float y, float width, float height, int color);

    void quadTexture(class_4587.class_4665 entry, class_287 builder, float x, float y, float width, float height, Vector4i colors);

    void quad(Matrix4f matrix, float x, float y, float width, float height, int color);
}
