/*
 * Handles the "blockesp" chat command (alias "besp") for the list of blocks the block ESP
 * highlights, stored in BlockESPConfig. The lowercased first argument picks the action, and with
 * no argument it lists. Block names are lowercased before use, so add, remove and the duplicate
 * check compare the same form. Changes go through BlockESPConfig methods that save as they change.
 * Listing sorts a copy and pages it through Paginator, and tab completion offers actions, then
 * stored block names for removal.
 */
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

    public BlockESPCommand() {
        super("blockesp", "Manage the blocks Block ESP highlights", "besp");
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        BlockESPConfig config = BlockESPConfig.getInstance();
        // No argument means list; unknown actions print the help text.
        String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : "list";

        if (action.equals("add")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: blockesp add <block>", class_124.field_1061);
                return;
            }
            // Lowercased with Locale.ROOT, so "Diamond_Ore" and "diamond_ore" count as the same
            // entry. A duplicate is reported instead of added twice.
            String block = args[1].toLowerCase(Locale.ROOT);
            if (config.containsBlock(block)) {
                sendColoredMessage(String.format("%s is already in the list", block), class_124.field_1061);
                return;
            }
            config.addBlockAndSave(block);
            sendColoredMessage(String.format("Added %s to the list", block), class_124.field_1060);
        } else if (action.equals("remove") || action.equals("del")) {
            if (args.length < 2) {
                sendColoredMessage("Usage: blockesp remove <block>", class_124.field_1061);
                return;
            }
            String block = args[1].toLowerCase(Locale.ROOT);
            // The return value tells whether the block was stored, so a block not in the list
            // gives the error message.
            if (!config.removeBlockAndSave(block)) {
                sendColoredMessage(String.format("%s is not in the list", block), class_124.field_1061);
                return;
            }
            sendColoredMessage(String.format("Removed %s from the list", block), class_124.field_1060);
        } else if (action.equals("clear")) {
            // The count is read before clearing, so the message reports how many were removed.
            int count = config.getBlockCount();
            config.clearBlocksAndSave();
            sendColoredMessage(String.format("Removed %d blocks", count), class_124.field_1060);
        } else if (action.equals("list")) {
            // Sorting a copy leaves the config's own list in its stored order.
            List<String> blocks = new ArrayList<>(config.getBlockList());
            if (blocks.isEmpty()) {
                sendColoredMessage("The block list is empty", class_124.field_1061);
                return;
            }
            Collections.sort(blocks);
            // Drops the action word and passes the rest as the page argument; Math.min keeps the
            // range valid when args is empty.
            Paginator.paginate(Arrays.copyOfRange(args, Math.min(1, args.length), args.length),
                    new Paginator<>(blocks), () -> {
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(String.format("Blocks (%d)", blocks.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, block -> class_2561.method_43470(String.format("- %s", block)),
                    commandManager.getPrefix() + alias + " list");
        } else {
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("Block ESP commands");
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage("blockesp add <block> - highlight a block");
            sendMessage("blockesp remove <block> - stop highlighting a block");
            sendMessage("blockesp list [page] - show the blocks");
            sendMessage("blockesp clear - remove all blocks");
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
            // Only removal completes the second word, offering the stored names; "add" gets no
            // suggestions.
            if (action.equals("remove") || action.equals("del")) {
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
        return "Manage the blocks Block ESP highlights";
    }

    @Override
    public List<String> getInfo() {
        return Arrays.asList("blockesp add <block>", "blockesp remove <block>", "blockesp list [page]",
                "blockesp clear");
    }
}
