package dark.screens.clickgui.impl.configs.handler;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class ConfigAnimationHandler$processor {
}
