package dark.screens.account;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class AccountEntryProcessor {
}
