/*
 * Manages key-bound chat macros held by the MacroRepository singleton, as a chat command with tab
 * completion. execute lowercases the first argument and dispatches on it to create, remove, clear
 * or list macros; no argument selects the listing branch, and anything unrecognised prints a usage
 * block. Creating and removing first check whether the name already exists, then change the
 * repository through its add, remove and clear calls, which pair each change with a save. Listing
 * hands the macros to Paginator, and each rendered entry carries hover text and a click action
 * built from the manager's command prefix. All fixed text comes from the static strings table,
 * which the static initializer fills before any method runs. The formatted list text comes from
 * linkedString helpers, each of which links a call site once and caches it in a shared Linkage
 * slot.
 */
package dark.command.impl;

import dark.command.Command;
import dark.command.CommandManager;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.util.repository.macro.Macro;
import dark.util.repository.macro.MacroRepository;
import dark.util.string.KeyHelper;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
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

/**
 * Instances have no fields of their own, so all state lives in the static strings table, the
 * Linkage slots and the repository and manager singletons.
 */
public class MacroCommand extends Command {

    public MacroCommand() {
        // strings[1] is also what getDescription returns, so the description passed to the base
        // class and the one reported later are the same entry.
        super(MacroCommand.strings[33], MacroCommand.strings[1], strings[34]);
    }

