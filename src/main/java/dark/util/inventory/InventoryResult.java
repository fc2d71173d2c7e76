package dark.util.inventory;

/**
 * Result of an inventory search: the player-inventory index of the found stack (0-8 hotbar, 9-35 main),
 * or -1 when nothing was found.
 */
public class InventoryResult {
    private final int slot;

    public InventoryResult(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * Only -1 counts as not found. Any other negative is "found" but not hotbar.
     */
    public boolean isFound() {
        return slot != -1;
    }

    public boolean isHotbar() {
        return slot >= 0 && slot < 9;
    }
}
