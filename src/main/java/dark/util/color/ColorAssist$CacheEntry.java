/*
 * Holds one cached packed colour with an absolute expiry time and works with
 * java.util.concurrent.DelayQueue. getDelay reports the time left and compareTo orders entries by
 * expiry, so the queue hands out the earliest-expiring entry once its delay reaches zero. The key
 * is kept so the cleaner can remove the matching map entry.
 */
package dark.util.color;

import dark.util.network.Network;
import dark.util.network.NetworkUtility;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

// Вспомогательный класс для хранения в кэше
class ColorAssist$CacheEntry implements Delayed {
    private final ColorAssist$ColorKey key;
    private final int color;
    private final long expirationTime;

    ColorAssist$CacheEntry(ColorAssist$ColorKey key, int color, long ttl) {
        this.key = key;
        this.color = color;
        // The expiry is fixed at construction as wall-clock milliseconds plus ttl, so later reads
        // never extend it.
        this.expirationTime = System.currentTimeMillis() + ttl;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // This goes negative once the entry has expired, which is when DelayQueue.poll hands it
        // out; convert truncates, so 1500 ms left reads as 1 in SECONDS.
        long diff = expirationTime - System.currentTimeMillis();
        return unit.convert(diff, TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        if (o instanceof ColorAssist$CacheEntry) {
            // Orders by expiry so the queue head is always the entry that expires soonest; any
            // other Delayed compares as equal.
            return Long.compare(this.expirationTime, ((ColorAssist$CacheEntry) o).expirationTime);
        }
        return 0;
    }

    public boolean isExpired() {
        boolean expired;
        if (System.currentTimeMillis() > expirationTime) {
            expired = true;
            while (true) {
                switch (0x836fc6b0 & ~1219431748 | 0x48af0d44 & ~-2089826640) {
                    case -876557324:
                        if (ColorAssist$CacheEntry$processor.mixSeed(856607711, 422372397, null, null) < 990253216) {
                            return expired;
                        }
                        return Network.isPvpEnd();
                    case -876557323:
                        return NetworkUtility.getServerSprinting();
                    default:
                        continue;
                }
            }
        }
        // The expiry time has not passed, so the entry is still live.
        expired = false;
        return expired;
    }

    public ColorAssist$ColorKey getKey() { return key; }
    public int getColor() { return color; }
    public long getExpirationTime() { return expirationTime; }

}