    @Override
    public void execute(final String label, final String[] args) {
        final CommandManager manager = CommandManager.getInstance();
        final MacroRepository repository = MacroRepository.getInstance();
        // Locale.US keeps the match independent of the default locale, where case mapping can
        // differ, as with the dotted and dotless i. An empty argument array falls back to
        // strings[6], the listing branch, so the bare command lists page 1.
        final String action = args.length > 0 ? args[0].toLowerCase(Locale.US) : MacroCommand.strings[6];

        if (action.equals(MacroCommand.strings[5])) {
            // Creating needs at least four arguments: the action, a key name, a macro name and at
            // least one word of message text.
            if (args.length < 4) {
                this.sendColoredMessage(MacroCommand.strings[14], class_124.field_1061);
                return;
            }

            final String keyName = args[1];
            final int keyCode = KeyHelper.getKeyCode(keyName);

            // KeyHelper signals an unknown key name with -1, and in that case nothing is stored.
            if (keyCode == -1) {
                this.sendColoredMessage(String.format(MacroCommand.strings[9], keyName), class_124.field_1061);
                return;
            }

            final String name = args[2];
            final StringBuilder builder = new StringBuilder();

            // The words from index 3 onward are joined with strings[10] between them but not
            // before the first. For example, args {a, k, n, w1, w2} give w1 + strings[10] + w2,
            // and with exactly four arguments the message is just args[3].
            for (int i = 3; i < args.length; i++) {
                if (i > 3) {
                    builder.append(MacroCommand.strings[10]);
                }
                builder.append(args[i]);
            }

            final String macroMessage = builder.toString();

            // Only the name is checked for uniqueness, and the check comes after the key has been
            // resolved. An existing macro with this name is left untouched and the command stops
            // here.
            if (repository.hasMacro(name)) {
                this.sendColoredMessage(String.format(MacroCommand.strings[19], name), class_124.field_1061);
                return;
            }

            repository.addAndSaveMacro(name, macroMessage, keyCode);
            // The confirmation echoes the key name that KeyHelper maps back from the code,
            // lowercased, rather than the raw text the user typed.
            this.sendColoredMessage(
                    String.format(MacroCommand.strings[7], name, KeyHelper.getKeyName(keyCode).toLowerCase(), macroMessage),
                    class_124.field_1060);
        } else if (action.equals(MacroCommand.strings[8]) || action.equals(MacroCommand.strings[3])
                || action.equals(MacroCommand.strings[4])) {
            // Any of the three aliases strings[8], strings[3] and strings[4] reaches this branch,
            // and it needs the macro name as the second argument.
            if (args.length < 2) {
                this.sendColoredMessage(MacroCommand.strings[13], class_124.field_1061);
                return;
            }

            final String removeName = args[1];

            // A name that is not stored gets an error message, and removeAndSaveMacro is never
            // called with it.
            if (!repository.hasMacro(removeName)) {
                this.sendColoredMessage(String.format(MacroCommand.strings[15], removeName), class_124.field_1061);
                return;
            }

            repository.removeAndSaveMacro(removeName);
            this.sendColoredMessage(String.format(MacroCommand.strings[11], removeName), class_124.field_1060);
        } else if (action.equals(MacroCommand.strings[20])) {
            // The count is read before clearing so the message can report how many macros were
            // removed.
            final int count = repository.getMacroCount();
            repository.clearAndSaveMacros();
            this.sendColoredMessage(String.format(MacroCommand.strings[23], count), class_124.field_1060);
        } else if (action.equals(MacroCommand.strings[6])) {
            // The page defaults to 1, and a non-numeric argument is swallowed and also leaves 1.
            // Any numeric value, including zero or a negative number, goes to Paginator unchanged.
            int page = 1;
            if (args.length > 1) {
                try {
                    page = Integer.parseInt(args[1]);
                } catch (final NumberFormatException ignored) {
                }
            }

            final List<Macro> macros = repository.getMacros();

            // With no macros nothing is paginated; only the red notice is sent.
            if (macros.isEmpty()) {
                this.sendColoredMessage(MacroCommand.strings[17], class_124.field_1061);
                return;
            }

            // sendPage receives three things: a header callback, a renderer that turns one Macro
            // into a chat component, and a string built from the command prefix and the label the
            // command was invoked with.
            final Paginator<Macro> paginator = new Paginator<>(macros);
            paginator.setPage(page);
            paginator.sendPage(() -> {
                        this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                        // The header text is formatted from the total number of macros, not the
                        // number on the current page.
                        this.sendMessage(MacroCommand.linkedString0(macros.size()));
                        this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
                    }, macro -> {
                        final String macroName = macro.getName();
                        // The key is shown by name, mapped back from the stored key code and
                        // lowercased with the default locale.
                        final String macroKey = KeyHelper.getKeyName(macro.getKey()).toLowerCase();
                        final String msg = macro.getMessage();
                        // Three separately formatted pieces, from the name, the key and the
                        // message, are appended as siblings of one entry component.
                        final class_5250 entry = class_2561.method_43470(MacroCommand.linkedString3(macroName))
                                .method_10852(class_2561.method_43470(MacroCommand.linkedString2(macroKey)))
                                .method_10852(class_2561.method_43470(MacroCommand.linkedString1(msg)));

                        // The hover text is formatted from the macro name alone.
                        final class_2568.class_10613 hoverEvent = new class_2568.class_10613(class_2561.method_43470(MacroCommand.linkedString4(macroName)));
                        // The click payload is formatted from the manager's current prefix and the
                        // macro name, so it follows any change to the prefix made before the page
                        // is rendered.
                        final class_2558.class_10609 clickEvent = new class_2558.class_10609(MacroCommand.linkedString5(manager.getPrefix(), macroName));

                        // The entry's existing style is read, extended with both events and
                        // written back onto the entry component.
                        entry.method_10862(entry.method_10866().method_10949(hoverEvent).method_10958(clickEvent));
                        return entry;
                    },
                    MacroCommand.linkedString6(manager.getPrefix(), label));
        } else {
            // The usage block is a separator, the heading strings[22], another separator, four
            // usage lines and a closing separator.
            this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            this.sendMessage(MacroCommand.strings[22]);
            this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
            this.sendMessage(MacroCommand.strings[21]);
            this.sendMessage(MacroCommand.strings[18]);
            this.sendMessage(MacroCommand.strings[12]);
            this.sendMessage(MacroCommand.strings[16]);
            this.sendMutableChatComponent(class_2561.method_43470(HelpCommand.buildSeparatorLine()));
        }
    }

