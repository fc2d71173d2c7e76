package dark.command;

import dark.util.string.chat.ChatMessage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public abstract class Command {

    private final String name;
    private final String description;
    private final List<String> aliases;

    private static String[] decryptedStrings = new String[4];

    static {
        initStrings();
    }

    public Command(String name, String description, String... aliases) {
        this.name = name;
        this.description = description;
        this.aliases = Arrays.asList(aliases);
    }

    public abstract void execute(String name, String[] args);

    public Stream<String> complete(final String name, final String[] args) {
        return Stream.empty();
    }

    public String getDescription() {
        return description;
    }

    public List<String> getInfo() {
        return Arrays.asList(
            description,
            decryptedStrings[0],
            decryptedStrings[1],
            concatSite(name, description)
        );
    }

    public boolean isHidden() {
        return false;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return description;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public List<String> getAllNames() {
        List<String> names = new ArrayList<>();
        names.add(name);
        names.addAll(aliases);
        return names;
    }

    public boolean matches(String input) {
        return name.equalsIgnoreCase(input) ||
               aliases.stream().anyMatch(alias ->
                   alias.equalsIgnoreCase(input)
               );
    }

    protected void sendMessage(String message) {
        ChatMessage.sendMessage(message);
    }

    protected void sendColoredMessage(String message, class_124 formatting) {
        CommandManager manager = CommandManager.getInstance();
        if (formatting == class_124.field_1061) {
            manager.sendError(message);
        } else if (formatting == class_124.field_1060) {
            manager.sendSuccess(message);
        } else {
            manager.sendMessage(message);
        }
    }

    protected void sendText(class_2561 text) {
        ChatMessage.sendMessage(text.getString());
    }

    protected void sendMutableText(class_5250 text) {
        ChatMessage.sendMessage(text.getString());
    }

    protected void sendChatComponent(
        class_2561 component
    ) {
        CommandManager.getInstance().sendRawComponent(
            component
        );
    }

    protected void sendMutableChatComponent(
        class_5250 component
    ) {
        CommandManager.getInstance().sendRawComponent(
            component
        );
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
            decryptedStrings[3],
            decryptedStrings[2]
        );
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long salt, int seed) {
        int hash = seed ^ 0x72B4038E;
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
            14211L,
            163647440
        );
        decryptedStrings[1] = decrypt(
            "".toCharArray(),
            89079L,
            2041880826
        );
        decryptedStrings[2] = decrypt(
            "".toCharArray(),
            10137L,
            532629716
        );
        decryptedStrings[3] = decrypt(
            "".toCharArray(),
            18589L,
            1320873593
        );
    }

    private static String concatSite(
        final java
            .lang
            .String
            name,
        final java
            .lang
            .String
            description
    ) {
        CallSiteLinker cell =
            CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(
                    0,
                    CallSiteLinker.site(
                        concatBootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        concatSiteType(),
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
                ).invokeExact((java.lang.String) name, (java.lang.String) description);
            return r;
        } catch (java.lang.Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static java
        .lang
        .invoke
        .MethodHandle concatBootstrapHandle() {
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
                            Command.class,
                            "",
                            concatBootstrapType()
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
        .MethodType concatBootstrapType() {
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
        .MethodType concatSiteType() {
        final java.lang.Class<?> p[] = {
            java.lang.String.class,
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

    // Lazily links and caches call sites and method handles.
    private static final class CallSiteLinker {

        static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteLinker> cells =
            new java.util.concurrent.atomic.AtomicReferenceArray<
                CallSiteLinker
            >(2);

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
