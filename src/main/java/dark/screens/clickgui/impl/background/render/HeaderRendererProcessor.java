package dark.screens.clickgui.impl.background.render;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class HeaderRendererProcessor {
}
