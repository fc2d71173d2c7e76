/*
 * Implements a chat help command: with no argument or a numeric first argument it hands the
 * commands that are not hidden to a Paginator, rendering each as a chat entry with a hover tip and
 * a click action; with any other argument it looks up that command and prints its title and info
 * lines between separator lines. All fixed text comes from the static table s, which the static
 * initializer fills before the constructor or any message can read it. Several strings are built
 * by concat helpers that lazily link a CallSite, cache it in Link.cells (call sites in even slots,
 * their bootstrap handles in the odd slot after) and invoke its (String)String target.
 */
package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_310;
import net.minecraft.class_5250;

public class HelpCommand extends Command {
    // Decoded string table, filled by initStrings()
    private static String[] s = new String[21];

    /**
     * Name and description for the base class come from s[18] and s[19], already filled because
     * the static initializer runs before any instance is built.
     */
    public HelpCommand() {
        super(s[18], s[19]);
    }

    @Override
    public void execute(String alias, String[] args) {
        CommandManager cm = CommandManager.getInstance();

        // Empty args or a first argument that parses as an int selects the list view; any other
        // first argument is taken as a command label.
        if (args.length == 0 || isInteger(args[0])) {
            int page = 1;
            // The branch is also entered with no arguments, so the check repeats; parseInt here
            // cannot throw because isInteger accepted the same string. Values such as "0" or "-2"
            // reach setPage unchanged.
            if (args.length > 0 && isInteger(args[0])) {
                page = Integer.parseInt(args[0]);
            }

            // Hidden commands are dropped before paging, so page counts cover only the visible
            // ones.
            List<Command> all = cm.getCommands().stream()
                    .filter(c -> !c.isHidden())
                    .collect(Collectors.toList());

            Paginator<Command> paginator = new Paginator<>(all);
            paginator.setPage(page);

            // sendPage receives a header callback, a renderer that turns one Command into a chat
            // component, and the prefix plus the alias used to call help.
            paginator.sendPage(
                    () -> {
                        // Header block: separator, the s[13] title, separator.
                        sendMutableChatComponent(class_2561.method_43470(buildSeparatorLine()));
                        sendMessage(s[13]);
                        sendMutableChatComponent(class_2561.method_43470(buildSeparatorLine()));
                    },
                    cmd -> {
                        String name = cmd.getName();
                        String prefixedName = cm.getPrefix() + name;
                        class_5250 descriptionText = class_2561.method_43470(concatDescription(cmd.getDescription()));

                        // The hover tip is s[1] styled with field_1080, then the prefixed name
                        // styled with field_1068, then the hover description, then s[0].
                        class_5250 tip = class_2561.method_43470(s[1]);
                        tip.method_10862(tip.method_10866().method_10977(class_124.field_1080));

                        tip.method_10852(
                                class_2561.method_43470(prefixedName).method_27692(class_124.field_1068)
                        );
                        tip.method_27693(concatHoverDescription(cmd.getDescription()));
                        tip.method_27693(s[0]);

                        // s[2] is used as a format pattern with two slots, filled with the alias
                        // and the command name; the prefix goes in front.
                        String toRun = cm.getPrefix() + String.format(s[2], alias, name);

                        // The visible entry is the prefixed name followed by the description; its
                        // style then wraps tip and toRun, so one entry carries both the hover text
                        // and the command it runs.
                        class_5250 entry = class_2561.method_43470(concatCommandName(prefixedName));
                        entry.method_10852(descriptionText);
                        entry.method_10862(entry.method_10866().method_10949(
                                        new class_2568.class_10613(tip))
                                .method_10958(new class_2558.class_10609(toRun))
                        );
                        return entry;
                    },
                    cm.getPrefix() + alias
            );
        } else {
            // The label is lowercased before findCommand, so "HELP" and "help" resolve the same
            // way.
            String label = args[0].toLowerCase();
            Command found = cm.findCommand(label);
            // An unknown label gets one colored message with field_1061 and returns before any
            // separator is printed.
            if (found == null) {
                sendColoredMessage(concatLabel(label), class_124.field_1061);
                return;
            }

            sendMutableChatComponent(class_2561.method_43470(buildSeparatorLine()));
            sendMessage(concatTitle(found.getName().toUpperCase()));
            sendMutableChatComponent(class_2561.method_43470(buildSeparatorLine()));

            // After the first non-empty info line an extra separator is sent, so that line reads
            // as a heading; info ["a", "", "b"] prints a, separator, b, then the closing
            // separator.
            List<String> info = found.getInfo();
            boolean first = true;
            for (String line : info) {
                // Empty lines are skipped and do not use up the heading slot.
                if (line.isEmpty()) continue;
                sendMessage(concatInfoLine(line));
                if (first) {
                    sendMutableChatComponent(class_2561.method_43470(buildSeparatorLine()));
                    first = false;
                }
            }
            sendMutableChatComponent(class_2561.method_43470(buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        // Only the first argument is completed, against command names from the CommandManager with
        // args[0] as prefix; later positions get an empty stream.
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .setPrefix(args[0])
                    .completeCommands(CommandManager.getInstance())
                    .filteredStream();
        }
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        // Returns s[3] rather than the description passed to the constructor.
        return s[3];
    }

    @Override
    public List<String> getInfo() {
        // The order is s[9], s[10], s[12], s[11]; the first entry becomes the heading in the
        // detail view.
        return Arrays.asList(s[9], s[10], s[12], s[11]);
    }

    /**
     * Accepts any text parseInt accepts, such as "+5" or "-1"; text beyond int range like
     * "99999999999" returns false and is then treated as a label.
     */
    private boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Builds a separator line sized to the chat width, between 10 and 80 repetitions
    public static String buildSeparatorLine() {
        // Without a client instance or its field_1772 the fixed s[15] is returned and nothing is
        // measured.
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1772 == null) {
            return s[15];
        }

        // The option value is read as a Double and truncated, so 1.5 becomes 1.
        int scale = ((Double) mc.field_1690.method_42556().method_41753()).intValue();
        // Scale 1 gives 320 px, scale 2 gives 600 px.
        int chatWidthPx = 280 * scale + 40;

        String oneDash = s[14];
        // A zero or negative measured width is replaced with 4 so the division below cannot divide
        // by zero.
        int oneWidth = mc.field_1772.method_1727(oneDash);
        if (oneWidth <= 0) {
            oneWidth = 4;
        }
        // With a width of 4: scale 1 gives 320 / 4 = 80, minus 2 is 78, kept as is; scale 2 gives
        // 150 − 2 = 148, clamped to 80.
        int possibleDashes = chatWidthPx / oneWidth;
        possibleDashes -= 2;

        possibleDashes = Math.max(10, Math.min(possibleDashes, 80));

        // The line is s[16] followed by possibleDashes copies of s[14].
        StringBuilder sb = new StringBuilder(s[16]);
        for (int i = 0; i < possibleDashes; i++) {
            sb.append(s[14]);
        }
        return sb.toString();
    }

    static {
        // s is declared above this block, so the array exists when initStrings writes into it.
        initStrings();
    }

    private static CallSite concatWithString6(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, s[6]);
    }

