package dark.util.player;

/**
 * Something that can be stepped forward one game tick at a time.
 */
public interface Simulation {
    void tick();

    /**
     * Number of ticks stepped so far.
     */
    int getTicks();
}
