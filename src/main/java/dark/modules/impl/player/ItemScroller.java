/*
 * Repeats container slot clicks while keys are held. In onHandledScreen, with field_1832 held and
 * field_1867 not held, it clicks the slot from the event if that slot's method_7681 returns true
 * and getClickType gives a type, throttled by the slider. In onClickSlot, with both keys held, it
 * clicks every slot whose item and field_7871 match the clicked one, throttled by a fixed 50. Both
 * paths share one StopWatch, so a click on one path delays the other.
 */
package dark.modules.impl.player;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.HandledScreenEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.inventory.InventoryUtils;
import dark.util.string.PlayerInteractionHelper;
import dark.util.timer.StopWatch;

import java.util.stream.Stream;

import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;

public class ItemScroller extends ModuleStructure {
    private static String[] strings = new String[4];

    static {
        initStrings();
    }

    private final StopWatch stopWatch = new StopWatch();
    /**
     * The integer slider (0 to 200, default 50) is the interval passed to resetIfElapsed.
     */
    private final SliderSettings scrollerSetting =
            new SliderSettings(strings[1], strings[2]).setValue(50.0F).setIntegerRange(0, 200);

    public ItemScroller() {
        super(strings[3], strings[0], ModuleCategory.PLAYER);
        settings(scrollerSetting);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onHandledScreen(HandledScreenEvent e) {
        // Without field_1724 there is nothing to click, so the event is ignored.
        if (mc.field_1724 == null) {
            return;
        }
        class_1735 slot = e.getSlot();
        class_1713 clickType = getClickType();
        if (PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1832)
                && !PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1867)
                && (slot != null && slot.method_7681()) && clickType != null) {
            // A click goes through only when resetIfElapsed returns true for the slider value. A
            // held key therefore clicks at that rate rather than on every event.
            if (stopWatch.resetIfElapsed(scrollerSetting.getValue())) {
                // Button 1 is sent for field_7795 and button 0 for any other type.
                InventoryUtils.clickContainerSlot(slot.field_7874,
                        clickType.equals(class_1713.field_7795) ? 1 : 0, clickType);
            }
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private class_1713 getClickType() {
        // field_1869 is checked first, so with both keys held field_7795 wins. With neither held
        // the result is null, which blocks the click.
        return PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1869)
                ? class_1713.field_7795
                : PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1886) ? class_1713.field_7794 : null;
    }


    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onClickSlot(ClickSlotEvent e) {
        if (mc.field_1724 == null) {
            return;
        }
        int slotId = e.getSlotId();
        // This range check runs before method_7611, so negative or too-large ids return early
        // instead of indexing outside field_7761.
        if (slotId < 0 || slotId >= mc.field_1724.field_7512.field_7761.size()) {
            return;
        }
        class_1735 slot = mc.field_1724.field_7512.method_7611(slotId);
        class_1792 item = slot.method_7677().method_7909();
        if (item != null && PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1832) &&
                PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1867) &&
                stopWatch.resetIfElapsed(50.0)) {
            moveMatchingStacks(slot, item, e);
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void moveMatchingStacks(class_1735 slot, class_1792 item, ClickSlotEvent e) {
        // The clicked slot also passes both conditions, so it is clicked along with the others.
        // Each match gets button 1 and the event's own action type.
        getSlots().filter(candidate -> candidate.method_7677()
                        .method_7909().equals(item)
                        && candidate.field_7871.equals(slot.field_7871))
                .forEach(matchedSlot ->
                        InventoryUtils.clickContainerSlot(matchedSlot.field_7874, 1, e.getActionType()));
    }

    /**
     * The stream assumes field_1724 is non-null; both callers check this first.
     */
    private Stream<class_1735> getSlots() {
        return mc.field_1724.field_7512.field_7761.stream();
    }

    // Decodes the obfuscated string constants
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x24889ed2 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            // Each char is XORed with a mask built from the running mask, key, seed and index;
            // seed and key change after every char.
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 25952L, -1238877320);
        strings[1] = decrypt("".toCharArray(), 6193L, 1951773023);
        strings[2] = decrypt("".toCharArray(), 65176L, -86792336);
        strings[3] = decrypt("".toCharArray(), 77926L, 1356281972);
    }
}
