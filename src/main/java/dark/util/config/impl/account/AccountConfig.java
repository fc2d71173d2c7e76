/*
 * Keeps one in-memory list of account entries, plus the active account's name, date and skin id,
 * and stores them as pretty-printed JSON in a file under a directory built from decoded constants.
 * The mutators change the list or the active fields and then call save, which rewrites the whole
 * file. load replaces the list from that file, restores the active fields and switches the session
 * when the name is non-empty. Methods that take a display index resolve it against
 * getSortedAccounts, which puts pinned entries first and then orders by original index. JSON keys,
 * paths and log messages all come from the strings array, filled by decode during static
 * initialization.
 */
package dark.util.config.impl.account;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.screens.account.AccountEntry;
import dark.util.config.impl.consolelogger.Logger;
import dark.util.session.SessionChanger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public class AccountConfig {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static AccountConfig instance;

    /**
     * Pretty printing writes the saved file indented across several lines.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    /**
     * Shared by reference through getAccounts; each entry's original index sets its order among
     * entries with the same pin state.
     */
    private final List<AccountEntry> accounts = new ArrayList<>();

    // Active account info
    private String activeAccountName = strings[6];
    /**
     * Starts as strings[6], the same default that load and clear use.
     */
    private String activeAccountDate = strings[6];
    private String activeAccountSkin = strings[6];

    // Encoded string constants, filled once by initStrings()
    private static String[] strings = new String[17];

    static {
        initStrings();
    }

    /**
     * If directory creation fails, the error is ignored here, and a later save fails and logs a
     * warning instead.
     */
    private AccountConfig() {
        Path configDir = Paths.get(strings[10], strings[11]);
        try { Files.createDirectories(configDir); } catch (IOException ignored) {}
        this.configPath = configDir.resolve(strings[12]);
    }

    public static AccountConfig getInstance() {
        if (instance == null) instance = new AccountConfig();
        return instance;
    }

    /**
     * Every entry goes into one array under strings[3], with per-field keys strings[1], [2], [7],
     * [8] and [9]; the active account goes in a separate object under strings[5].
     */
    public void save() {
        try {
            JsonObject root = new JsonObject();
            
            // Save accounts
            JsonArray accountsArray = new JsonArray();
            for (AccountEntry entry : accounts) {
                JsonObject acc = new JsonObject();
                acc.addProperty(strings[1], entry.getName());
                acc.addProperty(strings[2], entry.getDate());
                // A null skin is written as strings[6], so load reads back that placeholder.
                acc.addProperty(strings[7], entry.getSkinTexture() != null ? entry.getSkinTexture().toString() : strings[6]);
                acc.addProperty(strings[8], entry.isPinned());
                acc.addProperty(strings[9], entry.getOriginalIndex());
                accountsArray.add(acc);
            }
            root.add(strings[3], accountsArray);
            
            // Save active account info
            JsonObject activeAccount = new JsonObject();
            activeAccount.addProperty(strings[1], activeAccountName);
            activeAccount.addProperty(strings[2], activeAccountDate);
            activeAccount.addProperty(strings[7], activeAccountSkin);
            root.add(strings[5], activeAccount);
            
            // writeString replaces any existing content, so the file only ever holds the latest
            // snapshot.
            Files.writeString(configPath, gson.toJson(root), StandardCharsets.UTF_8);
            Logger.printInfo(strings[4]);
        } catch (IOException e) {
            // IO failures are only logged; the in-memory state stays as it was.
            Logger.printWarning(strings[13] + e.getMessage());
        }
    }

    public void load() {
        try {
            // A missing file or blank content returns early, leaving the list and the active
            // fields unchanged.
            if (!Files.exists(configPath)) {
                Logger.printError(strings[16]);
                return;
            }
            
            String content = Files.readString(configPath, StandardCharsets.UTF_8);
            if (content == null || content.trim().isEmpty()) {
                Logger.printWarning(strings[14]);
                return;
            }
            
            // A root that is not a JSON object throws before the list is cleared, so the old
            // entries survive.
            JsonObject root = JsonParser.parseString(content).getAsJsonObject();
            
            // Load accounts
            accounts.clear();
            if (root.has(strings[3])) {
                JsonArray accountsArray = root.getAsJsonArray(strings[3]);
                for (int i = 0; i < accountsArray.size(); i++) {
                    JsonObject acc = accountsArray.get(i).getAsJsonObject();
                    
                    String name = acc.has(strings[1]) ? acc.get(strings[1]).getAsString() : strings[6];
                    String date = acc.has(strings[2]) ? acc.get(strings[2]).getAsString() : strings[6];
                    String skinStr = acc.has(strings[7]) ? acc.get(strings[7]).getAsString() : strings[6];
                    boolean pinned = acc.has(strings[8]) && acc.get(strings[8]).getAsBoolean();
                    // A missing index falls back to the array position, so the third element gets
                    // 2.
                    int originalIndex = acc.has(strings[9]) ? acc.get(strings[9]).getAsInt() : i;
                    
                    class_2960 skin = null;
                    // An unparsable skin id leaves skin null, and the entry is still added.
                    if (!skinStr.isEmpty()) {
                        try {
                            skin = class_2960.method_60654(skinStr);
                        } catch (Exception ignored) {}
                    }
                    
                    AccountEntry entry = new AccountEntry(name, date, skin, pinned, originalIndex);
                    accounts.add(entry);
                }
            }
            
            // Load active account info
            if (root.has(strings[5])) {
                JsonObject activeAccount = root.getAsJsonObject(strings[5]);
                activeAccountName = activeAccount.has(strings[1]) ? activeAccount.get(strings[1]).getAsString() : strings[6];
                activeAccountDate = activeAccount.has(strings[2]) ? activeAccount.get(strings[2]).getAsString() : strings[6];
                activeAccountSkin = activeAccount.has(strings[7]) ? activeAccount.get(strings[7]).getAsString() : strings[6];
            }
            
            // Apply active session if available
            if (!activeAccountName.isEmpty()) {
                SessionChanger.changeSession(activeAccountName);
            }
            
            Logger.printInfo(strings[15]);
        } catch (Exception e) {
            Logger.printWarning(strings[0] + e.getMessage());
        }
    }

    /**
     * Returns the stored list itself, so changes made through it skip save and reindexing.
     */
    public List<AccountEntry> getAccounts() {
        return accounts;
    }
    
    /**
     * Sorts a copy, so the stored order never changes here. Example: A(unpinned,0), B(pinned,1),
     * C(unpinned,2) sorts to B, A, C.
     */
    public List<AccountEntry> getSortedAccounts() {
        List<AccountEntry> sorted = new ArrayList<>(accounts);
        sorted.sort((a, b) -> {
            // Первое правило: закрепленные аккаунты идут первыми
            if (a.isPinned() && !b.isPinned()) return -1;
            if (!a.isPinned() && b.isPinned()) return 1;
            
            // Второе правило: сохраняем исходный порядок
            return Integer.compare(a.getOriginalIndex(), b.getOriginalIndex());
        });
        return sorted;
    }

    public void addAccount(AccountEntry entry) {
        // The new index equals the current size: with three entries the new one gets 3 and sorts
        // after the others with its pin state.
        entry.setOriginalIndex(accounts.size());
        accounts.add(entry);
        save();
    }

    public void removeAccount(AccountEntry entry) {
        // List.remove drops the first element equal to entry, if any.
        accounts.remove(entry);
        reindexAccounts();
        save();
    }
    
    /**
     * displayIndex counts positions in the sorted view, not in the stored list; out-of-range
     * values do nothing.
     */
    public void removeAccountAt(int displayIndex) {
        List<AccountEntry> sortedAccounts = getSortedAccounts();
        if (displayIndex >= 0 && displayIndex < sortedAccounts.size()) {
            AccountEntry accountToRemove = sortedAccounts.get(displayIndex);
            accounts.remove(accountToRemove);
            reindexAccounts();
            save();
        }
    }

    /**
     * Resets the list and active fields, then saves; the current session is not changed.
     */
    public void clear() {
        accounts.clear();
        activeAccountName = strings[6];
        activeAccountDate = strings[6];
        activeAccountSkin = strings[6];
        save();
    }

    /**
     * Returns null for any index outside the sorted view, negatives included.
     */
    public AccountEntry getAccount(int displayIndex) {
        List<AccountEntry> sortedAccounts = getSortedAccounts();
        if (displayIndex >= 0 && displayIndex < sortedAccounts.size()) {
            return sortedAccounts.get(displayIndex);
        }
        return null;
    }
    
    /**
     * Переиндексирует аккаунты после удаления
     */
    private void reindexAccounts() {
        List<AccountEntry> unpinnedAccounts = new ArrayList<>();
        for (AccountEntry entry : accounts) {
            if (!entry.isPinned()) {
                unpinnedAccounts.add(entry);
            }
        }
        
        for (int i = 0; i < unpinnedAccounts.size(); i++) {
            unpinnedAccounts.get(i).setOriginalIndex(i);
        }
    }
    
    /**
     * Pin state feeds the sort, so display positions can shift after this call.
     */
    public void touchAccount(int displayIndex) {
        List<AccountEntry> sortedAccounts = getSortedAccounts();
        if (displayIndex >= 0 && displayIndex < sortedAccounts.size()) {
            AccountEntry entry = sortedAccounts.get(displayIndex);
            entry.updatePinState();
            save();
        }
    }
    
    // Active account methods
    public String getActiveAccountName() {
        return activeAccountName;
    }
    
    public String getActiveAccountDate() {
        return activeAccountDate;
    }
    
    /**
     * Kept as text and parsed on each call; returns null when empty or unparsable.
     */
    public class_2960 getActiveAccountSkin() {
        if (activeAccountSkin.isEmpty()) return null;
        try {
            return class_2960.method_60654(activeAccountSkin);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Stores the skin's toString form so getActiveAccountSkin can parse it back, and switches the
     * session before saving.
     */
    public void setActiveAccount(String name, String date, class_2960 skin) {
        this.activeAccountName = name;
        this.activeAccountDate = date;
        this.activeAccountSkin = skin != null ? skin.toString() : strings[6];
        SessionChanger.changeSession(name);
        save();
    }

    /**
     * XORs each char in place with a rolling mask built from salt, seed, index and array length;
     * after each char the seed rotates left by index & 0xff and salt is XORed with that shift, so
     * the output depends on every prior step.
     */
    private static String decode(char[] chars, long salt, int seed) {
        int mask = 0x9d074850 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) salt ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            salt ^= (long) shift;
        }
        return new String(chars);
    }

    /**
     * Runs once from the static block and fills all 17 slots before any instance exists.
     */
    private static void initStrings() {
        strings[0] = decode("".toCharArray(), 37799L, -468248725);
        strings[1] = decode("".toCharArray(), 98901L, 257371421);
        strings[2] = decode("".toCharArray(), 15257L, 419913536);
        strings[3] = decode("".toCharArray(), 42932L, 1402663266);
        strings[4] = decode("".toCharArray(), 85021L, 1193512798);
        strings[5] = decode("".toCharArray(), 40562L, 459774406);
        strings[6] = decode("".toCharArray(), 84663L, 962443602);
        strings[7] = decode("".toCharArray(), 54633L, -337070545);
        strings[8] = decode("".toCharArray(), 10759L, -1988071522);
        strings[9] = decode("".toCharArray(), 62675L, 26878545);
        strings[10] = decode("".toCharArray(), 46543L, 971084032);
        strings[11] = decode("".toCharArray(), 95276L, 804882382);
        strings[12] = decode("".toCharArray(), 60651L, -1642704863);
        strings[13] = decode("".toCharArray(), 43600L, -1538426306);
        strings[14] = decode("".toCharArray(), 82943L, -986718986);
        strings[15] = decode("".toCharArray(), 19656L, 1589557584);
        strings[16] = decode("".toCharArray(), 86201L, 376338349);
    }
}
