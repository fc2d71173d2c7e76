// Stand-in for the game class class_2885 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2885 implements class_2596<class_2547> {
    public class_2885(class_1268 hand, class_3965 blockHitResult, int sequence) {
    }
}
