package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.Aura;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.Instance;
import dark.util.timer.StopWatch;

import java.util.Random;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

import net.minecraft.class_243;

@FieldDefaults(level = AccessLevel.PRIVATE)
public class ElytraMotion  extends ModuleStructure {
    StopWatch timer = new StopWatch();
    class_243 targetPosition = null;
    Random random = new Random();
    double rotationAngle = 0;
    private static String[] strings = new String[2];

    static {
        initStrings();
    }

    public static Fly getFlyInstance() {
        return Instance.getModuleInstance(Fly.class);
    }

    public ElytraMotion() {
        super(strings[1], strings[0], ModuleCategory.MOVEMENT);
        getSettings();
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent event) {
        if (!state || mc.field_1724 == null || mc.field_1687 == null || !mc.field_1724.method_6128()) return;

        Aura aura = Instance.getModuleInstance(Aura.class);

        if (aura.isEnabled()) {
            boostNearTarget(aura);
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void boostNearTarget(Aura aura) {
        if (aura.isEnabled() && Aura.target != null && mc.field_1724.method_5739(Aura.target) < aura.getAttackRange().getValue() - 1) {
            mc.field_1724.method_18800(0.0, 0.02, 0.0);
        }
    }

    @EventHandler
    public void onPacket(PacketEvent event) {
        Aura aura = Instance.getModuleInstance(Aura.class);

        if (aura.isEnabled() && Aura.target != null && mc.field_1724.method_5739(Aura.target) < aura.getAttackRange().getValue() - 1) {
            switch (event.getPacket()) {
                default -> {
                }
            }
        }
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDisable() {
        super.onDisable();
    }

    public StopWatch getTimer() {
        return timer;
    }

    public class_243 getTargetPosition() {
        return targetPosition;
    }

    public Random getRandom() {
        return random;
    }

    public double getRotationAngle() {
        return rotationAngle;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(char[] chars, long key, int seed) {
        int state = 0xb1fc0f71 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt(""
                .toCharArray(), 68489L, -597205404);
        strings[1] = decrypt(""
                .toCharArray(), 94182L, -547846360);
    }
}
