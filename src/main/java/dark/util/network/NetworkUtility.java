package dark.util.network;

import dark.IMinecraft;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.IClientWorld;
import dark.modules.impl.combat.aura.Angle;
import dark.util.timer.TimerUtil;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_10185;
import net.minecraft.class_1268;
import net.minecraft.class_2596;
import net.minecraft.class_2761;
import net.minecraft.class_2813;
import net.minecraft.class_2828;
import net.minecraft.class_2851;
import net.minecraft.class_2885;
import net.minecraft.class_2886;
import net.minecraft.class_3965;
import net.minecraft.class_634;
import net.minecraft.class_7202;

public final class NetworkUtility implements IMinecraft {
    private static String[] messages = new String[2];

    static {
        initMessages();
    }

    private static boolean shouldTriggerEvent = true;
    public static void disableEventTrigger() {
        shouldTriggerEvent = false;
    }
    public static void enableEventTrigger() {
        shouldTriggerEvent = true;
    }
    public static boolean getShouldTriggerEvent() {
        return shouldTriggerEvent;
    }

    private static boolean serverSprinting = false;
    public static void setServerSprinting(boolean serverSprinting) {
        NetworkUtility.serverSprinting = serverSprinting;
    }
    public static boolean getServerSprinting() {
        return serverSprinting;
    }

    public static void runWithoutEvents(Runnable task) {
        disableEventTrigger();
        task.run();
        enableEventTrigger();
    }
    public static void sendPacketSilently(class_2596<?> packet) {
        disableEventTrigger();
        sendPacket(packet);
        enableEventTrigger();
    }
    public static void sendPacket(class_2596<?> packet) {
        if (mc.method_1562() == null) return;

        if (packet instanceof class_2813 clickPacket) {
            mc.field_1761.method_2906(clickPacket.comp_3842(), clickPacket.comp_3844(), clickPacket.comp_3845(), clickPacket.comp_3846(), mc.field_1724);
        } else {
            mc.method_1562().method_52787(packet);
        }
    }
    public static void sendPlayerInput(boolean forward, boolean backward, boolean right,
        boolean left, boolean jump, boolean sneak, boolean sprint) {
        class_10185 input = new class_10185(
            forward, backward, right, left, jump, sneak, sprint);

        mc.method_1562().method_52787(new class_2851(input));
    }
    public static void sendSprintInput(boolean sprinting) {
        class_10185 lastInput = mc.field_1724.field_3913.field_54155;
        sendPlayerInput(
            lastInput.comp_3159(),
            lastInput.comp_3160(), lastInput.comp_3161(),
            lastInput.comp_3162(), lastInput.comp_3163(),
            lastInput.comp_3164(), sprinting
        );
    }
    public static void sendUseItem(class_1268 hand) {
        sendUseItemWithAngle(hand, new Angle(mc.field_1724.method_36454(), mc.field_1724.method_36455()));
    }
    public static void sendUseItemWithAngle(class_1268 hand, Angle angle) {
        try (class_7202 pending = ((IClientWorld) mc.field_1687).client$pending().method_41937()) {
            int sequence = pending.method_41942();
            class_2886 packet =
                new class_2886(hand, sequence, angle.getYaw(), angle.getPitch());
            sendPacket(packet);
        }
    }

    public static void sendUseBlock(class_1268 hand, class_3965 hit) {
        try (class_7202 pending = ((IClientWorld) mc.field_1687).client$pending().method_41937()) {
            int sequence = pending.method_41942();
            class_2885 packet =
                new class_2885(hand, hit, sequence);
            sendPacket(packet);
        }
    }

    public static boolean isOnlinePlayer(String name) {
        return mc.method_1562() != null &&
            mc.method_1562().method_45734() != null &&
            mc.method_1562().method_45734().field_3761.contains(name);
    }
    public static void trackPlayerState(class_2596<?> packet) {
        if (packet instanceof class_2828 move) {
            NetworkUtility$PlayerState.lastGround = move.method_12273();
            NetworkUtility$PlayerState.lastVertical = mc.field_1724.field_5992;
            return;
        }
    }
    private static long lastReceive = 0L;
    public static void trackReceivedPacket(class_2596<?> packet) {
        if (packet instanceof class_2761 update) {
            lastReceive = System.currentTimeMillis();
            return;
        }
    }
    public static void handlePacketSafely(class_2596<?> p) {
        if (!(mc.method_1562() instanceof class_634 handler)) {
            return;
        }
        if (mc.method_18854()) {
            ClientConnectionAccessor.handlePacket(p, handler);
        } else {
            mc.execute(() -> ClientConnectionAccessor.handlePacket(p, handler));
        }
    }
    private static float tpsFactor = 0;
    private static int received = 0;
    private static TimerUtil tpsTimer = new TimerUtil();

