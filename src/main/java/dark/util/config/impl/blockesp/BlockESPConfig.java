/*
 * Keeps one process-wide set of block name strings and stores it as a pretty-printed JSON array in
 * a file, inside a directory created during construction. Callers edit the set in memory, and only
 * the AndSave variants or a direct saveBlocks call write it to disk; loadBlocks replaces the set
 * from the file. The set is a CopyOnWriteArraySet, so saveBlocks walks a snapshot while other
 * threads add or remove names.
 */
package dark.util.config.impl.blockesp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import dark.util.config.impl.consolelogger.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BlockESPConfig {
    private static BlockESPConfig instance;

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    /**
     * Duplicates are ignored and insertion order is kept, and that order is the order written to
     * the file.
     */
    private final Set<String> blocks = new CopyOnWriteArraySet<>();

    private BlockESPConfig() {
        Path dir = Paths.get(ENCODED_STRINGS[0], ENCODED_STRINGS[2]);
        try {
            // A failure here is swallowed: the path is still set, and a later saveBlocks fails and
            // logs a warning.
            Files.createDirectories(dir);
        } catch (IOException e) {
        }
        this.configPath = dir.resolve(ENCODED_STRINGS[1]);
    }

    public static BlockESPConfig getInstance() {
        // The instance is created on the first call; the static strings the constructor needs are
        // already filled because class initialization finishes first.
        if (instance == null) {
            instance = new BlockESPConfig();
        }
        return instance;
    }

    public Set<String> getBlocks() {
        // This returns the live set, so edits through it are not saved; getBlockList returns a
        // copy instead.
        return blocks;
    }

    public void addBlock(String name) {
        blocks.add(name);
    }

    public void addBlockAndSave(String name) {
        // This saves even when the name was already present and the set did not change.
        addBlock(name);
        saveBlocks();
    }

    public boolean removeBlock(String name) {
        return blocks.remove(name);
    }

    public boolean removeBlockAndSave(String name) {
        boolean removed = removeBlock(name);
        // The write is skipped when nothing was removed, for example when removing a name that is
        // not in the set.
        if (removed) {
            saveBlocks();
        }
        return removed;
    }

    public boolean containsBlock(String name) {
        return blocks.contains(name);
    }

    public void clearBlocks() {
        blocks.clear();
    }

    public void clearBlocksAndSave() {
        clearBlocks();
        saveBlocks();
    }

    public int getBlockCount() {
        return blocks.size();
    }

    public List<String> getBlockList() {
        return new ArrayList<>(blocks);
    }

    public void saveBlocks() {
        try {
            JsonArray json = new JsonArray();
            for (String b : blocks) {
                json.add(b);
            }
            // writeString creates or truncates the file and replaces its contents with the whole
            // current set.
            Files.writeString(configPath, gson.toJson(json), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.printWarning(ENCODED_STRINGS[5] + e.getMessage());
        }
    }

    public void loadBlocks() {
        try {
            // A missing file leaves the current set unchanged and logs nothing.
            if (Files.exists(configPath)) {
                String jsonText = Files.readString(configPath, StandardCharsets.UTF_8);
                JsonArray json = JsonParser.parseString(jsonText).getAsJsonArray();
                // The set is cleared only after the text parses as an array, so malformed JSON
                // leaves it as it was; an element that cannot be read as a string can still throw
                // mid-loop and leave a partial set.
                blocks.clear();
                json.forEach(e -> blocks.add(e.getAsString()));
                Logger.printInfo(ENCODED_STRINGS[3]);
            }
        } catch (Exception e) {
            Logger.printWarning(ENCODED_STRINGS[4] + e.getMessage());
        }
    }

    /**
     * The array is declared before the static block below, because static initializers run in
     * textual order and that block writes into it.
     */
    private static final String[] ENCODED_STRINGS = new String[6];

    static {
        initEncodedStrings();
    }

    /**
     * String decryption implementation.
     */
    private static String decodeString(char[] encryptedChars, long decryptionKey, int cipherKey) {
        int keyByte = 0xbc73d0df ^ cipherKey;
        long decryptionKeyState = decryptionKey;
        int cipherKeyState = cipherKey;

        for (int i = 0; i < encryptedChars.length; i++) {
            // Each step mixes the position i, the array length and both key states into keyByte,
            // which carries over between characters, so each character's mask depends on every
            // earlier step.
            keyByte = keyByte ^ (int) decryptionKeyState ^ ~i ^ (cipherKeyState - i * encryptedChars.length);

            keyByte = -keyByte * cipherKeyState;
            keyByte |= i;

            // The array is changed in place and then wrapped as the result; the compound XOR on a
            // char keeps only the low 16 bits of keyByte.
            encryptedChars[i] ^= keyByte;

            int shiftAmount = i & 0xFF; // limit to 0-255
            // A left shift ORed with an unsigned right shift by the negated distance forms a left
            // rotation; Java uses only the low five bits of an int shift distance.
            cipherKeyState = cipherKeyState << shiftAmount | cipherKeyState >>> -shiftAmount;
            decryptionKeyState ^= shiftAmount;
        }

        return new String(encryptedChars);
    }

    private static void initEncodedStrings() {
        ENCODED_STRINGS[0] = decodeString(
                "".toCharArray(),
                45334L, -1129814627);
        ENCODED_STRINGS[1] = decodeString(
                "".toCharArray(),
                67282L, 1802781765);
        ENCODED_STRINGS[2] = decodeString(
                "".toCharArray(),
                94438L, -99389126);
        ENCODED_STRINGS[3] = decodeString(
                "".toCharArray(),
                15180L, -283445086);
        ENCODED_STRINGS[4] = decodeString(
                "".toCharArray(),
                51291L, 894307566);
        ENCODED_STRINGS[5] = decodeString(
                "".toCharArray(),
                69604L, -828781033);
    }
}