    @Override
    public Stream<String> complete(final String label, final String[] args) {
        // For the first argument, four actions are offered and sorted, then filtered by what has
        // been typed so far. Of the three removal aliases, only strings[8] is suggested.
        if (args.length == 1) {
            return new TabCompleteHelper()
                    .addCompletions(MacroCommand.strings[5], MacroCommand.strings[8], MacroCommand.strings[6], MacroCommand.strings[20])
                    .enableSorting()
                    .setPrefix(args[0])
                    .filteredStream();
        } else if (args.length == 2) {
            // Here the subcommand is lowercased with the default locale, not Locale.US as in
            // execute.
            final String subCommand = args[0].toLowerCase();

            if (subCommand.equals(MacroCommand.strings[5])) {
                // After the creating action, the second argument completes against every key name
                // KeyHelper knows.
                return new TabCompleteHelper()
                        .addCompletions(KeyHelper.getAllKeyNames())
                        .setPrefix(args[1])
                        .filteredStream();
            } else if (subCommand.equals(MacroCommand.strings[8]) || subCommand.equals(MacroCommand.strings[3]) || subCommand.equals(
                    MacroCommand.strings[4])) {
                // After any removal alias, the second argument completes against the names
                // currently stored, read fresh from the repository on each call.
                return new TabCompleteHelper()
                        .addCompletions(MacroRepository.getInstance().getMacroNames().toArray(new String[0]))
                        .setPrefix(args[1])
                        .filteredStream();
            }
        }

        // Positions beyond the second argument, and second arguments after other actions, get no
        // suggestions.
        return Stream.empty();
    }

    @Override
    public String getDescription() {
        return MacroCommand.strings[1];
    }

