/*
 * An empty public class with no fields or methods of its own.
 */
package dark.util.config.impl;

public class ConfigFileHandlerProcessor {
}
