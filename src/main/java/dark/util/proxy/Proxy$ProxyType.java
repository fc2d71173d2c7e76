/*
 * The two proxy types the GuiProxy type button switches between.
 */
package dark.util.proxy;

public enum Proxy$ProxyType {
    SOCKS4,
    SOCKS5
}
