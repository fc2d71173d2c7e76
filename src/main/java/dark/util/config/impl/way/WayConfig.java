/*
 * Persists the waypoint list held by WayRepository as a pretty-printed JSON array of objects, each
 * holding a name, three integer coordinates and a server string, and rebuilds that list from the
 * same file. Key names, the directory, the file name and a status message come from lookupTable,
 * which the static initializer fills before any instance exists, so save and load read and write
 * the same keys. I/O and parse failures are caught and logged as warnings whose text comes from
 * lazily linked call sites. The nested Linkage class caches each linked site, its bootstrap
 * handle, or the LinkageError raised while linking it.
 */
package dark.util.config.impl.way;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.util.config.impl.consolelogger.Logger;
import dark.util.repository.way.Way;
import dark.util.repository.way.WayRepository;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2338;

/**
 * {@code WayConfig} be responsible for loading and saving ways to disk.
 */
public class WayConfig {
    /**
     * Created on the first getInstance call and then shared, so every caller saves to and loads
     * from the same configPath.
     */
    private static WayConfig instance;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    /**
     * Sized for entries 0 to 10. This initializer must come before the static block, because
     * initLookupTable stores into the array and would fail on a null array.
     */
    private static String[] lookupTable = new String[11];

    static {
        initLookupTable();
    }

    private WayConfig() {
        // Entries 8 and 9 form the directory path. If creating it fails, the error is ignored here
        // and only shows up later as an IOException in saveWays, which is logged there.
        Path configDir = Paths.get(lookupTable[8], lookupTable[9]);
        try {
            Files.createDirectories(configDir);
        } catch (IOException ignored) {
        }
        // Entry 7 names the single file that saveWays overwrites and loadWays reads.
        configPath = configDir.resolve(lookupTable[7]);
    }

    public static WayConfig getInstance() {
        if (instance == null) {
            instance = new WayConfig();
        }
        return instance;
    }

    public void saveWays() {
        try {
            JsonArray jsonArray = new JsonArray();
            // Serializes the repository's current list in iteration order, so reloading rebuilds
            // the ways in the same order.
            for (Way way : WayRepository.getInstance().getWays()) {
                JsonObject obj = new JsonObject();
                obj.addProperty(lookupTable[4], way.getName());
                // Keys 3, 1 and 2 hold the position's method_10263, method_10264 and method_10260
                // values. loadWays reads them back under the same keys, in that order, as x, y and
                // z for class_2338.
                obj.addProperty(lookupTable[3], way.getPos().method_10263());
                obj.addProperty(lookupTable[1], way.getPos().method_10264());
                obj.addProperty(lookupTable[2], way.getPos().method_10260());
                obj.addProperty(lookupTable[5], way.getServer());
                jsonArray.add(obj);
            }
            // Rewrites the whole file on each save instead of appending, so the file always
            // mirrors the repository at the moment of the call.
            Files.writeString(configPath, gson.toJson(jsonArray), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The exception message is passed through linkSiteA, which builds the warning text
            // through its linked call site.
            Logger.printWarning(WayConfig.linkSiteA(e.getMessage()));
        }
    }

    public void loadWays() {
        try {
            // A missing file means nothing has been saved yet, so the method returns silently and
            // leaves the repository untouched.
            if (!Files.exists(configPath))
                return;
            String jsonText = Files.readString(configPath, StandardCharsets.UTF_8);
            // Throws IllegalStateException if the top-level JSON is not an array. The broad catch
            // below turns that into a logged warning.
            JsonArray jsonArray = JsonParser.parseString(jsonText).getAsJsonArray();
            List<Way> ways = new ArrayList<>();
            // A missing key makes obj.get return null, so the chained getAs call throws and aborts
            // the whole load, not just that entry.
            jsonArray.forEach(element -> {
                JsonObject obj = element.getAsJsonObject();
                String name = obj.get(lookupTable[4]).getAsString();
                int x = obj.get(lookupTable[3]).getAsInt();
                int y = obj.get(lookupTable[1]).getAsInt();
                int z = obj.get(lookupTable[2]).getAsInt();
                String server = obj.get(lookupTable[5]).getAsString();
                ways.add(new Way(name, new class_2338(x, y, z), server));
            });
            // Reached only after every entry has parsed, so a failed load keeps the previous list
            // instead of installing a partial one.
            WayRepository.getInstance().setWays(ways);
            Logger.printInfo(lookupTable[10]);
        } catch (Exception e) {
            Logger.printWarning(WayConfig.linkSiteB(e.getMessage()));
        }
    }

    @SuppressWarnings("unused")
    private static CallSite bootstrapConcat(MethodHandles.Lookup lookup, String name, MethodType type, String provided) throws StringConcatException {
        // Builds a concatenation call site whose recipe is entry 6, with the format handed over by
        // the linking code.
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, provided, lookupTable[6]);
    }

