/*
 * Splits a list into fixed-size pages and sends one page to chat through CommandManager: an
 * optional header, one formatted component per item, then a footer. paginate reads a page number
 * from the first argument, clamps it through setPage and then calls sendPage. With more than one
 * page, the footer is a navigation row whose previous and next parts carry a hover text and a
 * click command. Those strings come from static helpers that link a call site on first use and
 * cache it, or the linking error, in the shared CallLinkage.cells array. The static strings table
 * is filled once at class load and read by both the navigation row and the bootstrap methods.
 */
package dark.command.helpers;

import dark.command.CommandManager;
import dark.command.impl.HelpCommand;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;

public class Paginator<T> {
    /**
     * Kept as given, not copied; getPageItems returns subList views of it, so later changes to the
     * list show up in the pages.
     */
    private final List<T> items;
    /**
     * Every page holds this many items except possibly the last, which holds the remainder.
     */
    private final int itemsPerPage;
    /**
     * One-based page index; it starts at 1 and is changed only by setPage, which clamps it to 1
     * through getPageCount().
     */
    private int currentPage;

    /**
     * Nine entries filled by the static initializer; indices 4 to 8 are chat labels for the
     * navigation row, and 0 to 3 are constants passed to the concatenation bootstrap methods.
     */
    private static String[] strings;

    public Paginator(List<T> items) {
        // Defaults to 8 items per page.
        this(items, 8);
    }

    public Paginator(List<T> items, int itemsPerPage) {
        this.items = items;
        this.itemsPerPage = itemsPerPage;
        this.currentPage = 1;
    }

    public int getPageCount() {
        // For example, 17 items at 8 per page gives 17 / 8 = 2.125, rounded up to 3 pages; an
        // empty list gives 0, and the max makes it 1, so there is always at least one page.
        return Math.max(1, (int) Math.ceil((double) items.size() / itemsPerPage));
    }

    public List<T> getPageItems() {
        // Page 3 with 8 per page gives fromIndex 16 and toIndex min(24, 17) = 17, which is a
        // single item; page 1 of an empty list gives subList(0, 0), which is empty.
        int fromIndex = (currentPage - 1) * itemsPerPage;
        int toIndex = Math.min(fromIndex + itemsPerPage, items.size());
        return items.subList(fromIndex, toIndex);
    }

    public void setPage(int page) {
        // Out-of-range requests are clamped rather than rejected: with 3 pages, setPage(0) or
        // setPage(-5) selects page 1 and setPage(99) selects page 3.
        this.currentPage = Math.max(1, Math.min(page, getPageCount()));
    }

    /**
     * Sends in a fixed order: header first, then the items of the current page, then the footer.
     * itemFormatter is applied to every item on the page, and command is used only to build the
     * navigation click commands.
     */
    public void sendPage(Runnable headerCallback, Function<T, class_5250> itemFormatter, String command) {
        CommandManager cm = CommandManager.getInstance();

        if (headerCallback != null) {
            headerCallback.run();
        }

        for (T item : getPageItems()) {
            class_5250 line = itemFormatter.apply(item);
            cm.sendRawComponent(line);
        }

        // A single page ends with just a separator line; with several pages, sendNavigation sends
        // its own separator before the navigation row.
        if (getPageCount() > 1) {
            sendNavigation(cm, command);
        } else {
            cm.sendRawComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    /**
     * Builds one row by appending parts to a root component labelled with strings[5]: a previous
     * part, the page status and a next part. Each end is clickable only when a page exists in that
     * direction, and an unclickable label (strings[7] or strings[6]) takes its place otherwise.
     */
    private void sendNavigation(CommandManager cm, String command) {
        cm.sendRawComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));

        class_5250 nav = class_2561.method_43470(strings[5]);

        if (currentPage > 1) {
            class_5250 prev = class_2561.method_43470(strings[4]);
            String prevCommand = buildPrevCommand(command, currentPage - 1);
            // The label's own style is extended with a hover component showing the previous-page
            // text and a click action carrying the previous-page command, so clicking requests
            // page currentPage - 1.
            prev.method_10862(prev.method_10866()
                    .method_10949(new class_2568.class_10613(class_2561.method_43470(buildPrevHoverText(currentPage - 1))))
                    .method_10958(new class_2558.class_10609(prevCommand)));
            nav.method_10852(prev);
        } else {
            nav.method_10852(class_2561.method_43470(strings[7]));
        }

        nav.method_10852(class_2561.method_43470(buildPageStatus(currentPage, getPageCount())));

        if (currentPage < getPageCount()) {
            class_5250 next = class_2561.method_43470(strings[8]);
            String nextCommand = buildNextCommand(command, currentPage + 1);
            // Mirrors the previous part, pointing at currentPage + 1; on the last page the else
            // branch is used instead, so no command ever targets a page past getPageCount().
            next.method_10862(next.method_10866()
                    .method_10949(new class_2568.class_10613(class_2561.method_43470(buildNextHoverText(currentPage + 1))))
                    .method_10958(new class_2558.class_10609(nextCommand)));
            nav.method_10852(next);
        } else {
            nav.method_10852(class_2561.method_43470(strings[6]));
        }

        cm.sendRawComponent(nav);
    }

