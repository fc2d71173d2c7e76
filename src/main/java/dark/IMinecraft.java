package dark;

import dark.util.render.draw.DrawEngine;
import dark.util.render.draw.DrawEngineImpl;
import net.minecraft.class_289;
import net.minecraft.class_310;
import net.minecraft.class_9779;

/**
 * Gives its implementers the game client, its frame tick counter, the tessellator and the draw
 * engine.
 */
public interface IMinecraft {
    class_310 mc = class_310.method_1551();
    class_9779 tickCounter = mc.method_61966();
    class_289 tessellator = class_289.method_1348();
    DrawEngine drawEngine = new DrawEngineImpl();
}
