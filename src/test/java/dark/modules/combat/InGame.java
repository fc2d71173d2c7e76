package dark.modules.combat;

import dark.IMinecraft;
import dark.Initialization;
import dark.events.api.EventManager;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.module.ModuleStructure;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_742;
import net.minecraft.class_743;
import net.minecraft.class_746;

/**
 * The stand-in client in this test process, joined the way the game joins it: one client and one
 * module repository per process (modules keep the client in a constant), a fresh world and player per
 * join. Ticks post TickEvent as the client's tick mixin does, then run the client's tick.
 */
public final class InGame {
    private static class_2535 connection;

    private InGame() {
    }

    public static synchronized class_310 client() {
        if (class_310.method_1551() == null) {
            new class_310();
        }
        // the client the modules hold (IMinecraft.mc is fixed at its first use in this process)
        class_310 client = IMinecraft.mc;
        if (Initialization.getInstance() == null) {
            new Initialization();
        }
        Initialization.getInstance().getManager().initModules();
        return client;
    }

    /** Switches every module off, then joins a new world with a new player (as class_634.method_11120). */
    public static class_746 join() {
        class_310 client = client();
        for (ModuleStructure module : Initialization.getInstance().getManager().getModules().getModules()) {
            module.setState(false);
        }
        AngleConnection.INSTANCE.reset();
        AngleConnection.INSTANCE.clearRotationTasks();
        EventManager.registerObject(AngleConnection.INSTANCE);
        client.field_1755 = null;
        connection = new class_2535();
        class_2535.method_10759(new class_2678(1, false), new class_634(client, connection, null, "vanilla"));
        return client.field_1724;
    }

    public static <T extends ModuleStructure> T module(Class<T> type) {
        client();
        return Initialization.getInstance().getManager().getModules().getModule(type);
    }

    /** Switches the module on as the settings/config path does. */
    public static <T extends ModuleStructure> T enable(Class<T> type) {
        T module = module(type);
        module.setState(true);
        return module;
    }

    /** Client ticks as the tick mixin sees them: TickEvent at the head of each tick. */
    public static void tick(int count) {
        for (int i = 0; i < count; i++) {
            EventManager.post(new TickEvent());
        }
    }

    /** Holds movement keys and lets the input read them (as the client tick does). */
    public static void keys(boolean forward, boolean backward, boolean left, boolean right, boolean jump, boolean sneak) {
        class_743 input = (class_743) client().field_1724.field_3913;
        input.setKeys(forward, backward, left, right, jump, sneak, false);
        input.method_3129();
    }

    /** Another player standing in the world at the given feet position, with its box around it. */
    public static class_742 player(String name, double x, double y, double z) {
        class_742 other = new class_742();
        other.setName(class_2561.method_43470(name));
        place(other, x, y, z);
        client().field_1687.method_53875(other);
        other.setWorld(client().field_1687);
        return other;
    }

    /** A hostile mob standing in the world at the given feet position. */
    public static class_1308 mob(double x, double y, double z) {
        class_1308 mob = new class_1308() {
        };
        place(mob, x, y, z);
        client().field_1687.method_53875(mob);
        mob.setWorld(client().field_1687);
        return mob;
    }

    public static void place(class_1297 entity, double x, double y, double z) {
        entity.setPos(new class_243(x, y, z));
        entity.field_6014 = x;
        entity.field_6036 = y;
        entity.field_5969 = z;
        entity.method_5857(new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3));
    }

    public static List<class_2596<?>> sent() {
        return connection.getSentPackets();
    }
}
