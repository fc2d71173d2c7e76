package dark.modules.impl.combat.aura.impl;

import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;

import net.minecraft.class_1297;
import net.minecraft.class_243;

public class LinearConstructor extends RotateConstructor {

    public static final LinearConstructor INSTANCE;

    public LinearConstructor() {
        super(constructorName[0]);
    }

    @Override
    public Angle constructAngle(Angle source, Angle point, class_243 offset, class_1297 entity) {
        Angle delta = MathAngle.difference(source, point);

        float yawDiff = delta.getYaw();
        float pitchDiff = delta.getPitch();
        float hypotenuse = (float) Math.hypot(yawDiff, pitchDiff);
        if (hypotenuse == 0) {
            return new Angle(source.getYaw(), source.getPitch());
        }

        float turnYaw = Math.abs(yawDiff / hypotenuse) * 360;
        float turnPitch = Math.abs(pitchDiff / hypotenuse) * 360;

        float yaw = source.getYaw() + Math.min(Math.max(yawDiff, -turnYaw), turnYaw);
        float pitch = source.getPitch() + Math.min(Math.max(pitchDiff, -turnPitch), turnPitch);

        return new Angle(yaw, pitch);
    }

    @Override
    public class_243 getOrigin() {
        return new class_243(0, 0, 0);
    }



    private static final String[] constructorName = new String[1];


    private static String decrypt(char[] encryptedChars, long decryptionKey, int initialKey) {
        char[] decryptedChars = encryptedChars;
        long longKey = decryptionKey;
        int intKey = initialKey;

        int keyInternal = 0x65833551 ^ intKey;
        for (int j = 0; j < decryptedChars.length; j++) {
            keyInternal = -(keyInternal ^ (int) longKey ^ ~j ^ intKey - j * decryptedChars.length) * intKey | j;

            decryptedChars[j] ^= keyInternal;
            int shiftAmount = j & 0xFF;
            intKey = (intKey << shiftAmount) | (intKey >>> -shiftAmount);
            longKey ^= shiftAmount;
        }
        return new String(decryptedChars);
    }

    private static void initName() {
        constructorName[0] = decrypt("\udab8\u7d80\u100c\u7712\uf3bd\u64c7".toCharArray(), 53674L, 1780299011);
    }

    static {
        initName();
        INSTANCE = new LinearConstructor();
    }
}
