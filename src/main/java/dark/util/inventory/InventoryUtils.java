/*
 * Static helpers built around one client instance. Inventory indices 0-35 go through
 * toContainerSlot to container slot ids, and every click then goes through clickContainerSlot,
 * which does nothing when noPlayer or isValidSlot rejects the call. The selected-slot helpers
 * share savedSlot: saveSelectedSlot must run before either restore method, and each restore
 * consumes it once. Search methods scan by index, return the lowest match and give -1 when nothing
 * is found. Many public methods are plain aliases of one another.
 */
package dark.util.inventory;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_408;

/**
 * Inventory helpers. Inventory indices: 0-8 hotbar, 9-35 main inventory. Container slots are the
 * slot ids of the open screen handler; for the player's own inventory hotbar = 36-44, main = 9-35,
 * offhand = 45.
 */
public final class InventoryUtils {
    private static final class_310 mc = class_310.method_1551();

    /**
     * -1 means nothing is saved. A second saveSelectedSlot before a restore overwrites the first
     * value.
     */
    private static int savedSlot = -1;

    private InventoryUtils() {
    }

    /**
     * True if either mc.field_1724 or mc.field_1761 is null; click and interact paths stop on it.
     */
    private static boolean noPlayer() {
        return mc.field_1724 == null || mc.field_1761 == null;
    }

    /**
     * Assumes mc.field_1724 is non-null; every caller checks that first.
     */
    private static class_1799 stackAt(int index) {
        return mc.field_1724.method_31548().method_5438(index);
    }

    /**
     * A null stack counts as no match.
     */
    private static boolean isItem(class_1799 stack, class_1792 item) {
        return stack != null && stack.method_7909() == item;
    }

    // ---- slot numbering ----

    public static int toContainerSlot(int inventorySlot) {
        // Only 0-8 are shifted by 36: 3 becomes 39, while 20, 40 and -1 pass through unchanged and
        // are left for isValidSlot to judge.
        return inventorySlot >= 0 && inventorySlot < 9 ? inventorySlot + 36 : inventorySlot;
    }

    // ---- clicks ----

    public static void clickContainerSlot(int slot, int button, class_1713 action) {
        if (noPlayer() || !isValidSlot(slot)) return;
        // The click carries field_7763 of field_7512, so the slot number is read against that same
        // handler.
        mc.field_1761.method_2906(mc.field_1724.field_7512.field_7763, slot, button, action, mc.field_1724);
    }

    private static boolean isValidSlot(int slot) {
        // Bounds are 0 up to, but not including, the size of field_7761; with 46 slots, 45 passes
        // and 46 fails.
        return mc.field_1724 != null && slot >= 0 && slot < mc.field_1724.field_7512.field_7761.size();
    }

    /**
     * Swaps the contents of two container slots (e.g. an inventory slot and the chest armour slot 6)
     * with three pickup clicks: take A, put it into B (taking B's stack), put that back into A.
     */
    public static void swapSlots(int slotA, int slotB) {
        // Both slots are checked before the first click, so a rejected slot sends no click at all.
        if (noPlayer() || slotA == slotB || !isValidSlot(slotA) || !isValidSlot(slotB)) return;
        clickContainerSlot(slotA, 0, class_1713.field_7790);
        clickContainerSlot(slotB, 0, class_1713.field_7790);
        clickContainerSlot(slotA, 0, class_1713.field_7790);
    }

    /**
     * Swaps a container slot with a hotbar slot (button 0-8) or the offhand (button 40) in one click.
     */
    public static void swapWithButton(int containerSlot, int button) {
        // Buttons 0-8 and 40 are accepted; 9 or 39, for example, send nothing.
        if (button < 0 || (button > 8 && button != 40)) return;
        clickContainerSlot(containerSlot, button, class_1713.field_7791);
    }

    /**
     * Swaps an inventory slot with a hotbar slot.
     */
    public static void clickSlot(int inventorySlot, int hotbarButton) {
        // Inventory index 2 with button 5 clicks container slot 38.
        swapWithButton(toContainerSlot(inventorySlot), hotbarButton);
    }

    public static void quickSwap(int inventorySlot, int hotbarButton) {
        clickSlot(inventorySlot, hotbarButton);
    }

