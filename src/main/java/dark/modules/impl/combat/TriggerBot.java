package dark.modules.impl.combat;

import antidaunleak.api.annotation.Native;

import dark.Initialization;
import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.target.MultiPoint;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.string.PlayerInteractionHelper;

import java.util.Objects;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3545;

public class TriggerBot extends ModuleStructure {

    // Target search helpers
    private final TargetFinder targetSelector = new TargetFinder();
    private final MultiPoint pointFinder = new MultiPoint();

    // Target tracking
    public class_1309 target;

    // Settings
    public SliderSettings attackRange = new SliderSettings(STRINGS[5], STRINGS[20])
            .setValue(3.0f)
            .setRange(1.0f, 6.0f);
    private static final float RANGE_MARGIN = 0.253f;

    MultiSelectSetting targetType = new MultiSelectSetting(STRINGS[8], STRINGS[10])
            .withList(STRINGS[15], STRINGS[6], STRINGS[4], STRINGS[13])
            .withSelected(STRINGS[15], STRINGS[6], STRINGS[4]);

    public MultiSelectSetting attackSetting = new MultiSelectSetting(STRINGS[19], STRINGS[14])
            .withList(STRINGS[0], STRINGS[3], STRINGS[1])
            .withSelected(STRINGS[0]);

    public SelectSetting sprintReset = new SelectSetting(STRINGS[16], STRINGS[11])
            .withOptions(STRINGS[17], STRINGS[2])
            .select(STRINGS[17]);

    public BooleanSetting smartCrits = new BooleanSetting(STRINGS[7], STRINGS[12])
            .setValue(true)
            .visibleWhen(() -> attackSetting.isSelected(STRINGS[0]));

    private static String[] STRINGS = new String[21];

    static {
        initStrings();
    }

    public TriggerBot() {
        super(STRINGS[9], STRINGS[18], ModuleCategory.COMBAT);
        settings(attackRange, targetType, attackSetting, sprintReset, smartCrits);
    }

    // Helper methods
    public static TriggerBot getInstance() {
        return Instance.getModuleInstance(TriggerBot.class);
    }

    // Module lifecycle
    @Override
    public void onDisable() {
        target = null;
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private class_1309 findTarget() {
        TargetFinder$EntityFilter filter = new TargetFinder$EntityFilter(targetType.getSelected());
        float searchReach = attackRange.getValue() + RANGE_MARGIN;

        targetSelector.refreshCandidates(
                mc.field_1687.method_18112(),
                searchReach,
                360.0f,
                attackSetting.isSelected(STRINGS[1])
        );
        targetSelector.updateTarget(filter::accepts);

        return targetSelector.getCurrentTarget();
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onRotationUpdate(RotationUpdateEvent e) {
        if (PlayerInteractionHelper.isWorldNotLoaded()) return;

        switch (e.getType()) {
            case 0 -> target = findTarget();
            case 2 -> {
                if (target != null) {
                    Initialization.getInstance().getManager().getAttackPerpetrator().performAttack(buildAttackConfig(), this);
                }
            }
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    public StrikerConstructor$AttackPerpetratorConfigurable buildAttackConfig() {
        float searchReach = attackRange.getValue() + RANGE_MARGIN;
        class_3545<class_243, class_238> pickResult = pointFinder.pickAimPoint(
                target,
                searchReach,
                AngleConnection.INSTANCE.getCurrentOrDefault(),
                createRotateConstructor().getOrigin(),
                attackSetting.isSelected(STRINGS[1])
        );

        class_243 point = pickResult.method_15442();
        class_238 box = pickResult.method_15441();
        Angle angle = MathAngle.fromVector(point.method_1020(Objects.requireNonNull(mc.field_1724).method_33571()));

        return new StrikerConstructor$AttackPerpetratorConfigurable(target, angle, searchReach, attackSetting.getSelected(), null, box);
    }

    public RotateConstructor createRotateConstructor() {
        return new LinearConstructor();
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    public boolean isSprintResetPrimary() {
        return sprintReset.isSelected(STRINGS[17]);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    public boolean isSprintResetSecondary() {
        return sprintReset.isSelected(STRINGS[2]);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    public boolean isAttackSettingPrimary() {
        return attackSetting.isSelected(STRINGS[0]);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    public boolean isAttackSettingSecondary() {
        return attackSetting.isSelected(STRINGS[3]);
    }

    @EventHandler
    public void onTick(TickEvent e) {
    }

    @EventHandler
    public void onPacket(PacketEvent e) {
    }

    // Getters for sprint reset
    public SelectSetting getSprintReset() {
        return sprintReset;
    }

    public BooleanSetting getSmartCrits() {
        return smartCrits;
    }

    // Decodes an obfuscated string literal
    private static String decrypt(char[] chars, long key, int seed) {
        int state = 0x828d0c79 ^ seed;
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
        STRINGS[0] = decrypt(""
                .toCharArray(), 45228L, -1965748408);
        STRINGS[1] = decrypt(""
                .toCharArray(), 85423L, -564147202);
        STRINGS[2] = decrypt("".toCharArray(),
                67027L, -1316580940);
        STRINGS[3] = decrypt(""
                .toCharArray(), 2254L, 1057547896);
        STRINGS[4] = decrypt("".toCharArray(), 90153L, 1226973463);
        STRINGS[5] = decrypt(""
                .toCharArray(), 60589L, 240128950);
        STRINGS[6] = decrypt("".toCharArray(), 1095L, 686482056);
        STRINGS[7] = decrypt("".toCharArray(),
                93379L, 625428128);
        STRINGS[8] = decrypt("".toCharArray(),
                46287L, 233801011);
        STRINGS[9] = decrypt("".toCharArray(), 5610L,
                -778137513);
        STRINGS[10] = decrypt(""
                .toCharArray(), 48074L, -1412671418);
        STRINGS[11] = decrypt(""
                .toCharArray(), 39247L, -651645868);
        STRINGS[12] = decrypt(""
                .toCharArray(), 11226L, 606278809);
        STRINGS[13] = decrypt(""
                .toCharArray(), 17369L, -149586077);
        STRINGS[14] = decrypt(""
                .toCharArray(), 66334L, 380790315);
        STRINGS[15] = decrypt("".toCharArray(), 97028L, -937411513);
        STRINGS[16] = decrypt(""
                .toCharArray(), 70186L, 1924530180);
        STRINGS[17] = decrypt("".toCharArray(), 36346L, -182082302);
        STRINGS[18] = decrypt("".toCharArray(),
                14047L, 1362582251);
        STRINGS[19] = decrypt("".toCharArray(), 22725L,
                -141649632);
        STRINGS[20] = decrypt(""
                .toCharArray(), 2487L, 817020931);
    }
}
