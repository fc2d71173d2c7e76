/*
 * Holds four corner points, each paired with its own packed color.
 */
package dark.util.render;

import net.minecraft.class_243;

public record Render3D$GradientQuad(class_243 p1, class_243 p2, class_243 p3, class_243 p4, int c1, int c2, int c3, int c4) {

}
