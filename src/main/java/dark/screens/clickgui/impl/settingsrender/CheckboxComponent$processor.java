package dark.screens.clickgui.impl.settingsrender;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class CheckboxComponent$processor {
}
