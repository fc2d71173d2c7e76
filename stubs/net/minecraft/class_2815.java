// Stand-in for the game class class_2815 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2815 implements class_2596<class_2547> {
    private final int syncId;

    public class_2815(int syncId) {
        this.syncId = syncId;
    }

    @Override
    public String toString() {
        return "CloseHandledScreen[" + syncId + "]";
    }
}
