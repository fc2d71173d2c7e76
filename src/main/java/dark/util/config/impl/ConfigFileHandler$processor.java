/*
 * Declares an empty public class with no fields or methods.
 */
package dark.util.config.impl;

public class ConfigFileHandler$processor {
}
