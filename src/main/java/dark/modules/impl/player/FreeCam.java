/*
 * Moves the camera freely while the player stays put. onEnable seeds pos and prevPos from the
 * camera, each InputEvent advances pos from the movement input scaled by the speed slider, and
 * each CameraPositionEvent places the camera between prevPos and pos. While the module is active,
 * chunk occlusion is cancelled, and the freeze option overrides the player's movement and cancels
 * class_2828 packets. The module switches itself off on class_2724 or class_2678 packets, or on
 * leaving the game if that option is set. pos and prevPos are null until onEnable sets them.
 */
package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.ChunkOcclusionEvent;
import dark.events.impl.GameLeftEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.MoveEvent;
import dark.events.impl.PacketEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.ColorUtil;
import dark.util.Instance;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;

import net.minecraft.class_243;
import net.minecraft.class_2678;
import net.minecraft.class_2724;
import net.minecraft.class_2828;
import net.minecraft.class_5498;

public class FreeCam extends ModuleStructure {
    /**
     * This declaration must stay above the static block. Static initializers run in textual order,
     * so initStrings would otherwise write into a null array.
     */
    private static String[] strings = new String[12];

    static {
        initStrings();
    }

    /**
     * The speed value plays two roles in onInput: it is the horizontal scale for computeMotion and
     * the vertical step per input.
     */
    private final SliderSettings speedSetting = new SliderSettings(strings[0], strings[8])
            .setValue(2.0F).setRange(0.5F, 5.0F);
    /**
     * When true, onMove overrides the movement and onPacket cancels class_2828 packets.
     */
    private final BooleanSetting freezeSetting = new BooleanSetting(strings[2], strings[11]).setValue(false);
    /**
     * When true, mc.field_1769.method_3279 runs on enable and on disable.
     */
    private final BooleanSetting reloadChunksSetting = new BooleanSetting(strings[1], strings[5]).setValue(true);
    private final BooleanSetting toggleOnLogSetting =
            new BooleanSetting(strings[7], strings[9]).setValue(true);

    /**
     * This setting is public but is not passed to settings() in the constructor, unlike the four
     * above.
     */
    public final ColorSetting fakeplayer = new ColorSetting(strings[3], strings[10]).withArgb(ColorUtil.cachedArgb(255, 50, 100, 255));

    public static FreeCam getInstance() {
        return Instance.getModuleInstance(dark.modules.impl.player.FreeCam.class);
    }

    public FreeCam() {
        super(strings[6], strings[4], ModuleCategory.PLAYER);
        settings(speedSetting, freezeSetting, reloadChunksSetting, toggleOnLogSetting);
    }

    public class_243 pos, prevPos;


    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onEnable() {
        // Both fields start from the same point, so the first interpolation in onCameraPosition
        // cannot jump.
        prevPos = pos = mc.method_1561().field_4686.method_71156();
        if (reloadChunksSetting.getValue()) mc.field_1769.method_3279();
        super.onEnable();
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDisable() {
        // On disable the call is queued through mc.execute; onEnable calls it directly.
        if (reloadChunksSetting.getValue()) mc.execute(mc.field_1769::method_3279);
        super.onDisable();
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onPacket(PacketEvent e) {
        // The guard applies only to class_2828. With freeze off, such a packet falls through to
        // default and passes unchanged.
        switch (e.getPacket()) {
            case class_2828 p when freezeSetting.getValue() -> e.cancel();
            // Either of these two packet types switches the module off.
            case class_2724 p -> setState(false);
            case class_2678 p -> setState(false);
            default -> {
            }
        }
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onMove(MoveEvent e) {
        // The movement is replaced with class_243.field_1353 only while freeze is on; otherwise
        // the event is left alone.
        if (freezeSetting.getValue())
            e.setMovement(class_243.field_1353);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onInput(InputEvent e) {
        float speed = speedSetting.getValue();
        // computeMotion turns forward and sideways input into two components, which go into the
        // first and third offsets.
        double[] motion = MoveUtil.computeMotion(e.getForwardInput(), e.getSidewaysInput(), speed);
        // The old pos is kept before advancing, so the camera interpolation spans exactly one
        // input step.
        prevPos = pos;
        // The vertical offset is +speed if comp_3163 is set, else -speed if comp_3164 is set, else
        // 0. For example, speed 2 with only comp_3164 set gives -2.
        pos = pos.method_1031(motion[0], e.getInput().comp_3163() ? speed : e.getInput().comp_3164() ? -speed : 0, motion[1]);
        // The input is reset only after it has been read above, so it drives the camera instead of
        // passing on with the event.
        e.reset();
    }


    @EventHandler
    public void onCameraPosition(CameraPositionEvent e) {
        e.setPos(MathUtils.interpolateVec3(prevPos, pos));
        // The perspective is set to class_5498.field_26664 on every camera update, not just once.
        mc.field_1690.method_31043(class_5498.field_26664);
    }

    @EventHandler
    public void onChunkOcclusion(ChunkOcclusionEvent e) {
        // Every occlusion event is cancelled while the module is active.
        e.setCancelled(true);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onGameLeft(GameLeftEvent e) {
        if (toggleOnLogSetting.getValue()) setState(false);
    }

    // Decodes the obfuscated string constants
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x9d55acf1 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            // Each char is XORed with a mask rebuilt from the previous mask, key, seed and index.
            // The seed is then rotated by index & 0xff bits and the key XORed with that same
            // shift, so each char depends on all earlier steps.
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 88606L, 1070820138);
        strings[1] = decrypt("".toCharArray(), 25763L, 917951746);
        strings[2] = decrypt("".toCharArray(), 36996L, 1971652155);
        strings[3] = decrypt("".toCharArray(), 54039L, -1402196506);
        strings[4] = decrypt("".toCharArray(), 12958L, 1928399319);
        strings[5] = decrypt("".toCharArray(), 42375L, 91271962);
        strings[6] = decrypt("".toCharArray(), 97031L, -1748916382);
        strings[7] = decrypt("".toCharArray(), 8769L, -2005399401);
        strings[8] = decrypt("".toCharArray(), 13656L, -2135996978);
        strings[9] = decrypt("".toCharArray(), 58787L, 1086024449);
        strings[10] = decrypt("".toCharArray(), 11462L, -183574879);
        strings[11] = decrypt("".toCharArray(), 89028L, 1386275915);
    }

}
