package dark.screens.clickgui.impl.autobuy.autobuyui;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class AutoBuyRenderer$processor {
}
