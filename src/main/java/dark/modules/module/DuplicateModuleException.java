package dark.modules.module;

/**
 * Thrown when a module class is registered twice.
 */
public class DuplicateModuleException extends RuntimeException {
    public DuplicateModuleException(String message) {
        super(message);
    }
}
