/*
 * Implements a chat command that adds, removes, bulk-deletes and pages through named positions
 * held in WayRepository, with entries filtered by the repository's current server where the branch
 * asks for it. execute picks a branch from the lower-cased first argument and reports every
 * outcome as a coloured chat message, and complete supplies tab completions for the same keywords.
 * All keywords and message texts come from the static strings table, which the static initializer
 * fills once through decryptString before any instance exists. A few chat texts are joined by
 * small concat helpers that link a string-concatenation call site on first use and cache it, or
 * its failure, in the nested Linkage table.
 */
package dark.command.impl;

import dark.IMinecraft;
import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.util.config.impl.way.WayConfig;
import dark.util.repository.way.Way;
import dark.util.repository.way.WayRepository;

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
import net.minecraft.class_2338;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;

public class WayCommand extends Command implements IMinecraft {
    
    public WayCommand() {
        // Passes four table entries to the Command constructor; the second one is the same entry
        // that getDescription returns.
        super(strings[5], strings[4], strings[7], strings[6]);
    }
    
    @Override
    public void execute(String label, String[] args) {
        CommandManager commandManager = CommandManager.getInstance();
        WayRepository wayRepository = WayRepository.getInstance();

        // Every branch below may read mc.field_1724, so when it is null the command only reports
        // an error and stops.
        if (mc.field_1724 == null) {
            sendColoredMessage(strings[29], class_124.field_1061);
            return;
        }

        // With no arguments the keyword falls back to strings[10], the listing keyword, so a bare
        // command shows page 1. Locale.US keeps lower-casing the same whatever the default locale
        // is.
        String subCommand = args.length > 0 ? args[0].toLowerCase(Locale.US) : strings[10];

        // Add branch: needs at least a name, and takes optional x y z after it.
        if (subCommand.equals(strings[9])) {
            if (args.length < 2) {
                sendColoredMessage(strings[32], class_124.field_1061);
                return;
            }
            
            String name = args[1];
            class_2338 position;
            
            // Coordinates are used only when all three are present. Arguments after the fifth are
            // ignored, and with only one or two numbers the branch takes the player's position
            // instead.
            if (args.length >= 5) {
                try {
                    int x = Integer.parseInt(args[2]);
                    int y = Integer.parseInt(args[3]);
                    int z = Integer.parseInt(args[4]);
                    position = new class_2338(x, y, z);
                } catch (NumberFormatException e) {
                    // One bad number rejects the whole command, so a partly parsed position is
                    // never stored.
                    sendColoredMessage(strings[35], class_124.field_1061);
                    return;
                }
            } else {
                // Without explicit coordinates the position comes from
                // mc.field_1724.method_24515().
                position = mc.field_1724.method_24515();
            }

            String currentServer = wayRepository.getCurrentServer();
            // A way is saved together with a server, so an empty current server stops the add
            // before anything is stored.
            if (currentServer.isEmpty()) {
                sendColoredMessage(strings[41], class_124.field_1061);
                return;
            }
            
            // Names are unique. An existing name is reported and nothing is overwritten, and this
            // check runs only after the server check has passed.
            if (wayRepository.hasWay(name)) {
                sendColoredMessage(String.format(strings[38], name), class_124.field_1061);
                return;
            }
            // Stores and saves in one call, and the confirmation then formats the name and the
            // three coordinates read back from the stored position.
            wayRepository.addAndSaveWay(name, position, currentServer);
            sendColoredMessage(String.format(strings[26], name, position.method_10263(), position.method_10264(), position.method_10260()), class_124.field_1060);
        } else if (subCommand.equals(strings[12]) || subCommand.equals(strings[11]) || subCommand.equals(strings[14])) {
            // Reached through any of three removal keywords, and all of them need a name in
            // args[1].
            if (args.length < 2) {
                sendColoredMessage(strings[31], class_124.field_1061);
                return;
            }
            String name = args[1];
            // An unknown name gets its own message, so removeAndSaveWay is called only for a name
            // that hasWay reports as present.
            if (!wayRepository.hasWay(name)) {
                sendColoredMessage(String.format(strings[33], name), class_124.field_1061);
                return;
            }
            wayRepository.removeAndSaveWay(name);
            sendColoredMessage(String.format(strings[28], name), class_124.field_1060);
        } else if (subCommand.equals(strings[13])) {
            // Removes every way whose server equals the current server, ignoring case, and leaves
            // ways of other servers in place.
            String currentServer = wayRepository.getCurrentServer();
            int count = 0;
            // The matches are collected into a list before any removal, so the removals do not run
            // while the stream over getWays() is still being consumed.
            List<Way> serverWays = wayRepository.getWays().stream()
                    .filter(way -> way.getServer().equalsIgnoreCase(currentServer))
                    .toList();
            for (Way way : serverWays) {
                // removeWay does not save, so deleting n ways writes the config once instead of n
                // times.
                wayRepository.removeWay(way.getName());
                count++;
            }
            // When nothing matched, no save happens, but the message still reports the count of 0.
            if (count > 0) {
                WayConfig.getInstance().saveWays();
            }
            sendColoredMessage(String.format(strings[30], count), class_124.field_1060);
        } else if (subCommand.equals(strings[8])) {
            // The count is read before clearing because it would be zero afterwards. This branch
            // clears every way, not only those of the current server.
            int count = wayRepository.getWayCount();
            wayRepository.clearAndSaveWays();
            sendColoredMessage(String.format(strings[40], count), class_124.field_1060);
        } else if (subCommand.equals(strings[10])) {
            // Page 1 is used when no page is given.
            int pageNumber = 1;
            if (args.length > 1) {
                try {
                    // Text that is not a number leaves the page at 1 instead of failing. The value
                    // is handed to the Paginator unchecked, so zero or negative numbers are left
                    // to setPage.
                    pageNumber = Integer.parseInt(args[1]);
                } catch (NumberFormatException ignored) {}
            }
            String currentServer = wayRepository.getCurrentServer();
            // The listing uses the same case-insensitive server filter as the server-wide removal.
            List<Way> serverWays = wayRepository.getWays().stream()
                    .filter(way -> way.getServer().equalsIgnoreCase(currentServer))
                    .toList();
            // An empty result is reported here, so the Paginator is built only with at least one
            // entry.
            if (serverWays.isEmpty()) {
                sendColoredMessage(strings[37], class_124.field_1061);
                return;
            }
            // sendPage takes a header callback, a function that renders one Way as a chat line,
            // and the prefix-plus-label command text built by linkPairConcatTwo.
            Paginator<Way> paginator = new Paginator<>(serverWays);
            paginator.setPage(pageNumber);
            paginator.sendPage(() -> {
                // The header shows the total number of matching ways between two separator lines,
                // not the size of the current page.
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                sendMessage(linkIntConcat(serverWays.size()));
                sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            }, way -> {
                String name = way.getName();
                class_2338 wayPosition = way.getPos();
                // Distance is taken from mc.field_1724.method_73189() to
                // wayPosition.method_46558() through method_1022, and it is then formatted by
                // strings[3].
                double distance = mc.field_1724.method_73189().method_1022(wayPosition.method_46558());
                // Each line joins three parts: the text linkStringConcat builds from the name, the
                // coordinates formatted by strings[2], and the distance formatted by strings[3].
                class_5250 line = class_2561.method_43470(linkStringConcat(name))
                        .method_10852(class_2561.method_43470(String.format(strings[2], wayPosition.method_10263(), wayPosition.method_10264(), wayPosition.method_10260())))
                        .method_10852(class_2561.method_43470(String.format(strings[3], distance)));
                class_5250 hoverText = class_2561.method_43470(strings[1]);
                // The command text is the current command prefix followed by the way name, joined
                // by linkPairConcat.
                String clickCommand = linkPairConcat(commandManager.getPrefix(), name);
                // Replaces the line's style with a copy that carries hoverText wrapped in
                // class_2568.class_10613 and clickCommand wrapped in class_2558.class_10609.
                line.method_10862(line.method_10866().method_10949(new class_2568.class_10613(hoverText)).method_10958(new class_2558.class_10609(clickCommand)));
                return line;
            }, linkPairConcatTwo(commandManager.getPrefix(), label));
        } else {
            // Any unrecognised keyword prints the usage block: a title and five usage lines framed
            // by separators.
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[34]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            sendMessage(strings[25]);
            sendMessage(strings[39]);
            sendMessage(strings[36]);
            sendMessage(strings[24]);
            sendMessage(strings[27]);
            sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }
    
    @Override
    public Stream<String> complete(String label, String[] args) {
        WayRepository wayRepository = WayRepository.getInstance();

        // First argument: the five keywords are sorted and filtered by what has been typed. Only
        // one of the three removal keywords is offered, but all three work in execute.
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions(strings[9], strings[12], strings[10], strings[13], strings[8])
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        } else if (args.length == 2) {
            // The keyword is matched here without Locale.US, unlike in execute.
            String subCommand = args[0].toLowerCase();

            // Way names are suggested only after a removal keyword, and only the names stored for
            // the current server.
            if (subCommand.equals(strings[12]) || subCommand.equals(strings[11]) || subCommand.equals(strings[14])) {
                String currentServer = wayRepository.getCurrentServer();
                return new TabCompleteHelper()
                        .addCompletions(wayRepository.getWayNamesByServer(currentServer).toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            }
        }

        // Any other argument position, or any second argument after another keyword, gets no
        // suggestions.
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return strings[4];
    }

    @Override
    public List<String> getInfo() {
        // Returns eight help lines taken straight from the string table, in a fixed order.
        return Arrays.asList(strings[18], strings[22], strings[23], strings[16], strings[17], strings[19], strings[20], strings[21]);
    }

    /**
     * Bootstrap signature for StringConcatFactory.makeConcatWithConstants. It builds a
     * concatenation call site from the caller's recipe and supplies strings[44] as its single
     * constant. The two methods after this one differ only in the entry they supply.
     */
    private static CallSite concatWithRecipe44(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[44]);
    }

