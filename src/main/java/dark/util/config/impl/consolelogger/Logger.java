/*
 * Prints info, warning and error messages to standard output, formatting each line through a
 * string-concatenation call site that is linked the first time that kind of message is printed.
 * The static initializer decodes four strings into constantPool, and the three bootstrap methods
 * pass pairs of them to StringConcatFactory as recipe constants, so the pool must be filled before
 * any message is printed. CallSiteLinkage stores each linked call site or bootstrap handle in one
 * of six shared cells. It also stores any linkage error, so a failed link is rethrown on every
 * later call instead of being retried.
 */
package dark.util.config.impl.consolelogger;

import dark.util.render.shader.Scissor;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class Logger {
    private static final String RESET = "";
    private static final String GREEN_BG = "";
    private static final String RED_BG = "";
    private static final String BLACK = "";
    private static final String WHITE = "";
    private static final String BOLD = "";
    /**
     * Four decoded constants read by the bootstrap methods; slot 1 is the second constant for all
     * three, while slots 0, 3 and 2 supply the first.
     */
    private static String[] constantPool = new String[4];

    static {
        // Must run before any print, because linking a call site reads constantPool through the
        // bootstrap methods.
        initConstants();
    }

    /**
     * A linkage failure while building the line surfaces here as a LinkageError, and every later
     * call rethrows the same error.
     */
    public static void printInfo(String message) {
        System.out.println(infoSite(message));
    }

    public static void printWarning(String message) {
        System.out.println(warningSite(message));
    }

    public static void printError(String message) {
        System.out.println(errorSite(message));
    }

    /**
     * Has the shape given by bootstrapType; the recipe's constant placeholders are filled with
     * pool slots 0 and 1.
     */
    private static CallSite bootstrapPrefix(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, constantPool[0], constantPool[1]);
    }

    /**
     * Same as bootstrapPrefix but uses slot 3 as the first constant.
     */
    private static CallSite bootstrapSuffix(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, constantPool[3], constantPool[1]);
    }

    /**
     * Same as bootstrapPrefix but uses slot 2 as the first constant.
     */
    private static CallSite bootstrapSeparator(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, constantPool[2], constantPool[1]);
    }

    // Decodes an encoded string constant in place using the given seed and salt
    private static String decodeText(final char[] chars, long seed, int salt) {
        int key = 0x31dac378 ^ salt;
        for (int i = 0; ; ++i) {
            if (i >= chars.length) {
                // The result of foldConstant is compared with a threshold; when it falls below, a
                // scissor region is pushed and null is returned instead of a string.
                if (Logger$processor.foldConstant(82576558, 181382901, null, null) < 184164981) {
                    Scissor.pushScissorScaled(0.3066494F, 0.32398784F, 0.78024906F, 0.16996807F);
                    return null;
                }
                return new String(chars);
            }

            // Precedence matters here: salt - i * chars.length is computed before the XORs. For i
            // = 0, ~i is -1, giving key = -(key ^ (int) seed ^ -1 ^ salt) * salt.
            key = -(key ^ (int) seed ^ ~i ^ salt - i * chars.length) * salt | i;
            // The compound XOR narrows to char, so only the low 16 bits of key affect each
            // character.
            chars[i] ^= key;
            int shiftAmount = i & 0xFF;
            // Rotates salt left by i & 0xFF. Java uses only the low five bits of an int shift
            // distance, so at i = 32 the rotation is zero, and -shiftAmount gives the
            // complementary right shift.
            salt = (salt << shiftAmount) | (salt >>> -shiftAmount);
            seed ^= shiftAmount;
        }
    }

    /**
     * Each slot uses its own seed and salt, and toCharArray gives a fresh array each time, so
     * in-place decoding never touches shared data.
     */
    private static void initConstants() {
        (constantPool)[0] = decodeText("".toCharArray(), 52534l, 450563464);
        (constantPool)[1] = decodeText("".toCharArray(), 12137l, 1459296776);
        (constantPool)[2] = decodeText("".toCharArray(), 91197l, -218476120);
        (constantPool)[3] = decodeText("".toCharArray(), 31919l, 382027657);
    }

    /**
     * Cell 0 holds the call site. The first caller links it through infoBootstrap with a
     * (String)String type. If that fails, the LinkageError is stored so later calls rethrow it
     * without relinking.
     */
    private static String infoSite(String a0) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(0, CallSiteLinkage.site(infoBootstrap(), MethodHandles.lookup(), "", stringToStringType(), ""), null);
            } catch (LinkageError error) {
                linkage = CallSiteLinkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)String, which is why
            // the result is cast and why site checks the target type.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a0);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the bootstrap handle. Reflective lookup failures are turned into the matching
     * LinkageError by failure, so they are cached like any other link error.
     */
    private static MethodHandle infoBootstrap() {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(Logger.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
            } catch (LinkageError error) {
                linkage = CallSiteLinkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * The standard bootstrap shape (Lookup, String, MethodType, String) returning CallSite, which
     * the three bootstrap methods above share.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringToStringType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same flow as infoSite, using cell 2 for the call site and warningBootstrap for linking.
     */
    private static String warningSite(String a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(2, CallSiteLinkage.site(warningBootstrap(), MethodHandles.lookup(), "", stringToStringType(), ""), null);
            } catch (LinkageError error) {
                linkage = CallSiteLinkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Caches its handle in cell 3.
     */
    private static MethodHandle warningBootstrap() {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(3, MethodHandles.lookup().findStatic(Logger.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = CallSiteLinkage.keep(3, null, CallSiteLinkage.failure(error));
            } catch (LinkageError error) {
                linkage = CallSiteLinkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Same flow as infoSite, using cell 4 for the call site and errorBootstrap for linking.
     */
    private static String errorSite(String a0) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(4, CallSiteLinkage.site(errorBootstrap(), MethodHandles.lookup(), "", stringToStringType(), ""), null);
            } catch (LinkageError error) {
                linkage = CallSiteLinkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a0);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Caches its handle in cell 5.
     */
    private static MethodHandle errorBootstrap() {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(5, MethodHandles.lookup().findStatic(Logger.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = CallSiteLinkage.keep(5, null, CallSiteLinkage.failure(error));
            } catch (LinkageError error) {
                linkage = CallSiteLinkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    // Caches lazily linked call sites and method handles, or the error that linking raised
    private static final class CallSiteLinkage {
        /**
         * Even indices hold call sites and odd indices hold the bootstrap handles used to link
         * them.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs an entry only into an empty cell, so when threads race on the
         * first link, each of them returns whichever entry won, even one holding another thread's
         * error.
         */
        static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is thrown on every call, so a cell that failed once never yields a value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args[2] is the requested MethodType. Errors pass through unchanged, while any other
         * throwable, including the ClassCastException and WrongMethodTypeException raised here, is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters and a Lookup first. args[2] is taken
         * as the result class, and the bootstrap's result is passed through that class's identity
         * handle.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity(((Class<?>) args[2])).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise later checks override the
         * IncompatibleClassChangeError default; for example, a NoSuchMethodException without a
         * cause becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * The unchecked cast lets a checked throwable leave without being declared. The method
         * never returns, and its RuntimeException return type lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
