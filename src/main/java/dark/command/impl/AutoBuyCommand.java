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

    private static String[] strings = new String[44];

    static {
        initStrings();
    }

    public AutoBuyCommand() {
        super(strings[0], strings[1], strings[2]);
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        AutoBuyConfig config = AutoBuyConfig.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[13];

        if (action.equals(strings[3]) || action.equals(strings[4])) {
            boolean enable = action.equals(strings[3]);
            config.setGlobalEnabledAndSave(enable);
            sendColoredMessage(enable ? strings[14] : strings[15], class_124.field_1060);
        } else if (action.equals(strings[5])) {
            boolean enable = !config.isGlobalEnabled();
            config.setGlobalEnabledAndSave(enable);
            sendColoredMessage(enable ? strings[14] : strings[15], class_124.field_1060);
        } else if (action.equals(strings[6]) || action.equals(strings[7])) {
            if (args.length < 2) {
                sendColoredMessage(strings[16], class_124.field_1061);
                return;
            }
            AutoBuyableItem item = findItem(args, 1);
            if (item == null) {
                sendColoredMessage(String.format(strings[17], joinFrom(args, 1)), class_124.field_1061);
                return;
            }
            boolean enable = action.equals(strings[6]);
            item.setEnabled(enable);
            ItemRegistry.saveItemConfig(item);
            sendColoredMessage(String.format(enable ? strings[18] : strings[19], item.getDisplayName()), class_124.field_1060);
        } else if (action.equals(strings[8]) || action.equals(strings[9])) {
            boolean price = action.equals(strings[8]);
            if (args.length < 3) {
                sendColoredMessage(price ? strings[20] : strings[21], class_124.field_1061);
                return;
            }
            int value;
            try {
                value = Integer.parseInt(args[1]);
            } catch (NumberFormatException e) {
                sendColoredMessage(String.format(strings[22], args[1]), class_124.field_1061);
                return;
            }
            if (value < (price ? 0 : 1)) {
                sendColoredMessage(String.format(strings[22], args[1]), class_124.field_1061);
                return;
            }
            AutoBuyableItem item = findItem(args, 2);
            if (item == null) {
                sendColoredMessage(String.format(strings[17], joinFrom(args, 2)), class_124.field_1061);
                return;
            }
            if (price) {
                item.getSettings().setBuyBelow(value);
            } else {
                item.getSettings().setMinQuantity(value);
            }
            ItemRegistry.saveItemConfig(item);
            sendColoredMessage(String.format(price ? strings[23] : strings[24], item.getDisplayName(), value),
                    class_124.field_1060);
        } else if (action.equals(strings[10])) {
            config.reset();
            ItemRegistry.reloadItems();
            sendColoredMessage(strings[25], class_124.field_1060);
        } else if (action.equals(strings[11])) {
            sendMessage(String.format(strings[26], config.isGlobalEnabled() ? strings[27] : strings[28],
                    enabledItems().size(), ItemRegistry.getAllItems().size()));
        } else if (action.equals(strings[12]) || action.equals(strings[13])) {
            boolean onlyEnabled = action.equals(strings[13]);
            int page = 1;
            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {
                }
            }
            List<AutoBuyableItem> items = onlyEnabled ? enabledItems() : new ArrayList<>(ItemRegistry.getAllItems());
            if (items.isEmpty()) {
                sendColoredMessage(strings[29], class_124.field_1061);
                return;
            }
            Paginator<AutoBuyableItem> paginator = new Paginator<>(items);
            paginator.setPage(page);
            paginator.sendPage(() -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format(strings[30], items.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, item -> class_2561.method_43470(String.format(strings[31], item.getDisplayName(),
                            item.getSettings().getBuyBelow(), item.getSettings().getMinQuantity()))
                    .method_27692(item.isEnabled() ? class_124.field_1060 : class_124.field_1080),
                    commandManager.getPrefix() + alias + ' ' + action);
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[32]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[33]);
            sendMessage(strings[34]);
            sendMessage(strings[35]);
            sendMessage(strings[36]);
            sendMessage(strings[37]);
            sendMessage(strings[38]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions(strings[3], strings[4], strings[5], strings[6], strings[7], strings[8],
                            strings[9], strings[10], strings[11], strings[12], strings[13])
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        String action = args[0].toLowerCase(Locale.US);
        int nameIndex = action.equals(strings[6]) || action.equals(strings[7]) ? 1
                : action.equals(strings[8]) || action.equals(strings[9]) ? 2 : -1;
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
        return strings[1];
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList(strings[39], strings[40], strings[41], strings[42], strings[43]);
    }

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
            if (item.getDisplayName() != null && item.getDisplayName().equalsIgnoreCase(wanted)) {
                return item;
            }
        }
        return null;
    }

    private static String joinFrom(String[] args, int from) {
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < args.length; i++) {
            if (i > from) builder.append(' ');
            builder.append(args[i]);
        }
        return builder.toString();
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x5c2e6ecc ^ seed;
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
        strings[0] = decrypt("".toCharArray(), 19945L, 107655378);
        strings[1] = decrypt("".toCharArray(), 36129L, -1073454713);
        strings[2] = decrypt("".toCharArray(), 65033L, 847785019);
        strings[3] = decrypt("".toCharArray(), 14557L, -1937319264);
        strings[4] = decrypt("".toCharArray(), 64860L, -380688450);
        strings[5] = decrypt("".toCharArray(), 96871L, 559223810);
        strings[6] = decrypt("".toCharArray(), 30990L, 1662887933);
        strings[7] = decrypt("".toCharArray(), 11690L, 840789117);
        strings[8] = decrypt("".toCharArray(), 90763L, 301005716);
        strings[9] = decrypt("".toCharArray(), 78256L, 1197063536);
        strings[10] = decrypt("".toCharArray(), 39769L, -455112359);
        strings[11] = decrypt("".toCharArray(), 64933L, -65132343);
        strings[12] = decrypt("".toCharArray(), 13182L, -1483573605);
        strings[13] = decrypt("".toCharArray(), 16368L, -1215951383);
        strings[14] = decrypt("".toCharArray(), 55069L, -250420185);
        strings[15] = decrypt("".toCharArray(), 37308L, 848557840);
        strings[16] = decrypt("".toCharArray(), 27190L, 489819504);
        strings[17] = decrypt("".toCharArray(), 78379L, -1512614168);
        strings[18] = decrypt("".toCharArray(), 40848L, -758310150);
        strings[19] = decrypt("".toCharArray(), 73392L, 1898100342);
        strings[20] = decrypt("".toCharArray(), 79635L, -167398280);
        strings[21] = decrypt("".toCharArray(), 3665L, 928896982);
        strings[22] = decrypt("".toCharArray(), 19692L, 402629504);
        strings[23] = decrypt("".toCharArray(), 92583L, -698512207);
        strings[24] = decrypt("".toCharArray(), 66296L, 49462602);
        strings[25] = decrypt("".toCharArray(), 94181L, 1620213794);
        strings[26] = decrypt("".toCharArray(), 6371L, -1437463156);
        strings[27] = decrypt("".toCharArray(), 34770L, -2028589682);
        strings[28] = decrypt("".toCharArray(), 4574L, 1506626339);
        strings[29] = decrypt("".toCharArray(), 84576L, 974599162);
        strings[30] = decrypt("".toCharArray(), 22750L, 472417253);
        strings[31] = decrypt("".toCharArray(), 46804L, -1911062687);
        strings[32] = decrypt("".toCharArray(), 95945L, 853191474);
        strings[33] = decrypt("".toCharArray(), 75210L, -2137059651);
        strings[34] = decrypt("".toCharArray(), 68383L, -800221788);
        strings[35] = decrypt("".toCharArray(), 89221L, 1976275236);
        strings[36] = decrypt("".toCharArray(), 83964L, -138615812);
        strings[37] = decrypt("".toCharArray(), 6377L, 4946330);
        strings[38] = decrypt("".toCharArray(), 11070L, 1220173224);
        strings[39] = decrypt("".toCharArray(), 67720L, 1380806722);
        strings[40] = decrypt("".toCharArray(), 61163L, 1451237324);
        strings[41] = decrypt("".toCharArray(), 94499L, -1633738533);
        strings[42] = decrypt("".toCharArray(), 26782L, -1555915285);
        strings[43] = decrypt("".toCharArray(), 61037L, -1896321927);
    }
}
