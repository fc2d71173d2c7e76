package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Third-person camera options.
 */
public class CameraSettings extends ModuleStructure {
    public final BooleanSetting noClip = new BooleanSetting("No clip", "Camera passes through blocks").setValue(true);
    public final SliderSettings distance = new SliderSettings("Distance", "Third-person distance").setRange(1.0F, 10.0F).setValue(4.0F);

    public CameraSettings() {
        super("CameraSettings", "Camera tweaks", ModuleCategory.RENDER);
        settings(noClip, distance);
    }
}
