// Stand-in for the game class class_5224 (intermediary name): receives the characters of a text one by one.
package net.minecraft;

@FunctionalInterface
public interface class_5224 {
    boolean accept(int index, class_2583 style, int codePoint);
}
