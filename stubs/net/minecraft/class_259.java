// Stand-in for the game class class_259 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_259 {
    @FunctionalInterface
    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
