package dark.screens.clickgui.impl.autobuy.settings;

/**
 * Per item auto-buy limits: buy only below this price, and only stacks of at least this many items.
 */
public class AutoBuyItemSettings {
    private int buyBelow;
    private int minQuantity = 1;

    public AutoBuyItemSettings(int buyBelow) {
        this.buyBelow = buyBelow;
    }

    public int getBuyBelow() {
        return buyBelow;
    }

    public void setBuyBelow(int buyBelow) {
        this.buyBelow = Math.max(0, buyBelow);
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = Math.max(1, minQuantity);
    }

    // A lot qualifies when its price per item is under the limit and the stack is big enough
    public boolean accepts(int totalPrice, int count) {
        // A zero or negative count is rejected here, before it can reach the division below.
        if (count < minQuantity || count <= 0) return false;
        // The division is in double, so 1000 for 3 items is 333.33 each and fails a limit of 333.
        return totalPrice / (double) count <= buyBelow;
    }
}
