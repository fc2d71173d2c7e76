package dark.util.math;

/**
 * Priority of a task queued in a {@link TaskProcessor}; a higher value wins.
 */
public enum TaskPriority {
    LOW(-10),
    STANDARD(0),
    HIGH_IMPORTANCE_1(10),
    HIGH_IMPORTANCE_2(20),
    HIGH_IMPORTANCE_3(30);

    private final int value;

    TaskPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
