package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.SwingDurationEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Changes the hand swing's speed.
 */
public class SwingAnimation extends ModuleStructure {
    public final SliderSettings speed = new SliderSettings("Speed", "Swing duration multiplier").setRange(0.2F, 3.0F).setValue(1.0F);

    public SwingAnimation() {
        super("SwingAnimation", "Custom swing animation", ModuleCategory.RENDER);
        settings(speed);
    }

    @EventHandler
    public void onSwingDuration(SwingDurationEvent event) {
        event.setAnimation(event.getAnimation() * speed.getValue());
    }
}