    public static void swapWithOffhand(int inventorySlot) {
        // Restricts the index to 0-35 before conversion; button 40 is the offhand button.
        if (inventorySlot < 0 || inventorySlot > 35) return;
        swapWithButton(toContainerSlot(inventorySlot), 40);
    }

    public static void swapToSlot(int inventorySlot) {
        if (noPlayer()) return;
        // A hotbar index only changes the selection. Any other index is swapped into the selected
        // slot: 20 with slot 4 selected becomes swapWithButton(20, 4).
        if (inventorySlot >= 0 && inventorySlot < 9) {
            setSelectedSlot(inventorySlot);
        } else {
            clickSlot(inventorySlot, getSelectedSlot());
        }
    }

    public static void dropSlot(int inventorySlot) {
        if (inventorySlot < 0 || inventorySlot > 35) return;
        // Sends button 1 with action field_7795 on the converted slot; index 0 targets container
        // slot 36.
        clickContainerSlot(toContainerSlot(inventorySlot), 1, class_1713.field_7795);
    }

    public static void sendCloseContainer() {
        // Needs both mc.field_1724 and mc.method_1562(); otherwise nothing is sent.
        if (mc.field_1724 == null || mc.method_1562() == null) return;
        // CloseHandledScreenC2SPacket for the current screen handler
        mc.method_1562().method_52787(new net.minecraft.class_2815(mc.field_1724.field_7512.field_7763));
    }

    public static void closeInventory() {
        sendCloseContainer();
    }

    // ---- selected slot ----

    public static int getSelectedSlot() {
        // Returns 0 when there is no player, which looks the same as slot 0.
        return mc.field_1724 == null ? 0 : mc.field_1724.method_31548().method_67532();
    }

    public static void setSelectedSlot(int slot) {
        // Values outside 0-8 are ignored.
        if (mc.field_1724 == null || slot < 0 || slot > 8) return;
        mc.field_1724.method_31548().method_61496(slot);
    }

    public static void selectSlot(int slot) {
        setSelectedSlot(slot);
    }

    public static void selectHotbarSlot(int slot) {
        setSelectedSlot(slot);
    }

    /**
     * Only sends a class_2868 packet; it does not call setSelectedSlot.
     */
    public static void sendSelectedSlot(int slot) {
        if (mc.method_1562() == null || slot < 0 || slot > 8) return;
        mc.method_1562().method_52787(new class_2868(slot));
    }

    public static void saveSelectedSlot() {
        savedSlot = getSelectedSlot();
    }

    public static void restoreSelectedSlot() {
        // Clears the saved value after use, so a repeated restore does nothing.
        if (savedSlot != -1) {
            setSelectedSlot(savedSlot);
            savedSlot = -1;
        }
    }

    public static void restoreSelectedSlotPacket() {
        // Same one-shot rule as restoreSelectedSlot, but it sends the slot as a packet instead of
        // setting it.
        if (savedSlot != -1) {
            sendSelectedSlot(savedSlot);
            savedSlot = -1;
        }
    }

    public static void interactItem(class_1268 hand) {
        if (noPlayer()) return;
        mc.field_1761.method_2919(mc.field_1724, hand);
    }

    public static void useItemFromSlot(int slot) {
        if (slot < 0 || slot > 8) return;
        // Saving comes before selecting, so the restore returns to the old slot: with 2 selected,
        // using 6 selects 6, interacts with field_5808, then selects 2 again.
        saveSelectedSlot();
        setSelectedSlot(slot);
        interactItem(class_1268.field_5808);
        restoreSelectedSlot();
    }

    // ---- search ----

    public static int findHotbarSlot(class_1792 item) {
        if (mc.field_1724 == null) return -1;
        // The stack from method_6047 is checked first. With matches in 1 and 5 while 5 is
        // selected, this returns 5, where findHotbarSlotExact would return 1.
        if (isItem(mc.field_1724.method_6047(), item)) return getSelectedSlot();
        return findHotbarSlotExact(item);
    }

    public static int findHotbarSlotExact(class_1792 item) {
        if (mc.field_1724 == null) return -1;
        for (int i = 0; i < 9; i++) {
            if (isItem(stackAt(i), item)) return i;
        }
        return -1;
    }

    public static int findMainSlot(class_1792 item) {
        if (mc.field_1724 == null) return -1;
        // Covers only the main-inventory indices 9 through 35.
        for (int i = 9; i < 36; i++) {
            if (isItem(stackAt(i), item)) return i;
        }
        return -1;
    }

