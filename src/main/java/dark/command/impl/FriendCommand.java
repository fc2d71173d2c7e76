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

    public FriendCommand() {
        super("friend", "Manage your friend list", "friends");
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : "list";

        if (action.equals("add")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: friend add <name>", class_124.field_1061);
                return;
            }
            String name = args[1];
            if (isOwnName(name)) {
                sendColoredMessage("You can't add yourself as a friend", class_124.field_1061);
            } else if (FriendUtils.isFriend(name)) {
                sendColoredMessage(String.format("%s is already your friend", name), class_124.field_1061);
            } else {
                FriendUtils.addFriend(name);
                sendColoredMessage(String.format("Added %s to your friends", name), class_124.field_1060);
            }
        } else if (action.equals("remove") || action.equals("del")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: friend remove <name>", class_124.field_1061);
                return;
            }
            String name = args[1];
            if (!FriendUtils.isFriend(name)) {
                sendColoredMessage(String.format("%s is not your friend", name), class_124.field_1061);
            } else {
                FriendUtils.removeFriend(name);
                sendColoredMessage(String.format("Removed %s from your friends", name), class_124.field_1060);
            }
        } else if (action.equals("clear")) {
            int count = FriendUtils.getFriendCount();
            FriendUtils.clearAndSaveFriends();
            sendColoredMessage(String.format("Removed %d friends", count), class_124.field_1060);
        } else if (action.equals("list")) {
            List<String> names = FriendUtils.getFriendNames();
            if (names.isEmpty()) {
                sendColoredMessage("Your friend list is empty", class_124.field_1061);
                return;
            }

            Paginator.paginate(Arrays.copyOfRange(args, Math.min(1, args.length), args.length),
                    new Paginator<>(names), () -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format("Friends (%d)", names.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, name -> class_2561.method_43470(String.format("- %s", name)),
                    commandManager.getPrefix() + alias + " list");
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("Friend commands");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("friend add <name> - add a friend");
            sendMessage("friend remove <name> - remove a friend");
            sendMessage("friend list [page] - show your friends");
            sendMessage("friend clear - remove all friends");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions("add", "remove", "list", "clear")
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        }
        if (args.length == 2) {
            String action = args[0].toLowerCase(Locale.US);
            if (action.equals("add")) {
                return new TabCompleteHelper()
                        .addCompletions(onlineNonFriendNames().toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            }
            if (action.equals("remove") || action.equals("del")) {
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
        return "Manage your friend list";
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList("friend add <name>", "friend remove <name>", "friend list [page]", "friend clear");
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
}
