package dark.command.helpers;

import dark.command.Command;
import dark.command.CommandManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * Collects candidate completions, then filters them by prefix, ignoring case, only when they are
 * read. Every mutator returns this so calls can be chained.
 */
public class TabCompleteHelper {

    private final List<String> completions;
    private String prefix;

    private boolean sorted;

    // decoded string constants
    private static String[] decodedStrings = new String[1];

    public TabCompleteHelper() {
        this.completions = new ArrayList<>();
        // decodedStrings[0] is filled by the static block, which always runs before any
        // constructor.
        this.prefix = decodedStrings[0];
        this.sorted = false;
    }

    /**
     * Adds completions to the list.
     */
    public TabCompleteHelper addCompletions(String... suggestions) {
        completions.addAll(Arrays.asList(suggestions));
        return this;
    }

    /**
     * Adds command names matching the prefix, or otherwise the first matching alias.
     */
    public TabCompleteHelper completeCommands(CommandManager commandManager) {
        // The prefix is read at call time, so setPrefix must be called first for it to filter.
        // Aliases are added in their own case, and duplicates are not removed.
        String lowerPrefix = prefix.toLowerCase();

        for (Command command : commandManager.getCommands()) {
            String cmdName = command.getName();
            if (lowerPrefix.isEmpty()) {
                // Empty prefix - add every command name
                completions.add(cmdName);
            } else if (cmdName.toLowerCase().startsWith(lowerPrefix)) {
                // Only add the base command if it matches the prefix
                completions.add(cmdName);
            } else {
                // Also check aliases if the base command didn't match; only the first match is added
                for (String alias : command.getAliases()) {
                    if (alias.toLowerCase().startsWith(lowerPrefix)) {
                        completions.add(alias);
                        break;
                    }
                }
            }
        }
        return this;
    }

    /**
     * Adds command names matching the prefix, or otherwise the first matching alias (accepts a List<Command>).
     */
    public TabCompleteHelper completeCommandList(List<Command> commands) {
        // Same rules as completeCommands, but over a list the caller supplies. A null list, or a
        // null entry in it, throws NullPointerException.
        String lowerPrefix = prefix.toLowerCase();

        for (Command command : commands) {
            String commandName = command.getName();
            if (lowerPrefix.isEmpty()) {
                // Empty prefix - add every command name
                completions.add(commandName);
            } else if (commandName.toLowerCase().startsWith(lowerPrefix)) {
                // Only add the base command if it matches the prefix
                completions.add(commandName);
            } else {
                // Also check aliases if the base command didn't match; only the first match is added
                for (String alias : command.getAliases()) {
                    if (alias.toLowerCase().startsWith(lowerPrefix)) {
                        completions.add(alias);
                        break;
                    }
                }
            }
        }
        return this;
    }

    /**
     * Sets the prefix to filter completions.
     */
    public TabCompleteHelper setPrefix(String prefix) {
        // Lowercased here because filteredStream compares each lowercased option against the
        // prefix as stored. A null prefix throws.
        this.prefix = prefix.toLowerCase();
        return this;
    }

    /**
     * Enables sorting of the filtered completions.
     */
    public TabCompleteHelper enableSorting() {
        this.sorted = true;
        return this;
    }

    /**
     * Prepends the given suggestions to the completions list.
     */
    public TabCompleteHelper prependCompletions(String... suggestions) {
        // Copy first, then refill, so the new suggestions come before the old entries: [c] plus
        // (a, b) gives [a, b, c].
        List<String> tempList = new ArrayList<>(Arrays.asList(suggestions));
        tempList.addAll(completions);
        completions.clear();
        completions.addAll(tempList);
        return this;
    }

    /**
     * Returns a Stream of completions that match the prefix.
     */
    public Stream<String> filteredStream() {
        // Built lazily over the live list, so nothing is filtered until a terminal operation runs.
        // A null entry added earlier throws here.
        Stream<String> stream = completions.stream()
                .filter(option -> option.toLowerCase().startsWith(prefix));
        if (sorted) {
            // Natural String order is case-sensitive, so "Zoom" sorts before "alpha".
            stream = stream.sorted();
        }
        return stream;
    }

    /**
     * Returns a List of completions that match the prefix.
     */
    public List<String> filteredList() {
        // Stream.toList returns an unmodifiable list.
        return filteredStream().toList();
    }

    /**
     * Returns an array of completions that match the prefix.
     */
    public String[] filteredArray() {
        return filteredStream().toArray(String[]::new);
    }

    /**
     * Changes encodedBytes in place and returns a string of the same length. An empty array skips
     * the loop. Each compound XOR narrows the int to a char.
     */
    private static String decodeString(char[] encodedBytes, long decodingKeyLong, int decodingSalt) {
        int decodingSaltRuntime = (decodingSalt ^ 0xb247ef02);
        for (int index1 = 0; index1 < encodedBytes.length; index1++) {
            int decodingSaltAdjustment = -(decodingSaltRuntime ^ (int) decodingKeyLong
                    ^ ~index1
                    ^ (decodingSalt - index1 * encodedBytes.length))
                    * decodingSalt;
            decodingSaltRuntime = decodingSaltAdjustment | index1;
            encodedBytes[index1] ^= decodingSaltRuntime;
            int shiftAmount = index1 & 0xFF;
            // Java masks int shift counts to five bits, so this rotates left by index mod 32.
            // Index 33 rotates by 1.
            decodingSalt = (decodingSalt << shiftAmount) | (decodingSalt >>> (-shiftAmount));
            decodingKeyLong ^= shiftAmount;
        }
        return new String(encodedBytes);
    }

    private static void initDecodedStrings() {
        decodedStrings[0] = decodeString("".toCharArray(), 28993L, -1883914747);
    }

    static {
        // Static initializers run in textual order. This block must stay below the decodedStrings
        // declaration, or it would store into a null array.
        initDecodedStrings();
    }
}
