package dark.util.math;

/**
 * Priority of a task queued in a {@link TaskProcessor}; a higher value wins.
 */
public enum TaskPriority {
    HIGH_IMPORTANCE_1(10);

    private final int value;

    TaskPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
