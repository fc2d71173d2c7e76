// Stand-in for the game class class_1675 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    // No physics in the stand-in: the ray meets no entity.
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box,
                                          Predicate<class_1297> predicate, double maxDistanceSq) {
        return null;
    }
}