    @SuppressWarnings("unused")
    private static CallSite bootstrapConcatAlt(MethodHandles.Lookup lookup, String name, MethodType type, String provided) throws StringConcatException {
        // Same as bootstrapConcat, but with entry 0 as the recipe.
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, provided, lookupTable[0]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] buf, long pad, int ptr) {
        // The starting mixer depends on ptr, so equal buffers with different ptr arguments produce
        // different output.
        int salt = 0x6F232822 ^ ptr;
        for (int i = 0; i < buf.length; i++) {
            // Each step folds in the previous value, pad, the inverted index and ptr minus i times
            // the buffer length, so every character's mask depends on all the steps before it.
            salt = -(salt ^ (int) pad ^ (~i) ^ ((ptr - (i * buf.length)))) * ptr | i;
            buf[i] = (char) (buf[i] ^ salt);
            int x = i & 0xff;
            // Rotates ptr left by x bits. Java masks int shift counts to five bits, so at i = 40
            // (x = 40) the rotation is 8 bits.
            ptr = (ptr << x) | (ptr >>> -x);
            pad = pad ^ x;
        }
        return new String(buf);
    }

    private static void initLookupTable() {
        // Runs once during class initialization, before the constructor or any save or load can
        // read the table.
        lookupTable[0] = decrypt("".toCharArray(), 88310L, 362263409);
        lookupTable[1] = decrypt("".toCharArray(), 86675L, -753678575);
        lookupTable[2] = decrypt("".toCharArray(), 77730L, -1391879307);
        lookupTable[3] = decrypt("".toCharArray(), 49691L, -1176314429);
        lookupTable[4] = decrypt("".toCharArray(), 27814L, 2102804024);
        lookupTable[5] = decrypt("".toCharArray(), 52132L, -443255792);
        lookupTable[6] = decrypt("".toCharArray(), 44711L, -1104918287);
        lookupTable[7] = decrypt("".toCharArray(), 47116L, 301727135);
        lookupTable[8] = decrypt("".toCharArray(), 59829L, 336523232);
        lookupTable[9] = decrypt("".toCharArray(), 40394L, 2010485429);
        lookupTable[10] = decrypt("".toCharArray(), 68695L, 274779520);
    }

    @SuppressWarnings("all")
    private static String linkSiteA(String str) {
        // Cell 0 holds the linked call site for the save warning, and cell 2 holds the one for
        // load.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Asks the bootstrap handle for a call site of type String to String. Linkage.site
                // rejects any site whose target has a different type.
                Object obj = Linkage.site(bootstrapHandleA(), MethodHandles.lookup(), "", stringFunctionType(), "");
                Linkage linkage2 = Linkage.keep(0, obj, null);
                linkage = linkage2;
            } catch (LinkageError e) {
                Linkage linkage3 = Linkage.keep(0, null, e);
                linkage = linkage3;
            }
        }
        try {
            // invokeExact needs the exact String to String signature, which the check in
            // Linkage.site guarantees. If linking failed earlier, get rethrows the cached
            // LinkageError here.
            return (java.lang.String) ((CallSite) linkage.get()).getTarget().invokeExact(str);
        } catch (Throwable thrown) {
            // Rethrows checked throwables from the target unchanged, without wrapping them.
            throw Linkage.pass(thrown);
        }
    }

    @SuppressWarnings("all")
    private static MethodHandle bootstrapHandleA() {
        // Caches the bootstrap handle separately in cell 1, so it is looked up at most once even
        // if linking the site is retried.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                // Looks up a static WayConfig method with the Lookup, String, MethodType, String
                // to CallSite shape that bootstrapConcat and bootstrapConcatAlt share.
                Object obj = MethodHandles.lookup().findStatic(WayConfig.class, "", bootstrapType());
                Linkage linkage2 = Linkage.keep(1, obj, null);
                linkage = linkage2;
            } catch (ReflectiveOperationException e) {
                // Converts the reflective exception into a matching LinkageError, so every later
                // call rethrows the same error instead of looking up again.
                Linkage linkage3 = Linkage.keep(1, null, Linkage.failure(e));
                linkage = linkage3;
            } catch (LinkageError e2) {
                Linkage linkage4 = Linkage.keep(1, null, e2);
                linkage = linkage4;
            }
        }
        return (MethodHandle) linkage.get();
    }

    @SuppressWarnings("all")
    private static MethodType bootstrapType() {
        // Matches the parameter order that StringConcatFactory bootstrap methods expect.
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class,
                String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    @SuppressWarnings("all")
    private static MethodType stringFunctionType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    @SuppressWarnings("all")
    private static String linkSiteB(String str2) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                Object obj = Linkage.site(bootstrapHandleB(), MethodHandles.lookup(), "", stringFunctionType(), "");
                Linkage linkage2 = Linkage.keep(2, obj, null);
                linkage = linkage2;
            } catch (LinkageError e) {
                Linkage linkage3 = Linkage.keep(2, null, e);
                linkage = linkage3;
            }
        }
        try {
            return (java.lang.String) ((CallSite) linkage.get()).getTarget().invokeExact(str2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    @SuppressWarnings("all")
    private static MethodHandle bootstrapHandleB() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                Object obj = MethodHandles.lookup().findStatic(WayConfig.class, "", bootstrapType());
                Linkage linkage2 = Linkage.keep(3, obj, null);
                linkage = linkage2;
            } catch (ReflectiveOperationException e) {
                Linkage linkage3 = Linkage.keep(3, null, Linkage.failure(e));
                linkage = linkage3;
            } catch (LinkageError e2) {
                Linkage linkage4 = Linkage.keep(3, null, e2);
                linkage = linkage4;
            }
        }
        return (MethodHandle) linkage.get();
    }


    // Caches lazily linked call sites and method handles, or the error raised while linking them.
    private static final class Linkage {
        /**
         * Four cells: 0 and 2 hold call sites, and 1 and 3 hold their bootstrap handles.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int i, Object value, LinkageError error) {
            // compareAndSet makes the first stored result win when threads race. Callers get back
            // whatever the cell holds, not necessarily their own object.
            cells.compareAndSet(i, null, new Linkage(value, error));
            return (Linkage) cells.get(i);
        }

        Object get() {
            // A cached failure is rethrown on every access, so a link attempt that failed once
            // keeps failing the same way.
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            Object site;
            try {
                // The arguments are lookup, name, type and recipe, so arguments[2] is the expected
                // MethodType.
                site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite callSite = (CallSite) site;
                if (!callSite.getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return site;
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            Object value;
            try {
                // Requires at least two parameters with a Lookup first, the minimum bootstrap
                // shape, before invoking the handle.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                value = bootstrap.invokeWithArguments(arguments);
                // Passing the value through an identity handle for the class in arguments[2] casts
                // or unboxes it to that type, and throws if it does not fit.
                value = MethodHandles.identity((Class) arguments[2]).invoke(value);
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return value;
        }

        static LinkageError failure(ReflectiveOperationException reflectiveException) {
            // If reflection already wrapped a LinkageError, that error is returned as it is.
            if (reflectiveException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveException.getCause();
            } else {
                // The fallback for other reflective failures. The checks below replace it with a
                // closer match, for example NoSuchMethodException becomes NoSuchMethodError,
                // keeping the message and chaining the cause.
                LinkageError linkageError = new IncompatibleClassChangeError(reflectiveException.getMessage());
                if (reflectiveException instanceof IllegalAccessException) {
                    linkageError = new IllegalAccessError(reflectiveException.getMessage());
                }

                if (reflectiveException instanceof NoSuchMethodException) {
                    linkageError = new NoSuchMethodError(reflectiveException.getMessage());
                }

                if (reflectiveException instanceof NoSuchFieldException) {
                    linkageError = new NoSuchFieldError(reflectiveException.getMessage());
                }

                ((Throwable) linkageError).initCause(reflectiveException.getCause() == null ? reflectiveException : reflectiveException.getCause());
                return (LinkageError) linkageError;
            }
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The unchecked cast lets a checked throwable escape without being declared. The
            // RuntimeException return type only lets callers write throw at the call.
            throw (T) t;
        }
    }
}
