/*
 * An empty public class in the config package, with no members declared.
 */
package dark.util.config.impl;

public class ConfigPath$processor {
}
