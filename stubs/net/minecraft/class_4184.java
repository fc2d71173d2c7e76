// Stand-in for the game class class_4184 (intermediary name): plain state, no game logic.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private boolean field_18709;
    private class_1297 field_18711;
    private class_243 field_18712 = new class_243(0.0, 0.0, 0.0);
    private float field_18717;
    private float field_18718;
    private final Quaternionf field_21518 = new Quaternionf();
    private float field_47549;

    public boolean method_19332() { return field_18709; }
    public class_1297 method_19331() { return field_18711; }
    public class_243 method_71156() { return field_18712; }
    public float method_19329() { return field_18717; }
    public float method_19330() { return field_18718; }
    public Quaternionf method_23767() { return field_21518; }
    public float method_55437() { return field_47549; }

    // Places the camera on the entity's eyes, looking where it looks.
    public void update(class_1297 focusedEntity, float tickProgress) {
        this.field_18709 = true;
        this.field_18711 = focusedEntity;
        this.field_47549 = tickProgress;
        if (focusedEntity != null) {
            setPos(focusedEntity.method_33571());
            setRotation(focusedEntity.method_36454(), focusedEntity.method_36455());
        }
    }

    // The frame's camera update: on the entity's eyes, looking where it looks; in third person
    // moved back by the distance the walls leave free (no blocks in the stand-in: all of it).
    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.field_18709 = true;
        this.field_18711 = focusedEntity;
        this.field_47549 = tickDelta;
        if (focusedEntity == null) {
            return;
        }
        // The game also turns a sleeping entity's camera to face along the bed; this stub skips
        // that.
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
        // The game eases the eye height between ticks; this uses the current height, so crouching
        // snaps.
        class_243 eyes = focusedEntity.method_30950(tickDelta).method_1031(0.0, focusedEntity.method_33571().field_1351 - focusedEntity.method_23318(), 0.0);
        method_19322(eyes);
        if (thirdPerson) {
            if (inverseView) {
                method_19325(field_18718 + 180.0F, -field_18717);
            }
            method_19324(-method_19318(4.0F), 0.0F, 0.0F);
        }
    }
    protected void method_19325(float yaw, float pitch) { setRotation(yaw, pitch); }
    protected void method_19322(class_243 pos) { setPos(pos); }
    protected float method_19318(float desiredCameraDistance) { return desiredCameraDistance; }
    // Moves along the camera's own axes (forward, up, left).
    protected void method_19324(float forward, float up, float left) {
        org.joml.Vector3f offset = new org.joml.Vector3f(left, up, -forward).rotate(field_21518);
        setPos(field_18712.method_1031(offset.x(), offset.y(), offset.z()));
    }
    public void setPos(class_243 pos) { this.field_18712 = pos; }

    public void setRotation(float yaw, float pitch) {
        this.field_18718 = yaw;
        this.field_18717 = pitch;
        this.field_21518.rotationYXZ((float) Math.PI - yaw * ((float) Math.PI / 180F), -pitch * ((float) Math.PI / 180F), 0.0F);
    }
}
