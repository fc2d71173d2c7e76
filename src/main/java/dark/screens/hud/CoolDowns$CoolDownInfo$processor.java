package dark.screens.hud;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class CoolDowns$CoolDownInfo$processor {
}
