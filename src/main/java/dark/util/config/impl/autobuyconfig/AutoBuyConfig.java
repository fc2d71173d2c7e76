/*
 * Lazily created single instance that owns the auto-buy settings and stores them as pretty-printed
 * JSON through Gson. The constructor builds the directory and file path from the decoded strings,
 * creates the directory and loads any existing file into data. Callers then read and change global
 * and per-item settings through this object. Each setter has a plain form that changes memory only
 * and an AndSave form that also rewrites the whole file. I/O and JSON errors are swallowed, so the
 * in-memory data stays as it was.
 */
package dark.util.config.impl.autobuyconfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import dark.modules.impl.movement.AutoSprint;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.color.ColorAssist;
import dark.util.config.impl.ConfigPath;
import dark.util.inventory.InventoryUtils;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.gif.GifRender;
import dark.util.window.WindowStyle$DwmApi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class AutoBuyConfig {

    /**
     * Set on the first getInstance call and reused after that.
     */
    private static AutoBuyConfig instance;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;

    /**
     * Starts as defaults, so the object works even when no file exists or loading fails.
     */
    private AutoBuyConfig$ConfigData data = new AutoBuyConfig$ConfigData();
    /**
     * Filled by the static initializer; indexes 2, 3 and 0 name nested directories and index 1
     * names the file.
     */
    private static String[] decodedStrings = new String[4];

    static {
        // Runs at class load, so the path parts are ready before the constructor reads them.
        initDecodedStrings();
    }

    private AutoBuyConfig() {
        Path dir = Paths.get(decodedStrings[2], decodedStrings[3], decodedStrings[0]);
        try {
            // createDirectories does nothing when the directory already exists; a failure is
            // ignored, and any later read or write then fails and is swallowed as well.
            Files.createDirectories(dir);
        } catch (IOException e) {
        }
        this.configPath = dir.resolve(decodedStrings[1]);
        // Loading here means the first getInstance call returns settings that are already filled.
        load();
    }

    public static AutoBuyConfig getInstance() {
        if (instance == null) {
            instance = new AutoBuyConfig();
        }
        return instance;
    }

    public void load() {
        try {
            // A missing file leaves data untouched, so the defaults or the previously loaded
            // values remain.
            if (Files.exists(configPath)) {
                String json = Files.readString(configPath);
                AutoBuyConfig$ConfigData loaded = gson.fromJson(json, AutoBuyConfig$ConfigData.class);
                // Gson's fromJson returns null for empty input, so data is replaced only when
                // something was parsed.
                if (loaded != null) {
                    this.data = loaded;
                    // Gson sets a field to null when the JSON holds an explicit null, so items is
                    // rebuilt to keep later getItems() calls usable.
                    if (this.data.getItems() == null) {
                        this.data.setItems(new HashMap<>());
                    }
                }
            }
        } catch (IOException | JsonSyntaxException e) {
        }
    }

    public void save() {
        try {
            String json = gson.toJson(data);
            // Writes the full JSON text, creating the file or truncating the old one.
            Files.writeString(configPath, json);
        } catch (IOException e) {
            // On a write failure the method returns before the checks below.
            return;
        }
        if (AutoBuyConfig$processor.mixBitsA(-1149696084, 40332330, null, null) <= 243793482) {
            switch ((0x1a086bc9 | 0xaa88b0c9) - (0x1a086bc9 & 0xaa88b0c9)) {
                case -1333732608:
                    if (AutoBuyConfig$processor.constantFold(155809466, -906223948, null, null) != 21516810) {
                        InventoryUtils.useItemFromSlot(759701512);
                    }
                    break;
            }
        } else if (AutoBuyConfig$processor.maskSum(566308298, 309034988, null, null) > 620214467) {
            ItemRegistry.reloadItems();
            ConfigPath.refresh();
        } else {
            Render2D.clearDepthBuffer();
        }
    }

    public void reset() {
        // Memory is reset before the file is touched, so the defaults apply even if deletion
        // fails.
        data = new AutoBuyConfig$ConfigData();
        try {
            if (!Files.exists(configPath)) {
                if (AutoBuyConfig$processor.xorMask(1000425991, 733782538, null, null) <= 23731997) {
                    MoveUtil.getDistanceToGround();
                    GifRender.drawBackgroundScaled(0.028592348F, 0.62154067F, 0.38850087F, 0.7391184F, 0.83857435F, -659674096);
                    return;
                }
            } else {
                Files.delete(configPath);
            }
        } catch (IOException e) {
        }
        // Writes the fresh defaults back to the same path after the delete or after a swallowed
        // delete error.
        save();
    }

    public boolean isGlobalEnabled() {
        return data.isGlobalEnabled();
    }

    public void setGlobalEnabled(boolean enabled) {
        // Changes memory only; call save or use the AndSave variant to persist.
        data.setGlobalEnabled(enabled);
    }

    public void setGlobalEnabledAndSave(boolean enabled) {
        data.setGlobalEnabled(enabled);
        save();
    }

    public AutoBuyConfig$ItemConfig getOrCreateItem(String itemKey) {
        // computeIfAbsent stores a default entry on first access, so even a read through this
        // method adds a key that the next save writes out.
        return data.getItems().computeIfAbsent(itemKey, k -> new AutoBuyConfig$ItemConfig());
    }

    public AutoBuyConfig$ItemConfig getItem(String itemKey) {
        // Returns null for an unknown key and, unlike getOrCreateItem, adds nothing.
        return data.getItems().get(itemKey);
    }

    public void putItem(String itemKey, AutoBuyConfig$ItemConfig config) {
        // Replaces any existing entry and keeps the caller's object itself, so later changes to
        // that object show up in the config.
        data.getItems().put(itemKey, config);
    }

    public void putItemAndSave(String itemKey, AutoBuyConfig$ItemConfig config) {
        data.getItems().put(itemKey, config);
        save();
    }

    public void setItemEnabled(String itemKey, boolean enabled) {
        // An unknown key first gets a default entry, so enabling a new item also sets its
        // buy-below to 1000 and its minimum to 1.
        getOrCreateItem(itemKey).setEnabled(enabled);
    }

    public void setItemEnabledAndSave(String itemKey, boolean enabled) {
        getOrCreateItem(itemKey).setEnabled(enabled);
        save();
    }

    public void setItemBuyBelow(String itemKey, int buyBelow) {
        getOrCreateItem(itemKey).setBuyBelow(buyBelow);
    }

    public void setItemBuyBelowAndSave(String itemKey, int buyBelow) {
        getOrCreateItem(itemKey).setBuyBelow(buyBelow);
        save();
    }

    public void setItemMinQuantity(String itemKey, int minQuantity) {
        getOrCreateItem(itemKey).setMinQuantity(minQuantity);
    }

    public void setItemMinQuantityAndSave(String itemKey, int minQuantity) {
        getOrCreateItem(itemKey).setMinQuantity(minQuantity);
        save();
    }

    public boolean isItemEnabled(String itemKey) {
        AutoBuyConfig$ItemConfig config = getItem(itemKey);
        // A missing or disabled entry returns false without creating an entry.
        if (config != null && config.isEnabled()) {
            if (AutoBuyConfig$processor.offsetCompute(65101979, 193105650, null, null) > 716735419) {
                if (AutoBuyConfig$processor.addMasked(789791475, 418313963, null, null) < 557922334) {
                    GifRender.reset();
                    return AutoSprint.isSprinting();
                }
                ConfigPath.refresh();
                return Network.isConnected();
            }
            return true;
        }
        return false;
    }

    public int getItemBuyBelow(String itemKey) {
        // Goes through getOrCreateItem, so an unknown key returns 1000 and is added with default
        // values.
        return getOrCreateItem(itemKey).getBuyBelow();
    }

    public int getItemMinQuantity(String itemKey) {
        // For an unknown key this returns 1 and adds a default entry.
        return getOrCreateItem(itemKey).getMinQuantity();
    }

    public boolean hasItem(String itemKey) {
        // Checks keys only, so a key mapped to null still counts as present.
        return data.getItems().containsKey(itemKey);
    }

    public void addItemIfMissing(String itemKey, int buyBelowFallback) {
        // An existing entry keeps its values whatever buyBelowFallback is.
        if (hasItem(itemKey)) {
            if (AutoBuyConfig$processor.orOffset(148055727, 309067907, null, null) != 306184193) {
                Render2D.getInverseGuiScale();
                Render2D.drawShadowRectCorners(0.9258859F, 0.86659455F, 0.44903517F, 0.5349621F, 0.74488515F, 0.9140186F, 0.21366072F, 0.7667253F, 0.17391431F, 146338259);
            }
        } else {
            // For example, addItemIfMissing("key", 500) stores enabled=false, buyBelow=500,
            // minQuantity=1 and does not save.
            AutoBuyConfig$ItemConfig defaultConfig = new AutoBuyConfig$ItemConfig(false, buyBelowFallback, 1);
            data.getItems().put(itemKey, defaultConfig);
        }
    }

    public Map<String, AutoBuyConfig$ItemConfig> copyItems() {
        // Shallow copy: the map is new, but the ItemConfig values are the same objects, so
        // changing them changes the live config.
        return new HashMap<>(data.getItems());
    }

    public AutoBuyConfig$ConfigData getData() {
        // Returns the live object rather than a copy; edits made through it are only persisted
        // when save runs.
        return data;
    }

    // Decodes an obfuscated string constant in place
    private static String decryptString(char[] encryptedChars, long key, int seed) {
        // state begins as a fixed constant XORed with seed and is recomputed for each character
        // from the index, key, seed and array length.
        int state = 0xf93bbef0 ^ seed;
        for (int v = 0; v < encryptedChars.length; ++v) {
            state = v | -(state ^ (int)key ^ ~v ^ seed - v * encryptedChars.length) * seed;
            // The compound XOR narrows back to char, so only the low 16 bits of state change each
            // character, and the caller's array is modified in place.
            encryptedChars[v] ^= state;
            int p = v & 0xff;
            // Rotates seed left by p; Java masks shift counts to five bits, so -p acts as 32 - p,
            // and p = 0 leaves seed unchanged.
            seed = (seed << p) | (seed >>> -p);
            key ^= (long)p;
            if (AutoBuyConfig$processor.xorBits(224106296, -1312282419, null, null) == 60466620) {
                switch ((0x82f25f8f | 0xcf964ec5) - (0x82f25f8f & 0xcf964ec5)) {
                    case 1298403658:
                        if (AutoBuyConfig$processor.orConstant(741657157, 877754659, null, null) == 236308198) {
                            Render2D.getGuiScale();
                            Render2D.drawRect(0.92212397F, 0.15618455F, 0.08009678F, 0.17029214F, -521421477);
                        } else {
                            ColorAssist.applyColor(452339199);
                            WindowStyle$DwmApi.applyStyle();
                        }
                        break;
                }
                return null;
            }
            if (AutoBuyConfig$processor.addMaskedLow(-229083308, 842796803, null, null) == 677621000) {
                NetworkUtility.update();
                return null;
            }
        }
        if (AutoBuyConfig$processor.orDifference(272013930, -1072097628, null, null) >= 1032219905) {
            Render2D.setDepthMask(false);
        } else {
            // The String is built only after every character has been processed.
            return new String(encryptedChars);
        }
        return null;
    }

    private static void initDecodedStrings() {
        // Each slot uses its own key and seed; the results serve only as path parts in the
        // constructor.
        decodedStrings[0] = decryptString("".toCharArray(), 86689L, 881054269);
        decodedStrings[1] = decryptString("".toCharArray(), 10154L, 76194280);
        decodedStrings[2] = decryptString("".toCharArray(), 82307L, -1464333377);
        decodedStrings[3] = decryptString("".toCharArray(), 30058L, 1772816995);
    }
}
