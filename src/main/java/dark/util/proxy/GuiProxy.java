/*
 * Edits the default proxy kept in ProxyConfig. The constructor copies the stored type and enabled
 * flag into fields. method_25426 builds the three text fields and four buttons. The type and
 * enabled buttons change only those fields and their own labels, so nothing reaches the config
 * until Save builds a new Proxy, sets the enabled flag and saves. Save and Cancel both leave
 * through method_25419, which shows the parent multiplayer screen.
 */
package dark.util.proxy;

import dark.util.config.impl.proxy.ProxyConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_500;

/**
 * The proxy screen opened from the multiplayer screen: address (host:port), user name and password of the
 * proxy, its type (SOCKS4 / SOCKS5) and whether connections use it. "Save" stores it in {@link ProxyConfig};
 * both buttons go back to the multiplayer screen.
 */
public class GuiProxy extends class_437 {
    private final class_500 parent;

    private class_342 addressField;
    private class_342 usernameField;
    private class_342 passwordField;
    private Proxy$ProxyType type;
    private boolean proxyEnabled;

    public GuiProxy(class_500 parent) {
        super(class_2561.method_43470("Proxy"));
        this.parent = parent;
        ProxyConfig config = ProxyConfig.getInstance();
        Proxy proxy = config.getDefaultProxy();
        // A stored proxy with no type opens as SOCKS5.
        this.type = proxy.type == null ? Proxy$ProxyType.SOCKS5 : proxy.type;
        this.proxyEnabled = config.isProxyEnabled();
    }

    @Override
    protected void method_25426() {
        Proxy proxy = ProxyConfig.getInstance().getDefaultProxy();
        int x = this.field_22789 / 2 - 100;
        int y = this.field_22790 / 4;

        // If the screen is set up again, the text typed so far is carried over from the old
        // fields. On the first run the fields are null, so the stored proxy's values are used.
        String address = addressField != null ? addressField.method_1882() : proxy.ipPort;
        String username = usernameField != null ? usernameField.method_1882() : proxy.username;
        String password = passwordField != null ? passwordField.method_1882() : proxy.password;

        // The controls form a 200-wide column centred on the screen (x is half the width minus
        // 100), starting a quarter of the way down, with rows 24 apart.
        addressField = textField(x, y, "Address (host:port)", address);
        usernameField = textField(x, y + 24, "User name", username);
        passwordField = textField(x, y + 48, "Password", password);

        this.method_37063(class_4185.method_46430(typeLabel(), button -> {
            // The type flips between the two enum values, and the label is rebuilt from the new
            // value.
            type = type == Proxy$ProxyType.SOCKS4 ? Proxy$ProxyType.SOCKS5 : Proxy$ProxyType.SOCKS4;
            button.method_25355(typeLabel());
        }).method_46434(x, y + 72, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(enabledLabel(), button -> {
            proxyEnabled = !proxyEnabled;
            button.method_25355(enabledLabel());
        }).method_46434(x, y + 96, 200, 20).method_46431());

        // Save writes to the config before closing; Cancel only closes, so its changes are
        // dropped.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> {
            save();
            method_25419();
        }).method_46434(x, y + 128, 98, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> method_25419())
                .method_46434(x + 102, y + 128, 98, 20).method_46431());
    }

    /**
     * Creates a 200x20 field that holds up to 256 characters, shows "" for a null value and
     * registers the field with the screen.
     */
    private class_342 textField(int x, int y, String label, String value) {
        class_342 field = new class_342(this.field_22793, x, y, 200, 20, class_2561.method_43470(label));
        field.method_1880(256);
        field.method_1852(value == null ? "" : value);
        this.method_37063(field);
        return field;
    }

    private class_2561 typeLabel() {
        return class_2561.method_43470("Type: " + type.name());
    }

    private class_2561 enabledLabel() {
        return class_2561.method_43470(proxyEnabled ? "Proxy: on" : "Proxy: off");
    }

    /** Stores the entered proxy as the default one. */
    private void save() {
        ProxyConfig config = ProxyConfig.getInstance();
        // The first argument is true only for SOCKS4. The address is trimmed, but the user name
        // and password are passed exactly as typed.
        config.setDefaultProxy(new Proxy(type == Proxy$ProxyType.SOCKS4, addressField.method_1882().trim(),
                usernameField.method_1882(), passwordField.method_1882()));
        config.setProxyEnabled(proxyEnabled);
        config.saveConfig();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the title centred at y = 20 in opaque white, after super's drawing so it stays on
        // top.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // Both buttons close through this method, which shows the parent screen.
        this.field_22787.method_1507(parent);
    }
}
