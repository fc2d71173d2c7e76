package dark.screens.clickgui.impl.autobuy.items;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class ItemRegistryProcessor {
}
