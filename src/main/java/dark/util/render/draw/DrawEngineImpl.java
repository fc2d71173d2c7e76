/*
 * Emits the four corners of an axis-aligned rectangle at z 0, passing each with the matrix or pose
 * entry to method_22918 or method_56824, optionally followed by color and texture coordinates.
 */
package dark.util.render.draw;

import com.mojang.blaze3d.vertex.VertexFormat;

import dark.IMinecraft;

import net.minecraft.class_287;
import net.minecraft.class_290;
import net.minecraft.class_4587;

import org.joml.Matrix4f;
import org.joml.Vector4i;

public class DrawEngineImpl implements DrawEngine, IMinecraft {

    @Override
    public void quad(Matrix4f matrix, class_287 builder, float x, float y, float width, float height) {
        // Corners go (x,y), (x,y+height), (x+width,y+height), (x+width,y), so a 10x5 rectangle at
        // (2,3) yields (2,3), (2,8), (12,8), (12,3).
        builder.method_22918(matrix, x, y, 0);
        builder.method_22918(matrix, x, y + height, 0);
        builder.method_22918(matrix, x + width, y + height, 0);
        builder.method_22918(matrix, x + width, y, 0);
    }

    @Override
    public void quad(Matrix4f matrix, class_287 builder, float x, float y, float width, float height, int color) {
        builder.method_22918(matrix, x, y, 0).method_39415(color);
        builder.method_22918(matrix, x, y + height, 0).method_39415(color);
        builder.method_22918(matrix, x + width, y + height, 0).method_39415(color);
        builder.method_22918(matrix, x + width, y, 0).method_39415(color);
    }

    @Override
    public void quad(Matrix4f matrix, float x, float y, float width, float height, int color) {
        // Unlike the other overloads this one gets its own builder from tessellator with
        // field_27382 and field_1575, starting at (x, y+height) with coordinates (0,0) and ending
        // at (x, y) with (1,0).
        class_287 buffer = tessellator.method_60827(VertexFormat.class_5596.field_27382, class_290.field_1575);
        buffer.method_22918(matrix, x, y + height, 0).method_22913(0, 0).method_39415(color);
        buffer.method_22918(matrix, x + width, y + height, 0).method_22913(0, 1).method_39415(color);
        buffer.method_22918(matrix, x + width, y, 0).method_22913(1, 1).method_39415(color);
        buffer.method_22918(matrix, x, y, 0).method_22913(1, 0).method_39415(color);
    }

    @Override
    public void quadTexture(class_4587.class_4665 entry, class_287 builder, float x, float y, float width, float height, Vector4i colors) {
        // Each corner gets its own color: colors.x at (x, y+height), colors.y at (x+width,
        // y+height), colors.w at (x+width, y), colors.z at (x, y).
        builder.method_56824(entry, x, y + height, 0).method_22913(0, 0).method_39415(colors.x);
        builder.method_56824(entry, x + width, y + height, 0).method_22913(0, 1).method_39415(colors.y);
        builder.method_56824(entry, x + width, y, 0).method_22913(1, 1).method_39415(colors.w);
        builder.method_56824(entry, x, y, 0).method_22913(1, 0).method_39415(colors.z);
    }
}
