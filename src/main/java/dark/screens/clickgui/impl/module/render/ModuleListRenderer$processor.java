package dark.screens.clickgui.impl.module.render;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class ModuleListRenderer$processor {
}
