/*
 * Lets the camera turn on its own while the freeLookSetting bind is held. A key press or the first
 * frame captures the current perspective and the player angle, and onMouseRotation adds cursor
 * deltas to that stored angle. onCamera then hands the stored angle to the camera. On release,
 * onFov restores the saved perspective and onMouseRotation drops the angle. For both fields, null
 * means nothing is captured yet.
 */
package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.CameraEvent;
import dark.events.impl.FovEvent;
import dark.events.impl.KeyEvent;
import dark.events.impl.MouseRotationEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_3532;
import net.minecraft.class_5498;

public class FreeLook extends ModuleStructure {

    private class_5498 perspective;
    private Angle angle;

    private static String[] strings = new String[4];

    static {
        initStrings();
    }

    /**
     * The bind is static and public, so it is shared across instances and can be read without one.
     */
    public static BindSetting freeLookSetting = new BindSetting(strings[3], strings[2]);


    public FreeLook() {
        super(strings[0], strings[1], ModuleCategory.RENDER);
        settings(freeLookSetting);
        this.angle = null;
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onKey(KeyEvent e) {
        if (e.isPressed(freeLookSetting.getKey())) {
            // The perspective is saved again on every press, overwriting any earlier value; the
            // angle is only captured if none is held.
            perspective = mc.field_1690.method_31044();
            if (angle == null) {
                this.angle = MathAngle.playerAngle();
            }
        }
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onFov(FovEvent e) {
        // The bind state is polled on each FOV event, not tracked from key events.
        if (PlayerInteractionHelper.isBindPressed(freeLookSetting)) {
            applyFreeLook();
        } else if (perspective != null) {
            restorePerspective();
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void applyFreeLook() {
        // The perspective switches to field_26665 only when the current one returns true from
        // method_31034.
        if (mc.field_1690.method_31044().method_31034()) {
            mc.field_1690.method_31043(class_5498.field_26665);
        }
        if (this.angle == null) {
            this.angle = MathAngle.playerAngle();
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void restorePerspective() {
        // Both fields are cleared after restoring, so the next hold captures a fresh perspective
        // and angle.
        mc.field_1690.method_31043(perspective);
        perspective = null;
        angle = null;
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onMouseRotation(MouseRotationEvent e) {
        if (PlayerInteractionHelper.isBindPressed(freeLookSetting)) {
            if (this.angle == null) {
                this.angle = MathAngle.playerAngle();
            }
            // Each cursor unit moves the angle by 0.15. For example, a delta X of 20 adds 3.0 to
            // yaw.
            float sensitivity = 0.15F;
            angle.setYaw(angle.getYaw() + e.getCursorDeltaX() * sensitivity);
            // Pitch is bounded to -90..90 by method_15363; yaw has no bound and keeps
            // accumulating.
            angle.setPitch(class_3532.method_15363(angle.getPitch() + e.getCursorDeltaY() * sensitivity, -90F, 90F));
            // The event is cancelled only after the stored angle has been updated.
            e.cancel();
        } else {
            this.angle = null;
        }
    }

    @EventHandler
    public void onCamera(CameraEvent e) {
        if (PlayerInteractionHelper
                .isBindPressed(freeLookSetting)) {
            // This check covers a held bind that has not captured an angle yet; in that case the
            // camera event is left untouched.
            if (angle != null) {
                e.setAngle(angle);
                e.cancel();
            }
        }
    }

    // Decodes the obfuscated string constants
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x20107ae5 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            // The mask step uses the previous mask, key, seed and index. The seed then rotates and
            // the key shifts, so each char depends on all earlier ones.
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 60758L, -327839943);
        strings[1] = decrypt("".toCharArray(), 28932L, 1096709530);
        strings[2] = decrypt("".toCharArray(), 50475L, -1216103481);
        strings[3] = decrypt("".toCharArray(), 31748L, 1453487994);
    }

}
