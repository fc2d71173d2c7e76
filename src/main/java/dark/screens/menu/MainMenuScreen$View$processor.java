package dark.screens.menu;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class MainMenuScreen$View$processor {
}
