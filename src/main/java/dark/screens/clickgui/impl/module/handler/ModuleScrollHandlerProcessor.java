package dark.screens.clickgui.impl.module.handler;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class ModuleScrollHandlerProcessor {
}
