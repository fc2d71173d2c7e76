package dark.util.config.impl.staff;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import dark.util.config.impl.consolelogger.Logger;
import dark.util.repository.staff.StaffUtils;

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

/**
 * Управляет загрузкой и сохранением списка staff игроков.
 */
public class StaffConfig {
    private static StaffConfig instance;

    private final Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;

    // Зашифрованные строки класса, расшифровываются при загрузке класса.
    private static String[] strings = new String[6];

    static {
        initStrings();
    }

    private StaffConfig() {
        Path configDir = Paths.get(strings[1], strings[3]);
        try {
            Files.createDirectories(configDir);
        } catch (IOException ignored) {
        }
        this.configPath = configDir.resolve(strings[2]);
    }

    /**
     * Получает экземпляр StaffConfig (Singleton).
     */
    public static StaffConfig getInstance() {
        if (instance == null) {
            instance = new StaffConfig();
        }
        return instance;
    }

    /**
     * Сохраняет список staff игроков в файл.
     */
    public void save() {
        try {
            JsonArray jsonArray = new JsonArray();

            for (String staffName : StaffUtils.getStaffNames()) {
                jsonArray.add(staffName);
            }

            String json = gson.toJson(jsonArray);
            Files.writeString(configPath, json, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.printWarning(saveErrorMessage(e.getMessage()));
        }
    }

    /**
     * Загружает список staff игроков из файла.
     */
    public void load() {
        try {
            if (!Files.exists(configPath)) return;

            String json = Files.readString(configPath, StandardCharsets.UTF_8);
            JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();

            List<String> staffList = new ArrayList<>();
            jsonArray.forEach(element -> staffList.add(element.getAsString()));

            StaffUtils.setStaff(staffList);
            Logger.printInfo(strings[5]);
        } catch (Exception e) {
            Logger.printWarning(loadErrorMessage(e.getMessage()));
        }
    }

    /**
     * Bootstrap-метод конкатенации строк для сообщения об ошибке сохранения.
     */
    private static CallSite bootstrapSaveFailure(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[4]);
    }

    /**
     * Bootstrap-метод конкатенации строк для сообщения об ошибке загрузки.
     */
    private static CallSite bootstrapLoadFailure(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    /**
     * Расшифровывает строку из массива символов по ключу и зерну.
     */
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x7989767e ^ seed;
        int index = 0;
        while (index < chars.length) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
            index++;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt(""
                .toCharArray(), 64356L, -1125490696);
        strings[1] = decrypt("".toCharArray(), 27661L, 1579733089);
        strings[2] = decrypt("".toCharArray(), 18818L,
                1108266515);
        strings[3] = decrypt("".toCharArray(), 87579L, 366170867);
        strings[4] = decrypt(""
                .toCharArray(), 62450L, 1174130856);
        strings[5] = decrypt(""
                .toCharArray(), 25253L, 1568379048);
    }

    /**
     * Собирает сообщение об ошибке сохранения через лениво связанный call site.
     */
    private static String saveErrorMessage(String message) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(saveErrorBootstrap(), MethodHandles.lookup(), "", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle saveErrorBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(StaffConfig.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType concatType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Собирает сообщение об ошибке загрузки через лениво связанный call site.
     */
    private static String loadErrorMessage(String message) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(loadErrorBootstrap(), MethodHandles.lookup(), "", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle loadErrorBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(StaffConfig.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Хранит результат связывания (значение или ошибку) для каждой ячейки.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