    @Override
    public List<String> getInfo() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove lines. The
        // order of indices here (32, 31, 30, 29, 27, 28) is the order in which the lines appear.
        return Arrays.asList(
                MacroCommand.strings[32],
                MacroCommand.strings[31],
                MacroCommand.strings[30],
                MacroCommand.strings[29],
                MacroCommand.strings[27],
                MacroCommand.strings[28]
        );
    }

    /**
     * Text table indexed throughout the class. Its size of 39 matches the highest index used, 38.
     */
    private static final String[] strings;

    static {
        strings = new String[39];
        // The table is filled during class initialisation, which runs before the constructor or
        // any static method, so every later read sees a filled table.
        MacroCommand.initStrings7();
    }

    /**
     * Each entry is produced from its own char array, long key and int salt. Changing one pair of
     * numbers changes only that entry.
     */
    private static void initStrings7() {
        MacroCommand.strings[0] = MacroCommand.decryptChars("".toCharArray(), 72966L, -1011961523);
        MacroCommand.strings[1] = MacroCommand.decryptChars("".toCharArray(), 90818L, 59842483);
        MacroCommand.strings[2] = MacroCommand.decryptChars("".toCharArray(), 84804L, -50426575);
        MacroCommand.strings[3] = MacroCommand.decryptChars("".toCharArray(), 33293L, 91617001);
        MacroCommand.strings[4] = MacroCommand.decryptChars("".toCharArray(), 37732L, -97910003);
        MacroCommand.strings[5] = MacroCommand.decryptChars("".toCharArray(), 60995L, 528517079);
        MacroCommand.strings[6] = MacroCommand.decryptChars("".toCharArray(), 51391L, 318943703);
        MacroCommand.strings[7] = MacroCommand.decryptChars("".toCharArray(), 73976L, 1564324763);
        MacroCommand.strings[8] = MacroCommand.decryptChars("".toCharArray(), 57654L, 646249478);
        MacroCommand.strings[9] = MacroCommand.decryptChars("".toCharArray(), 64569L, 476765236);
        MacroCommand.strings[10] = MacroCommand.decryptChars("".toCharArray(), 49922L, -2087157881);
        MacroCommand.strings[11] = MacroCommand.decryptChars("".toCharArray(), 46531L, 6332224);
        MacroCommand.strings[12] = MacroCommand.decryptChars("".toCharArray(), 26230L, 1272369195);
        MacroCommand.strings[13] = MacroCommand.decryptChars("".toCharArray(), 434L, -1303320478);
        MacroCommand.strings[14] = MacroCommand.decryptChars("".toCharArray(), 66152L, 2038818688);
        MacroCommand.strings[15] = MacroCommand.decryptChars("".toCharArray(), 45541L, -1940891191);
        MacroCommand.strings[16] = MacroCommand.decryptChars("".toCharArray(), 16207L, 993310068);
        MacroCommand.strings[17] = MacroCommand.decryptChars("".toCharArray(), 92439L, 1785781717);
        MacroCommand.strings[18] = MacroCommand.decryptChars("".toCharArray(), 12961L, -1409047645);
        MacroCommand.strings[19] = MacroCommand.decryptChars("".toCharArray(), 60260L, -1202091661);
        MacroCommand.strings[20] = MacroCommand.decryptChars("".toCharArray(), 2573L, 1807331667);
        MacroCommand.strings[21] = MacroCommand.decryptChars("".toCharArray(), 60870L, -77392875);
        MacroCommand.strings[22] = MacroCommand.decryptChars("".toCharArray(), 92067L, 911734964);
        MacroCommand.strings[23] = MacroCommand.decryptChars("".toCharArray(), 16496L, 2003574748);
        MacroCommand.strings[24] = MacroCommand.decryptChars("".toCharArray(), 37626L, -1675486147);
        MacroCommand.strings[25] = MacroCommand.decryptChars("".toCharArray(), 59045L, -636727728);
        MacroCommand.strings[26] = MacroCommand.decryptChars("".toCharArray(), 18630L, -1201469054);
        MacroCommand.strings[27] = MacroCommand.decryptChars("".toCharArray(), 59869L, 1653874123);
        MacroCommand.strings[28] = MacroCommand.decryptChars("".toCharArray(), 33456L, -77873484);
        MacroCommand.strings[29] = MacroCommand.decryptChars("".toCharArray(), 71197L, -715960634);
        MacroCommand.strings[30] = MacroCommand.decryptChars("".toCharArray(), 37461L, -751710912);
        MacroCommand.strings[31] = MacroCommand.decryptChars("".toCharArray(), 10999L, -721593035);
        MacroCommand.strings[32] = MacroCommand.decryptChars("".toCharArray(), 48473L, -616010291);
        MacroCommand.strings[33] = MacroCommand.decryptChars("".toCharArray(), 59075L, -1670830879);
        MacroCommand.strings[34] = MacroCommand.decryptChars("".toCharArray(), 55771L, -351089342);
        MacroCommand.strings[35] = MacroCommand.decryptChars("".toCharArray(), 50116L, 304950127);
        MacroCommand.strings[36] = MacroCommand.decryptChars("".toCharArray(), 7763L, -461175768);
        MacroCommand.strings[37] = MacroCommand.decryptChars("".toCharArray(), 33644L, -243272384);
        MacroCommand.strings[38] = MacroCommand.decryptChars("".toCharArray(), 61547L, 2020151981);
    }

    /**
     * Builds a string-concatenation call site through StringConcatFactory, using the given recipe
     * r and strings[38] as its one constant. The parameter list matches bootstrapType.
     */
    private static java.lang.invoke.CallSite concatCallSiteV(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[38]);
    }

    private static java.lang.invoke.CallSite concatCallSiteW(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[24]);
    }

    private static java.lang.invoke.CallSite concatCallSiteX(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        // Same as the other concatenation builders, but passes two constants, strings[36] and
        // strings[35], in that order.
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[36], MacroCommand.strings[35]);
    }

    private static java.lang.invoke.CallSite concatCallSiteY(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[37]);
    }

    private static java.lang.invoke.CallSite concatCallSiteZ(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[2]);
    }

    private static java.lang.invoke.CallSite concatCallSiteA(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[0]);
    }

    private static java.lang.invoke.CallSite concatCallSiteB(final java.lang.invoke.MethodHandles.Lookup l, final String n, final java.lang.invoke.MethodType t, final String r) throws java.lang.invoke.StringConcatException {
        // Passes strings[26] and strings[25] as the two constants for the recipe.
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(l, n, t, r, MacroCommand.strings[26], MacroCommand.strings[25]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decryptChars(final char[] chars, long key, int salt) {
        // The running state starts from a fixed constant mixed with the salt, so equal inputs with
        // different salts diverge from the first char.
        int state = 0x39348b09 ^ salt;
        for (int i = 0; i < chars.length; i++) {
            // Each step folds in the previous state, the key, the index, the salt and the array
            // length. ORing with i forces the index bits on, so state is never zero at i == 1.
            state = -(state ^ (int) key ^ ~i ^ salt - i * chars.length) * salt | i;
            // Compound assignment narrows the int result back to char, so only the low 16 bits of
            // state affect the char.
            chars[i] ^= state;
            final int shift = i & 0xff;
            // This is a left rotation of salt by shift, with Java masking shift counts to five
            // bits. For example, at i = 2 the salt rotates by 2, and at i = 33 it rotates by only
            // 1.
            salt = salt << shift | salt >>> -shift;
            // The key changes only by the low byte of the index, which keeps the key's upper bits
            // fixed across the loop.
            key ^= (long) shift;
        }
        // The caller's array is overwritten in place, and the returned String is built from the
        // transformed chars.
        return new String(chars);
    }

    private static String linkedString0(final int n2) {
        // Slot 0 caches the call site. The first call links it, and every later call reuses it or
        // rethrows the cached error.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // The bootstrap receives lookup, name, type and recipe. Linkage.site checks that
                // the target's type equals the third element, intToStringType, before the site is
                // kept.
                linkage = Linkage.keep(0, Linkage.site(MacroCommand.linkedHandle0(), MethodHandles.lookup(), "", MacroCommand.intToStringType(), ""), null);
            } catch (final LinkageError linkageError) {
                // A linkage failure is cached too, so later calls rethrow the same error instead
                // of retrying the link.
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (int)String. The String cast
            // and the int argument supply that; any mismatch would raise WrongMethodTypeException.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(n2);
        }
        catch (final Throwable t) {
            // pass rethrows the throwable unchanged, even if it is checked. The throw keyword is
            // only there because the compiler cannot see that pass never returns.
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle linkedHandle0() {
        // Odd slots hold the bootstrap handle and even slots hold the call site built from it,
        // which gives the pairs 0/1 through 12/13.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex22) {
                // failure maps the reflective exception to a matching LinkageError, so both catch
                // paths cache the same kind of error.
                linkage = Linkage.keep(1, null, Linkage.failure(ex22));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        // This shape, (Lookup, String, MethodType, String) returning CallSite, is the same as that
        // of the concatCallSite builders above.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
    }

    private static MethodType intToStringType() {
        // Type checked against the linked target for the count argument of linkedString0.
        return MethodType.methodType(String.class, Integer.TYPE);
    }

    private static String linkedString1(final String s2) {
        // Same link-once pattern as linkedString0, but using slots 2 and 3 and a (String)String
        // type. Here it formats the message part of a list entry.
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(MacroCommand.linkedHandle1(), MethodHandles.lookup(), "", MacroCommand.stringToStringType(), ""), null);
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s2);
        }
        catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for slot 2, cached in slot 3 with the same error mapping as linkedHandle0.
     */
    private static MethodHandle linkedHandle1() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex23) {
                linkage = Linkage.keep(3, null, Linkage.failure(ex23));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType stringToStringType() {
        // Shared by linkedString1 through linkedString4, so each of their targets must take and
        // return one String.
        return MethodType.methodType(String.class, String.class);
    }

    private static String linkedString2(final String s2) {
        // Slots 4 and 5 cover the key-name part of a list entry.
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(MacroCommand.linkedHandle2(), MethodHandles.lookup(), "", MacroCommand.stringToStringType(), ""), null);
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s2);
        }
        catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle linkedHandle2() {
        // Slot 5 holds the bootstrap handle used only by linkedString2.
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex24) {
                linkage = Linkage.keep(5, null, Linkage.failure(ex24));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static String linkedString3(final String s2) {
        // Slots 6 and 7 cover the name part that starts each list entry.
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(MacroCommand.linkedHandle3(), MethodHandles.lookup(), "", MacroCommand.stringToStringType(), ""), null);
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s2);
        }
        catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle linkedHandle3() {
        // Slot 7 holds the bootstrap handle used only by linkedString3.
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex25) {
                linkage = Linkage.keep(7, null, Linkage.failure(ex25));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(7, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static String linkedString4(final String s2) {
        // Slots 8 and 9 cover the hover text built from a macro name.
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(MacroCommand.linkedHandle4(), MethodHandles.lookup(), "", MacroCommand.stringToStringType(), ""), null);
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s2);
        }
        catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle linkedHandle4() {
        // Slot 9 holds the bootstrap handle used only by linkedString4.
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex26) {
                linkage = Linkage.keep(9, null, Linkage.failure(ex26));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(9, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static String linkedString5(final String s, final String s2) {
        // Slots 10 and 11 combine two strings, here the prefix and the macro name for the click
        // payload.
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(MacroCommand.linkedHandle5(), MethodHandles.lookup(), "", MacroCommand.twoStringsType(), ""), null);
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            // Both arguments are Strings and the result is cast to String, which matches
            // twoStringsType exactly as invokeExact requires.
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s, s2);
        }
        catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle linkedHandle5() {
        // Slot 11 holds the bootstrap handle used only by linkedString5.
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex27) {
                linkage = Linkage.keep(11, null, Linkage.failure(ex27));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(11, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType twoStringsType() {
        // Shared by linkedString5 and linkedString6, which each pass the command prefix as the
        // first argument.
        return MethodType.methodType(String.class, String.class, String.class);
    }

    private static String linkedString6(final String s, final String s2) {
        // Slots 12 and 13 build the string handed to Paginator from the prefix and the invocation
        // label.
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(MacroCommand.linkedHandle6(), MethodHandles.lookup(), "", MacroCommand.twoStringsType(), ""), null);
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(s, s2);
        }
        catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle linkedHandle6() {
        // Slot 13 is the last one, which is why cells has exactly 14 entries.
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, MethodHandles.lookup().findStatic(MacroCommand.class, "", MacroCommand.bootstrapType()), null);
            } catch (final ReflectiveOperationException ex28) {
                linkage = Linkage.keep(13, null, Linkage.failure(ex28));
            } catch (final LinkageError linkageError) {
                linkage = Linkage.keep(13, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    // Caches a lazily linked call site or method handle, or the error raised while linking it, per slot.
    private static final class Linkage
    {
        /**
         * Shared by every linkedString and linkedHandle method. An atomic array lets concurrent
         * first calls race safely for the same slot.
         */
        static final AtomicReferenceArray<Linkage> cells;
        /**
         * Holds either a CallSite or a MethodHandle, depending on which slot the entry sits in.
         * Callers cast it accordingly.
         */
        final Object value;
        /**
         * Non-null only when linking failed, in which case value is null.
         */
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError linkageError) {
            this.value = value;
            this.error = linkageError;
        }
        
        static Linkage keep(final int n, final Object o, final LinkageError linkageError) {
            // Only the first entry written to a slot sticks. A caller that loses the race discards
            // its own entry and gets the winner's, so every caller sees one consistent result per
            // slot.
            Linkage.cells.compareAndSet(n, null, new Linkage(o, linkageError));
            return Linkage.cells.get(n);
        }
        
        Object get() {
            // A cached failure is rethrown on every access, so a slot that failed once keeps
            // failing the same way.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                // The array passes lookup, name, type and recipe to the bootstrap handle, in that
                // order.
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // array[2] is the expected MethodType. A site whose target type differs is
                // rejected here instead of failing later inside invokeExact.
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (final Error error) {
                // Errors, including the ClassCastException-free checks' WrongMethodTypeException's
                // wrapper cases aside, propagate as they are, while any other throwable is wrapped
                // in BootstrapMethodError.
                throw error;
            }
            catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)array[2]).invoke(methodHandle.invokeWithArguments(array));
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static LinkageError failure(final ReflectiveOperationException ex) {
            // A LinkageError already present as the cause is returned directly rather than wrapped
            // again.
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            // The fallback is IncompatibleClassChangeError, replaced by a more specific error for
            // the three listed exception types. For example, a NoSuchMethodException with no cause
            // becomes a NoSuchMethodError whose cause is that exception.
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            // The cause is the original exception's cause when there is one, and otherwise the
            // exception itself, so the reflective detail is kept.
            linkageError.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return linkageError;
        }
        
        @SuppressWarnings("unchecked")
        static <X extends Throwable> RuntimeException pass(final Throwable t) throws X {
            throw (X) t;
        }
        
        static {
            // One slot for each call-site and handle pair used by the seven linkedString helpers,
            // indices 0 through 13.
            cells = new AtomicReferenceArray<Linkage>(14);
        }
    }
}
