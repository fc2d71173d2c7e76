package dark.screens.clickgui.impl.configs.render;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class ConfigCreateBoxRenderer$processor {
}
