// Stand-in for the game class class_638$class_5271 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_638$class_5271 {
    private long timeOfDay;

    public long method_217() { return timeOfDay; }
    public void method_165(long timeOfDay) { this.timeOfDay = timeOfDay; }
}
