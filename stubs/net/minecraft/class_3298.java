// Stand-in for the game class class_3298 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class class_3298 {
    private byte[] data;

    public InputStream method_14482() throws IOException {
        // data is never assigned, so this throws NullPointerException, unlike the game, which
        // opens the resource.
        return new ByteArrayInputStream(data);
    }
}
