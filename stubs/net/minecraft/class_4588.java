// Stand-in for the game class class_4588 (intermediary name): plain state, no game logic.
package net.minecraft;

import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_39415(int argb);

    class_4588 method_22914(float x, float y, float z);

    class_4588 method_75298(float width);

    default class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        // Ignores entry; the game applies its position matrix.
        return method_22912(x, y, z);
    }

    default class_4588 method_61959(class_4587.class_4665 entry, Vector3f normal) {
        return method_22914(normal.x, normal.y, normal.z);
    }
}
