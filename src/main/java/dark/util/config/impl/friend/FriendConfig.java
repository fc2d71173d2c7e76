/*
 * Writes the names from FriendUtils.getFriendNames to a JSON array file and reads such a file back
 * into FriendUtils.setFriends. The singleton only fixes the path under ConfigPath's folder;
 * nothing is read until load is called. Each save replaces the file with the list as it is at that
 * moment, and write errors are not reported.
 */
package dark.util.config.impl.friend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dark.util.config.impl.ConfigPath;
import dark.util.repository.friend.FriendUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves and loads the friend list as a JSON array of names.
 */
public class FriendConfig {
    private static FriendConfig instance;

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;

    // File name under the client folder (see ConfigPath).
    private static final String FILE_NAME = "friends.json";

    private FriendConfig() {
        this.configPath = ConfigPath.getConfigDirectory().resolve(FILE_NAME);
    }

    public static synchronized FriendConfig getInstance() {
        if (instance == null) {
            instance = new FriendConfig();
        }
        return instance;
    }

    public void save() {
        JsonArray array = new JsonArray();
        for (String name : FriendUtils.getFriendNames()) {
            array.add(name);
        }
        try {
            Files.createDirectories(configPath.toAbsolutePath().getParent());
            Files.writeString(configPath, gson.toJson(array), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    public void load() {
        try {
            // A missing file leaves the friend list as it is.
            if (!Files.isRegularFile(configPath)) {
                return;
            }
            JsonElement parsed = JsonParser.parseString(Files.readString(configPath, StandardCharsets.UTF_8));
            if (!parsed.isJsonArray()) {
                return;
            }
            // Names are gathered first and handed over only at the end. An element whose
            // getAsString throws, such as an object, aborts the load and leaves the current
            // friends untouched.
            List<String> names = new ArrayList<>();
            for (JsonElement element : parsed.getAsJsonArray()) {
                names.add(element.getAsString());
            }
            // An empty array still calls setFriends, with an empty list.
            FriendUtils.setFriends(names);
        } catch (Exception ignored) {
        }
    }
}
