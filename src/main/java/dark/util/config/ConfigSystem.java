package dark.util.config;

import dark.util.config.impl.ConfigFileHandler;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.ConfigSerializer;
import dark.util.config.impl.autosaver.ConfigAutoSaver;
import dark.util.config.impl.consolelogger.Logger;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigSystem {
    private static ConfigSystem instance;

    private final ConfigSerializer serializer;
    private final ConfigFileHandler fileHandler;
    private final ConfigAutoSaver autoSaver;

    private final AtomicBoolean initialized;
    private final AtomicBoolean saving;
    private final AtomicBoolean loadFailed;

    private static String[] strings = new String[11];

    static {
        initStrings();
    }

    public ConfigSystem() {
        instance = this;
        this.serializer = new ConfigSerializer();
        this.fileHandler = new ConfigFileHandler();
        this.autoSaver = new ConfigAutoSaver(this::saveConfig);
        this.initialized = new AtomicBoolean(false);
        this.saving = new AtomicBoolean(false);
        this.loadFailed = new AtomicBoolean(false);
    }

    public static ConfigSystem getInstance() {
        return instance;
    }

    public void init() {
        if (!initialized.compareAndSet(false, true)) return;

        ConfigPath.init();
        fileHandler.ensureConfigDirectory();

        load();

        autoSaver.start();

        registerShutdownHook();

        Logger.printInfo(strings[4]);
    }

    private void registerShutdownHook() {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            Logger.printError(strings[7]);
            shutdown();
        }, strings[1]));
    }


    public void saveConfig() {
        if (!initialized.get() || loadFailed.get()) return;
        if (!saving.compareAndSet(false, true)) return;

        try {
            String json = serializer.serialize();
            boolean success = fileHandler.writeConfig(json);

            if (success) {
                Logger.printInfo(strings[5]);
            } else {
                Logger.printWarning(strings[6]);
            }
        } catch (Exception e) {
            Logger.printWarning(strings[2] + e.getMessage());
        } finally {
            saving.set(false);
        }
    }


    public CompletableFuture<Void> saveAsync() {
        return CompletableFuture.runAsync(this::saveConfig);
    }

    /**
     * Загружает конфигурацию из файла
     * Если файл не существует - создаёт новый с текущими настройками
     * Если файл не удалось прочитать - не сохраняет поверх него, пока загрузка не удастся
     */
    public void load() {
        if (!fileHandler.configExists()) {

            loadFailed.set(false);
            Logger.printError(strings[9]);

            saveConfig();
            return;
        }

        try {
            String json = fileHandler.readConfig();
            loadFailed.set(json == null || !json.isEmpty());
            if (json != null && !json.isEmpty()) {
                serializer.deserialize(json);
                loadFailed.set(false);
                Logger.printInfo(strings[10]);
            }
        } catch (Exception e) {
            Logger.printWarning(strings[8] + e.getMessage());
        }
    }

    public void shutdown() {
        if (!initialized.get()) return;

        autoSaver.shutdown();
        saveConfig();

        Logger.printInfo(strings[3]);
    }

    public void reload() {
        load();
        Logger.printInfo(strings[0]);
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    public boolean isSaving() {
        return saving.get();
    }

    public ConfigAutoSaver getAutoSaver() {
        return autoSaver;
    }

    // Расшифровывает строковую константу
    private static String decrypt(char[] chars, long seed, int key) {
        int mix = 0xd2f9e594 ^ key;
        for (int index = 0; index < chars.length; index++) {
            mix = -(mix ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mix;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt(""
                .toCharArray(), 37683L, 64026762);
        strings[1] = decrypt(""
                .toCharArray(), 93710L, -968554058);
        strings[2] = decrypt(""
                .toCharArray(), 75119L, -570043478);
        strings[3] = decrypt(""
                .toCharArray(), 5452L, -165054861);
        strings[4] = decrypt(""
                .toCharArray(), 18137L, -1424080713);
        strings[5] = decrypt(""
                .toCharArray(), 37879L, 981339842);
        strings[6] = decrypt(""
                .toCharArray(), 37547L, 1817808283);
        strings[7] = decrypt(""
                .toCharArray(), 54731L, -1580320905);
        strings[8] = decrypt(""
                .toCharArray(), 66091L, -585511626);
        strings[9] = decrypt(""
                .toCharArray(), 7053L, 793133175);
        strings[10] = decrypt(""
                .toCharArray(), 44513L, -1705869109);
    }

}
