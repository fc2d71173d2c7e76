// Stand-in for the game class class_7286 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_7286 {
    public abstract class_6880<class_1291> getStatusEffect();

    public boolean method_42593(class_5636 submersionType, class_1297 entity) {
        return entity instanceof class_1309 living && living.method_6059(getStatusEffect());
    }
}
