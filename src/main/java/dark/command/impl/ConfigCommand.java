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

    private static String[] strings = new String[34];

    static {
        initStrings();
    }

    public ConfigCommand() {
        super(strings[0], strings[1], strings[2]);
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[7];

        if (action.equals(strings[3]) || action.equals(strings[4]) || action.equals(strings[5])
                || action.equals(strings[6])) {
            if (args.length < 2) {
                sendColoredMessage(strings[9], class_124.field_1061);
                return;
            }
            String name = args[1];
            if (!isValidName(name)) {
                sendColoredMessage(String.format(strings[10], name), class_124.field_1061);
                return;
            }
            if (action.equals(strings[3])) {
                save(name);
            } else if (action.equals(strings[4])) {
                load(name);
            } else {
                delete(name);
            }
        } else if (action.equals(strings[8])) {
            sendMessage(String.format(strings[11], ConfigPath.getConfigsDirectory().toAbsolutePath()));
        } else if (action.equals(strings[7])) {
            int page = 1;
            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {
                }
            }
            List<String> names = listConfigs();
            if (names.isEmpty()) {
                sendColoredMessage(strings[12], class_124.field_1061);
                return;
            }
            Paginator<String> paginator = new Paginator<>(names);
            paginator.setPage(page);
            paginator.sendPage(() -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format(strings[13], names.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, name -> class_2561.method_43470(String.format(strings[14], name)),
                    commandManager.getPrefix() + alias + ' ' + strings[7]);
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[15]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[16]);
            sendMessage(strings[17]);
            sendMessage(strings[18]);
            sendMessage(strings[19]);
            sendMessage(strings[20]);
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
            sendColoredMessage(String.format(strings[21], name, e.getMessage()), class_124.field_1061);
            return;
        }
        sendColoredMessage(String.format(existed ? strings[22] : strings[23], name), class_124.field_1060);
    }

    private void load(String name) {
        Path file = ConfigPath.getConfigFile(name);
        if (!Files.isRegularFile(file)) {
            sendColoredMessage(String.format(strings[24], name), class_124.field_1061);
            return;
        }
        try {
            String json = Files.readString(file, StandardCharsets.UTF_8);
            new ConfigSerializer().deserialize(json);
        } catch (IOException | RuntimeException | LinkageError e) {
            sendColoredMessage(String.format(strings[25], name, e.getMessage()), class_124.field_1061);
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
        sendColoredMessage(String.format(strings[26], name), class_124.field_1060);
    }

    private void delete(String name) {
        try {
            if (!Files.deleteIfExists(ConfigPath.getConfigFile(name))) {
                sendColoredMessage(String.format(strings[24], name), class_124.field_1061);
                return;
            }
        } catch (IOException e) {
            sendColoredMessage(String.format(strings[27], name, e.getMessage()), class_124.field_1061);
            return;
        }
        sendColoredMessage(String.format(strings[28], name), class_124.field_1060);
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
                    .addCompletions(strings[3], strings[4], strings[5], strings[7], strings[8])
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        if (args.length == 2) {
            String action = args[0].toLowerCase(Locale.US);
            if (action.equals(strings[3]) || action.equals(strings[4]) || action.equals(strings[5])
                    || action.equals(strings[6])) {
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
        return strings[1];
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList(strings[29], strings[30], strings[31], strings[32], strings[33]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x78238091 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 29551L, 1110783168);
        strings[1] = decrypt("".toCharArray(), 53826L, -1476270072);
        strings[2] = decrypt("".toCharArray(), 36478L, 540539815);
        strings[3] = decrypt("".toCharArray(), 34207L, 1441768493);
        strings[4] = decrypt("".toCharArray(), 8934L, -1914798158);
        strings[5] = decrypt("".toCharArray(), 46464L, -1738205402);
        strings[6] = decrypt("".toCharArray(), 16146L, -602313352);
        strings[7] = decrypt("".toCharArray(), 63564L, 2003293608);
        strings[8] = decrypt("".toCharArray(), 53970L, -1463617060);
        strings[9] = decrypt("".toCharArray(), 90989L, -89831238);
        strings[10] = decrypt("".toCharArray(), 31250L, -475533758);
        strings[11] = decrypt("".toCharArray(), 46327L, -1782637893);
        strings[12] = decrypt("".toCharArray(), 49325L, 78874182);
        strings[13] = decrypt("".toCharArray(), 71086L, 1078472886);
        strings[14] = decrypt("".toCharArray(), 92238L, 1322774213);
        strings[15] = decrypt("".toCharArray(), 9678L, 1220710961);
        strings[16] = decrypt("".toCharArray(), 2350L, -257600349);
        strings[17] = decrypt("".toCharArray(), 17146L, -1739986443);
        strings[18] = decrypt("".toCharArray(), 95436L, -90801745);
        strings[19] = decrypt("".toCharArray(), 97226L, -2008185686);
        strings[20] = decrypt("".toCharArray(), 40065L, -958884779);
        strings[21] = decrypt("".toCharArray(), 31632L, -2027402729);
        strings[22] = decrypt("".toCharArray(), 5122L, 1652005967);
        strings[23] = decrypt("".toCharArray(), 39524L, 1949309597);
        strings[24] = decrypt("".toCharArray(), 52269L, 920048975);
        strings[25] = decrypt("".toCharArray(), 37489L, 1299371253);
        strings[26] = decrypt("".toCharArray(), 9776L, -188611641);
        strings[27] = decrypt("".toCharArray(), 17920L, 2010463763);
        strings[28] = decrypt("".toCharArray(), 84610L, -1580363276);
        strings[29] = decrypt("".toCharArray(), 88741L, -1175771744);
        strings[30] = decrypt("".toCharArray(), 93042L, -344046057);
        strings[31] = decrypt("".toCharArray(), 9604L, 2002259952);
        strings[32] = decrypt("".toCharArray(), 39934L, 1339653761);
        strings[33] = decrypt("".toCharArray(), 65080L, -764420836);
    }
}
