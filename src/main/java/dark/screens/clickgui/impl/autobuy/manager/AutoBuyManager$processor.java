package dark.screens.clickgui.impl.autobuy.manager;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class AutoBuyManager$processor {
}
