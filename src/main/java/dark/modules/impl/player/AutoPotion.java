package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.TickEvent;
import dark.mixin.ClientWorldAccessor;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.util.math.TaskPriority;
import dark.util.timer.StopWatch;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2868;
import net.minecraft.class_2886;
import net.minecraft.class_6880;
import net.minecraft.class_7202;
import net.minecraft.class_7204;
import net.minecraft.class_9334;

public class AutoPotion extends ModuleStructure {
    private final BooleanSetting autoOff = new BooleanSetting(strings[7], strings[4]).setValue(false);
    final MultiSelectSetting potions = new MultiSelectSetting(strings[6], strings[1])
            .withList(strings[2], strings[0], strings[5])
            .withSelected(strings[2], strings[0]);

    private final StopWatch timer = new StopWatch();
    private boolean spoofed = false;
    private boolean isActivePotion = false;
    private int rotationTicks = 0;
    private int selectedSlot = -1;
    private final float THROW_PITCH = 90.0f;
    private final int ROTATION_WAIT_TICKS = 2;
    private static String[] strings = new String[8];

    static {
        initStrings();
    }

    public AutoPotion() {
        super(strings[3], ModuleCategory.PLAYER);
        settings(potions, autoOff);
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDisable() {
        isActivePotion = false;
        spoofed = false;
        rotationTicks = 0;
        selectedSlot = -1;
        AngleConnection.INSTANCE.onDisable();
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private int findPotionSlot(PotionType potion) {
        if (mc.field_1724 == null) return -1;

        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(slot);
            if (stack.method_31574(class_1802.field_8436)) {
                class_1844 contents = stack.method_58694(class_9334.field_49651);
                if (contents != null) {
                    for (class_1293 effect : contents.method_57397()) {
                        if (effect.method_5579() == potion.effect) {
                            return slot;
                        }
                    }
                }
            }
        }
        return -1;
    }

    private boolean hasActiveEffect(class_6880<class_1291> effect) {
        return mc.field_1724 != null && mc.field_1724.method_6059(effect);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean canUsePotion(PotionType potion) {
        if (hasActiveEffect(potion.effect)) return false;

        return potion.canUse(this) && findPotionSlot(potion) != -1;
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean canThrowPotions() {
        if (mc.field_1724 == null || mc.field_1687 == null) return false;
        return (canUsePotion(PotionType.STRENGTH) ||
                canUsePotion(PotionType.SPEED) ||
                canUsePotion(PotionType.FIRE_RESISTANCE)) &&
                mc.field_1724.method_24828() &&
                timer.hasElapsed(500.0);
    }

    private boolean needsPotion() {
        return isActivePotion ||
                canUsePotion(PotionType.STRENGTH) ||
                canUsePotion(PotionType.SPEED) ||
                canUsePotion(PotionType.FIRE_RESISTANCE);
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean canSpoofSlot() {
        if (mc.field_1724 == null || mc.field_1687 == null) return false;
        return needsPotion() && canThrowPotions() &&
                mc.field_1687.method_8320(mc.field_1724.method_24515().method_10074()).method_26204() != class_2246.field_10124;
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onRotationUpdate(RotationUpdateEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (event.getType() == 0) {
            if (canSpoofSlot() || spoofed) {
                startRotationSpoof();
            }
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void startRotationSpoof() {
        Angle angle = new Angle(mc.field_1724.method_36454(), THROW_PITCH);
        AngleConfig config = new AngleConfig(new LinearConstructor(), true, true);

        AngleConnection.INSTANCE.rotateToAngle(
                angle,
                3,
                config,
                TaskPriority.HIGH_IMPORTANCE_1,
                this
        );

        if (!spoofed) {
            spoofed = true;
            isActivePotion = true;
            rotationTicks = 0;
            selectedSlot = mc.field_1724.method_31548().method_67532();
        }
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent event) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (isActivePotion && !canSpoofSlot() && !spoofed) {
            isActivePotion = false;
            if (autoOff.getValue()) {
                this.setState(false);
            }
        }

        if (spoofed) {
            handleSpoofTick();
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void handleSpoofTick() {
        rotationTicks++;

        Angle current = AngleConnection.INSTANCE.getCurrentOrDefault();
        boolean pitchReached = current != null && current.getPitch() >= 80.0f;
        boolean waitedEnough = rotationTicks >= ROTATION_WAIT_TICKS;

        if (pitchReached && waitedEnough) {
            boolean used = false;
            if (canUsePotion(PotionType.STRENGTH)) {
                usePotion(PotionType.STRENGTH);
                used = true;
            }
            if (canUsePotion(PotionType.SPEED)) {
                usePotion(PotionType.SPEED);
                used = true;
            }
            if (canUsePotion(PotionType.FIRE_RESISTANCE)) {
                usePotion(PotionType.FIRE_RESISTANCE);
                used = true;
            }

            if (selectedSlot != -1) {
                mc.field_1724.field_3944.method_52787(
                        new class_2868(selectedSlot)
                );
            }

            timer.reset();

            spoofed = false;
            rotationTicks = 0;
            isActivePotion = false;

            if (autoOff.getValue() || !used) {
                this.setState(false);
            }
        }

        // Give up if the rotation has not finished in time
        if (rotationTicks > 10) {
            resetSpoof();
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void resetSpoof() {
        spoofed = false;
        rotationTicks = 0;
        isActivePotion = false;

        if (selectedSlot != -1) {
            mc.field_1724.field_3944.method_52787(
                    new class_2868(selectedSlot)
            );
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void usePotion(PotionType potion) {
        if (!potion.canUse(this) || hasActiveEffect(potion.effect)) return;

        if (mc.field_1724 == null || mc.field_1724.field_3944 == null) return;

        int slot = findPotionSlot(potion);
        if (slot == -1) return;

        mc.field_1724.field_3944.method_52787(new class_2868(slot));

        sendPredictedPacket(id -> new class_2886(
                class_1268.field_5808,
                id,
                mc.field_1724.method_36454(),
                THROW_PITCH
        ));
    }

    // Sends a packet carrying the world's next action sequence number, falling back to 0 on failure
    private void sendPredictedPacket(class_7204 predictor) {
        if (mc.field_1724 == null || mc.field_1724.field_3944 == null || mc.field_1687 == null) return;

        try {
            ClientWorldAccessor world = (ClientWorldAccessor) mc.field_1687;
            class_7202 manager = world.getPendingUpdateManager().method_41937();
            int id = manager.method_41942();
            mc.field_1724.field_3944.method_52787(predictor.predict(id));
            manager.close();
        } catch (Exception e) {
            mc.field_1724.field_3944.method_52787(predictor.predict(0));
        }
    }

    // Decodes one of the obfuscated string constants
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0xc697bc5 ^ key;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 75642L, -375854127);
        strings[1] = decrypt(""
                .toCharArray(), 42530L, 1320747296);
        strings[2] = decrypt("".toCharArray(), 26749L, 1498715522);
        strings[3] = decrypt("".toCharArray(), 59168L,
                155119033);
        strings[4] = decrypt(""
                .toCharArray(), 62863L, 1804979258);
        strings[5] = decrypt(""
                .toCharArray(), 68380L, -149297152);
        strings[6] = decrypt("".toCharArray(), 2357L, -2111353249);
        strings[7] = decrypt(""
                .toCharArray(), 68176L, 1806729486);
    }
}
