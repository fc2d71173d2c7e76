// Stand-in for the game class class_2828 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_2828 implements class_2596<class_2547> {
    protected final float field_12887;
    protected final float field_12885;
    protected final boolean field_29179;
    protected final boolean field_12888;

    /**
     * Unlike the game's packet, this drops the position, the horizontal collision and the
     * change-position flag.
     */
    protected class_2828(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean horizontalCollision,
                         boolean changePosition, boolean changeLook) {
        this.field_12887 = yaw;
        this.field_12885 = pitch;
        this.field_29179 = onGround;
        this.field_12888 = changeLook;
    }

    public float method_12271(float currentYaw) {
        return field_12888 ? field_12887 : currentYaw;
    }

    public float method_12270(float currentPitch) {
        return field_12888 ? field_12885 : currentPitch;
    }

    public boolean method_12273() {
        return field_29179;
    }

    public boolean method_36172() {
        return field_12888;
    }

    public static class class_2830 extends class_2828 {
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean horizontalCollision) {
            super(x, y, z, yaw, pitch, onGround, horizontalCollision, true, true);
        }
    }
}
