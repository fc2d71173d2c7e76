/*
 * Cancellable event holding a camera clip flag, a distance and an angle. Each has a setter, so
 * handlers can change them before the caller reads them back.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;
import dark.modules.impl.combat.aura.Angle;

public class CameraEvent extends EventCancellable {
    private boolean cameraClip;
    private float distance;
    /**
     * Stored as the reference passed in, so changes made to that Angle object elsewhere show up
     * here.
     */
    private Angle angle;

    public boolean isCameraClip() {
        return cameraClip;
    }

    public float getDistance() {
        return distance;
    }

    public Angle getAngle() {
        return angle;
    }

    public void setCameraClip(boolean value) {
        cameraClip = value;
    }

    public void setDistance(float value) {
        distance = value;
    }

    public void setAngle(Angle value) {
        angle = value;
    }

    public CameraEvent(boolean initialCameraClip, float initialDistance, Angle initialAngle) {
        cameraClip = initialCameraClip;
        distance = initialDistance;
        angle = initialAngle;
    }
}
