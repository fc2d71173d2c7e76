package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.util.config.impl.blockesp.BlockESPConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Manages the blocks the block ESP highlights ({@link BlockESPConfig}): add, remove, list, clear.
 */
public class BlockESPCommand extends Command {

    private static String[] strings = new String[27];

    static {
        initStrings();
    }

    public BlockESPCommand() {
        super(strings[0], strings[1], strings[2]);
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        BlockESPConfig config = BlockESPConfig.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[6];

        if (action.equals(strings[3])) {
            if (args.length < 2) {
                sendColoredMessage(strings[8], class_124.field_1061);
                return;
            }
            String block = args[1].toLowerCase(Locale.ROOT);
            if (config.containsBlock(block)) {
                sendColoredMessage(String.format(strings[9], block), class_124.field_1061);
                return;
            }
            config.addBlockAndSave(block);
            sendColoredMessage(String.format(strings[10], block), class_124.field_1060);
        } else if (action.equals(strings[4]) || action.equals(strings[5])) {
            if (args.length < 2) {
                sendColoredMessage(strings[11], class_124.field_1061);
                return;
            }
            String block = args[1].toLowerCase(Locale.ROOT);
            if (!config.removeBlockAndSave(block)) {
                sendColoredMessage(String.format(strings[12], block), class_124.field_1061);
                return;
            }
            sendColoredMessage(String.format(strings[13], block), class_124.field_1060);
        } else if (action.equals(strings[7])) {
            int count = config.getBlockCount();
            config.clearBlocksAndSave();
            sendColoredMessage(String.format(strings[14], count), class_124.field_1060);
        } else if (action.equals(strings[6])) {
            int page = 1;
            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {
                }
            }
            List<String> blocks = new ArrayList<>(config.getBlockList());
            if (blocks.isEmpty()) {
                sendColoredMessage(strings[15], class_124.field_1061);
                return;
            }
            Collections.sort(blocks);
            Paginator<String> paginator = new Paginator<>(blocks);
            paginator.setPage(page);
            paginator.sendPage(() -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format(strings[16], blocks.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, block -> class_2561.method_43470(String.format(strings[17], block)),
                    commandManager.getPrefix() + alias + ' ' + strings[6]);
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[18]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[19]);
            sendMessage(strings[20]);
            sendMessage(strings[21]);
            sendMessage(strings[22]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions(strings[3], strings[4], strings[6], strings[7])
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        if (args.length == 2) {
            String action = args[0].toLowerCase(Locale.US);
            if (action.equals(strings[4]) || action.equals(strings[5])) {
                return new TabCompleteHelper()
                        .addCompletions(BlockESPConfig.getInstance().getBlockList().toArray(new String[0]))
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
        return Arrays.asList(strings[23], strings[24], strings[25], strings[26]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x62c1c1d5 ^ seed;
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
        strings[0] = decrypt("".toCharArray(), 14257L, -1604622249);
        strings[1] = decrypt("".toCharArray(), 58012L, 1233141150);
        strings[2] = decrypt("".toCharArray(), 47217L, 1733646704);
        strings[3] = decrypt("".toCharArray(), 29215L, -849658071);
        strings[4] = decrypt("".toCharArray(), 48479L, 1071880292);
        strings[5] = decrypt("".toCharArray(), 12845L, -1755651082);
        strings[6] = decrypt("".toCharArray(), 63455L, 1997297629);
        strings[7] = decrypt("".toCharArray(), 3721L, 379117567);
        strings[8] = decrypt("".toCharArray(), 60954L, -531721449);
        strings[9] = decrypt("".toCharArray(), 77034L, 104615581);
        strings[10] = decrypt("".toCharArray(), 25591L, -953852193);
        strings[11] = decrypt("".toCharArray(), 30805L, 1119461160);
        strings[12] = decrypt("".toCharArray(), 57603L, 1831614471);
        strings[13] = decrypt("".toCharArray(), 24141L, -1487046384);
        strings[14] = decrypt("".toCharArray(), 55050L, -1860219785);
        strings[15] = decrypt("".toCharArray(), 22695L, -545721613);
        strings[16] = decrypt("".toCharArray(), 8816L, -80592626);
        strings[17] = decrypt("".toCharArray(), 19298L, -1373457129);
        strings[18] = decrypt("".toCharArray(), 20021L, 619502140);
        strings[19] = decrypt("".toCharArray(), 69183L, 1888780671);
        strings[20] = decrypt("".toCharArray(), 20134L, 1859664086);
        strings[21] = decrypt("".toCharArray(), 21560L, 691704976);
        strings[22] = decrypt("".toCharArray(), 31112L, -1395911580);
        strings[23] = decrypt("".toCharArray(), 74769L, 852768065);
        strings[24] = decrypt("".toCharArray(), 96714L, 1059900234);
        strings[25] = decrypt("".toCharArray(), 11339L, 1016184018);
        strings[26] = decrypt("".toCharArray(), 45041L, -5312528);
    }
}