    public static float getTpsFactor() {
        return tpsFactor;
    }

    private static boolean blocking = false;
    private static boolean queueing = false;
    private static class_10185 pendingInput = null;

    /**
     * Counts one client tick; once a second the tick count becomes the TPS factor (1.0 at 20 ticks).
     */
    public static void update() {
        received++;
        if (tpsTimer.hasElapsed(1000L)) {
            tpsFactor = received / 20.0F;
            received = 0;
            tpsTimer.reset();
        }
    }

    /**
     * Whether packets are being held back or an input is waiting to be sent.
     */
    public static boolean checkState() {
        return blocking || queueing || pendingInput != null;
    }

    /**
     * Takes the sprint state the server knows over from the player.
     */
    public static void syncState() {
        if (mc.field_1724 == null) return;
        serverSprinting = mc.field_1724.method_5624();
    }

    /**
     * Forgets the collected tick and packet timing.
     */
    public static void clearCache() {
        received = 0;
        tpsFactor = 0;
        lastReceive = 0L;
        tpsTimer.reset();
    }

    /**
     * Stores a player input to be sent by the next {@link #flushPackets()}.
     */
    public static void setFlags(boolean forward, boolean backward, boolean right,
        boolean left, boolean jump, boolean sneak, boolean sprint) {
        pendingInput = new class_10185(forward, backward, right, left, jump, sneak, sprint);
    }

    public static void configure(boolean forward, boolean backward, boolean right,
        boolean left, boolean jump, boolean sneak, boolean sprint) {
        setFlags(forward, backward, right, left, jump, sneak, sprint);
    }

    /**
     * Drops the stored player input.
     */
    public static void clearQueue() {
        pendingInput = null;
    }

    /**
     * Sends the stored player input, unless sending is blocked.
     */
    public static void flushPackets() {
        if (blocking || pendingInput == null || mc.method_1562() == null) return;
        mc.method_1562().method_52787(new class_2851(pendingInput));
        pendingInput = null;
    }

    public static void setBlocking(boolean blocking) {
        NetworkUtility.blocking = blocking;
    }

    public static void setQueueing(boolean queueing) {
        NetworkUtility.queueing = queueing;
    }

    /**
     * Puts the packet state back to its defaults.
     */
    public static void reset() {
        blocking = false;
        queueing = false;
        pendingInput = null;
        shouldTriggerEvent = true;
        serverSprinting = false;
        clearCache();
    }
    public static UUID offlineUuid(String name) {
        return UUID.nameUUIDFromBytes(concat(name).getBytes(StandardCharsets.UTF_8));
    }
    private NetworkUtility() {
        throw new UnsupportedOperationException(messages[1]);
    }

    // Bootstrap of the concatenation call site; its constant is the decrypted messages[0].
    private static CallSite bootstrapConcat(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, messages[0]);
    }

    private static String decryptString(char[] string, long accumulator, int result) {
        int key = 0xa4bca868 ^ result;
        for (int i = 0; i < string.length; i++) {
            key = -(key ^ (int) accumulator ^ ~i ^ result - i * string.length) * result | i;
            string[i] ^= key;
            int n = i & 0xff;
            result = result << n | result >>> -n;
            accumulator ^= (long) n;
        }
        return new String(string);
    }

    private static void initMessages() {
        messages[0] = decryptString(""
            .toCharArray(), 82747L, -349965160);
        messages[1] = decryptString(""
            .toCharArray(), 42347L, -1760507553);
    }

    // Links the concatenation call site on first use and invokes it.
    private static String concat(String value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(concatBootstrap(), MethodHandles.lookup(), "", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle concatBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(NetworkUtility.class, "", bootstrapType()),
                        null);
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

    // Caches a linked value or the error from linking it, one cell per site.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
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

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
