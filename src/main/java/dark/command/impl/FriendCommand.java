package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.util.repository.friend.FriendUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_640;

/**
 * Manages the friend list: add, remove, list, clear.
 */
public class FriendCommand extends Command {

    private static String[] strings = new String[28];

    static {
        initStrings();
    }

    public FriendCommand() {
        super(strings[0], strings[1], strings[2]);
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[6];

        if (action.equals(strings[3])) {
            if (args.length < 2) {
                sendColoredMessage(strings[8], class_124.field_1061);
                return;
            }
            String name = args[1];
            if (isOwnName(name)) {
                sendColoredMessage(strings[27], class_124.field_1061);
            } else if (FriendUtils.isFriend(name)) {
                sendColoredMessage(String.format(strings[9], name), class_124.field_1061);
            } else {
                FriendUtils.addFriend(name);
                sendColoredMessage(String.format(strings[10], name), class_124.field_1060);
            }
        } else if (action.equals(strings[4]) || action.equals(strings[5])) {
            if (args.length < 2) {
                sendColoredMessage(strings[11], class_124.field_1061);
                return;
            }
            String name = args[1];
            if (!FriendUtils.isFriend(name)) {
                sendColoredMessage(String.format(strings[12], name), class_124.field_1061);
            } else {
                FriendUtils.removeFriend(name);
                sendColoredMessage(String.format(strings[13], name), class_124.field_1060);
            }
        } else if (action.equals(strings[7])) {
            int count = FriendUtils.getFriendCount();
            FriendUtils.clearAndSaveFriends();
            sendColoredMessage(String.format(strings[14], count), class_124.field_1060);
        } else if (action.equals(strings[6])) {
            int page = 1;
            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {
                }
            }

            List<String> names = FriendUtils.getFriendNames();
            if (names.isEmpty()) {
                sendColoredMessage(strings[15], class_124.field_1061);
                return;
            }

            Paginator<String> paginator = new Paginator<>(names);
            paginator.setPage(page);
            paginator.sendPage(() -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format(strings[16], names.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, name -> class_2561.method_43470(String.format(strings[17], name)),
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
            if (action.equals(strings[3])) {
                return new TabCompleteHelper()
                        .addCompletions(onlineNonFriendNames().toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            }
            if (action.equals(strings[4]) || action.equals(strings[5])) {
                return new TabCompleteHelper()
                        .addCompletions(FriendUtils.getFriendNames().toArray(new String[0]))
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

    private static boolean isOwnName(String name) {
        class_310 client = class_310.method_1551();
        return client.method_1548() != null && name.equalsIgnoreCase(client.method_1548().method_1676());
    }

    private static List<String> onlineNonFriendNames() {
        List<String> players = new ArrayList<>();
        class_310 client = class_310.method_1551();
        if (client.method_1562() != null) {
            for (class_640 entry : client.method_1562().method_2880()) {
                String name = entry.method_2966().name();
                if (!FriendUtils.isFriend(name) && !isOwnName(name)) {
                    players.add(name);
                }
            }
        }
        return players;
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x565126a5 ^ seed;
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
        strings[0] = decrypt("".toCharArray(), 10668L, 485799221);
        strings[1] = decrypt("".toCharArray(), 45044L, 1891197974);
        strings[2] = decrypt("".toCharArray(), 62687L, -1660576339);
        strings[3] = decrypt("".toCharArray(), 17109L, 1178598302);
        strings[4] = decrypt("".toCharArray(), 2469L, 455018481);
        strings[5] = decrypt("".toCharArray(), 35987L, -1104497819);
        strings[6] = decrypt("".toCharArray(), 34571L, -1368084743);
        strings[7] = decrypt("".toCharArray(), 16424L, -719901715);
        strings[8] = decrypt("".toCharArray(), 33058L, -598663970);
        strings[9] = decrypt("".toCharArray(), 76873L, -949248598);
        strings[10] = decrypt("".toCharArray(), 14523L, -1609671242);
        strings[11] = decrypt("".toCharArray(), 43294L, -1718319780);
        strings[12] = decrypt("".toCharArray(), 60604L, 729468129);
        strings[13] = decrypt("".toCharArray(), 33754L, 95479870);
        strings[14] = decrypt("".toCharArray(), 86349L, 535944168);
        strings[15] = decrypt("".toCharArray(), 99511L, 817201602);
        strings[16] = decrypt("".toCharArray(), 52438L, -162509680);
        strings[17] = decrypt("".toCharArray(), 84470L, 1365262158);
        strings[18] = decrypt("".toCharArray(), 42794L, 669986359);
        strings[19] = decrypt("".toCharArray(), 89055L, 1229152022);
        strings[20] = decrypt("".toCharArray(), 5391L, -2116416542);
        strings[21] = decrypt("".toCharArray(), 83722L, 912138840);
        strings[22] = decrypt("".toCharArray(), 83001L, 1843822662);
        strings[23] = decrypt("".toCharArray(), 18440L, 535961447);
        strings[24] = decrypt("".toCharArray(), 70942L, -1833010237);
        strings[25] = decrypt("".toCharArray(), 58269L, 1809007711);
        strings[26] = decrypt("".toCharArray(), 92698L, 991253630);
        strings[27] = decrypt("".toCharArray(), 25245L, 814551553);
    }
}
