/*
 * Declares an empty public class in the config package, with no members.
 */
package dark.util.config;

public class ConfigSystemProcessor {
}
