/*
 * Persists the macros held by MacroRepository as a pretty-printed JSON array of objects, each
 * holding a name, a message and an integer key, and restores them from that file. A single lazily
 * created instance fixes the file location when it is constructed: it creates a directory built
 * from two entries of the static strings table, then resolves the file name inside it. saveMacros
 * serialises the repository's current list and overwrites the file. loadMacros parses the file,
 * builds a fresh list and hands it to the repository in one setMacros call.
 */
package dark.util.config.impl.macro;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.util.config.impl.consolelogger.Logger;
import dark.util.repository.macro.Macro;
import dark.util.repository.macro.MacroRepository;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class MacroConfig {

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static MacroConfig instance;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    /**
     * Nine-entry lookup table filled once by initStrings. Entries 1 to 3 are the JSON property
     * names for message, name and key. Entries 0 and 8 prefix warnings, entry 4 is the load
     * message, and entries 5 to 7 build the file path.
     */
    private static String[] strings = new String[9];

    static {
        // Runs during class initialisation, so the table is filled before the constructor reads
        // entries 5 to 7.
        initStrings();
    }

    private MacroConfig() {
        Path dir = Paths.get(strings[7], strings[6]);

        try {
            // createDirectories also succeeds when the directory already exists. A failure is
            // swallowed here: saveMacros would then log its write error, and loadMacros would find
            // no file and return.
            Files.createDirectories(dir);
        } catch (IOException e) {

        }

        this.configPath = dir.resolve(strings[5]);
    }

    public static MacroConfig getInstance() {
        if (instance == null) {
            instance = new MacroConfig();
        }
        return instance;
    }

    public void saveMacros() {
        try {
            JsonArray macrosArray = new JsonArray();

            // Entries are written in the order the repository returns them, so a later load
            // rebuilds the list in that same order.
            for (final Macro macro : MacroRepository.getInstance().getMacros()) {
                final JsonObject macroObject = new JsonObject();
                macroObject.addProperty(strings[2], macro.getName());
                macroObject.addProperty(strings[1], macro.getMessage());
                // loadMacros reads this property back with getAsInt, so it must stay numeric.
                macroObject.addProperty(strings[3], macro.getKey());
                macrosArray.add(macroObject);
            }

            // writeString with no open options creates the file or truncates an existing one, so
            // each save replaces the whole previous content.
            Files.writeString(configPath, gson.toJson(macrosArray), StandardCharsets.UTF_8);

        } catch (IOException e) {
            Logger.printWarning(strings[0] + e.getMessage());
        }
    }

    public void loadMacros() {
        try {
            // With no saved file, the repository keeps whatever list it already holds.
            if (!Files.exists(configPath)) {
                return;
            }

            final String json = Files.readString(configPath, StandardCharsets.UTF_8);
            // getAsJsonArray throws if the root is not an array; the catch below logs that case.
            final JsonArray macrosArray = JsonParser.parseString(json).getAsJsonArray();
            final List<Macro> macros = new ArrayList<>();

            macrosArray.forEach(element -> {
                final JsonObject macroObject = element.getAsJsonObject();
                // get returns null for a missing property, so getAsString throws and the whole
                // load is abandoned.
                final String name = macroObject.get(strings[2]).getAsString();
                final String message = macroObject.get(strings[1]).getAsString();
                final int key = macroObject.get(strings[3]).getAsInt();

                macros.add(new Macro(name, message, key));
            });

            // Reached only after every element parsed, so one bad entry leaves the repository's
            // list as it was.
            MacroRepository.getInstance().setMacros(macros);
            Logger.printInfo(strings[4]);

        } catch (Exception e) {
            Logger.printWarning(strings[8] + e.getMessage());
        }
    }

    // Decodes an encoded string in place with a rolling key derived from mask and seed.
    private static String decryptString(char[] chars, long mask, int seed) {
        int key = 0xfe091159 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            key = -(key ^ (int) mask ^ ~index ^ seed - index * chars.length) * seed | index;
            // Only the low 16 bits of the int key change the char.
            chars[index] ^= key;
            int shift = index & 0xff;
            // This is a left rotation. Java uses only the low five bits of an int shift count, so
            // at index 33 the shift is 33 and the rotation is by one bit.
            seed = seed << shift | seed >>> -shift;
            mask ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decryptString("".toCharArray(), 11858L, 1220939506);
        strings[1] = decryptString("".toCharArray(), 52698L, 1009808892);
        strings[2] = decryptString("".toCharArray(), 35925L, -317288548);
        strings[3] = decryptString("".toCharArray(), 22636L, 1335396586);
        strings[4] = decryptString("".toCharArray(), 9566L, 635840095);
        strings[5] = decryptString("".toCharArray(), 14467L, -1684446884);
        strings[6] = decryptString("".toCharArray(), 37400L, -545181703);
        strings[7] = decryptString("".toCharArray(), 20604L, 1901507706);
        strings[8] = decryptString("".toCharArray(), 22554L, -495718203);
    }
}