    private static CallSite concatWithStrings7And8(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, s[7], s[8]);
    }

    /**
     * Same shape as the others, with s[17] as the only constant.
     */
    private static CallSite concatWithString17(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, s[17]);
    }

    private static CallSite concatWithString4(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, s[4]);
    }

    private static CallSite concatWithString5(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, s[5]);
    }

    private static CallSite concatWithString20(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, s[20]);
    }

    // Decodes an encoded string literal in place
    private static String decrypt(char[] chars, long key, int seed) {
        // The starting mask mixes a fixed number with the seed; each later mask also depends on
        // key, index and chars.length, so equal key and seed give different streams for different
        // lengths.
        int mask = 0x2b880488 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            // The array passed in is overwritten; the returned String is built from the changed
            // chars.
            chars[index] ^= mask;
            int shift = index & 0xff;
            // A left rotate by shift: Java uses only the low five bits of an int shift count, so
            // index 33 rotates seed by 1.
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    /**
     * Each entry is decoded on its own with its own key and seed, so the order of these
     * assignments does not matter.
     */
    private static void initStrings() {
        s[0] = decrypt("".toCharArray(), 4171L, 1882900577);
        s[1] = decrypt("".toCharArray(), 96435L, -1174992201);
        s[2] = decrypt("".toCharArray(), 72639L, -518578609);
        s[3] = decrypt("".toCharArray(), 65330L, 1107923935);
        s[4] = decrypt("".toCharArray(), 52317L, -831772375);
        s[5] = decrypt("".toCharArray(), 788L, -731941109);
        s[6] = decrypt("".toCharArray(), 8136L, -947268000);
        s[7] = decrypt("".toCharArray(), 57256L, -1381490110);
        s[8] = decrypt("".toCharArray(), 50762L, 1003244083);
        s[9] = decrypt("".toCharArray(), 62161L, -271457614);
        s[10] = decrypt("".toCharArray(), 45247L, 1636583562);
        s[11] = decrypt("".toCharArray(), 45256L, 1797878313);
        s[12] = decrypt("".toCharArray(), 58388L, -1620004962);
        s[13] = decrypt("".toCharArray(), 7669L, -2037932330);
        s[14] = decrypt("".toCharArray(), 34313L, -178683682);
        s[15] = decrypt("".toCharArray(), 62987L, 117375718);
        s[16] = decrypt("".toCharArray(), 89033L, 1198341382);
        s[17] = decrypt("".toCharArray(), 69711L, 1709611829);
        s[18] = decrypt("".toCharArray(), 10480L, -722147074);
        s[19] = decrypt("".toCharArray(), 61180L, -1296146750);
        s[20] = decrypt("".toCharArray(), 64548L, 2080400267);
    }

    // Lazily links and caches the string concatenation call sites of this class
    private static final class Link {
        /**
         * Callers set exactly one of value and error, so a cell holds either a linked result or
         * the failure that stopped linking.
         */
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error){
            this.value = value;
            this.error = error;
        }

        /**
         * Twelve cells: the six concat helpers each use one slot for the call site and the next
         * for its bootstrap handle.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(12);

        /**
         * compareAndSet lets only the first writer store; a thread that loses a race returns the
         * stored Link, so all callers share one call site or one error.
         */
        static Link keep(int cell, Object value, LinkageError error){
            cells.compareAndSet(cell,null,new Link(value,error));
            return cells.get(cell);
        }


        Object get() {
            // A cached failure is rethrown on each call, so linking is not retried.
            if (error != null) throw error;
            return value;
        }

        /**
         * Calls the bootstrap with (lookup, name, type, recipe) and requires a CallSite whose
         * target type equals args[2]; Errors pass through, other throwables are wrapped in
         * BootstrapMethodError, as the JVM does when linking invokedynamic.
         */
        static Object site(MethodHandle mh, Object... args) {
            try {
                Object x = mh.invokeWithArguments(args);
                if (!(x instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)x).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return x;
            }
            catch (Error t) { throw t; }
            catch (Throwable t) { throw new BootstrapMethodError(t); }
        }
        static Object constant(MethodHandle mh, Object... args) {
            try {
                // Requires at least two parameters with a Lookup first; passing the result through
                // identity of the class in args[2] makes a result of another type fail with a
                // wrapped exception.
                if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)args[2])
                        .invoke(mh.invokeWithArguments(args));
            }
            catch (Error t) { throw t; }
            catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static LinkageError failure(ReflectiveOperationException roe) {
            // A LinkageError cause is returned as is; otherwise IllegalAccessException,
            // NoSuchMethodException and NoSuchFieldException map to the matching Error, anything
            // else to IncompatibleClassChangeError, and the cause is attached.
            if (roe.getCause() instanceof LinkageError) return (LinkageError) roe.getCause();
            IncompatibleClassChangeError ee = new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException) ee = new IllegalAccessError(roe.getMessage());
            if (roe instanceof NoSuchMethodException) ee = new NoSuchMethodError(roe.getMessage());
            if (roe instanceof NoSuchFieldException) ee = new NoSuchFieldError(roe.getMessage());
            ee.initCause(roe.getCause() != null ? roe.getCause() : roe);
            return ee;
        }

        /**
         * Rethrows any Throwable without a checked declaration through the generic cast; the
         * RuntimeException return type lets callers write throw pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thr) throws T { throw (T)thr; }
    }
    /**
     * Uses cell 0 for the call site and cell 1, via labelBootstrap, for the bootstrap handle.
     */
    private static String concatLabel(String value){
        Link link = Link.cells.get(0);
        if (link == null) {
            try {
                // site has checked the target type against concatType, which is what makes the
                // exact (String)String call below valid.
                link = Link.keep(0, Link.site(labelBootstrap(), MethodHandles.lookup(), "", concatType(),""), null);
            } catch (LinkageError ex) {
                link = Link.keep(0, null, ex);
            }
        }
        try {
            // invokeExact needs the String cast and a String argument to match the target type
            // exactly; any throwable leaves unwrapped through pass.
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable all) {
            throw Link.<RuntimeException>pass(all);
        }
    }
    /**
     * Caches the static handle found with bootstrapType in cell 1; a reflective failure is turned
     * into a LinkageError by Link.failure and cached there too.
     */
    private static MethodHandle labelBootstrap(){
        Link link = Link.cells.get(1);
        if (link == null) {
            try {
                link = Link.keep(1, MethodHandles.lookup().findStatic(HelpCommand.class, "", bootstrapType()),null);
            } catch (ReflectiveOperationException roe) {
                link = Link.keep(1, null, Link.failure(roe));
            } catch (LinkageError le) {
                link = Link.keep(1, null, le);
            }
        }
        return (MethodHandle)link.get();
    }

    private static MethodType bootstrapType(){
        // Matches the (Lookup, String, MethodType, String) signature shared by the concatWith
        // helpers.
        Class<?>[] classes = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class,classes);
    }
    private static MethodType concatType() {
        // One String argument in, String out; site compares each linked target against this type.
        Class<?>[] classes = new Class<?>[]{String.class};
        return MethodType.methodType(String.class,classes);
    }

    /**
     * Same scheme as concatLabel, with cells 2 and 3.
     */
    private static String concatTitle(String value){
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                link = Link.keep(2, Link.site(titleBootstrap(), MethodHandles.lookup(), "", concatType(),""), null);
            } catch (LinkageError ex) {
                link = Link.keep(2, null, ex);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable all) {
            throw Link.<RuntimeException>pass(all);
        }
    }
    private static MethodHandle titleBootstrap(){
        Link link = Link.cells.get(3);
        if (link == null) {
            try {
                link = Link.keep(3, MethodHandles.lookup().findStatic(HelpCommand.class, "", bootstrapType()),null);
            } catch (ReflectiveOperationException roe) {
                link = Link.keep(3, null, Link.failure(roe));
            } catch (LinkageError le) {
                link = Link.keep(3, null, le);
            }
        }
        return (MethodHandle)link.get();
    }
    /**
     * Same scheme, with cells 4 and 5.
     */
    private static String concatInfoLine(String value){
        Link link = Link.cells.get(4);
        if (link == null) {
            try {
                link = Link.keep(4, Link.site(infoLineBootstrap(), MethodHandles.lookup(), "", concatType(),""), null);
            } catch (LinkageError ex) {
                link = Link.keep(4, null, ex);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable all) {
            throw Link.<RuntimeException>pass(all);
        }
    }
    private static MethodHandle infoLineBootstrap(){
        Link link = Link.cells.get(5);
        if (link == null) {
            try {
                link = Link.keep(5, MethodHandles.lookup().findStatic(HelpCommand.class, "", bootstrapType()),null);
            } catch (ReflectiveOperationException roe) {
                link = Link.keep(5, null, Link.failure(roe));
            } catch (LinkageError le) {
                link = Link.keep(5, null, le);
            }
        }
        return (MethodHandle)link.get();
    }
    /**
     * Same scheme, with cells 6 and 7.
     */
    private static String concatDescription(String value){
        Link link = Link.cells.get(6);
        if (link == null) {
            try {
                link = Link.keep(6, Link.site(descriptionBootstrap(), MethodHandles.lookup(), "", concatType(),""), null);
            } catch (LinkageError ex) {
                link = Link.keep(6, null, ex);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable all) {
            throw Link.<RuntimeException>pass(all);
        }
    }
    private static MethodHandle descriptionBootstrap(){
        Link link = Link.cells.get(7);
        if (link == null) {
            try {
                link = Link.keep(7, MethodHandles.lookup().findStatic(HelpCommand.class, "", bootstrapType()),null);
            } catch (ReflectiveOperationException roe) {
                link = Link.keep(7, null, Link.failure(roe));
            } catch (LinkageError le) {
                link = Link.keep(7, null, le);
            }
        }
        return (MethodHandle)link.get();
    }
    /**
     * Same scheme, with cells 8 and 9.
     */
    private static String concatHoverDescription(String value){
        Link link = Link.cells.get(8);
        if (link == null) {
            try {
                link = Link.keep(8, Link.site(hoverDescriptionBootstrap(), MethodHandles.lookup(), "", concatType(),""), null);
            } catch (LinkageError ex) {
                link = Link.keep(8, null, ex);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable all) {
            throw Link.<RuntimeException>pass(all);
        }
    }
    private static MethodHandle hoverDescriptionBootstrap(){
        Link link = Link.cells.get(9);
        if (link == null) {
            try {
                link = Link.keep(9, MethodHandles.lookup().findStatic(HelpCommand.class, "", bootstrapType()),null);
            } catch (ReflectiveOperationException roe) {
                link = Link.keep(9, null, Link.failure(roe));
            } catch (LinkageError le) {
                link = Link.keep(9, null, le);
            }
        }
        return (MethodHandle)link.get();
    }
    /**
     * Same scheme, with cells 10 and 11, the last pair in Link.cells.
     */
    private static String concatCommandName(String value){
        Link link = Link.cells.get(10);
        if (link == null) {
            try {
                link = Link.keep(10, Link.site(commandNameBootstrap(), MethodHandles.lookup(), "", concatType(),""), null);
            } catch (LinkageError ex) {
                link = Link.keep(10, null, ex);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable all) {
            throw Link.<RuntimeException>pass(all);
        }
    }
    private static MethodHandle commandNameBootstrap(){
        Link link = Link.cells.get(11);
        if (link == null) {
            try {
                link = Link.keep(11, MethodHandles.lookup().findStatic(HelpCommand.class, "", bootstrapType()),null);
            } catch (ReflectiveOperationException roe) {
                link = Link.keep(11, null, Link.failure(roe));
            } catch (LinkageError le) {
                link = Link.keep(11, null, le);
            }
        }
        return (MethodHandle)link.get();
    }
}
