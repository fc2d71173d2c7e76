package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.HandOffsetEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Scales the held items.
 */
public class ViewModel extends ModuleStructure {
    public final SliderSettings scale = new SliderSettings("Scale", "Held item scale").setRange(0.3F, 2.0F).setValue(1.0F);

    public ViewModel() {
        super("ViewModel", "Held item view", ModuleCategory.RENDER);
        settings(scale);
    }

    @EventHandler
    public void onHandOffset(HandOffsetEvent event) {
        event.setScale(event.getScale() * scale.getValue());
    }
}
