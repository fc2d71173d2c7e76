/*
 * Handles the "bind" chat command (alias "keybind"), switching on the lowercased first argument
 * and listing when there is none. Module binds are set on the ModuleStructure objects from the
 * manager's repository and persisted by saving the whole main config. The click GUI key lives in
 * BindConfig, which saves it on its own. A key of -1 means "no bind" on modules and "unknown name"
 * from KeyHelper.getKeyCode. Each branch rejects that value before changing anything. Module names
 * are matched and completed in a compact form without spaces, so a name fits in one command
 * argument.
 */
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

    /**
     * Type code given to setType along with a keyboard key; its meaning is defined by
     * ModuleStructure.
     */
    private static final int KEYBOARD = 1;

    public BindCommand() {
        super("bind", "Bind modules to keys", "keybind");
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : "list";

        if (action.equals("add")) {
            if (args.length < 3) {
                sendColoredMessage("Usage: bind add <module> <key>", class_124.field_1061);
                return;
            }
            // Only args[1] is the module name, so it must be written without spaces, as findModule
            // and the completions expect.
            ModuleStructure module = findModule(args[1]);
            if (module == null) {
                sendColoredMessage(String.format("Module %s not found", args[1]), class_124.field_1061);
                return;
            }
            // -1 is KeyHelper's answer for an unknown key name and is rejected, so a module cannot
            // be left unbound by "add".
            int key = KeyHelper.getKeyCode(args[2]);
            if (key == -1) {
                sendColoredMessage(String.format("Unknown key %s", args[2]), class_124.field_1061);
                return;
            }
            // Key and type are set in memory first; saveBinds then writes the main config, which
            // may fail without undoing them.
            module.setKey(key);
            module.setType(KEYBOARD);
            saveBinds();
            sendColoredMessage(String.format("Bound %s to %s", module.getName(), KeyHelper.getKeyName(key)),
                    class_124.field_1060);
        } else if (action.equals("remove") || action.equals("del")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: bind remove <module>", class_124.field_1061);
                return;
            }
            ModuleStructure module = findModule(args[1]);
            if (module == null) {
                sendColoredMessage(String.format("Module %s not found", args[1]), class_124.field_1061);
                return;
            }
            // Removing from a module that has no bind reports it and skips the save.
            if (module.getKey() == -1) {
                sendColoredMessage(String.format("%s has no bind", module.getName()), class_124.field_1061);
                return;
            }
            module.setKey(-1);
            saveBinds();
            sendColoredMessage(String.format("Unbound %s", module.getName()), class_124.field_1060);
        } else if (action.equals("clear")) {
            // Counts only modules that had a key; the config is saved even when none did.
            int count = 0;
            for (ModuleStructure module : modules()) {
                if (module.getKey() != -1) {
                    module.setKey(-1);
                    count++;
                }
            }
            saveBinds();
            sendColoredMessage(String.format("Removed %d binds", count), class_124.field_1060);
        } else if (action.equals("gui")) {
            BindConfig bindConfig = BindConfig.getInstance();
            // With no key argument, "gui" only reports the current key.
            if (args.length < 2) {
                sendMessage(String.format("Click GUI key: %s", KeyHelper.getKeyName(bindConfig.getBindKey())));
                return;
            }
            int key = KeyHelper.getKeyCode(args[1]);
            if (key == -1) {
                sendColoredMessage(String.format("Unknown key %s", args[1]), class_124.field_1061);
                return;
            }
            bindConfig.setBindKeyAndSave(key);
            sendColoredMessage(String.format("Click GUI key set to %s", KeyHelper.getKeyName(key)),
                    class_124.field_1060);
        } else if (action.equals("list")) {
            // Bound modules, in repository order.
            List<ModuleStructure> bound = new ArrayList<>();
            for (ModuleStructure module : modules()) {
                if (module.getKey() != -1) {
                    bound.add(module);
                }
            }
            if (bound.isEmpty()) {
                sendColoredMessage("No modules are bound", class_124.field_1061);
                return;
            }
            // Drops the action word and passes the rest as the page argument; Math.min keeps the
            // range valid for empty args.
            Paginator.paginate(Arrays.copyOfRange(args, Math.min(1, args.length), args.length),
                    new Paginator<>(bound), () -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format("Binds (%d)", bound.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, module -> class_2561.method_43470(String.format("%s - %s", module.getName(),
                    KeyHelper.getKeyName(module.getKey()))), commandManager.getPrefix() + alias + " list");
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("Bind commands");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("bind add <module> <key> - bind a module to a key");
            sendMessage("bind remove <module> - remove a module's bind");
            sendMessage("bind list [page] - show the binds");
            sendMessage("bind clear - remove all binds");
            sendMessage("bind gui [key] - show or set the click GUI key");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions("add", "remove", "list", "clear", "gui")
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        // Args can still be empty here, because only length 1 returned above; the fallback keeps
        // args[0] from being read then.
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : "list";
        if (args.length == 2) {
            if (action.equals("gui")) {
                return new TabCompleteHelper().addCompletions(KeyHelper.getAllKeyNames()).setPrefix(args[1]).filteredStream();
            }
            // "add" offers every module, "remove"/"del" only bound ones. Names are compacted so
            // the completed word matches what findModule compares.
            if (action.equals("add") || action.equals("remove") || action.equals("del")) {
                List<String> names = new ArrayList<>();
                for (ModuleStructure module : modules()) {
                    boolean bound = module.getKey() != -1;
                    if (action.equals("add") || bound) {
                        names.add(compact(module.getName()));
                    }
                }
                return new TabCompleteHelper().addCompletions(names.toArray(new String[0])).setPrefix(args[1]).filteredStream();
            }
        }
        // The third word of "add" is the key, so it completes to key names.
        if (args.length == 3 && action.equals("add")) {
            return new TabCompleteHelper().addCompletions(KeyHelper.getAllKeyNames()).setPrefix(args[2]).filteredStream();
        }
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return "Bind modules to keys";
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList("Bind modules to keys", "bind add <module> <key>", "bind remove <module>",
                "bind list [page]", "bind clear", "bind gui [key]");
    }

    /**
     * An empty list until initialization, its manager and its repository all exist, so commands
     * then find and change nothing.
     */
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
        // Both sides lose their whitespace and case is ignored, so "mymodule" matches a module
        // named "My Module".
        String wanted = compact(name);
        for (ModuleStructure module : modules()) {
            if (module.getName() != null && compact(module.getName()).equalsIgnoreCase(wanted)) {
                return module;
            }
        }
        return null;
    }

    private static String compact(String name) {
        // Removes every whitespace character; callers check module names for null before passing
        // them here.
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
        // Without a config system the change stays in memory only.
        if (configSystem == null) return;
        try {
            // A failure here is not reported to the user; the command still sends its success
            // message.
            configSystem.saveConfig();
        } catch (RuntimeException | LinkageError ignored) {
            // The binds stay set in memory; the auto-saver or the next save writes them.
        }
    }
}
