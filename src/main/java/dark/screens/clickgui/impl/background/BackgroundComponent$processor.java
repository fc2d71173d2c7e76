package dark.screens.clickgui.impl.background;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class BackgroundComponent$processor {
}
