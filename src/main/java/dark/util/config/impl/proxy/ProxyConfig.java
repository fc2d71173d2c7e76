/*
 * Holds a proxy on/off flag and two Proxy objects in a lazily created singleton, mirrored to a
 * JSON file in the client folder. The constructor loads at once, so the first getInstance reads
 * the disk. Setters change memory only until saveConfig runs. Gson writes and reads the whole Data
 * object, both Proxy values included, in one step, and IO or parse failures leave the data in
 * memory as it was.
 */
package dark.util.config.impl.proxy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dark.util.config.impl.ConfigPath;
import dark.util.proxy.Proxy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The proxy settings: whether connections go through the proxy, the proxy to use, and the one used last.
 * Stored as JSON next to the other client files; loaded on first use.
 */
public class ProxyConfig {
    private static ProxyConfig instance;

    private static final String FILE_NAME = "proxy.json";

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    private Data data = new Data();

    private ProxyConfig() {
        this.configPath = ConfigPath.getConfigDirectory().resolve(FILE_NAME);
        loadConfig();
    }

    public static synchronized ProxyConfig getInstance() {
        if (instance == null) {
            instance = new ProxyConfig();
        }
        return instance;
    }

    public boolean isProxyEnabled() {
        return data.proxyEnabled;
    }

    public void setProxyEnabled(boolean enabled) {
        data.proxyEnabled = enabled;
    }

    /**
     * A null proxy is replaced with a new Proxy on read, so this never returns null. The object
     * returned is the stored one, so changing it changes what the next save writes.
     */
    public Proxy getDefaultProxy() {
        if (data.defaultProxy == null) {
            data.defaultProxy = new Proxy();
        }
        return data.defaultProxy;
    }

    public void setDefaultProxy(Proxy proxy) {
        // Null becomes a fresh Proxy, so the field stays non-null.
        data.defaultProxy = proxy == null ? new Proxy() : proxy;
    }

    /**
     * Follows the same null rule as getDefaultProxy.
     */
    public Proxy getLastUsedProxy() {
        if (data.lastUsedProxy == null) {
            data.lastUsedProxy = new Proxy();
        }
        return data.lastUsedProxy;
    }

    public void setLastUsedProxy(Proxy proxy) {
        data.lastUsedProxy = proxy == null ? new Proxy() : proxy;
    }

    public void saveConfig() {
        try {
            Files.createDirectories(configPath.toAbsolutePath().getParent());
            Files.writeString(configPath, gson.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    public void loadConfig() {
        try {
            if (!Files.isRegularFile(configPath)) {
                return;
            }
            // Parsing an empty file yields null, and the current data is then kept.
            Data loaded = gson.fromJson(Files.readString(configPath, StandardCharsets.UTF_8), Data.class);
            if (loaded != null) {
                data = loaded;
            }
        } catch (Exception ignored) {
        }
    }

    private static final class Data {
        /**
         * Defaults to false, so with no file the proxy starts off.
         */
        boolean proxyEnabled;
        Proxy defaultProxy = new Proxy();
        Proxy lastUsedProxy = new Proxy();
    }
}
