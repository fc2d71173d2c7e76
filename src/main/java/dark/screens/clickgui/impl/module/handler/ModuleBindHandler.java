package dark.screens.clickgui.impl.module.handler;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.lwjgl.glfw.GLFW;

public class ModuleBindHandler {
    private static String[] keyNames = new String[37];

    public ModuleBindHandler() {
    }

    public String getKeyName(int bindKey) {
        if (bindKey == -1 || bindKey == -1) {
            return keyNames[2];
        } else if (bindKey == 1000) {
            return keyNames[1];
        } else if (bindKey == 1001) {
            return keyNames[0];
        } else if (bindKey == 1002) {
            return keyNames[8];
        } else {
            String keyName = GLFW.glfwGetKeyName(bindKey, 0);
            if (keyName != null) {
                return keyName.toUpperCase();
            } else {
                return switch (bindKey) {
                    case GLFW.GLFW_KEY_ESCAPE -> keyNames[21];
                    case GLFW.GLFW_KEY_ENTER -> keyNames[3];
                    case GLFW.GLFW_KEY_TAB -> keyNames[19];
                    case GLFW.GLFW_KEY_BACKSPACE -> keyNames[9];
                    case GLFW.GLFW_KEY_INSERT -> keyNames[31];
                    case GLFW.GLFW_KEY_DELETE -> keyNames[26];
                    case GLFW.GLFW_KEY_RIGHT -> keyNames[15];
                    case GLFW.GLFW_KEY_LEFT -> keyNames[30];
                    case GLFW.GLFW_KEY_DOWN -> keyNames[0];
                    case GLFW.GLFW_KEY_UP -> keyNames[1];
                    case GLFW.GLFW_KEY_PAGE_UP -> keyNames[24];
                    case GLFW.GLFW_KEY_PAGE_DOWN -> keyNames[29];
                    case GLFW.GLFW_KEY_HOME -> keyNames[25];
                    case GLFW.GLFW_KEY_END -> keyNames[23];
                    case GLFW.GLFW_KEY_CAPS_LOCK -> keyNames[32];
                    case GLFW.GLFW_KEY_F1 -> keyNames[16];
                    case GLFW.GLFW_KEY_F2 -> keyNames[14];
                    case GLFW.GLFW_KEY_F3 -> keyNames[17];
                    case GLFW.GLFW_KEY_F4 -> keyNames[33];
                    case GLFW.GLFW_KEY_F5 -> keyNames[27];
                    case GLFW.GLFW_KEY_F6 -> keyNames[6];
                    case GLFW.GLFW_KEY_F7 -> keyNames[28];
                    case GLFW.GLFW_KEY_F8 -> keyNames[5];
                    case GLFW.GLFW_KEY_F9 -> keyNames[10];
                    case GLFW.GLFW_KEY_F10 -> keyNames[11];
                    case GLFW.GLFW_KEY_F11 -> keyNames[20];
                    case GLFW.GLFW_KEY_F12 -> keyNames[34];
                    case GLFW.GLFW_KEY_SPACE -> keyNames[18];
                    case GLFW.GLFW_KEY_LEFT_SHIFT -> keyNames[7];
                    case GLFW.GLFW_KEY_LEFT_CONTROL -> keyNames[13];
                    case GLFW.GLFW_KEY_LEFT_ALT -> keyNames[22];
                    case GLFW.GLFW_KEY_RIGHT_SHIFT -> keyNames[35];
                    case GLFW.GLFW_KEY_RIGHT_CONTROL -> keyNames[12];
                    case GLFW.GLFW_KEY_RIGHT_ALT -> keyNames[4];
                    default -> linkCallSite(bindKey);
                };
            }
        }
    }

    static {
        initStrings();
    }

