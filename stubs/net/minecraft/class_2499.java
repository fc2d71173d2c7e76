// Stand-in for the game class class_2499 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
}
