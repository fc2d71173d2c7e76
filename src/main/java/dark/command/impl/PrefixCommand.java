/*
 * Implements a chat command that shows the current command prefix when called with no arguments,
 * or, given a matching sub-action and a new prefix of at most three characters, stores that prefix
 * through PrefixConfig and confirms it. All message, name and completion texts come from a static
 * string table that a static initializer fills once by decoding character arrays with per-entry
 * key pairs. The line showing the current prefix is built through a string-concatenation call site
 * made with StringConcatFactory and linked on first use. A nested helper caches that call site,
 * and the bootstrap handle used to make it, in an atomic array, and it caches linking failures as
 * well so that later calls rethrow them.
 */
package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.util.config.impl.prefix.PrefixConfig;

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
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;

public class PrefixCommand extends Command {
    /**
     * Texts indexed by fixed slots; the static block fills all 22 entries at class initialisation,
     * before any constructor or method can read them.
     */
    private static String[] strings = new String[22];

    static {
        initStrings8();
    }

    public PrefixCommand() {
        // Slot 13 goes to the superclass and is also what getDescription returns, so the two stay
        // in step.
        super(strings[20], strings[13]);
    }

    @Override
    public void execute(String action, String[] args) {
        CommandManager commandManager;
        commandManager = CommandManager.getInstance();
        // With no arguments, prints a block of separator, slot 7, separator, current-prefix line,
        // slot 5 and separator, then returns without changing anything.
        if (args.length==0) {
            this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            this.sendMessage(PrefixCommand.strings[7]);
            this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            // The prefix read from CommandManager is passed to concat, which runs the linked
            // concatenation call site on it.
            this.sendMessage((concat(commandManager.getPrefix())));
            this.sendMessage(PrefixCommand.strings[5]);
            this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            return;
        }
        // The action parameter is overwritten with the lower-cased first argument, so matching
        // slot 0 is case-insensitive, as complete does with equalsIgnoreCase.
        action = args[0].toLowerCase();
        // A wrong first word and a missing second argument both get the same usage message from
        // slot 8.
        if (!action.equals(PrefixCommand.strings[0])) {
            this.sendColoredMessage(PrefixCommand.strings[8], class_124.field_1061);
            return;
        }
        if (args.length<2) {
            this.sendColoredMessage(PrefixCommand.strings[8], class_124.field_1061);
            return;
        }
        String newPrefix;
        newPrefix = args[1];
        // Length check: a three-character prefix such as "!!!" passes, a four-character one is
        // rejected with slot 6.
        if (newPrefix.length()>3) {
            this.sendColoredMessage(PrefixCommand.strings[6], class_124.field_1061);
            return;
        }
        // Runs only after the length check; the prefix is refused if it contains slot 4 anywhere.
        if (newPrefix.contains(PrefixCommand.strings[4])) {
            this.sendColoredMessage(PrefixCommand.strings[3], class_124.field_1061);
            return;
        }
        // Reached only when both checks pass, so no earlier return changes the stored prefix.
        PrefixConfig.getInstance().setPrefixAndSave(newPrefix);
        // Both confirmations insert the new prefix with String.format into the patterns in slots 2
        // and 1, using a different color constant from the error messages.
        this.sendColoredMessage(String.format(PrefixCommand.strings[2], newPrefix), class_124.field_1060);
        this.sendColoredMessage(String.format(PrefixCommand.strings[1], newPrefix), class_124.field_1060);
    }

    @Override
    public Stream<String> complete(String alias, String[] args) {
        // The typed text is lower-cased before matching; an empty first argument still suggests
        // slot 0, since every string starts with the empty string.
        if (args.length == 1) {
            return Stream.of(PrefixCommand.strings[0])
                         .filter(option -> option.startsWith(args[0].toLowerCase()));
        }
        // Second argument: six fixed candidates filtered case-sensitively, unlike the first
        // argument.
        if (args.length == 2 && args[0].equalsIgnoreCase(PrefixCommand.strings[0])) {
            return Stream.of(PrefixCommand.strings[17], PrefixCommand.strings[14],
                                 PrefixCommand.strings[18], PrefixCommand.strings[15],
                                 PrefixCommand.strings[16], PrefixCommand.strings[19])
                         .filter(option -> option.startsWith(args[1]));
        }
        // A third or later argument, or a second after a different first word, gets no
        // suggestions.
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return PrefixCommand.strings[13];
    }

