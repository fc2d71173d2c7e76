package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.JumpEvent;
import dark.events.impl.TickEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.render.Render3D;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;

/**
 * Leaves a growing circle on the ground where the player jumped.
 */
public class JumpCircle extends ModuleStructure {
    public final SliderSettings lifetime = new SliderSettings("Lifetime", "Ticks a circle lasts").setIntegerRange(5, 60).setValue(20);
    public final SliderSettings radius = new SliderSettings("Radius", "Final radius").setRange(0.5F, 3.0F).setValue(1.5F);
    public final ColorSetting color = new ColorSetting("Color", "Circle colour").withArgb(0xFF6DFCFF);

    private final List<Circle> circles = new ArrayList<>();

    public JumpCircle() {
        super("JumpCircle", "Circles where you jump", ModuleCategory.RENDER);
        settings(lifetime, radius, color);
    }

    @EventHandler
    public void onJump(JumpEvent event) {
        if (event.getPlayer() == null || event.getPlayer() != mc.field_1724) {
            return;
        }
        circles.add(new Circle(event.getPlayer().method_23317(), event.getPlayer().method_23318(), event.getPlayer().method_23321()));
    }

    @EventHandler
    public void onTick(TickEvent event) {
        int max = lifetime.getIntValue();
        circles.removeIf(circle -> ++circle.age > max);
    }

    @EventHandler
    public void onWorldRender(WorldRenderEvent event) {
        for (Circle circle : circles) {
            Render3D.drawBlockDisc(new class_243(circle.x, circle.y, circle.z), radiusOf(circle), color.getArgb());
        }
    }

    public List<Circle> getCircles() {
        return circles;
    }

    /** Current radius of a circle: grows from 0 to the set radius over its life. */
    public float radiusOf(Circle circle) {
        return radius.getValue() * Math.min(1.0F, (float) circle.age / Math.max(1, lifetime.getIntValue()));
    }

    @Override
    public void onDisable() {
        circles.clear();
    }

    public static final class Circle {
        public final double x, y, z;
        int age;

        Circle(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int getAge() {
            return age;
        }
    }
}
