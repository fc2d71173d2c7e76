// Stand-in for the game class class_1671 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1671 extends class_1297 {
    private class_1309 field_7616;

    // A rocket fired by a gliding entity stays attached to it and boosts it.
    public class_1671(class_1937 world, class_1799 stack, class_1309 shooter) {
        setWorld(world);
        this.field_7616 = shooter;
        setPos(shooter.method_73189());
    }

    // Each tick the rocket pulls its gliding shooter along the way it looks.
    @Override
    public void method_5773() {
        // This stub keeps no lifetime count, while the game's rocket explodes once its lifetime
        // runs out.
        super.method_5773();
        if (field_7616 != null && field_7616.method_6128()) {
            class_243 rotation = field_7616.method_5720();
            class_243 velocity = field_7616.method_18798();
            field_7616.method_18799(velocity.method_1031(
                    rotation.field_1352 * 0.1 + (rotation.field_1352 * 1.5 - velocity.field_1352) * 0.5,
                    rotation.field_1351 * 0.1 + (rotation.field_1351 * 1.5 - velocity.field_1351) * 0.5,
                    rotation.field_1350 * 0.1 + (rotation.field_1350 * 1.5 - velocity.field_1350) * 0.5));
            setPos(field_7616.method_73189());
        }
    }
}
