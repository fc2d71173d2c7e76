/*
 * An empty public class in the autosaver package, declaring no fields or methods.
 */
package dark.util.config.impl.autosaver;

public class ConfigAutoSaver$processor {
}