    public static <T> void paginate(String[] args, Paginator<T> paginator, Runnable headerCallback,
                                    Function<T, class_5250> itemFormatter, String command) {
        // Only the first argument is read and any further ones are ignored; with no arguments, or
        // a non-numeric first argument, the page stays as it was, which is 1 for a fresh
        // Paginator.
        if (args.length > 0) {
            try {
                int page = Integer.parseInt(args[0]);
                paginator.setPage(page);
            } catch (NumberFormatException e) {
                // a non-numeric argument keeps the current page
            }
        }
        paginator.sendPage(headerCallback, itemFormatter, command);
    }

    /**
     * Bootstrap method with the shape given by bootstrapType: it returns a string-concatenation
     * call site built from the given recipe plus one constant from the strings table; the next
     * three methods differ only in which entry they pass.
     */
    private static java.lang.invoke.CallSite bootstrapConcatFirst(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String constant1) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, constant1, strings[3]);
    }

    private static java.lang.invoke.CallSite bootstrapConcatSecond(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String constant1) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, constant1, strings[1]);
    }

    private static java.lang.invoke.CallSite bootstrapConcatThird(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String constant1) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, constant1, strings[3]);
    }

    private static java.lang.invoke.CallSite bootstrapConcatFourth(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String constant1) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, constant1, strings[1]);
    }

    /**
     * Same as the methods above but supplies three constants, strings[2], strings[0] and
     * strings[1], to the recipe.
     */
    private static java.lang.invoke.CallSite bootstrapConcatWithConstants(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String template) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, template, strings[2], strings[0], strings[1]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] chars, long key, int seed) {
        // The array passed in is overwritten. Each char is XORed with a state recomputed from key,
        // seed, index and length, and after each char seed is rotated left by the low eight bits
        // of the index and key is XORed with that amount, so each position depends on every
        // earlier step.
        int state = seed ^ 0x93F67115;
        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int)key ^ ~i ^ seed - i * chars.length) * seed | i;
            chars[i] = (char)(chars[i] ^ state);
            int shift = i & 0xFF;
            seed = seed << shift | seed >>> -shift;
            key ^= shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        // Index positions are fixed by their readers: sendNavigation uses 4 to 8 and the bootstrap
        // methods use 0 to 3.
        strings = new String[9];
        strings[0] = decodeString("".toCharArray(), 29696L, 66742429);
        strings[1] = decodeString("".toCharArray(), 93939L, 1180254810);
        strings[2] = decodeString("".toCharArray(), 24234L, -2021340819);
        strings[3] = decodeString("".toCharArray(), 24528L, 176883418);
        strings[4] = decodeString("".toCharArray(), 43811L, -1538832890);
        strings[5] = decodeString("".toCharArray(), 34579L, -295137490);
        strings[6] = decodeString("".toCharArray(), 47061L, 556672267);
        strings[7] = decodeString("".toCharArray(), 31690L, -2104829);
        strings[8] = decodeString("".toCharArray(), 13741L, -1177167611);
    }

    static {
        // Runs once when the class is initialised, before any static or instance method, so
        // strings is filled before sendNavigation or a bootstrap method reads it.
        initStrings();
    }

    /**
     * Cell 0 holds this helper's call site. On the first call it is linked through the bootstrap
     * handle from prevCommandHandle (cell 1), and a LinkageError is cached in place of the site,
     * so every later call rethrows that same error instead of linking again.
     */
    private static String buildPrevCommand(String command, int page) {
        CallLinkage linked = CallLinkage.cells.get(0);
        if (linked == null) {
            try {
                // keep stores through compareAndSet, so if two threads link at the same time the
                // first stored result wins and both callers use it.
                linked = CallLinkage.keep(0, CallLinkage.site(prevCommandHandle(), MethodHandles.lookup(), "makeConcatWithConstants", commandType(), ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the exact (String, int)String shape from commandType;
            // CallLinkage.site has already checked that the target type matches.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(command, page);
        }
        catch (Throwable thrown) {
            // pass rethrows the Throwable from invokeExact unchanged without a throws clause; the
            // throw keyword only satisfies the compiler, since pass never returns.
            throw CallLinkage.pass(thrown);
        }
    }

    /**
     * Looks up a static bootstrap method on this class with the bootstrapType signature.
     * Reflective failures are turned into a LinkageError by failure and cached in cell 1 like any
     * other linking error.
     */
    private static MethodHandle prevCommandHandle() {
        CallLinkage linked = CallLinkage.cells.get(1);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(Paginator.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(1, null, CallLinkage.failure(error));
            }
            catch (LinkageError error) {
                linked = CallLinkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, MethodType, String) returning CallSite, the same shape as each
     * bootstrapConcat method above.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shape of the command helpers: (String, int) returning String.
     */
    private static MethodType commandType() {
        Class<?>[] parameters = new Class<?>[]{String.class, Integer.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same linking pattern as buildPrevCommand, using cells 2 and 3 and the single-int hoverType.
     */
    private static String buildPrevHoverText(int page) {
        CallLinkage linked = CallLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(2, CallLinkage.site(prevHoverHandle(), MethodHandles.lookup(), "makeConcatWithConstants", hoverType(), ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(2, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(page);
        }
        catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle prevHoverHandle() {
        CallLinkage linked = CallLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(3, MethodHandles.lookup().findStatic(Paginator.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(3, null, CallLinkage.failure(error));
            }
            catch (LinkageError error) {
                linked = CallLinkage.keep(3, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType hoverType() {
        Class<?>[] parameters = new Class<?>[]{Integer.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same pattern with cells 4 and 5; it takes the current page and the page count for the status
     * text between the navigation arrows.
     */
    private static String buildPageStatus(int page, int pageCount) {
        CallLinkage linked = CallLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(4, CallLinkage.site(statusHandle(), MethodHandles.lookup(), "makeConcatWithConstants", statusType(), ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(4, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(page, pageCount);
        }
        catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle statusHandle() {
        CallLinkage linked = CallLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(5, MethodHandles.lookup().findStatic(Paginator.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(5, null, CallLinkage.failure(error));
            }
            catch (LinkageError error) {
                linked = CallLinkage.keep(5, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType statusType() {
        Class<?>[] parameters = new Class<?>[]{Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same pattern as buildPrevCommand with cells 6 and 7; sendNavigation passes currentPage + 1.
     */
    private static String buildNextCommand(String command, int page) {
        CallLinkage linked = CallLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(6, CallLinkage.site(nextCommandHandle(), MethodHandles.lookup(), "makeConcatWithConstants", commandType(), ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(6, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(command, page);
        }
        catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle nextCommandHandle() {
        CallLinkage linked = CallLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(7, MethodHandles.lookup().findStatic(Paginator.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(7, null, CallLinkage.failure(error));
            }
            catch (LinkageError error) {
                linked = CallLinkage.keep(7, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Same pattern with cells 8 and 9, the last two of the ten slots in CallLinkage.cells.
     */
    private static String buildNextHoverText(int page) {
        CallLinkage linked = CallLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(8, CallLinkage.site(nextHoverHandle(), MethodHandles.lookup(), "makeConcatWithConstants", hoverType(), ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(8, null, error);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(page);
        }
        catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle nextHoverHandle() {
        CallLinkage linked = CallLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(9, MethodHandles.lookup().findStatic(Paginator.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(9, null, CallLinkage.failure(error));
            }
            catch (LinkageError error) {
                linked = CallLinkage.keep(9, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    // Caches lazily linked call sites and method handles, or the error raised while linking them.
    private static final class CallLinkage {
        /**
         * Ten slots shared by all helpers: each even index holds a linked call site and the odd
         * index after it holds the bootstrap handle used to make it. Slots are written at most
         * once.
         */
        static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(10);
        /**
         * Exactly one of value and error is meant to be used: get returns value only when error is
         * null.
         */
        final Object value;
        final LinkageError error;

        CallLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first write to an empty slot takes effect; the returned entry is whatever the
         * slot holds afterwards, which may be another thread's result.
         */
        static CallLinkage keep(int cell, Object value, LinkageError error) {
            CallLinkage.cells.compareAndSet(cell, null, new CallLinkage(value, error));
            return CallLinkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                // A cached failure is rethrown on every call, not just the first.
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap with (lookup, name, type, recipe) and accepts the result only if it
         * is a CallSite whose target type equals arguments[2], the requested MethodType. Errors
         * pass through as they are, and any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            Object made = null;
            try {
                made = bootstrap.invokeWithArguments((Object[]) arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            Object result = null;
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                result = bootstrap.invokeWithArguments((Object[]) arguments);
                // Passing the result through an identity handle for the class in arguments[2]
                // converts it to that type; a mismatch raises ClassCastException, which the outer
                // catch wraps in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(result);
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns the cause directly if it is already a LinkageError. Otherwise
         * IllegalAccessException maps to IllegalAccessError, NoSuchMethodException to
         * NoSuchMethodError, NoSuchFieldException to NoSuchFieldError, and anything else to
         * IncompatibleClassChangeError. The cause is set to the original exception's cause, or to
         * the exception itself if it has none.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased at runtime, so the original throwable is thrown unchanged,
         * checked or not; the RuntimeException return type lets callers write throw
         * CallLinkage.pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
