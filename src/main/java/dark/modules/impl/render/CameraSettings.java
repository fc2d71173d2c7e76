package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.CameraEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Third-person camera options: the distance behind the player and whether walls pull the camera in, set on the
 * frame's CameraEvent (read by CameraMixin).
 */
public class CameraSettings extends ModuleStructure {
    public final BooleanSetting noClip = new BooleanSetting("No clip", "Camera passes through blocks").setValue(true);
    public final SliderSettings distance = new SliderSettings("Distance", "Third-person distance").setRange(1.0F, 10.0F).setValue(4.0F);

    public CameraSettings() {
        super("CameraSettings", "Camera tweaks", ModuleCategory.RENDER);
        settings(noClip, distance);
    }

    @EventHandler
    public void onCamera(CameraEvent event) {
        event.setCameraClip(noClip.isValue());
        event.setDistance(distance.getValue());
    }
}
