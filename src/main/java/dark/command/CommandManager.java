package dark.command;

import dark.command.impl.AutoBuyCommand;
import dark.command.impl.BindCommand;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.ConfigCommand;
import dark.command.impl.FriendCommand;
import dark.command.impl.HelpCommand;
import dark.command.impl.MacroCommand;
import dark.command.impl.PrefixCommand;
import dark.command.impl.StaffCommand;
import dark.command.impl.WayCommand;
import dark.events.api.EventHandler;
import dark.events.api.EventManager;
import dark.events.impl.ChatEvent;
import dark.events.impl.TabCompleteEvent;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.repository.macro.MacroRepository;
import dark.util.string.chat.ChatMessage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class CommandManager {

    private static CommandManager instance;

    private final List<Command> commands;

    private String prefix;

    private static String[] decryptedStrings =
        new String[8];

    static {
        initStrings();
    }

    public CommandManager() {
        instance = this;
        this.commands = new CopyOnWriteArrayList<>();
        this.prefix =
            PrefixConfig.getInstance().getPrefix();
    }

    public static CommandManager getInstance() {
        return instance;
    }

    public void registerCommands() {
        addCommand(new HelpCommand());
        addCommand(new ConfigCommand());
        addCommand(new AutoBuyCommand());
        addCommand(new FriendCommand());
        addCommand(new MacroCommand());
        addCommand(new BindCommand());
        addCommand(new PrefixCommand());
        addCommand(new WayCommand());
        addCommand(new StaffCommand());

        addCommand(new BlockESPCommand());

        EventManager.registerObject(this);
        EventManager.registerObject(MacroRepository.getInstance());
    }

    public void addCommand(Command command) {
        commands.add(command);
    }

    public void removeCommand(Command command) {
        commands.remove(command);
    }

    public Command findCommand(String name) {
        return commands
            .stream()
            .filter(cmd -> cmd.matches(name))
            .findFirst()
            .orElse(null);
    }

    public List<Command> getCommands() {
        return new ArrayList<>(commands);
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @EventHandler
    public void onChat(ChatEvent event) {
        String message = event.getMessage();

        if (message.startsWith(prefix)) {
            event.cancel();

            String command = message.substring(
                prefix.length()
            );

            if (command.trim().isEmpty()) {
                runCommand(decryptedStrings[1]);
                return;
            }

            if (!runCommand(command)) {
                sendError(
                    unknownCommandSite(prefix)
                );
            }
        }
    }

    @EventHandler
    public void onTabComplete(
        TabCompleteEvent event
    ) {
        String input = event.prefix;
        if (!input.startsWith(prefix)) {
            return;
        }

        String commandText = input.substring(
            prefix.length()
        );
        Stream<String> completions = complete(
            commandText
        );
        String[] split =
            commandText.split(decryptedStrings[5], -1);
        if (
            split.length <= 1
        ) {
            completions = completions.map(
                completion -> prefix + completion
            );
        }
        event.completions = completions.toArray(
            String[]::new
        );
    }

    public boolean runCommand(String input) {
        if (input == null || input.trim().isEmpty()) {
            return runCommand(decryptedStrings[1]);
        }

        String[] parts = input.trim().split(
            decryptedStrings[0],
            2
        );
        String commandName = parts[0];

        String[] args;
        if (parts.length > 1) {
            args =
                parts[1].split(decryptedStrings[0]);
        } else {
            args = new String[0];
        }

        Command command = findCommand(commandName);
        if (command != null) {
            try {
                command.execute(commandName, args);
                return true;
            } catch (Exception e) {
                sendError(
                    errorSite(e.getMessage())
                );
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    public Stream<String> complete(String input) {
        if (input == null) {
            input = decryptedStrings[3];
        }
        String[] parts = input.split(
            decryptedStrings[0],
            -1
        );

        if (parts.length <= 1) {
            String partialName = parts.length == 0
                ? decryptedStrings[3]
                : parts[0].toLowerCase();
            return completeNames(partialName);
        }

        String commandName = parts[0];
        Command command = findCommand(commandName);
        if (command != null) {
            String[] args = Arrays.copyOfRange(
                parts,
                1,
                parts.length
            );
            return command.complete(
                commandName,
                args
            );
        }

        return Stream.empty();
    }

    private Stream<String> completeNames(
        String partialName
    ) {
        if (partialName.isEmpty()) {
            return commands
                .stream()
                .map(Command::getName)
                .sorted();
        }

        Set<String> completions = new LinkedHashSet<
            >();
        for (Command command : commands) {
            String name = command.getName();
            if (name
                .toLowerCase()
                .startsWith(partialName)) {
                completions.add(name);
            } else {
                for (String alias : command.getAliases()) {
                    if (alias
                        .toLowerCase()
                        .startsWith(partialName)) {
                        completions.add(alias);
                        break;
                    }
                }
            }
        }

        return completions.stream().sorted();
    }

    public void sendMessage(String message) {
        ChatMessage.sendMessage(message);
    }

    public void sendError(String message) {
        if (
            class_310.method_1551().field_1724 != null
        ) {
            class_2561 prefix =
                ChatMessage.getPrefix();

            class_2561 fullMessage = prefix
                .method_27661()
                .method_10852(
                    class_2561
                        .method_43470(decryptedStrings[2])
                        .method_27692(class_124.field_1063)
                )
                .method_10852(
                    class_2561
                        .method_43470(message)
                        .method_27692(
                            class_124.field_1061
                        )
                );

            class_310
                .method_1551()
                .field_1724.method_7353(
                    fullMessage,
                    false
                );
        }
    }

    public void sendSuccess(String message) {
        if (
            class_310.method_1551().field_1724 != null
        ) {
            class_2561 prefix =
                ChatMessage.getPrefix();

            class_2561 fullMessage = prefix
                .method_27661()
                .method_10852(
                    class_2561
                        .method_43470(decryptedStrings[2])
                        .method_27692(class_124.field_1063)
                )
                .method_10852(
                    class_2561
                        .method_43470(message)
                        .method_27692(
                            class_124.field_1060
                        )
                );

            class_310
                .method_1551()
                .field_1724.method_7353(
                    fullMessage,
                    false
                );
        }
    }

    public void sendRawComponent(
        class_2561 component
    ) {
        if (
            class_310.method_1551().field_1724 != null
        ) {
            class_310
                .method_1551()
                .field_1724.method_7353(
                    component,
                    false
                );
        }
    }

    private static CallSite concatBootstrap(
        MethodHandles.Lookup lookup,
        String name,
        MethodType type,
        String recipe
    ) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(
            lookup,
            name,
            type,
            recipe,
            decryptedStrings[6],
            decryptedStrings[7]
        );
    }

    private static CallSite concatConstantBootstrap(
        MethodHandles.Lookup lookup,
        String name,
        MethodType type,
        String recipe
    ) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(
            lookup,
            name,
            type,
            recipe,
            decryptedStrings[4]
        );
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(
        char[] chars,
        long salt,
        int seed
    ) {
        int hash = seed ^ 0xA2AA2306;
        for (int i = 0; i < chars.length; i++) {
            int mix = hash ^ (int) salt ^ ~i ^
                (seed - i * chars.length);
            hash = -(mix * seed) | i;
            chars[i] ^= hash;
            int shift = i & 0xFF;
            seed = (seed << shift) |
                (seed >>> -shift);
            salt ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        decryptedStrings[0] = decrypt(
            "".toCharArray(),
            64524L,
            -939950583
        );
        decryptedStrings[1] = decrypt(
            "".toCharArray(),
            62836L,
            1113971304
        );
        decryptedStrings[2] = decrypt(
            "".toCharArray(),
            43538L,
            -1534959295
        );
        decryptedStrings[3] = decrypt(
            "".toCharArray(),
            90517L,
            1502321772
        );
        decryptedStrings[4] = decrypt(
            "".toCharArray(),
            60108L,
            149146372
        );
        decryptedStrings[5] = decrypt(
            "".toCharArray(),
            54632L,
            1431313811
        );
        decryptedStrings[6] = decrypt(
            "".toCharArray(),
            4285L,
            -224973154
        );
        decryptedStrings[7] = decrypt(
            "".toCharArray(),
            4769L,
            1299469955
        );
    }

    private static String unknownCommandSite(
        final java
            .lang
            .String
            prefix
    ) {
        CallSiteLinker cell =
            CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(
                    0,
                    CallSiteLinker.site(
                        unknownCommandHandle(),
                        MethodHandles.lookup(),
                        "",
                        stringType(),
                        ""
                    ),
                    null
                );
            } catch (java.lang.LinkageError e) {
                cell = CallSiteLinker.keep(0, null, e);
            }
        }
        try {
            final java.lang.String r =
                (java.lang.String) (
                    (
                        (java.lang.invoke.CallSite) cell.get()
                    ).getTarget()
                ).invokeExact((java.lang.String) prefix);
            return r;
        } catch (java.lang.Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static java
        .lang
        .invoke
        .MethodHandle unknownCommandHandle() {
        CallSiteLinker cell =
            CallSiteLinker.cells.get(1);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(
                    1,
                    java
                        .lang
                        .invoke
                        .MethodHandles
                        .lookup()
                        .findStatic(
                            CommandManager.class,
                            "",
                            bootstrapType()
                        ),
                    null
                );
            } catch (java.lang.ReflectiveOperationException e) {
                cell = CallSiteLinker.keep(
                    1,
                    null,
                    CallSiteLinker.failure(e)
                );
            } catch (java.lang.LinkageError e) {
                cell = CallSiteLinker.keep(1, null, e);
            }
        }
        final java.lang.invoke.MethodHandle r =
            (
                java.lang.invoke.MethodHandle
            ) cell.get();
        return r;
    }

    private static java
        .lang
        .invoke
        .MethodType bootstrapType() {
        final java.lang.Class<?> p[] = {
            java.lang.invoke.MethodHandles.Lookup.class,
            java.lang.String.class,
            java.lang.invoke.MethodType.class,
            java.lang.String.class
        };
        return java
            .lang
            .invoke
            .MethodType.methodType(
                java.lang.invoke.CallSite.class,
                p
            );
    }

    private static java
        .lang
        .invoke
        .MethodType stringType() {
        final java.lang.Class<?> p[] = {
            java.lang.String.class
        };
        return java
            .lang
            .invoke
            .MethodType.methodType(
                java.lang.String.class,
                p
            );
    }

    private static String errorSite(
        final java.lang.String message
    ) {
        CallSiteLinker cell =
            CallSiteLinker.cells.get(2);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(
                    2,
                    CallSiteLinker.site(
                        errorHandle(),
                        MethodHandles.lookup(),
                        "",
                        stringType(),
                        ""
                    ),
                    null
                );
            } catch (java.lang.LinkageError e) {
                cell = CallSiteLinker.keep(2, null, e);
            }
        }
        try {
            final java.lang.String r =
                (java.lang.String) (
                    (
                        (java.lang.invoke.CallSite) cell.get()
                    ).getTarget()
                ).invokeExact((java.lang.String) message);
            return r;
        } catch (java.lang.Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static java
        .lang
        .invoke
        .MethodHandle errorHandle() {
        CallSiteLinker cell =
            CallSiteLinker.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(
                    3,
                    java
                        .lang
                        .invoke
                        .MethodHandles
                        .lookup()
                        .findStatic(
                            CommandManager.class,
                            "",
                            bootstrapType()
                        ),
                    null
                );
            } catch (java.lang.ReflectiveOperationException e) {
                cell = CallSiteLinker.keep(
                    3,
                    null,
                    CallSiteLinker.failure(e)
                );
            } catch (java.lang.LinkageError e) {
                cell = CallSiteLinker.keep(3, null, e);
            }
        }
        final java.lang.invoke.MethodHandle r =
            (
                java.lang.invoke.MethodHandle
            ) cell.get();
        return r;
    }

    // Lazily links and caches call sites and method handles.
    private static final class CallSiteLinker {

        static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteLinker> cells =
            new java.util.concurrent.atomic.AtomicReferenceArray<
                CallSiteLinker
            >(4);

        final java.lang.Object value;
        final java.lang.LinkageError error;

        CallSiteLinker(
            java.lang.Object value,
            java.lang.LinkageError error
        ) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(
            int i,
            java.lang.Object value,
            java.lang.LinkageError error
        ) {
            cells.compareAndSet(
                i,
                null,
                new CallSiteLinker(value, error)
            );
            return cells.get(i);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static java.lang.Object site(
            java.lang.invoke.MethodHandle mh,
            java.lang.Object... caller
        ) {
            try {
                java.lang.Object o = mh.invokeWithArguments(
                    caller
                );
                if (
                    !(
                        o instanceof java.lang.invoke.CallSite
                    )
                ) {
                    throw new java.lang.ClassCastException();
                }
                if (
                    !(
                        (
                            (
                                (
                                    (java.lang.invoke.CallSite) o
                                )
                            ).getTarget()
                        ).type()
                    ).equals(caller[2])
                ) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return o;
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        static java.lang.Object constant(
            java.lang.invoke.MethodHandle mh,
            java.lang.Object... caller
        ) {
            try {
                if (
                    mh.type().parameterCount() < 2 ||
                    mh.type().parameterType(0) !=
                    java
                        .lang
                        .invoke
                        .MethodHandles
                        .Lookup
                        .class
                ) {
                    throw new java.lang.BootstrapMethodError();
                }
                return (
                    (
                        java
                            .lang
                            .invoke
                            .MethodHandles
                            .identity(
                                (
                                    (Class<?>) caller[2]
                                )
                            )
                    ).invoke(mh.invokeWithArguments(caller))
                );
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        static java.lang.LinkageError failure(
            java.lang.ReflectiveOperationException e
        ) {
            if (e.getCause() instanceof LinkageError) {
                return (java.lang.LinkageError) e.getCause();
            }
            LinkageError f =
                new java.lang.IncompatibleClassChangeError(
                    e.getMessage()
                );
            if (e instanceof java.lang.IllegalAccessException) {
                f = new java.lang.IllegalAccessError(e.getMessage());
            }
            if (e instanceof java.lang.NoSuchMethodException) {
                f = new java.lang.NoSuchMethodError(e.getMessage());
            }
            if (e instanceof java.lang.NoSuchFieldException) {
                f = new java.lang.NoSuchFieldError(e.getMessage());
            }
            f.initCause(
                e.getCause() == null ? e
                : e.getCause()
            );
            return f;
        }

        static <T extends java
            .lang
            .Throwable> RuntimeException pass(
            java.lang.Throwable t
        ) throws T {
            throw (T) t;
        }
    }
}
