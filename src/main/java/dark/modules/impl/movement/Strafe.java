package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.math.TaskPriority;
import dark.util.move.MoveUtil;

import net.minecraft.class_310;

public class Strafe extends ModuleStructure {
    public SelectSetting mode = new SelectSetting(Strafe.strings[2], Strafe.strings[3])
            .withOptions(Strafe.strings[4], Strafe.strings[6])
            .select(Strafe.strings[4]);

    SliderSettings speed = new SliderSettings(Strafe.strings[0], Strafe.strings[5])
            .setValue(0.42f)
            .setRange(0.0f, 1.0f)
            .visibleWhen(() -> mode.isSelected(Strafe.strings[4]));

    private static final class_310 mc;
    private float lastYaw, lastPitch;




    private final Angle rot = new Angle(0.0f, 0.0f);

    public Strafe() {
        super(Strafe.strings[1], Strafe.strings[1], ModuleCategory.MOVEMENT);
        settings(mode, speed);
    }


    public static Strafe getInstance() {
        return Instance.getModuleInstance(Strafe.class);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(final TickEvent e) {
        if (Strafe.mc.field_1724 == null || Strafe.mc.field_1687 == null) {
            return;
        }
        final boolean hasInput = MoveUtil.hasMovementInput();
        float appliedYaw = Strafe.mc.field_1724.method_36454();
        if (mode.isSelected(Strafe.strings[4])) {
            applyStrafe(hasInput, appliedYaw);
        } else if (mode.isSelected(Strafe.strings[6])) {
            applyAimStrafe(hasInput, appliedYaw);
        }

        lastYaw = appliedYaw;
        lastPitch = 0;
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void applyStrafe(final boolean hasInput, final float appliedYaw) {
        if (hasInput) {
            float movementYaw = MoveUtil.getMovementYaw(Strafe.mc.field_1724.method_36454());
            double speedValue = (double) (speed.getValue() * 1.5f);
            MoveUtil.setSpeed(speedValue);
        } else {
            MoveUtil.setSpeed(0.0);
        }
        Strafe.mc.field_1724.method_18800(Strafe.mc.field_1724.method_18798().field_1352, Strafe.mc.field_1724.method_18798().field_1351, Strafe.mc.field_1724.method_18798().field_1350);
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void applyAimStrafe(final boolean hasInput, final float appliedYaw) {
        if (hasInput) {
            AngleConfig.freeCorrection = true;

            float movementYaw = MoveUtil.getMovementYaw(Strafe.mc.field_1724.method_36454());
            rot.setYaw(movementYaw);
            rot.setPitch(Strafe.mc.field_1724.method_36455());
            Aura.updateTarget();
            if (Aura.target == null) {
                AngleConnection.INSTANCE.rotateToAngleInstant(rot, AngleConfig.DEFAULT, TaskPriority.HIGH_IMPORTANCE_1, this);
            }
        }
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onEnable() {
        super.onEnable();

        lastYaw = Strafe.mc.field_1724 != null ? Strafe.mc.field_1724.method_36454() : 0;
        lastPitch = Strafe.mc.field_1724 != null ? Strafe.mc.field_1724.method_36455() : 0;
    }

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] value, long timestamp, int seed) {
        int key = 0x80a5fbfb ^ seed;
        for (int i = 0; i < value.length; i++) {
            key = -(key ^ (int) timestamp ^ ~i ^ seed - (i * value.length)) * seed | i;
            value[i] = (char) (value[i] ^ key);
            int shift = i & 0xff;
            seed = seed << shift | seed >>> -shift;
            timestamp ^= shift;
        }
        return new String(value);
    }

    private static String[] strings = new String[7];

    static {
        initStrings();
        mc = class_310.method_1551();
    }

    private static void initStrings() {
        strings[0] = decodeString("".toCharArray(), 1291L, -1598438151);
        strings[1] = decodeString("".toCharArray(), 86144L, -947985570);
        strings[2] = decodeString("".toCharArray(), 96407L, 2140872911);
        strings[3] = decodeString("".toCharArray(), 4681L, -602920901);
        strings[4] = decodeString("".toCharArray(), 30119L, -1006005388);
        strings[5] = decodeString("".toCharArray(), 64417L, 1741426683);
        strings[6] = decodeString("".toCharArray(), 1638L, 1442475229);
    }
}
