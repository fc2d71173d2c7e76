package dark.util.modules.autobuy;

/**
 * A purchase another client instance asks the main instance to make: how many, of which item, on which
 * server, and where the item was found in the auction screen.
 */
public class BuyRequest {
    /**
     * Every field is final and set once in the constructor, and the getters return the stored
     * values.
     */
    private final int amountRequested;
    private final String displayName;
    private final String server;
    private final int foundSlot;
    private final String start;
    private final int stackSize;
    private final int inSlot;

    /**
     * Nothing is checked here, so null strings, negative amounts and negative slots pass through
     * as given.
     */
    public BuyRequest(int amountRequested, String displayName, String server, int foundSlot, String start,
                      int stackSize, int inSlot) {
        this.amountRequested = amountRequested;
        this.displayName = displayName;
        this.server = server;
        this.foundSlot = foundSlot;
        this.start = start;
        this.stackSize = stackSize;
        this.inSlot = inSlot;
    }

    public int getAmountRequested() {
        return amountRequested;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServer() {
        return server;
    }

    public int getFoundSlot() {
        return foundSlot;
    }

    public String getStart() {
        return start;
    }

    public int getStackSize() {
        return stackSize;
    }

    public int getInSlot() {
        return inSlot;
    }
}
