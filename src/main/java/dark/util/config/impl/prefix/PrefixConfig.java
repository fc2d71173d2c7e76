/*
 * Keeps the command prefix in a lazily created singleton and stores it as a one-property JSON
 * object in a file under a directory built from the decoded string table. setPrefix updates the
 * field and forwards the value to CommandManager when one exists. save writes the current value,
 * and load reads it back, keeping the current value when the file, the key or a non-empty value is
 * absent. The static initializer fills the string table before any instance exists, so the prefix
 * field can default from it. Warning messages are built through lazily linked concatenation call
 * sites cached in CallSiteLinkage.
 */
package dark.util.config.impl.prefix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.command.CommandManager;
import dark.util.config.impl.consolelogger.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PrefixConfig {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PrefixConfig instance;


    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Built from table entries 5 and 7 (directory) and 4 (file name); fixed for the life of the
     * instance.
     */
    private final Path configPath;
    /**
     * Entry 6 is already filled here because class initialization, including the static block,
     * finishes before any constructor runs.
     */
    private String prefix = encryptedStrings[6];
    /**
     * Entry uses: 0 the JSON key, 1 the load message, 2 and 3 the concat constants, 4 the file
     * name, 5 and 7 the directory parts, 6 the default prefix.
     */
    private static String[] encryptedStrings = new String[8];

    static {
        // Static initializers run in textual order, so the array above is allocated before this
        // fills it.
        initEncryptedStrings();
    }

    private PrefixConfig() {
        Path configDir = Paths.get(encryptedStrings[5], encryptedStrings[7]);
        // A failure to create the directory is ignored; configPath is still set, so a later save
        // fails and logs its own warning.
        try {
            Files.createDirectories(configDir);

        } catch (IOException error) {

        }
        configPath = configDir.resolve(encryptedStrings[4]);

    }

    /**
     * Construction only prepares the path and does not read the file, so callers run load
     * themselves.
     */
    public static PrefixConfig getInstance() {
        if (instance == null) {
            instance = new PrefixConfig();
        }
        return instance;
    }


    /**
     * Does not write the file, and when CommandManager has no instance yet only this field
     * changes.
     */
    public void setPrefix(String prefix) {

        this.prefix = prefix;


        if (CommandManager.getInstance() != null) {

            CommandManager.getInstance().setPrefix(prefix);

        }

    }


    /**
     * Sets before saving so the file receives the new value.
     */
    public void setPrefixAndSave(String prefix) {

        setPrefix(prefix);
        save();

    }


    /**
     * Replaces the whole file with a single property; an I/O failure is logged with the exception
     * message and not rethrown.
     */
    public void save() {

        try {

            JsonObject root = new JsonObject();
            root.addProperty(encryptedStrings[0], prefix);

            Files.writeString(configPath, gson.toJson(root), StandardCharsets.UTF_8);

        } catch (IOException e) {

            Logger.printWarning(linkedMessageA(e.getMessage()));


        }

    }


    public void load() {

        try {

            // A missing file leaves the current prefix as it is and logs nothing.
            if (!Files.exists(configPath)) {


                return;

            }

            String json = Files.readString(configPath, StandardCharsets.UTF_8);
            // getAsJsonObject throws when the root is not an object; that error, parse errors and
            // failures reading the value all land in the catch below.
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();

            if (root.has(encryptedStrings[0])) {

                String loaded = root.get(encryptedStrings[0]).getAsString();

                // An empty stored value is ignored, so the default or earlier prefix stays.
                if (!loaded.isEmpty()) {

                    prefix = loaded;

                }

            }

            // Logged after any readable object, even when the key was absent.
            Logger.printInfo(encryptedStrings[1]);

        } catch (Exception e) {

            // Catches Exception rather than only IOException, so bad file content never escapes
            // load.
            Logger.printWarning(linkedMessageB(e.getMessage()));

        }

    }


    public String getPrefix() {

        return prefix;

    }

    /**
     * Bootstrap for linkedMessageA: binds entry 3 as the constant of the given recipe.
     */
    private static java.lang.invoke.CallSite concatBootstrapA(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String recipe) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, PrefixConfig.encryptedStrings[3]);
    }

    /**
     * Bootstrap for linkedMessageB, binding entry 2 instead.
     */
    private static java.lang.invoke.CallSite concatBootstrapB(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String recipe) throws java.lang.invoke.StringConcatException {
        return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, PrefixConfig.encryptedStrings[2]);
    }

    // Decodes one entry of the string table; the state carries over from character to character.
    private static String decryptString(char[] array, long seed, int key) {

        // The starting state mixes a fixed constant with the key.
        int state = 0x96f26684 ^ key;
        for (int index = 0; index < array.length; index++) {

            // * and - bind tighter than ^, so this XORs the seed, ~index, key - index*length and
            // the previous state.
            state = (int) seed ^ ~index ^ key - index * array.length ^ state;

            state *= -key;
            state |= index;

            // Only the low 16 bits of state reach the char, and the array is changed in place.
            array[index] ^= state;

            // Rotates key left by index; Java uses only the low 5 bits of a shift count, so the
            // >>> by the negated count supplies the wrapped bits.
            key = key << (index & 0xFF) | key >>> -(index & 0xFF);
            seed ^= index & 0xFF;

        }

        return new String(array);

    }

    /**
     * Each entry is decoded with its own seed and key pair, and all eight are set before the first
     * instance is built.
     */
    private static void initEncryptedStrings() {
        encryptedStrings[0] = decryptString("".toCharArray(), 55585L, -490652125);
        encryptedStrings[1] = decryptString("".toCharArray(), 55491L, 684202273);
        encryptedStrings[2] = decryptString("".toCharArray(), 10303L, 1484214583);
        encryptedStrings[3] = decryptString("".toCharArray(), 6393L, 324797359);
        encryptedStrings[4] = decryptString("".toCharArray(), 61803L, 1090246829);
        encryptedStrings[5] = decryptString("".toCharArray(), 93404L, 1190061326);
        encryptedStrings[6] = decryptString("".toCharArray(), 41836L, 1662154384);
        encryptedStrings[7] = decryptString("".toCharArray(), 62620L, -1880045409);
    }

    // Builds the message through a lazily linked string-concatenation call site.
    private static String linkedMessageA(String message) {
        // Cell 0 caches the linked site, or the LinkageError raised while linking, so only the
        // first call links.
        var cell = PrefixConfig.CallSiteLinkage.cells.get(0);
        if (cell == null) {
            LinkageError error = null;
            Object site = null;
            try {
                // The arguments after the handle follow the bootstrap order of lookup, name, type
                // and recipe; site checks the target type against messageType.
                site = PrefixConfig.CallSiteLinkage.site(handleA(), java.lang.invoke.MethodHandles.lookup(), "", messageType(), "");
            } catch (LinkageError linkageError) {
                error = linkageError;
            }
            // If another thread stored a cell first, keep returns that thread's cell instead.
            cell = PrefixConfig.CallSiteLinkage.keep(0, site, error);
        }
        try {
            // invokeExact needs the exact (String)String type, which the String cast and the
            // single String argument supply; get rethrows a cached linkage failure.
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(message);
        } catch (Throwable throwable) {
            // pass rethrows the throwable unchanged, checked or not; the throw keyword here only
            // satisfies the compiler.
            throw PrefixConfig.CallSiteLinkage.pass(throwable);
        }
    }

    private static java.lang.invoke.MethodHandle handleA() {
        // Cell 1 caches the bootstrap handle, apart from the site kept in cell 0.
        var cell = PrefixConfig.CallSiteLinkage.cells.get(1);
        if (cell == null) {
            LinkageError error = null;
            java.lang.invoke.MethodHandle handle = null;
            try {
                handle = java.lang.invoke.MethodHandles.lookup().findStatic(PrefixConfig.class, "", bootstrapType());
            } catch (ReflectiveOperationException reflectionFailure) {
                // Reflective failures become the matching LinkageError, so one cached error type
                // covers every failure.
                error = PrefixConfig.CallSiteLinkage.failure(reflectionFailure);
            } catch (LinkageError linkageError) {
                error = linkageError;
            }
            cell = PrefixConfig.CallSiteLinkage.keep(1, handle, error);
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    private static java.lang.invoke.MethodType bootstrapType() {
        // Matches the signature of concatBootstrapA and concatBootstrapB.
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class,
                new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class,
                        String.class, java.lang.invoke.MethodType.class, String.class});
    }

    private static java.lang.invoke.MethodType messageType() {
        // (String)String, the type both linked sites must have.
        return java.lang.invoke.MethodType.methodType(String.class, new Class<?>[]{String.class});
    }

    private static String linkedMessageB(String message) {
        // Same flow as linkedMessageA, using cells 2 and 3 and handleB.
        var cell = PrefixConfig.CallSiteLinkage.cells.get(2);
        if (cell == null) {
            LinkageError error = null;
            Object site = null;
            try {
                site = PrefixConfig.CallSiteLinkage.site(handleB(), java.lang.invoke.MethodHandles.lookup(), "", messageType(), "");
            } catch (LinkageError linkageError) {
                error = linkageError;
            }
            cell = PrefixConfig.CallSiteLinkage.keep(2, site, error);
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(message);
        } catch (Throwable throwable) {
            throw PrefixConfig.CallSiteLinkage.pass(throwable);
        }
    }

    private static java.lang.invoke.MethodHandle handleB() {
        var cell = PrefixConfig.CallSiteLinkage.cells.get(3);
        if (cell == null) {
            LinkageError error = null;
            java.lang.invoke.MethodHandle handle = null;
            try {
                handle = java.lang.invoke.MethodHandles.lookup().findStatic(PrefixConfig.class, "", bootstrapType());
            } catch (ReflectiveOperationException reflectionFailure) {
                error = PrefixConfig.CallSiteLinkage.failure(reflectionFailure);
            } catch (LinkageError linkageError) {
                error = linkageError;
            }
            cell = PrefixConfig.CallSiteLinkage.keep(3, handle, error);
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Holds either a linked value or the error raised while linking it; the four cells are site A,
     * handle A, site B and handle B.
     */
    private static final class CallSiteLinkage {
        static final java.util.concurrent.atomic.AtomicReferenceArray<PrefixConfig.CallSiteLinkage> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(4);

        final Object value;
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static PrefixConfig.CallSiteLinkage keep(int index, Object value, LinkageError error) {
            var candidate = new PrefixConfig.CallSiteLinkage(value, error);
            // Only the first candidate per slot is stored and later ones are dropped, so every
            // caller sees one result.
            cells.compareAndSet(index, null, candidate);
            return cells.get(index);
        }

        Object get() {
            // A stored error is rethrown on every access, not just the first.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle handle, Object... args) {
            try {
                Object value = handle.invokeWithArguments(args);
                if (!(value instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the requested MethodType, and a site whose target type differs is
                // rejected.
                if (!((java.lang.invoke.CallSite) value).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle handle, Object... args) {
            try {
                // Requires a bootstrap with at least two parameters whose first is Lookup, then
                // passes its result through identity of the class in args[2], which casts it to
                // that type.
                if (handle.type().parameterCount() < 2
                        || handle.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2])
                        .invoke(handle.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise the exception type picks
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
         * IncompatibleClassChangeError as the default.
         */
        static LinkageError failure(ReflectiveOperationException reflectionFailure) {
            if (reflectionFailure.getCause() instanceof LinkageError) {
                return (LinkageError) reflectionFailure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflectionFailure.getMessage());
            if (reflectionFailure instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflectionFailure.getMessage());
            }
            if (reflectionFailure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflectionFailure.getMessage());
            }
            if (reflectionFailure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflectionFailure.getMessage());
            }
            // The new error's cause is the original cause when there is one, else the exception
            // itself.
            error.initCause(reflectionFailure.getCause() == null ? reflectionFailure : reflectionFailure.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

}