    private static CallSite afI(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, keyNames[36]);
    }

    private static String decodeString(char[] chars, long seed, int a) {
        int ciphertext = 0x92f73479 ^ a;

        for(int i = 0; i < chars.length; ++i) {
            ciphertext = -(ciphertext ^ (int)seed ^ ~i ^ a - i * chars.length) * a | i;
            chars[i] ^= ciphertext;
            int r = i & 255;
            a = a << r | a >>> -r;
            seed ^= (long)r;
        }

        return new String(chars);
    }

    private static void initStrings() {
        keyNames[0] = decodeString("\u6a9e\u7171".toCharArray(), 75821L, -1174627982);
        keyNames[1] = decodeString("\u904f\udc57".toCharArray(), 98539L, -1035523650);
        keyNames[2] = decodeString("".toCharArray(), 64035L, 1534919918);
        keyNames[3] = decodeString("\u7655\u1a0f\uf957".toCharArray(), 88953L, -754153968);
        keyNames[4] = decodeString("\u0c9f\ubbee".toCharArray(), 46333L, 882504105);
        keyNames[5] = decodeString("\u8164\u14ef".toCharArray(), 1181L, 1582572666);
        keyNames[6] = decodeString("\u3e1b\u411d".toCharArray(), 49457L, -105118603);
        keyNames[7] = decodeString("\ua7bc\ucac2".toCharArray(), 99151L, 310882192);
        keyNames[8] = decodeString("\u6081\ue386".toCharArray(), 5930L, 1072685287);
        keyNames[9] = decodeString("\u0792\u800a".toCharArray(), 41796L, -1115000040);
        keyNames[10] = decodeString("\ue932\u1af4".toCharArray(), 22933L, 545177796);
        keyNames[11] = decodeString("\uc70e\u2df8\ub44e".toCharArray(), 9198L, 234763187);
        keyNames[12] = decodeString("\u968c\ub0e8".toCharArray(), 71509L, 488928534);
        keyNames[13] = decodeString("\u1ae3\u07ac".toCharArray(), 81407L, 905482137);
        keyNames[14] = decodeString("\u4796\u60f3".toCharArray(), 57280L, 1656649992);
        keyNames[15] = decodeString("\u8579\u7ca5".toCharArray(), 87217L, 754386003);
        keyNames[16] = decodeString("\u75dc\ud16e".toCharArray(), 24693L, 1139286914);
        keyNames[17] = decodeString("\u5e66\u64d2".toCharArray(), 2821L, 1328836768);
        keyNames[18] = decodeString("\ua32f\uf4d5".toCharArray(), 69690L, -1321954577);
        keyNames[19] = decodeString("\u75d6\u88f0\ub6ad".toCharArray(), 41951L, -167260498);
        keyNames[20] = decodeString("\ua77c\uf140\ua7e3".toCharArray(), 47887L, 663487766);
        keyNames[21] = decodeString("\u67a1\u93b4\u10ed".toCharArray(), 37608L, 1562657378);
        keyNames[22] = decodeString("\u8010\uf260".toCharArray(), 9874L, -1063925163);
        keyNames[23] = decodeString("\ucadc\uf247\ue6e7".toCharArray(), 77837L, -1377887979);
        keyNames[24] = decodeString("\ue7c0\u2394".toCharArray(), 33696L, 1181981160);
        keyNames[25] = decodeString("\u5e88\u272c".toCharArray(), 93223L, -2140792512);
        keyNames[26] = decodeString("\u331c\u75da\u6cb6".toCharArray(), 2122L, -1427219794);
        keyNames[27] = decodeString("\u3977\ueee8".toCharArray(), 22287L, -1571462505);
        keyNames[28] = decodeString("\u4aac\u07d0".toCharArray(), 48335L, -951337370);
        keyNames[29] = decodeString("\ub1f4\u78e5".toCharArray(), 96186L, 805425913);
        keyNames[30] = decodeString("\u9a78\u3b19".toCharArray(), 97479L, -804856116);
        keyNames[31] = decodeString("\u6a65\u6325\ucfed".toCharArray(), 53810L, 1543083561);
        keyNames[32] = decodeString("\u1254\u765c\ucdbf".toCharArray(), 70133L, -411978957);
        keyNames[33] = decodeString("\ufcc7\ufe19".toCharArray(), 39087L, -1533616537);
        keyNames[34] = decodeString("\uc287\ue6b8\uabf5".toCharArray(), 34625L, -1347132471);
        keyNames[35] = decodeString("\u04f1\u638e".toCharArray(), 20445L, 346500263);
        keyNames[36] = decodeString("\u695f".toCharArray(), 62755L, -1591405700);
    }

    private static String linkCallSite(int bindKey) {
        ModuleBindHandler.CallSiteCache site = ModuleBindHandler.CallSiteCache.cells.get(0);
        if (site == null) {
            try {
                site = ModuleBindHandler.CallSiteCache.keep(0, ModuleBindHandler.CallSiteCache.site(linkHandle(), MethodHandles.lookup(), "makeConcatWithConstants", MethodType.methodType(String.class, new Class[]{Integer.TYPE}), "\u0002\u0001"), null);
            } catch (LinkageError error) {
                site = ModuleBindHandler.CallSiteCache.keep(0, null, error);
            }
        }

        try {
            return (String)((CallSite)site.get()).getTarget().invokeExact(bindKey);
        } catch (Throwable thrown) {
            throw ModuleBindHandler.CallSiteCache.pass(thrown);
        }
    }

    private static MethodHandle linkHandle() {
        ModuleBindHandler.CallSiteCache site = ModuleBindHandler.CallSiteCache.cells.get(1);
        if (site == null) {
            try {
                site = ModuleBindHandler.CallSiteCache.keep(1, MethodHandles.lookup().findStatic(ModuleBindHandler.class, "afI", MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class})), null);
            } catch (ReflectiveOperationException error) {
                site = ModuleBindHandler.CallSiteCache.keep(1, null, ModuleBindHandler.CallSiteCache.failure(error));
            } catch (LinkageError error) {
                site = ModuleBindHandler.CallSiteCache.keep(1, null, error);
            }
        }

        return (MethodHandle)site.get();
    }

    private static final class CallSiteCache {
        static final AtomicReferenceArray<ModuleBindHandler.CallSiteCache> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static ModuleBindHandler.CallSiteCache keep(int i, Object value, LinkageError error) {
            ModuleBindHandler.CallSiteCache.cells.compareAndSet(i, null, new ModuleBindHandler.CallSiteCache(value, error));
            return ModuleBindHandler.CallSiteCache.cells.get(i);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle boot, Object... args) {
            try {
                Object r = boot.invokeWithArguments(args);
                if (!(r instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)r).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return r;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    Object r = boot.invokeWithArguments(args);
                    return MethodHandles.identity((Class<?>) args[2]).invoke(r);
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    error = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(e.getMessage());
                }

                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }

        static <T extends Throwable> RuntimeException pass(Throwable x) throws T {
            throw (T) x;
        }
    }
}
