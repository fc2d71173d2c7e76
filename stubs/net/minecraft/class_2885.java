// Stand-in for the game class class_2885 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2885 implements class_2596<class_2547> {
    private final class_1268 hand;
    private final class_3965 blockHitResult;
    private final int sequence;

    public class_2885(class_1268 hand, class_3965 blockHitResult, int sequence) {
        this.hand = hand;
        this.blockHitResult = blockHitResult;
        this.sequence = sequence;
    }

    public class_1268 method_12546() { return hand; }
    public class_3965 method_12543() { return blockHitResult; }
    public int method_42079() { return sequence; }
}