    private static CallSite concatWithRecipe15(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[15]);
    }

    private static CallSite concatWithRecipe0(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    /**
     * Same bootstrap shape, but the recipe receives two constants, strings[42] then strings[43],
     * in that order.
     */
    private static CallSite concatWithRecipes42And43(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[42], strings[43]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decryptString(char[] chars, long key1, int key2) {
        // The running mask starts from key2, and each step folds in key1, the index and the array
        // length. The same characters therefore give different output for different lengths.
        int current = 0x8dc6e1df ^ key2;
        for (int index = 0; index < chars.length; index++) {
            // OR-ing in the index sets its low bits in the mask, so the mask changes at every
            // position even when the other inputs repeat.
            current = -(current ^ (int) key1 ^ ~index ^ key2 - index * chars.length) * key2 | index;
            // The compound XOR narrows the int mask to char, so only its low 16 bits affect each
            // character.
            chars[index] ^= current;
            int shift = index & 0xff;
            // Rotates key2 left by the index's low byte. Java int shifts use only the low five
            // bits, so at index 40 the rotation is by 8 bits, and at multiples of 32 it is zero.
            key2 = key2 << shift | key2 >>> -shift;
            key1 ^= (long) shift;
        }
        return new String(chars);
    }

    /**
     * Holds 45 entries, and initStrings9 assigns every index from 0 to 44, so the constructor and
     * all branches can read any slot.
     */
    private static String[] strings = new String[45];

    static {
        // Runs once when the class is initialised, which is before the constructor's super call
        // reads strings[4] to strings[7].
        initStrings9();
    }

    private static void initStrings9() {
        strings[0] = decryptString("".toCharArray(), 1622, -830523061);
        strings[1] = decryptString("".toCharArray(), 2436, -123417225);
        strings[2] = decryptString("".toCharArray(), 52404, -1514725222);
        strings[3] = decryptString("".toCharArray(), 42306, -182569464);
        strings[4] = decryptString("".toCharArray(), 81475, -1982221839);
        strings[5] = decryptString("".toCharArray(), 99456, 1332365531);
        strings[6] = decryptString("".toCharArray(), 62081, 1799062475);
        strings[7] = decryptString("".toCharArray(), 90226, 558649381);
        strings[8] = decryptString("".toCharArray(), 64575, 315792409);
        strings[9] = decryptString("".toCharArray(), 20670, 403649679);
        strings[10] = decryptString("".toCharArray(), 68757, 248597570);
        strings[11] = decryptString("".toCharArray(), 62009, -764338210);
        strings[12] = decryptString("".toCharArray(), 63779, -1546969880);
        strings[13] = decryptString("".toCharArray(), 80876, -1627390325);
        strings[14] = decryptString("".toCharArray(), 81720, 1929865693);
        strings[15] = decryptString("".toCharArray(), 80489, -575534832);
        strings[16] = decryptString("".toCharArray(), 14119, 1630590333);
        strings[17] = decryptString("".toCharArray(), 15802, -545433450);
        strings[18] = decryptString("".toCharArray(), 72149, -1451014270);
        strings[19] = decryptString("".toCharArray(), 97606, 774354366);
        strings[20] = decryptString("".toCharArray(), 12486, -864005677);
        strings[21] = decryptString("".toCharArray(), 37804, 1496289448);
        strings[22] = decryptString("".toCharArray(), 94645, -969678339);
        strings[23] = decryptString("".toCharArray(), 9810, -1349935260);
        strings[24] = decryptString("".toCharArray(), 66060, -1718444474);
        strings[25] = decryptString("".toCharArray(), 91977, -276003091);
        strings[26] = decryptString("".toCharArray(), 25464, -144126277);
        strings[27] = decryptString("".toCharArray(), 31476, 851091755);
        strings[28] = decryptString("".toCharArray(), 56258, 91746585);
        strings[29] = decryptString("".toCharArray(), 74316, -1498340278);
        strings[30] = decryptString("".toCharArray(), 26809, 35709573);
        strings[31] = decryptString("".toCharArray(), 5395, 1068258632);
        strings[32] = decryptString("".toCharArray(), 33396, 1488383723);
        strings[33] = decryptString("".toCharArray(), 56403, 360675962);
        strings[34] = decryptString("".toCharArray(), 50361, 843416559);
        strings[35] = decryptString("".toCharArray(), 67494, -931078770);
        strings[36] = decryptString("".toCharArray(), 64030, -1962496240);
        strings[37] = decryptString("".toCharArray(), 55282, 1735656829);
        strings[38] = decryptString("".toCharArray(), 45529, -944413654);
        strings[39] = decryptString("".toCharArray(), 88051, -1285728449);
        strings[40] = decryptString("".toCharArray(), 30779, -1103103596);
        strings[41] = decryptString("".toCharArray(), 54002, 501533999);
        strings[42] = decryptString("".toCharArray(), 27563, -1596468293);
        strings[43] = decryptString("".toCharArray(), 84607, -1930918083);
        strings[44] = decryptString("".toCharArray(), 98824, 110437670);
    }
    
    /**
     * Cells 0 and 1 belong to this helper: cell 0 caches the call site and cell 1 caches its
     * bootstrap handle. Only the first call does any linking.
     */
    private static String linkIntConcat(int count) {
        Linkage cell;
        if ((cell = Linkage.cells.get(0)) == null)
            try {
                // Linking passes the lookup, a name, the method type (int)String and a recipe to
                // Linkage.site, which checks the result before it is cached.
                cell = Linkage.keep(0, Linkage.site(intConcatBootstrap(), MethodHandles.lookup(), "", intConcatType(), ""), null);
            } catch (LinkageError thrown) {
                // A failed link is cached as well, so later calls rethrow the same LinkageError
                // through get() and do not try to link again.
                cell = Linkage.keep(0, null, thrown);
            }
        try {
            // invokeExact needs the call-site type to match exactly. The int argument and the
            // String cast agree with intConcatType, and site has already checked the target's
            // type.
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(count);
        } catch (Throwable e) {
            // pass rethrows the Throwable unchanged without wrapping it. The throw keyword only
            // satisfies the compiler, because pass never returns.
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle intConcatBootstrap() {
        Linkage cell;
        if ((cell = Linkage.cells.get(1)) == null)
            try {
                // The bootstrap handle is looked up as a static method of this class with the
                // four-parameter bootstrap type.
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(WayCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures become the matching LinkageError before they are cached,
                // because a cell stores only LinkageError.
                cell = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error2) {
                cell = Linkage.keep(1, null, error2);
            }
        return (MethodHandle) cell.get();
    }
    
    /**
     * Matches the parameter lists of the concatWithRecipe methods: lookup, name, method type and
     * recipe, returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] methodParameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, methodParameters);
    }

    /**
     * The exact type for one int argument yielding a String, which the call site must match for
     * invokeExact.
     */
    private static MethodType intConcatType() {
        Class<?>[] classes = {int.class};
        return MethodType.methodType(String.class, classes);
    }
    
    /**
     * Same pattern as linkIntConcat, using cells 2 and 3 and the type (String)String.
     */
    private static String linkStringConcat(String name) {
        Linkage cell;
        if ((cell = Linkage.cells.get(2)) == null)
            try {
                cell = Linkage.keep(2, Linkage.site(stringConcatBootstrap(), MethodHandles.lookup(), "", stringConcatType(), ""), null);
            } catch (LinkageError thrown) {
                cell = Linkage.keep(2, null, thrown);
            }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(name);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle stringConcatBootstrap() {
        Linkage cell;
        if ((cell = Linkage.cells.get(3)) == null)
            try {
                cell = Linkage.keep(3, MethodHandles.lookup().findStatic(WayCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error2) {
                cell = Linkage.keep(3, null, error2);
            }
        return (MethodHandle) cell.get();
    }

    private static MethodType stringConcatType() {
        Class<?>[] classes = {String.class};
        return MethodType.methodType(String.class, classes);
    }
    
    /**
     * Same pattern with two String arguments, using cells 4 and 5.
     */
    private static String linkPairConcat(String prefix, String name) {
        Linkage cell;
        if ((cell = Linkage.cells.get(4)) == null)
            try {
                cell = Linkage.keep(4, Linkage.site(pairConcatBootstrap(), MethodHandles.lookup(), "", pairConcatType(), ""), null);
            } catch (LinkageError thrown) {
                cell = Linkage.keep(4, null, thrown);
            }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(prefix, name);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle pairConcatBootstrap() {
        Linkage cell;
        if ((cell = Linkage.cells.get(5)) == null)
            try {
                cell = Linkage.keep(5, MethodHandles.lookup().findStatic(WayCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error2) {
                cell = Linkage.keep(5, null, error2);
            }
        return (MethodHandle) cell.get();
    }

    private static MethodType pairConcatType() {
        Class<?>[] classes = {String.class, String.class};
        return MethodType.methodType(String.class, classes);
    }
    
    /**
     * Shares pairConcatType with linkPairConcat but uses its own cells, 6 and 7. The two call
     * sites therefore keep separate bootstraps and recipes even though their types are equal.
     */
    private static String linkPairConcatTwo(String prefix, String label) {
        Linkage cell;
        if ((cell = Linkage.cells.get(6)) == null)
            try {
                cell = Linkage.keep(6, Linkage.site(pairConcatTwoBootstrap(), MethodHandles.lookup(), "", pairConcatType(), ""), null);
            } catch (LinkageError thrown) {
                cell = Linkage.keep(6, null, thrown);
            }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(prefix, label);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle pairConcatTwoBootstrap() {
        Linkage cell;
        if ((cell = Linkage.cells.get(7)) == null)
            try {
                cell = Linkage.keep(7, MethodHandles.lookup().findStatic(WayCommand.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error2) {
                cell = Linkage.keep(7, null, error2);
            }
        return (MethodHandle) cell.get();
    }

    // Lazily links and caches the string concatenation call sites and their bootstrap handles.
    private static final class Linkage {

        /**
         * One slot per cached object: even slots hold call sites and odd slots hold bootstrap
         * handles. A slot stays null until its first use.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);

        /**
         * The linked object, either a CallSite or a MethodHandle, and null when linking failed.
         */
        final Object value;

        /**
         * Non-null only when linking failed. In that case get() throws it each time.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into an empty slot, so when threads race, the first result
         * wins. Every caller then reads back that same cell, even if its own attempt differed.
         */
        static Linkage keep(int ordinal, Object value, LinkageError error) {
            cells.compareAndSet(ordinal, null, new Linkage(value, error));
            return cells.get(ordinal);
        }

        /**
         * Either throws the cached failure or returns the value. A cell never holds both, because
         * every keep call passes null for one of them.
         */
        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments and accepts only a CallSite whose target
         * type equals parameters[2]. Here that argument is the MethodType the caller passed.
         */
        static Object site(MethodHandle bootstrap, Object... parameters) {
            try {
                Object retval;
                if (!((retval = bootstrap.invokeWithArguments(parameters)) instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) retval).getTarget().type().equals(parameters[2]))
                    throw new WrongMethodTypeException();
                return retval;
            } catch (Error e) {
                // Errors, including the two thrown above and any LinkageError, pass through as
                // they are. Every other Throwable is wrapped in BootstrapMethodError.
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is a Lookup and which takes at least two
         * parameters. Its result is then passed through an identity handle of the Class given in
         * parameters[2].
         */
        static Object constant(MethodHandle bootstrap, Object... parameters) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // Passing the value through MethodHandles.identity converts it to that class, so a
                // result of the wrong type fails here.
                return MethodHandles.identity((Class<?>) parameters[2]).invoke(bootstrap.invokeWithArguments(parameters));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Reuses a LinkageError cause when there is one. Otherwise it maps access, method and
         * field lookup failures to their error counterparts, and any other kind falls back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError)
                return (LinkageError) exception.getCause();
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException)
                error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException)
                error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException)
                error = new NoSuchFieldError(exception.getMessage());
            // The cause chain keeps the original exception, or its own cause when it has one, so
            // the failure's origin stays visible.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * Because of erasure the cast to T is unchecked at runtime, so checked exceptions leave
         * without being declared or wrapped.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }

    }
    
}
