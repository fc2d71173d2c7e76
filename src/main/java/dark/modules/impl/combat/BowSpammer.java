package dark.modules.impl.combat;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;

import net.minecraft.class_1268;
import net.minecraft.class_1753;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2846;
import net.minecraft.class_2886;

public class BowSpammer extends ModuleStructure {

    private final SliderSettings delay = new SliderSettings(bowStrings[3], bowStrings[1])
            .setRange(2.2f, 5.0f)
            .setValue(2.5f);

    private static String[] bowStrings = new String[4];
    static { initBowStrings(); }

    public BowSpammer() {
        super(bowStrings[0], bowStrings[2], ModuleCategory.COMBAT);
        settings(delay);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (mc.method_1562() == null) return;
        if (!isBowReady()) return;

        releaseBow();
        mc.field_1724.method_6075();
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean isBowReady() {
        if (!(mc.field_1724.method_6047().method_7909() instanceof class_1753)) return false;
        if (!mc.field_1724.method_6115()) return false;
        return mc.field_1724.method_6048() >= delay.getValue();
    }

    // Sends a release-use packet followed by a new use-item packet
    @Native(type = Native.Type.VMProtectBeginUltra)
    private void releaseBow() {
        mc.method_1562().method_52787(new class_2846(
                class_2846.class_2847.field_12974,
                class_2338.field_10980,
                class_2350.field_11033
        ));
        mc.method_1562().method_52787(new class_2886(
                class_1268.field_5808,
                0,
                mc.field_1724.method_36454(),
                mc.field_1724.method_36455()
        ));
    }

    public SliderSettings getDelay() { return delay; }

    // Decodes an obfuscated string constant
    private static String decodeBowString(char[] chars, long key, int keyIndex) {
        int state = 0xeead5d32 ^ keyIndex;
        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int) key ^ ~i ^ keyIndex - i * chars.length) * keyIndex | i;
            chars[i] ^= state;
            int charPos = i & 0xff;
            keyIndex = keyIndex << charPos | keyIndex >>> -charPos;
            key ^= charPos;
        }
        return new String(chars);
    }

    private static void initBowStrings() {
        bowStrings[0] = decodeBowString("".toCharArray(), 14997L, -2100051852);
        bowStrings[1] = decodeBowString("".toCharArray(), 74827L, 63749240);
        bowStrings[2] = decodeBowString("".toCharArray(), 81100L, -801464995);
        bowStrings[3] = decodeBowString("".toCharArray(), 79410L, -807847085);
    }
}