    public static InventoryResult findInventoryItem(class_1792 item) {
        int slot = findHotbarSlotExact(item);
        // Hotbar matches win; the main inventory is searched only if none is found, and -1 is
        // wrapped unchanged.
        if (slot == -1) slot = findMainSlot(item);
        return new InventoryResult(slot);
    }

    public static int findTotemSlot() {
        return findInventoryItem(class_1802.field_8288).getSlot();
    }

    /**
     * Finds the chest item to swap to: an elytra while a chestplate (or nothing) is worn, otherwise a chestplate.
     */
    public static int findEquipmentSlot() {
        if (mc.field_1724 == null) return -1;
        // When wearingElytra is true, the loop looks for the first of the three chestplate items;
        // otherwise it looks for the first field_8833 stack, scanning indices 0-35 in order.
        boolean wearingElytra = isItem(mc.field_1724.method_6118(class_1304.field_6174), class_1802.field_8833);
        for (int i = 0; i < 36; i++) {
            class_1799 stack = stackAt(i);
            if (stack == null) continue;
            class_1792 item = stack.method_7909();
            boolean chestplate = item == class_1802.field_22028 || item == class_1802.field_8058
                    || item == class_1802.field_8523;
            if (wearingElytra ? chestplate : item == class_1802.field_8833) {
                return i;
            }
        }
        return -1;
    }

    /** First empty inventory index, or -1. */
    public static int findSlot() {
        if (mc.field_1724 == null) return -1;
        for (int i = 0; i < 36; i++) {
            // A slot counts as empty only when its stack's item is field_8162; a null stack is
            // skipped.
            if (isItem(stackAt(i), class_1802.field_8162)) return i;
        }
        return -1;
    }

    public static boolean isInventoryFull() {
        // Returns false with no player, even though findSlot also returns -1 then.
        return mc.field_1724 != null && findSlot() == -1;
    }

    // ---- state checks ----

    public static boolean isOffhandEnchanted() {
        return mc.field_1724 != null && mc.field_1724.method_6079().method_7942();
    }

    public static boolean isHoldingGoldenApple() {
        return mc.field_1724 != null && isItem(mc.field_1724.method_6047(), class_1802.field_8463);
    }

    public static boolean isHoldingEnchantedGoldenApple() {
        return mc.field_1724 != null && isItem(mc.field_1724.method_6047(), class_1802.field_8367);
    }

    public static boolean isOffhandGoldenApple() {
        return mc.field_1724 != null && isItem(mc.field_1724.method_6079(), class_1802.field_8463);
    }

    public static boolean isInNonChatScreen() {
        // False when no screen is open; true for any screen except class_408.
        return mc.field_1755 != null && !(mc.field_1755 instanceof class_408);
    }

    /** True when a player and an interaction manager are present, so inventory actions can be sent. */
    public static boolean isReady() {
        return !noPlayer();
    }

    public static boolean checkState() {
        // Also requires that field_1755 is null, meaning no screen is open.
        return isReady() && mc.field_1755 == null;
    }

    public static boolean checkStatus() {
        return isReady() && !isInventoryFull();
    }

    // ---- syncing ----

    /** Re-sends the selected hotbar slot so the server agrees with the client. */
    public static void sync() {
        // Sends whatever getSelectedSlot returns, and does nothing without a player.
        if (mc.field_1724 != null) sendSelectedSlot(getSelectedSlot());
    }

    /**
     * This method and the three after it are aliases of sync.
     */
    public static void syncInventory() {
        sync();
    }

    public static void update() {
        sync();
    }

    public static void updateInventory() {
        sync();
    }

    public static void updateSlots() {
        sync();
    }

    /**
     * Unlike the no-argument overload, this one performs a swap: first is an inventory index, and
     * second is a hotbar button.
     */
    public static void updateSlots(int first, int second) {
        clickSlot(first, second);
    }

    // ---- small numeric helpers ----

    public static int decoyStep(int value) {
        // Wraps on overflow: Integer.MAX_VALUE gives Integer.MIN_VALUE.
        return value + 1;
    }

    public static int decoyCompare(int a, int b) {
        // Returns -1, 0 or 1 as given by Integer.compare.
        return Integer.compare(a, b);
    }

    public static int decoyCombine(int a, int b) {
        // Bitwise XOR: 6 and 3 give 5.
        return a ^ b;
    }
}
