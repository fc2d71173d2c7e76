/*
 * Returns value | val, with val folded from fixed literals, because val and value & ~val share no
 * bits; the other three arguments do not enter the result.
 */
package dark.util.color;

import dark.events.api.types.Listener;
import dark.events.impl.PushEvent;

public class ColorAssist$CacheEntry$processor {
    public static int mixSeed(int value, int other, PushEvent pushEvent, Listener listener) {
        int val = (0x46b59aa5 ^ 0x97d6e2a9) * 1328496051 ^ 0xc9696711;
        return val + (value & ~val);
    }
}
