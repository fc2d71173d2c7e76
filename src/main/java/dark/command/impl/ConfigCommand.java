package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.ConfigSerializer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Named config slots in {@link ConfigPath#getConfigsDirectory()}: save the current settings under a name, load
 * them back, delete a slot, list the slots, show the folder.
 */
public class ConfigCommand extends Command {

    public ConfigCommand() {
        super("config", "Save and load named configs", "cfg");
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : "list";

        if (action.equals("save") || action.equals("load") || action.equals("delete")
                || action.equals("del")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: config <save|load|delete> <name>", class_124.field_1061);
                return;
            }
            String name = args[1];
            if (!isValidName(name)) {
                sendColoredMessage(String.format("Invalid config name: %s", name), class_124.field_1061);
                return;
            }
            if (action.equals("save")) {
                save(name);
            } else if (action.equals("load")) {
                load(name);
            } else {
                delete(name);
            }
        } else if (action.equals("folder")) {
            sendMessage(String.format("Config folder: %s", ConfigPath.getConfigsDirectory().toAbsolutePath()));
        } else if (action.equals("list")) {
            List<String> names = listConfigs();
            if (names.isEmpty()) {
                sendColoredMessage("No saved configs", class_124.field_1061);
                return;
            }
            Paginator.paginate(Arrays.copyOfRange(args, Math.min(1, args.length), args.length),
                    new Paginator<>(names), () -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format("Configs (%d)", names.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, name -> class_2561.method_43470(String.format("- %s", name)),
                    commandManager.getPrefix() + alias + " list");
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("Config commands");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("config save <name> - save the current settings");
            sendMessage("config load <name> - load a saved config");
            sendMessage("config delete <name> - delete a saved config");
            sendMessage("config list [page] - show the saved configs");
            sendMessage("config folder - show the config folder");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    private void save(String name) {
        Path file = ConfigPath.getConfigFile(name);
        boolean existed = Files.exists(file);
        try {
            String json = new ConfigSerializer().serialize();
            Files.createDirectories(ConfigPath.getConfigsDirectory());
            Files.writeString(file, json, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException | LinkageError e) {
            sendColoredMessage(String.format("Could not save %s: %s", name, e.getMessage()), class_124.field_1061);
            return;
        }
        sendColoredMessage(String.format(existed ? "Updated config %s" : "Saved config %s", name),
                class_124.field_1060);
    }

    private void load(String name) {
        Path file = ConfigPath.getConfigFile(name);
        if (!Files.isRegularFile(file)) {
            sendColoredMessage(String.format("Config %s not found", name), class_124.field_1061);
            return;
        }
        try {
            String json = Files.readString(file, StandardCharsets.UTF_8);
            new ConfigSerializer().deserialize(json);
        } catch (IOException | RuntimeException | LinkageError e) {
            sendColoredMessage(String.format("Could not load %s: %s", name, e.getMessage()), class_124.field_1061);
            return;
        }
        ConfigSystem configSystem = ConfigSystem.getInstance();
        if (configSystem != null) {
            try {
                configSystem.saveConfig();
            } catch (RuntimeException | LinkageError ignored) {
                // The loaded settings are active; the auto-saver writes them later.
            }
        }
        sendColoredMessage(String.format("Loaded config %s", name), class_124.field_1060);
    }

    private void delete(String name) {
        try {
            if (!Files.deleteIfExists(ConfigPath.getConfigFile(name))) {
                sendColoredMessage(String.format("Config %s not found", name), class_124.field_1061);
                return;
            }
        } catch (IOException e) {
            sendColoredMessage(String.format("Could not delete %s: %s", name, e.getMessage()), class_124.field_1061);
            return;
        }
        sendColoredMessage(String.format("Deleted config %s", name), class_124.field_1060);
    }

    /** The names of the saved slots, sorted. */
    private static List<String> listConfigs() {
        List<String> names = new ArrayList<>();
        Path directory = ConfigPath.getConfigsDirectory();
        String extension = ConfigPath.getConfigExtension();
        if (!Files.isDirectory(directory)) {
            return names;
        }
        try (Stream<Path> files = Files.list(directory)) {
            files.filter(Files::isRegularFile).forEach(path -> {
                String fileName = path.getFileName().toString();
                if (fileName.endsWith(extension) && fileName.length() > extension.length()) {
                    names.add(fileName.substring(0, fileName.length() - extension.length()));
                }
            });
        } catch (IOException ignored) {
        }
        Collections.sort(names);
        return names;
    }

    /** A slot name is one plain file name: no folders, no leading dot. */
    private static boolean isValidName(String name) {
        if (name.isBlank() || name.charAt(0) == '.' || name.indexOf('/') >= 0 || name.indexOf('\\') >= 0) {
            return false;
        }
        try {
            Path path = Paths.get(name);
            return path.getNameCount() == 1 && !path.isAbsolute();
        } catch (InvalidPathException e) {
            return false;
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions("save", "load", "delete", "list", "folder")
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        if (args.length == 2) {
            String action = args[0].toLowerCase(Locale.US);
            if (action.equals("save") || action.equals("load") || action.equals("delete")
                    || action.equals("del")) {
                return new TabCompleteHelper()
                        .addCompletions(listConfigs().toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            }
        }
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return "Save and load named configs";
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList("config save <name>", "config load <name>", "config delete <name>", "config list [page]",
                "config folder");
    }
}
