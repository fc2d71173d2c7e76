package dark.command.impl;

import dark.Initialization;
import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.modules.module.ModuleStructure;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.bind.BindConfig;
import dark.util.string.KeyHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Binds modules to keys (stored with the main config) and sets the key that opens the click GUI
 * ({@link BindConfig}).
 */
public class BindCommand extends Command {

    private static final int KEYBOARD = 1;

    private static String[] strings = new String[34];

    static {
        initStrings();
    }

    public BindCommand() {
        super(strings[0], strings[1], strings[2]);
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[6];

        if (action.equals(strings[3])) {
            if (args.length < 3) {
                sendColoredMessage(strings[9], class_124.field_1061);
                return;
            }
            ModuleStructure module = findModule(args[1]);
            if (module == null) {
                sendColoredMessage(String.format(strings[10], args[1]), class_124.field_1061);
                return;
            }
            int key = KeyHelper.getKeyCode(args[2]);
            if (key == -1) {
                sendColoredMessage(String.format(strings[11], args[2]), class_124.field_1061);
                return;
            }
            module.setKey(key);
            module.setType(KEYBOARD);
            saveBinds();
            sendColoredMessage(String.format(strings[12], module.getName(), KeyHelper.getKeyName(key)), class_124.field_1060);
        } else if (action.equals(strings[4]) || action.equals(strings[5])) {
            if (args.length < 2) {
                sendColoredMessage(strings[13], class_124.field_1061);
                return;
            }
            ModuleStructure module = findModule(args[1]);
            if (module == null) {
                sendColoredMessage(String.format(strings[10], args[1]), class_124.field_1061);
                return;
            }
            if (module.getKey() == -1) {
                sendColoredMessage(String.format(strings[14], module.getName()), class_124.field_1061);
                return;
            }
            module.setKey(-1);
            saveBinds();
            sendColoredMessage(String.format(strings[15], module.getName()), class_124.field_1060);
        } else if (action.equals(strings[7])) {
            int count = 0;
            for (ModuleStructure module : modules()) {
                if (module.getKey() != -1) {
                    module.setKey(-1);
                    count++;
                }
            }
            saveBinds();
            sendColoredMessage(String.format(strings[16], count), class_124.field_1060);
        } else if (action.equals(strings[8])) {
            BindConfig bindConfig = BindConfig.getInstance();
            if (args.length < 2) {
                sendMessage(String.format(strings[17], KeyHelper.getKeyName(bindConfig.getBindKey())));
                return;
            }
            int key = KeyHelper.getKeyCode(args[1]);
            if (key == -1) {
                sendColoredMessage(String.format(strings[11], args[1]), class_124.field_1061);
                return;
            }
            bindConfig.setBindKeyAndSave(key);
            sendColoredMessage(String.format(strings[18], KeyHelper.getKeyName(key)), class_124.field_1060);
        } else if (action.equals(strings[6])) {
            int page = 1;
            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {
                }
            }
            List<ModuleStructure> bound = new ArrayList<>();
            for (ModuleStructure module : modules()) {
                if (module.getKey() != -1) {
                    bound.add(module);
                }
            }
            if (bound.isEmpty()) {
                sendColoredMessage(strings[19], class_124.field_1061);
                return;
            }
            Paginator<ModuleStructure> paginator = new Paginator<>(bound);
            paginator.setPage(page);
            paginator.sendPage(() -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format(strings[20], bound.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, module -> class_2561.method_43470(String.format(strings[21], module.getName(),
                    KeyHelper.getKeyName(module.getKey()))), commandManager.getPrefix() + alias + ' ' + strings[6]);
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[22]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[23]);
            sendMessage(strings[24]);
            sendMessage(strings[25]);
            sendMessage(strings[26]);
            sendMessage(strings[27]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions(strings[3], strings[4], strings[6], strings[7], strings[8])
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[6];
        if (args.length == 2) {
            if (action.equals(strings[8])) {
                return new TabCompleteHelper().addCompletions(KeyHelper.getAllKeyNames()).setPrefix(args[1]).filteredStream();
            }
            if (action.equals(strings[3]) || action.equals(strings[4]) || action.equals(strings[5])) {
                List<String> names = new ArrayList<>();
                for (ModuleStructure module : modules()) {
                    boolean bound = module.getKey() != -1;
                    if (action.equals(strings[3]) || bound) {
                        names.add(compact(module.getName()));
                    }
                }
                return new TabCompleteHelper().addCompletions(names.toArray(new String[0])).setPrefix(args[1]).filteredStream();
            }
        }
        if (args.length == 3 && action.equals(strings[3])) {
            return new TabCompleteHelper().addCompletions(KeyHelper.getAllKeyNames()).setPrefix(args[2]).filteredStream();
        }
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return strings[1];
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList(strings[28], strings[29], strings[30], strings[31], strings[32], strings[33]);
    }

    private static List<ModuleStructure> modules() {
        Initialization initialization = Initialization.getInstance();
        if (initialization == null || initialization.getManager() == null
                || initialization.getManager().getRepository() == null) {
            return Collections.emptyList();
        }
        return initialization.getManager().getRepository().getModules();
    }

    /** Finds a module by its name, ignoring case and spaces. */
    private static ModuleStructure findModule(String name) {
        String wanted = compact(name);
        for (ModuleStructure module : modules()) {
            if (module.getName() != null && compact(module.getName()).equalsIgnoreCase(wanted)) {
                return module;
            }
        }
        return null;
    }

    private static String compact(String name) {
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                builder.append(name.charAt(i));
            }
        }
        return builder.toString();
    }

    /** Module binds are stored in the main config. */
    private static void saveBinds() {
        ConfigSystem configSystem = ConfigSystem.getInstance();
        if (configSystem == null) return;
        try {
            configSystem.saveConfig();
        } catch (RuntimeException | LinkageError ignored) {
            // The binds stay set in memory; the auto-saver or the next save writes them.
        }
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x2ae8382e ^ seed;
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
        strings[0] = decrypt("".toCharArray(), 25021L, 172424406);
        strings[1] = decrypt("".toCharArray(), 82759L, -3220533);
        strings[2] = decrypt("".toCharArray(), 84654L, -312947947);
        strings[3] = decrypt("".toCharArray(), 22982L, -137399220);
        strings[4] = decrypt("".toCharArray(), 79581L, -2079611914);
        strings[5] = decrypt("".toCharArray(), 69295L, 28163358);
        strings[6] = decrypt("".toCharArray(), 51000L, -1380745521);
        strings[7] = decrypt("".toCharArray(), 75354L, -1359299703);
        strings[8] = decrypt("".toCharArray(), 33918L, 722599835);
        strings[9] = decrypt("".toCharArray(), 39192L, 49485830);
        strings[10] = decrypt("".toCharArray(), 80619L, -329456892);
        strings[11] = decrypt("".toCharArray(), 84630L, 1738944719);
        strings[12] = decrypt("".toCharArray(), 43174L, -123927947);
        strings[13] = decrypt("".toCharArray(), 40794L, -346640917);
        strings[14] = decrypt("".toCharArray(), 91947L, 1255089601);
        strings[15] = decrypt("".toCharArray(), 68891L, 1730361300);
        strings[16] = decrypt("".toCharArray(), 69658L, 2019169017);
        strings[17] = decrypt("".toCharArray(), 57125L, -358280760);
        strings[18] = decrypt("".toCharArray(), 21303L, 1980010106);
        strings[19] = decrypt("".toCharArray(), 85873L, 45960814);
        strings[20] = decrypt("".toCharArray(), 74542L, 2094976010);
        strings[21] = decrypt("".toCharArray(), 41941L, 1584236135);
        strings[22] = decrypt("".toCharArray(), 16758L, 910521748);
        strings[23] = decrypt("".toCharArray(), 8917L, -606647239);
        strings[24] = decrypt("".toCharArray(), 31442L, -1805950040);
        strings[25] = decrypt("".toCharArray(), 24469L, 572708994);
        strings[26] = decrypt("".toCharArray(), 64620L, 905886681);
        strings[27] = decrypt("".toCharArray(), 63501L, 1388919205);
        strings[28] = decrypt("".toCharArray(), 23168L, -1441068389);
        strings[29] = decrypt("".toCharArray(), 90479L, -564037283);
        strings[30] = decrypt("".toCharArray(), 59414L, 1667103447);
        strings[31] = decrypt("".toCharArray(), 4580L, -1004388682);
        strings[32] = decrypt("".toCharArray(), 52674L, -1246150547);
        strings[33] = decrypt("".toCharArray(), 18845L, 1017276453);
    }
}
