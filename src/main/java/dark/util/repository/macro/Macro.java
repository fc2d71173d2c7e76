package dark.util.repository.macro;

/**
 * A chat message (or command) sent when its key is pressed.
 */
public class Macro {
    /**
     * Immutable. A message starting with '/' is sent as a command by MacroRepository.
     */
    private final String name;
    private final String message;
    private final int key;

    public Macro(String name, String message, int key) {
        this.name = name;
        this.message = message;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public int getKey() {
        return key;
    }
}
