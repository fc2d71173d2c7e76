/*
 * Holds a pose entry, two endpoints, per-end colors and width.
 */
package dark.util.render;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public record Render3D$Line(class_4587.class_4665 entry, class_243 start, class_243 end, int colorStart, int colorEnd, float width) {

}
