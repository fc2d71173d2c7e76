/*
 * Handles the "autobuy" chat command (alias "ab") by switching on the lowercased first argument.
 * With no argument it lists, and unknown words print the help text. Global on/off goes to
 * AutoBuyConfig, which saves at once. Per-item changes find the item in ItemRegistry by display
 * name, change it in place and save it with ItemRegistry.saveItemConfig. Each validation failure
 * sends a message in the error color and returns before anything is changed. Listing pages through
 * Paginator with a header and one colored line per item. Tab completion offers the actions first,
 * then item display names.
 */
package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Controls the auto-buyer from chat: turn it on or off, list the items, enable or disable an item, set the price
 * an item is bought below and the least amount bought, and reset everything. Item settings go through
 * {@link ItemRegistry} into {@link AutoBuyConfig}.
 */
public class AutoBuyCommand extends Command {

    public AutoBuyCommand() {
        super("autobuy", "Control the auto-buyer", "ab");
    }

    @Override
    public void execute(String alias, String[] args) {
        // Used only for the command prefix in the page-navigation text of the listing.
        CommandManager commandManager = CommandManager.getInstance();
        AutoBuyConfig config = AutoBuyConfig.getInstance();
        // Locale.US keeps case folding the same whatever the system language is.
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : "list";

        if (action.equals("on") || action.equals("off")) {
            boolean enable = action.equals("on");
            config.setGlobalEnabledAndSave(enable);
            sendColoredMessage(enable ? "Auto-buy enabled" : "Auto-buy disabled", class_124.field_1060);
        } else if (action.equals("toggle")) {
            // Toggle flips the current global state and reuses the same save-and-report path as
            // on/off.
            boolean enable = !config.isGlobalEnabled();
            config.setGlobalEnabledAndSave(enable);
            sendColoredMessage(enable ? "Auto-buy enabled" : "Auto-buy disabled", class_124.field_1060);
        } else if (action.equals("enable") || action.equals("disable")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: autobuy <enable|disable> <item>", class_124.field_1061);
                return;
            }
            // The name is every argument after the action joined by spaces, so "enable golden
            // apple" looks for "golden apple".
            AutoBuyableItem item = findItem(args, 1);
            if (item == null) {
                sendColoredMessage(String.format("Item %s not found", joinFrom(args, 1)), class_124.field_1061);
                return;
            }
            boolean enable = action.equals("enable");
            item.setEnabled(enable);
            ItemRegistry.saveItemConfig(item);
            sendColoredMessage(String.format(enable ? "Enabled %s" : "Disabled %s", item.getDisplayName()),
                    class_124.field_1060);
        } else if (action.equals("price") || action.equals("min")) {
            boolean price = action.equals("price");
            // Needs the action, a number and at least one name word.
            if (args.length < 3) {
                sendColoredMessage(price ? "Usage: autobuy price <price> <item>" : "Usage: autobuy min <amount> <item>",
                        class_124.field_1061);
                return;
            }
            int value;
            try {
                // Decimals, empty text and values outside int range all fail here with the same
                // message.
                value = Integer.parseInt(args[1]);
            } catch (NumberFormatException e) {
                sendColoredMessage(String.format("Invalid number: %s", args[1]), class_124.field_1061);
                return;
            }
            // Price accepts 0 and up; min accepts 1 and up. "price -5 x" and "min 0 x" are
            // rejected before any item lookup.
            if (value < (price ? 0 : 1)) {
                sendColoredMessage(String.format("Invalid number: %s", args[1]), class_124.field_1061);
                return;
            }
            // The name starts after the number: "price 500 golden apple" gives value 500 and item
            // "golden apple".
            AutoBuyableItem item = findItem(args, 2);
            if (item == null) {
                sendColoredMessage(String.format("Item %s not found", joinFrom(args, 2)), class_124.field_1061);
                return;
            }
            if (price) {
                item.getSettings().setBuyBelow(value);
            } else {
                item.getSettings().setMinQuantity(value);
            }
            ItemRegistry.saveItemConfig(item);
            sendColoredMessage(String.format(price ? "%s: buy below %d" : "%s: buy at least %d", item.getDisplayName(),
                    value), class_124.field_1060);
        } else if (action.equals("reset")) {
            // The config is reset first, and the registry is reloaded after that.
            config.reset();
            ItemRegistry.reloadItems();
            sendColoredMessage("Auto-buy settings reset", class_124.field_1060);
        } else if (action.equals("status")) {
            // The enabled count is worked out fresh by filtering every registered item.
            sendMessage(String.format("Auto-buy: %s, items enabled: %d of %d", config.isGlobalEnabled() ? "on" : "off",
                    enabledItems().size(), ItemRegistry.getAllItems().size()));
        } else if (action.equals("all") || action.equals("list")) {
            // "list" (also the default with no arguments) shows only enabled items; "all" shows
            // every item.
            boolean onlyEnabled = action.equals("list");
            List<AutoBuyableItem> items = onlyEnabled ? enabledItems() : new ArrayList<>(ItemRegistry.getAllItems());
            if (items.isEmpty()) {
                sendColoredMessage("No items to show", class_124.field_1061);
                return;
            }
            // The action word is dropped and the rest goes to Paginator as the page argument, so
            // ["all", "2"] becomes ["2"]. Math.min keeps the copy range valid when args is empty.
            // Each line uses the confirmation color for enabled items and another color for
            // disabled ones. The prefix plus alias plus action is the command that page links
            // repeat.
            Paginator.paginate(Arrays.copyOfRange(args, Math.min(1, args.length), args.length),
                    new Paginator<>(items), () -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format("Items (%d)", items.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, item -> class_2561.method_43470(String.format("%s - below %d, at least %d", item.getDisplayName(),
                            item.getSettings().getBuyBelow(), item.getSettings().getMinQuantity()))
                    .method_27692(item.isEnabled() ? class_124.field_1060 : class_124.field_1080),
                    commandManager.getPrefix() + alias + ' ' + action);
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("Auto-buy commands");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("autobuy on | off | toggle - switch the auto-buyer");
            sendMessage("autobuy enable | disable <item> - switch an item");
            sendMessage("autobuy price <price> <item> - buy an item below a price");
            sendMessage("autobuy min <amount> <item> - least amount to buy");
            sendMessage("autobuy list | all [page] - show enabled or all items");
            sendMessage("autobuy status | reset - show the state or reset all");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        // The first word completes to the action names, sorted and filtered by what is typed.
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions("on", "off", "toggle", "enable", "disable", "price",
                            "min", "reset", "status", "all", "list")
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        String action = args[0].toLowerCase(Locale.US);
        // Position of the item name: 1 for enable/disable, 2 for price/min, and -1 (no completion)
        // for other actions.
        int nameIndex = action.equals("enable") || action.equals("disable") ? 1
                : action.equals("price") || action.equals("min") ? 2 : -1;
        // Completes only while the name's first word is typed. For "price 500 g" args has length
        // 3, so names starting with "g" are offered; later words of a multi-word name get nothing.
        if (nameIndex > 0 && args.length == nameIndex + 1) {
            List<String> names = new ArrayList<>();
            for (AutoBuyableItem item : ItemRegistry.getAllItems()) {
                names.add(item.getDisplayName());
            }
            return new TabCompleteHelper()
                    .addCompletions(names.toArray(new String[0]))
                    .setPrefix(args[nameIndex])
                    .filteredStream();
        }
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return "Control the auto-buyer";
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList("autobuy on | off | toggle", "autobuy enable | disable <item>",
                "autobuy price <price> <item>", "autobuy min <amount> <item>", "autobuy list | all [page] | status | reset");
    }

    /**
     * A new list on each call, in the order getAllItems gives.
     */
    private static List<AutoBuyableItem> enabledItems() {
        List<AutoBuyableItem> enabled = new ArrayList<>();
        for (AutoBuyableItem item : ItemRegistry.getAllItems()) {
            if (item.isEnabled()) {
                enabled.add(item);
            }
        }
        return enabled;
    }

    /** Finds an item by its display name written from {@code args[from]} on (names may hold spaces). */
    private static AutoBuyableItem findItem(String[] args, int from) {
        String wanted = joinFrom(args, from);
        for (AutoBuyableItem item : ItemRegistry.getAllItems()) {
            // Exact match ignoring case; the first match wins, and items with no display name are
            // skipped.
            if (item.getDisplayName() != null && item.getDisplayName().equalsIgnoreCase(wanted)) {
                return item;
            }
        }
        return null;
    }

    private static String joinFrom(String[] args, int from) {
        StringBuilder builder = new StringBuilder();
        // Joins with single spaces. A start at or past the end returns an empty string, which the
        // callers avoid by checking the argument count first.
        for (int i = from; i < args.length; i++) {
            if (i > from) builder.append(' ');
            builder.append(args[i]);
        }
        return builder.toString();
    }
}