    @Override
    public List<String> getInfo() {
        // Four info lines in the order of slots 10, 11, 9, 12; Arrays.asList gives a fixed-size
        // list.
        return Arrays.asList(PrefixCommand.strings[10], PrefixCommand.strings[11],
                                 PrefixCommand.strings[9], PrefixCommand.strings[12]);
    }

    // Lazily links the string concatenation call site once and invokes it.
    private static String concat(String string) {
        // Cell 0 holds the linked call site; the first caller builds it and later calls reuse it.
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(0);
        if (callSiteLinker == null) {
            try {
                // site invokes the bootstrap handle with lookup, name, the (String)String type and
                // a recipe argument, then checks that the result is a CallSite whose target has
                // that type.
                callSiteLinker = CallSiteLinker.keep(0,
                        CallSiteLinker.site(PrefixCommand.bootstrapHandle(), MethodHandles.lookup(), "",
                                             PrefixCommand.concatType(), ""), null);
            }
            catch (LinkageError linkageError) {
                // A LinkageError is cached in place of the site, so every later call rethrows that
                // same error instead of linking again.
                callSiteLinker = CallSiteLinker.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the exact (String)String shape, so the String cast and the single
            // String argument must match concatType.
            return (String) ((CallSite) callSiteLinker.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            // pass rethrows the throwable unchanged, checked or not, without wrapping.
            throw CallSiteLinker.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 caches the bootstrap handle separately from the call site it produces.
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(1);
        if (callSiteLinker == null) {
            CallSiteLinker callSiteLinker2;
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                // Looks up a static method of this class whose signature is bootstrapType.
                MethodHandle methodHandle = lookup.findStatic(PrefixCommand.class, "",
                                                                  PrefixCommand.bootstrapType());
                callSiteLinker2 = CallSiteLinker.keep(1, methodHandle, null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflective failures are turned into a matching LinkageError by failure so they
                // fit the cell's error field.
                callSiteLinker2 = CallSiteLinker.keep(1, null,
                                                         CallSiteLinker.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                callSiteLinker2 = CallSiteLinker.keep(1, null, linkageError);
            }
            // keep may hand back a cell another thread stored first, so the value returned is the
            // winner's, not necessarily this thread's.
            return (MethodHandle) callSiteLinker2.get();
        }
        return (MethodHandle) callSiteLinker.get();
    }

    private static MethodType bootstrapType() {
        // The (Lookup, String, MethodType, String) parameters returning CallSite match
        // makeConcat's parameters.
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class,
                                         MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, (Class[]) classArray);
    }

    private static MethodType concatType() {
        // One String in and one String out, the shape concat invokes.
        Class[] classArray = new Class[]{String.class};
        return MethodType.methodType(String.class, (Class[]) classArray);
    }

    private static CallSite makeConcat(MethodHandles.Lookup lookup, String string,
                                       MethodType methodType, String string2)
            throws StringConcatException {
        // string2 is used as the concatenation recipe and slot 21 is passed as a constant for it.
        return StringConcatFactory.makeConcatWithConstants(lookup, string, methodType,
                                                           string2, strings[21]);
    }

    private static void initStrings8() {
        // Each entry is decoded from its own array with its own long and int key; the entries do
        // not depend on each other.
        PrefixCommand.strings[0] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   28324, 1267994115);
        PrefixCommand.strings[1] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   12086, -1819945775);
        PrefixCommand.strings[2] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   79670, 1158373127);
        PrefixCommand.strings[3] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   80946, 1000849548);
        PrefixCommand.strings[4] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   61564, 1820986659);
        PrefixCommand.strings[5] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   98453, 49699991);
        PrefixCommand.strings[6] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   56415, -641376082);
        PrefixCommand.strings[7] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   94200, 301079494);
        PrefixCommand.strings[8] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   3824, -1439780010);
        PrefixCommand.strings[9] = PrefixCommand.decrypt2("".toCharArray(),
                                                                   50987, -1146342320);
        PrefixCommand.strings[10] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    52643, 1193582110);
        PrefixCommand.strings[11] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    24877, 1602808298);
        PrefixCommand.strings[12] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    71513, 1340715494);
        PrefixCommand.strings[13] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    29180, -1684249341);
        PrefixCommand.strings[14] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    76830, 1304705523);
        PrefixCommand.strings[15] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    15888, -302074722);
        PrefixCommand.strings[16] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    30325, -150162163);
        PrefixCommand.strings[17] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    37254, -1482299831);
        PrefixCommand.strings[18] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    75757, -580330000);
        PrefixCommand.strings[19] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    52664, 844414302);
        PrefixCommand.strings[20] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    76736, 1870686741);
        PrefixCommand.strings[21] = PrefixCommand.decrypt2("".toCharArray(),
                                                                    97839, 1661168605);
    }

    // Decodes the characters in place using the rolling key derived from l and n.
    private static String decrypt2(char[] cArray, long l, int n) {
        // The running key starts as n mixed with a fixed constant and is updated once per
        // character.
        int n2 = 0xd615503a ^ n;
        int n3 = 0;
        while (n3 < cArray.length) {
            int n4 = cArray.length;
            // Here n - n3 * n4 binds tighter than ^; at index 0, ~n3 is -1 and n - 0 is n, so the
            // mix is n2 ^ (int) l ^ -1 ^ n, which is then negated, multiplied by n and ORed with
            // the index.
            n2 = -(n2 ^ (int) l ^ ~n3 ^ n - n3 * n4) * n | n3;
            // The char cast keeps only the low 16 bits of the key, and the array is changed in
            // place.
            cArray[n3] = (char) (cArray[n3] ^ n2);
            int n7 = n3 & 0xFF;
            // This is a 32-bit left rotation by n7 mod 32; at index 33, n7 is 33, so n rotates by
            // 1, and at index 0 it stays the same.
            n = n << n7 | n >>> -n7;
            l ^= (long) n7;
            n3++;
        }
        return new String(cArray);
    }

    private static final class CallSiteLinker {
        /**
         * Two cells: 0 for the concatenation call site, 1 for the bootstrap handle.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray(2);
        final Object value;
        /**
         * When error is set, get throws it and value is never returned.
         */
        final LinkageError error;

        CallSiteLinker(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static CallSiteLinker keep(int n, Object object, LinkageError linkageError) {
            // compareAndSet only succeeds on an empty cell, so the first stored result wins and a
            // racing thread's result is dropped.
            cells.compareAndSet(n, null, new CallSiteLinker(object, linkageError));
            return cells.get(n);
        }

        Object get() {
            if (this.error != null) {
                // The same error object is thrown on every call.
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object... objectArray) {
            try {
                // invokeWithArguments spreads the array as the bootstrap arguments.
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // objectArray[2] is the requested MethodType; the target's type must equal it.
                if (!((CallSite) object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                // Errors such as LinkageError pass through as they are; every other throwable is
                // wrapped in BootstrapMethodError.
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object... objectArray) {
            try {
                // The handle must take at least two parameters with a Lookup first, or
                // BootstrapMethodError is thrown.
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The handle's result goes through identity for the class in objectArray[2], so a
                // value of the wrong type fails and is wrapped.
                return MethodHandles.identity((Class) objectArray[2])
                                    .invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            // A cause that is already a LinkageError is returned as it is.
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            // IncompatibleClassChangeError is the default; the checks below replace it with the
            // specific subtype for each of the three exception kinds.
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The cause is set to the underlying cause when there is one, otherwise to the
            // reflective exception itself.
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        static <T extends Throwable> RuntimeException pass(Throwable object) throws T {
            // The cast to T is erased, so checked exceptions escape undeclared; the
            // RuntimeException return type lets callers write throw pass(...), though the method
            // never returns normally.
            throw (T)object;
        }
    }
}
