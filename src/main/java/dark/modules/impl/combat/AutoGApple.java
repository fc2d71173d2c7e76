/*
 * Presses the key binding mc.field_1690.field_1904 when the player's health falls to a set
 * threshold and the item class_1802.field_8463 is at hand. Each tick, handleEating decides whether
 * to start. In smart mode it first selects a hotbar slot holding that item; otherwise it acts only
 * when the off hand holds it. The isEating flag and previousSlot link startEating and stopEating,
 * so the key is released once use of the item ends or the module is disabled, and the earlier
 * hotbar slot is restored if returnSlot is on.
 */
package dark.modules.impl.combat;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class AutoGApple extends ModuleStructure {

    /**
     * Compared with getEffectiveHealth using <=, so with the default 16 and goldenHearts on, 10
     * from method_6032 plus 6 from method_6067 gives 16 and starts eating.
     */
    private final SliderSettings healthThreshold = new SliderSettings(AutoGApple.strings[2], AutoGApple.strings[6]).setRange(3.0f, 20.0f).setValue(16.0f);
    private final BooleanSetting smartMode = new BooleanSetting(AutoGApple.strings[7], AutoGApple.strings[5]).setValue(true);
    private final BooleanSetting goldenHearts = new BooleanSetting(AutoGApple.strings[8], AutoGApple.strings[0]).setValue(true);
    private final BooleanSetting returnSlot = new BooleanSetting(AutoGApple.strings[9], AutoGApple.strings[1]).setValue(true);

    /**
     * True only between a press made by startEating and the next stopEating, so the module never
     * re-presses the key and only releases a press it made itself.
     */
    private boolean isEating = false;
    /**
     * -1 means no slot is remembered; only the first switch in a cycle records one, so later
     * switches keep the original slot.
     */
    private int previousSlot = -1;
    private static String[] strings = new String[10];

    static {
        // Runs when the class is initialized, before any instance exists, because the constructor
        // and setting fields read entries of strings.
        initStrings();
    }

    public AutoGApple() {
        super(strings[3], strings[4], ModuleCategory.COMBAT);
        settings(healthThreshold, smartMode, goldenHearts, returnSlot);
    }

    @Override
    public void onEnable() {
        isEating = false;
        previousSlot = -1;
    }

    @Override
    public void onDisable() {
        stopEating();
    }

    @EventHandler
    public void onTick(TickEvent event) {
        // Both must be present because every helper dereferences mc.field_1724 without its own
        // null check.
        if (mc.field_1724 == null || mc.field_1687 == null) {
            return;
        }

        handleEating();
    }

    private void handleEating() {
        // Starting takes priority; the stop branch runs only on ticks when the start conditions
        // fail.
        if (shouldStartEating()) {
            if (smartMode.getValue()) {
                // If no hotbar slot holds the item, for example when it is only in the off hand,
                // switchToGoldenApple returns without change and startEating still presses the
                // key.
                if (!isHoldingGoldenAppleInMainHand()) {
                    switchToGoldenApple();
                }
                startEating();
            } else {
                if (isHoldingGoldenAppleInOffHand()) {
                    startEating();
                }
            }
        } else if (isEating && !isUsingGoldenAppleInHand()) {
            stopEating();
        }
    }

    private boolean isHoldingGoldenAppleInMainHand() {
        class_1799 heldItem = mc.field_1724.method_6047();
        return heldItem.method_7909() == class_1802.field_8463;
    }

    private boolean shouldStartEating() {
        if (mc.field_1724.method_29504()) {
            return false;
        }

        if (mc.field_1724.method_7357().method_7904(class_1802.field_8463.method_7854())) {
            return false;
        }

        if (smartMode.getValue()) {
            if (!hasGoldenAppleAvailable()) {
                return false;
            }
        } else {
            if (!isHoldingGoldenAppleInOffHand()) {
                return false;
            }
        }

        return getEffectiveHealth() <= healthThreshold.getValue();
    }

    private boolean isUsingGoldenAppleInHand() {
        if (mc.field_1724.method_29504()) {
            return false;
        }

        // Merely holding the item is not enough; method_6115 must also report true.
        if (!mc.field_1724.method_6115()) {
            return false;
        }

        class_1799 heldItem = mc.field_1724.method_6030();
        return heldItem.method_7909() == class_1802.field_8463;
    }

    private float getEffectiveHealth() {
        float health = mc.field_1724.method_6032();
        if (goldenHearts.getValue()) {
            health += mc.field_1724.method_6067();
        }
        return health;
    }

    private boolean isHoldingGoldenAppleInOffHand() {
        class_1799 offHandItem = mc.field_1724.method_6079();
        return offHandItem.method_7909() == class_1802.field_8463;
    }

    private boolean hasGoldenAppleInHotbar() {
        // Scans indices 0 to 8 only; findGoldenAppleSlot repeats the same scan and returns the
        // lowest matching index.
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_7909() == class_1802.field_8463) {
                return true;
            }
        }
        return false;
    }

    private boolean hasGoldenAppleAvailable() {
        return isHoldingGoldenAppleInOffHand() || hasGoldenAppleInHotbar();
    }

    private int findGoldenAppleSlot() {
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_7909() == class_1802.field_8463) {
                return i;
            }
        }
        return -1;
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void switchToGoldenApple() {
        int goldenSlot = findGoldenAppleSlot();
        // With no match nothing changes and previousSlot stays unset.
        if (goldenSlot == -1) {
            return;
        }

        int currentSlot = mc.field_1724.method_31548().method_67532();
        if (currentSlot != goldenSlot) {
            // Records a slot only if none is stored yet and returnSlot is on; with returnSlot off,
            // stopEating never switches back.
            if (previousSlot == -1 && returnSlot.getValue()) {
                previousSlot = currentSlot;
            }

            mc.field_1724.method_31548().method_61496(goldenSlot);
        }
    }

    private void startEating() {
        if (!isEating) {
            // If method_1434 already reports the key as pressed, isEating stays false, so this
            // module will not later release a press it did not make.
            if (!mc.field_1690.field_1904.method_1434()) {
                mc.field_1690.field_1904.method_23481(true);
                isEating = true;
            }
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void stopEating() {
        if (isEating) {
            mc.field_1690.field_1904.method_23481(false);
            isEating = false;

            // If returnSlot was turned off after a slot was stored, previousSlot stays set and the
            // check at the switch keeps it from being overwritten until onEnable resets it.
            if (previousSlot != -1 && returnSlot.getValue()) {
                mc.field_1724.method_31548().method_61496(previousSlot);
                previousSlot = -1;
            }
        }
    }

    /**
     * These getters return the live setting objects, so changes made through them are read by the
     * next tick.
     */
    public SliderSettings getHealthThreshold() {
        return healthThreshold;
    }

    public BooleanSetting getSmartMode() {
        return smartMode;
    }

    public BooleanSetting getGoldenHearts() {
        return goldenHearts;
    }

    public BooleanSetting getReturnSlot() {
        return returnSlot;
    }

    public boolean isEating() {
        return isEating;
    }

    public int getPreviousSlot() {
        return previousSlot;
    }

    // Decodes an obfuscated string-table entry in place using the given seed and key.
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0x450ff525 ^ key;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    /**
     * Fills all ten entries that the constructor and setting fields read by index.
     */
    private static void initStrings() {
        strings[0] = decrypt(""
                .toCharArray(), 87377L, 2112061807);
        strings[1] = decrypt(""
                .toCharArray(), 35485L, 2670859);
        strings[2] = decrypt("".toCharArray(), 4128L, -1073504133);
        strings[3] = decrypt("".toCharArray(), 48024L,
                -207432927);
        strings[4] = decrypt("".toCharArray(),
                36588L, -1623333130);
        strings[5] = decrypt(""
                .toCharArray(), 11933L, 2023274622);
        strings[6] = decrypt(""
                .toCharArray(), 92463L, 1802285175);
        strings[7] = decrypt("".toCharArray(), 98130L, 1787557038);
        strings[8] = decrypt(""
                .toCharArray(), 88566L, 82715576);
        strings[9] = decrypt(""
                .toCharArray(), 45437L, -343495572);
    }
}
