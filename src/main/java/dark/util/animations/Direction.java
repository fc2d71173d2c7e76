package dark.util.animations;

/**
 * Which way a timed animation runs: FORWARDS rises toward its value, BACKWARDS falls back to 0.
 */
public enum Direction {
    FORWARDS,
    BACKWARDS
}
