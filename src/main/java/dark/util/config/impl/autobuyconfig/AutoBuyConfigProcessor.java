/*
 * An empty public class in the auto-buy config package; it declares no members.
 */
package dark.util.config.impl.autobuyconfig;

public class AutoBuyConfigProcessor {
}
