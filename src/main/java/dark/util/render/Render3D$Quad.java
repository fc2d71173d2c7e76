/*
 * Holds a pose entry and four corners sharing one color.
 */
package dark.util.render;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public record Render3D$Quad(class_4587.class_4665 entry, class_243 p1, class_243 p2, class_243 p3, class_243 p4, int color) {

}
