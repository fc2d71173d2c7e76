package dark.util.modules.autoparser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.util.config.impl.ConfigPath;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the auction parser keeps between runs, in its own file: the discount (percent below the market price at
 * which buying pays) and the lowest price per item seen for each parser item.
 * Layout: {@code {"discount": 10, "prices": {<item name>: <price per item>}}}. Loaded on first use.
 */
public class AutoParserConfig {
    // A new class with no hidden original: its names are plain, chosen here.
    private static final String FILE_NAME = "autoparser.json";
    private static final String DISCOUNT = "discount";
    private static final String PRICES = "prices";
    private static final int DEFAULT_DISCOUNT = 10;

    private static AutoParserConfig instance;

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Map<String, Integer> prices = new LinkedHashMap<>();
    private int discount = DEFAULT_DISCOUNT;

    /** A store in the given file; the client uses {@link #getInstance()}. */
    public AutoParserConfig(Path path) {
        this.path = path;
        load();
    }

    public static synchronized AutoParserConfig getInstance() {
        if (instance == null) {
            instance = new AutoParserConfig(ConfigPath.getConfigDirectory().resolve(FILE_NAME));
        }
        return instance;
    }

    public synchronized int getDiscount() {
        return discount;
    }

    public synchronized void setDiscount(int discount) {
        this.discount = Math.max(0, Math.min(100, discount));
        save();
    }

    /** Lowest price per item seen for the item, or -1. */
    public synchronized int getPrice(String itemName) {
        return prices.getOrDefault(itemName, -1);
    }

    /** The price at or below which buying pays: the lowest seen price less the discount, or -1. */
    public synchronized int getBuyBelow(String itemName) {
        int price = getPrice(itemName);
        return price < 0 ? -1 : (int) ((long) price * (100 - discount) / 100);
    }

    /** Records a seen price per item; true when it is the item's first or a lower one. */
    public synchronized boolean offerPrice(String itemName, int pricePerItem) {
        if (pricePerItem <= 0) return false;
        Integer known = prices.get(itemName);
        if (known != null && known <= pricePerItem) return false;
        prices.put(itemName, pricePerItem);
        return true;
    }

    public synchronized Map<String, Integer> copyPrices() {
        return new LinkedHashMap<>(prices);
    }

    public synchronized void load() {
        if (!Files.isRegularFile(path)) return;
        JsonObject root;
        try {
            JsonElement parsed = JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8));
            if (!parsed.isJsonObject()) return;
            root = parsed.getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return;
        }
        try {
            if (root.has(DISCOUNT)) {
                discount = Math.max(0, Math.min(100, root.get(DISCOUNT).getAsInt()));
            }
        } catch (RuntimeException ignored) {
        }
        prices.clear();
        if (root.has(PRICES) && root.get(PRICES).isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject(PRICES).entrySet()) {
                try {
                    prices.put(entry.getKey(), entry.getValue().getAsInt());
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    /** @return whether the file now holds the current state */
    public synchronized boolean save() {
        JsonObject root = new JsonObject();
        root.addProperty(DISCOUNT, discount);
        JsonObject priceObject = new JsonObject();
        prices.forEach(priceObject::addProperty);
        root.add(PRICES, priceObject);
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
            Files.writeString(path, gson.toJson(root), StandardCharsets.UTF_8);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
