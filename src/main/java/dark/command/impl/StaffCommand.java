/*
 * Implements a chat command that adds, removes, clears and lists the names kept by StaffUtils, and
 * offers tab completion for its actions and for player names. execute picks a branch from the
 * lowercased first argument: no argument selects the list branch, and any unrecognized word prints
 * a usage block. All user-visible text comes from encodedStrings, which the static initializer
 * fills through decryptString when the class is initialized, before any constructor reads it. The
 * list view builds its header, entries and page command through concatenation call sites that are
 * linked on first use and cached in CallSiteLinker slots, one call site and one bootstrap handle
 * per message.
 */
package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.util.repository.staff.StaffUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;

public class StaffCommand extends Command {

    /**
     * Allocated by this field initializer, which runs before the static block below because it
     * comes first in the source; initEncodedStrings then fills every index from 0 to 33.
     */
    private static String[] encodedStrings = new java.lang.String[34];

    public StaffCommand() {
        // Index 5 is passed here and also returned by getDescription, so both report the same
        // text.
        super(encodedStrings[6], encodedStrings[5]);
    }

    @Override
    public void execute(String alias, String[] args) {

        CommandManager commandManager = CommandManager.getInstance();

        // Locale.US keeps the lowercasing independent of the default locale. With no arguments the
        // default is encodedStrings[8], which is the value the list branch tests for, so a bare
        // command lists staff.
        String rawAction = args.length > 0 ? args[0].toLowerCase(Locale.US) : encodedStrings[8];
        // Add branch: needs a name in args[1]. field_1061 is the color used on every failure path
        // here and field_1060 on every success path.
        if (rawAction.equals(encodedStrings[7])) {
            if (args.length < 2) {
                sendColoredMessage(encodedStrings[22],
                        class_124.field_1061);
                return;
            }

            String targetPlayer = args[1];

            // A name already in the list is reported instead of being added a second time, so
            // addAndSaveStaff only ever sees new names.
            if (StaffUtils.isStaff(targetPlayer)) {
                sendColoredMessage(String.format(encodedStrings[13],
                        targetPlayer), class_124.field_1061);
            } else {
                StaffUtils.addAndSaveStaff(targetPlayer);
                sendColoredMessage(String.format(encodedStrings[24],
                        targetPlayer), class_124.field_1060);
            }
        } else if (rawAction.equals(encodedStrings[12])
                || rawAction.equals(encodedStrings[10])
                || rawAction.equals(encodedStrings[11])) {
            if (args.length < 2) {
                sendColoredMessage(encodedStrings[19],
                        class_124.field_1061);
                return;
            }

            String targetPlayer = args[1];

            // Removing a name that is not in the list only reports it; removeAndSaveStaff runs
            // only for names that isStaff accepts.
            if (!StaffUtils.isStaff(targetPlayer)) {
                sendColoredMessage(String.format(encodedStrings[21],
                        targetPlayer), class_124.field_1061);
            } else {
                StaffUtils.removeAndSaveStaff(targetPlayer);
                sendColoredMessage(String.format(encodedStrings[18],
                        targetPlayer), class_124.field_1060);
            }
        } else if (rawAction.equals(encodedStrings[9])) {
            // The count is read before clearing so the message reports how many entries the clear
            // removed.
            int removedCount = StaffUtils.getStaffCount();
            StaffUtils.clearAndSaveStaff();
            sendColoredMessage(String.format(encodedStrings[16],
                    removedCount), class_124.field_1060);
        } else if (rawAction.equals(encodedStrings[8])) {
            // List branch: page stays 1 unless args[1] parses as an int; for example "abc" is
            // ignored and page 1 is shown.
            int page = 1;

            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {
                }
            }

            List<String> staffList = StaffUtils.getStaffNames();

            // An empty list returns here with a failure message, so the paginator is only built
            // for one or more names.
            if (staffList.isEmpty()) {

                sendColoredMessage(encodedStrings[23],
                        class_124.field_1061);
                return;
            }

            Paginator<String> paginator = new Paginator<>(staffList);
            paginator.setPage(page);
            // sendPage takes three parts: a runnable that prints the header between two separator
            // lines, a function that turns each name into a chat component, and the command string
            // used to move between pages.
            paginator.sendPage(() -> {

                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));

                sendMessage(concatHeader(staffList.size()));

                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, entry -> {
                // Each entry is shown as concatEntryText(entry), with concatEntryHover(entry) as
                // hover text and a click action built from the command prefix and the name.
                class_5250 itemText = class_2561.method_43470(concatEntryText(entry));

                class_5250 hoverText = class_2561.method_43470(concatEntryHover(entry));

                String clickAction = concatEntryCommand(commandManager.getPrefix(), entry);

                // The style is read from itemText, extended with the hover and click objects, and
                // set back on itemText, so the returned component carries both.
                itemText.method_10862(itemText.method_10866()

                        .method_10949(new class_2568.class_10613(hoverText))

                        .method_10958(new class_2558.class_10609(clickAction)));

                return itemText;
            }, concatPageCommand(commandManager.getPrefix(), alias));
        } else {

            // Fallback for any other action word: a title between separators, four usage lines,
            // and a closing separator.
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(encodedStrings[14]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(encodedStrings[17]);
            sendMessage(encodedStrings[25]);
            sendMessage(encodedStrings[20]);
            sendMessage(encodedStrings[15]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        // One argument: offers four of the action words, sorted and filtered by what has been
        // typed. Only one of the three remove words is offered, although all three are accepted.
        if (args.length == 1) {

            return new TabCompleteHelper()
                    .addCompletions(
                            encodedStrings[7],
                            encodedStrings[12],
                            encodedStrings[8],
                            encodedStrings[9]
                    )
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        } else if (args.length == 2) {
            // Unlike execute, this lowercasing uses the default locale.
            String action = args[0].toLowerCase();

            // For the add action, suggest only players who are not already in the staff list.
            if (action.equals(encodedStrings[7])) {

                List<String> onlineNonStaff = getNonStaffPlayerNames();
                return new TabCompleteHelper()
                        .addCompletions(onlineNonStaff.toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            } else if (action.equals(encodedStrings[12])
                    || action.equals(encodedStrings[10])
                    || action.equals(encodedStrings[11])) {

                List<String> staffNames = StaffUtils.getStaffNames();
                return new TabCompleteHelper()
                        .addCompletions(staffNames.toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            }
        }

        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return encodedStrings[5];
    }

    @Override
    public List<String> getInfo() {
        // Fixed six-line info text, in the index order given here rather than ascending order.
        return Arrays.asList(
                encodedStrings[28],
                encodedStrings[31],
                encodedStrings[29],
                encodedStrings[30],
                encodedStrings[26],
                encodedStrings[27]
        );
    }

    /**
     * Collects names from the client's player list entries, skipping those isStaff accepts. When
     * method_1562 returns null the result is an empty list, so completion simply offers nothing.
     */
    private List<String> getNonStaffPlayerNames() {
        List<String> players = new java.util.ArrayList<>();
        net.minecraft.class_310 client = net.minecraft.class_310.method_1551();
        if (client.method_1562() != null) {
            for (net.minecraft.class_640 entry : client.method_1562().method_2880()) {
                String name = entry.method_2966().name();
                if (!dark.util.repository.staff.StaffUtils.isStaff(name)) {
                    players.add(name);
                }
            }
        }
        return players;
    }

    /**
     * Each concatWith* method has the Lookup, String, MethodType, String to CallSite shape
     * described by bootstrapType, and forwards the recipe to makeConcatWithConstants together with
     * one or two strings from encodedStrings, which fill the recipe's constant slots.
     */
    private static CallSite concatWithFirstConstant(MethodHandles.Lookup lookup, String sig, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, sig, type, recipe, encodedStrings[4]);
    }

    private static CallSite concatWithSecondConstant(MethodHandles.Lookup lookup, String sig, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, sig, type, recipe, encodedStrings[32]);
    }

    /**
     * Passes two constants, index 3 then index 2, so their order in the call matches their order
     * in the recipe.
     */
    private static CallSite concatWithTwoConstants(MethodHandles.Lookup lookup, String sig, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, sig, type, recipe, encodedStrings[3], encodedStrings[2]);
    }

    private static CallSite concatWithThirdConstant(MethodHandles.Lookup lookup, String sig, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, sig, type, recipe, encodedStrings[33]);
    }

    /**
     * Passes two constants, index 1 then index 0.
     */
    private static CallSite concatWithConstantPair(MethodHandles.Lookup lookup, String sig, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, sig, type, recipe, encodedStrings[1], encodedStrings[0]);
    }

    /**
     * Rewrites the given array in place and returns it as a String. The XOR value for each
     * position depends only on keySeed, state, the index and the array length, never on the
     * characters, so running it again with the same seed and state restores the input.
     */
    private static String decryptString(char[] chars, long keySeed, int state) {
        int accumulator = 0x4dc7780b ^ state;
        for (int index = 0; index < chars.length; index++) {
            // Mixes the running accumulator with the low 32 bits of keySeed, the inverted index
            // and state minus index times length, negates, multiplies by state and ORs in the
            // index.
            accumulator = -(accumulator ^ (int) keySeed ^ ~index ^ state - index * chars.length) * state | index;
            chars[index] ^= accumulator;
            int shift = index & 0xff;
            // Rotates state left by shift bits, since a negative shift count for >>> is taken
            // modulo 32. At index 0 the shift is 0 and state is unchanged; at index 3 it rotates
            // left by 3.
            state = state << shift | state >>> -shift;
            keySeed ^= (long) shift;
        }
        return new String(chars);
    }


    /**
     * Called once from the static block; each index gets its own seed and state pair.
     */
    private static void initEncodedStrings() {
        encodedStrings[0] = decryptString("".toCharArray(), 72662L, 694113821);
        encodedStrings[1] = decryptString("".toCharArray(), 1692L, -1846146002);
        encodedStrings[2] = decryptString("".toCharArray(), 64099L, 658355508);
        encodedStrings[3] = decryptString("".toCharArray(), 14624L, 1531011616);
        encodedStrings[4] = decryptString("".toCharArray(), 39703L, -1446137033);
        encodedStrings[5] = decryptString("".toCharArray(), 14301L, -1308344761);
        encodedStrings[6] = decryptString("".toCharArray(), 47973L, -15861738);
        encodedStrings[7] = decryptString("".toCharArray(), 66927L, 807987062);
        encodedStrings[8] = decryptString("".toCharArray(), 48722L, 1778569718);
        encodedStrings[9] = decryptString("".toCharArray(), 80196L, -647935636);
        encodedStrings[10] = decryptString("".toCharArray(), 67082L, 751106935);
        encodedStrings[11] = decryptString("".toCharArray(), 32963L, 2105329631);
        encodedStrings[12] = decryptString("".toCharArray(), 86037L, 505229194);
        encodedStrings[13] = decryptString("".toCharArray(), 74765L, -199622898);
        encodedStrings[14] = decryptString("".toCharArray(), 25008L, 1911513146);
        encodedStrings[15] = decryptString(
                "".toCharArray(), 86932L, 1789061183);
        encodedStrings[16] = decryptString("".toCharArray(), 68569L, -369624762);
        encodedStrings[17] = decryptString("".toCharArray(), 53319L, 1223917557);
        encodedStrings[18] = decryptString("".toCharArray(), 51843L, 112137332);
        encodedStrings[19] = decryptString("".toCharArray(), 20563L, 386294775);
        encodedStrings[20] = decryptString("".toCharArray(), 21617L, 382418317);
        encodedStrings[21] = decryptString("".toCharArray(), 56203L, 1692402008);
        encodedStrings[22] = decryptString("".toCharArray(), 27355L, -1205251117);
        encodedStrings[23] = decryptString("".toCharArray(), 23582L, 564172387);
        encodedStrings[24] = decryptString("".toCharArray(), 33756L, -1223406635);
        encodedStrings[25] = decryptString("".toCharArray(), 88041L, 1285441715);
        encodedStrings[26] = decryptString("".toCharArray(), 30186L, 1944748665);
        encodedStrings[27] = decryptString("".toCharArray(), 65433L, 1059045246);
        encodedStrings[28] = decryptString("".toCharArray(), 92277L, 1728281378);
        encodedStrings[29] = decryptString("".toCharArray(), 2168L, 1771846121);
        encodedStrings[30] = decryptString("".toCharArray(), 21745L, 1101078476);
        encodedStrings[31] = decryptString("".toCharArray(), 89619L, 880617608);
        encodedStrings[32] = decryptString("".toCharArray(), 10968L, 442655468);
        encodedStrings[33] = decryptString("".toCharArray(), 7325L, -1640811520);
    }

    /**
     * Builds the list header from the staff count. The first call links the call site in slot 0
     * using the bootstrap handle from slot 1, and later calls reuse it.
     */
    private static String concatHeader(int count) {
        CallSiteLinker linker = CallSiteLinker.cells.get(0);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(0, CallSiteLinker.site(intConcatBootstrap(), MethodHandles.lookup(), "", intType(), ""), null);
            } catch (LinkageError error) {
                // A linkage failure is cached in the slot, so every later call rethrows the same
                // error from get instead of trying to link again.
                linker = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's type to match (int)String exactly, which is why the
            // result is cast to String and count stays an int.
            return (String) ((CallSite) linker.get()).getTarget().invokeExact(count);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target throws, checked or not, without wrapping it.
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Looks up the bootstrap method once and caches the handle in slot 1; reflective failures are
     * turned into LinkageErrors first so they can be cached like the others.
     */
    private static MethodHandle intConcatBootstrap() {
        CallSiteLinker linker = CallSiteLinker.cells.get(1);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(StaffCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(exception));
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(1, null, error);
            }
        }
        return (MethodHandle) linker.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, java.lang.String.class, MethodType.class, java.lang.String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The call type for the header site: one int in, a String out. site checks the linked target
     * against this type.
     */
    private static MethodType intType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(java.lang.String.class, parameters);
    }

    /**
     * Same pattern as concatHeader with slots 2 and 3 and a (String)String type, building the
     * visible text for one name.
     */
    private static String concatEntryText(String entry) {
        CallSiteLinker linker = CallSiteLinker.cells.get(2);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(2, CallSiteLinker.site(concat1Bootstrap(), MethodHandles.lookup(), "", stringType(), ""), null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linker.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle concat1Bootstrap() {
        CallSiteLinker linker = CallSiteLinker.cells.get(3);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(3, MethodHandles.lookup().findStatic(StaffCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linker = CallSiteLinker.keep(3, null, CallSiteLinker.failure(exception));
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(3, null, error);
            }
        }
        return (MethodHandle) linker.get();
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {java.lang.String.class};
        return MethodType.methodType(java.lang.String.class, parameters);
    }

    /**
     * Slots 4 and 5 hold the hover text site for one name and its bootstrap handle.
     */
    private static String concatEntryHover(String entry) {
        CallSiteLinker linker = CallSiteLinker.cells.get(4);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(4, CallSiteLinker.site(concat2Bootstrap(), MethodHandles.lookup(), "", stringType(), ""), null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linker.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle concat2Bootstrap() {
        CallSiteLinker linker = CallSiteLinker.cells.get(5);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(5, MethodHandles.lookup().findStatic(StaffCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linker = CallSiteLinker.keep(5, null, CallSiteLinker.failure(exception));
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(5, null, error);
            }
        }
        return (MethodHandle) linker.get();
    }

    /**
     * Slots 6 and 7: combines the command prefix and the name into the click action of an entry.
     */
    private static String concatEntryCommand(String prefix, String entry) {
        CallSiteLinker linker = CallSiteLinker.cells.get(6);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(6, CallSiteLinker.site(pairBootstrap(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linker.get()).getTarget().invokeExact(prefix, entry);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle pairBootstrap() {
        CallSiteLinker linker = CallSiteLinker.cells.get(7);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(7, MethodHandles.lookup().findStatic(StaffCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linker = CallSiteLinker.keep(7, null, CallSiteLinker.failure(exception));
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(7, null, error);
            }
        }
        return (MethodHandle) linker.get();
    }

    private static MethodType stringPairType() {
        Class<?>[] parameters = {java.lang.String.class, java.lang.String.class};
        return MethodType.methodType(java.lang.String.class, parameters);
    }

    /**
     * Slots 8 and 9: combines the prefix and the alias the command was run under into the command
     * string the paginator uses for other pages.
     */
    private static String concatPageCommand(String prefix, String alias) {
        CallSiteLinker linker = CallSiteLinker.cells.get(8);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(8, CallSiteLinker.site(pairAltBootstrap(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linker.get()).getTarget().invokeExact(prefix, alias);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle pairAltBootstrap() {
        CallSiteLinker linker = CallSiteLinker.cells.get(9);
        if (linker == null) {
            try {
                linker = CallSiteLinker.keep(9, MethodHandles.lookup().findStatic(StaffCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linker = CallSiteLinker.keep(9, null, CallSiteLinker.failure(exception));
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(9, null, error);
            }
        }
        return (MethodHandle) linker.get();
    }

    // Lazily links and caches the string-concatenation call sites and their bootstrap handles.
    private final static class CallSiteLinker {
        /**
         * Ten slots, each written at most once through keep: even indexes hold linked call sites
         * and odd indexes the bootstrap handles that produced them.
         */
        final static AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray(10);

        /**
         * Exactly one of value and error is meaningful: get returns value only when error is null.
         */
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object constant, LinkageError error) {
            this.value = constant;
            this.error = error;
        }

        static CallSiteLinker keep(int idx, Object constant, LinkageError error) {
            // compareAndSet only stores into an empty slot, so when two threads link at once the
            // first stored entry wins, and both return that entry by reading the slot again.
            cells.compareAndSet(idx, null, new CallSiteLinker(constant, error));
            return cells.get(idx);
        }


        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * args must be lookup, name, call type and recipe in that order, because args[2] is
         * compared with the target type of the returned site. Errors pass through unchanged and
         * other throwables become BootstrapMethodError.
         */
        static Object site(MethodHandle factory, Object... args) {
            try {
                Object r = factory.invokeWithArguments(args);
                if (!(r instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) r).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return r;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with a Lookup first, then passes
         * its result through an identity handle of the class in args[2], which converts or rejects
         * the value for that type.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                Object r = bootstrap.invokeWithArguments(args);
                Class<?> type = (Class<?>) args[2];
                return MethodHandles.identity(type).invoke(r);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the checks run in order and the last
         * match wins: IncompatibleClassChangeError by default, replaced by IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError for those exception types.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }

    static {
        // Runs during class initialization, so encodedStrings is filled before the constructor or
        // any other method can read it.
        initEncodedStrings();
    }
}
