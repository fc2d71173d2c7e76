package dark.util.render;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public record Render3D$Quad(class_4587.class_4665 entry, class_243 x, class_243 y, class_243 w, class_243 z, int color) {

}
