package dark.modules.module;

import dark.IMinecraft;
import dark.Initialization;
import dark.events.api.EventManager;
import dark.events.impl.KeyEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.module.setting.Setting;
import java.util.List;
import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_634;

/**
 * In-process stand-in game for module tests: the one client every module reads through
 * IMinecraft.mc, the mod's manager with its repository built as at start, and a joined world.
 */
public final class ModuleWorld {
    private ModuleWorld() {
    }

    public static class_310 client() {
        if (class_310.method_1551() == null) {
            new class_310();
        }
        if (class_310.method_1551() != IMinecraft.mc) {
            // another test built a second client: the game has one, the one modules hold
            try {
                java.lang.reflect.Field instance = class_310.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, IMinecraft.mc);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return IMinecraft.mc;
    }

    public static ModuleRepository repository() {
        client();
        if (Initialization.getInstance() == null) {
            new Initialization();
        }
        Initialization.getInstance().getManager().initModules();
        ModuleRepository repository = Initialization.getInstance().getManager().getModules();
        try {
            // another test may have cleared the event registry: the key-bind switcher is registered once, at start
            java.lang.reflect.Field switcher = ModuleRepository.class.getDeclaredField("switcher");
            switcher.setAccessible(true);
            EventManager.registerObject(switcher.get(repository));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return repository;
    }

    public static <T extends ModuleStructure> T module(Class<T> type) {
        return repository().getModule(type);
    }

    /** Switches every module off and joins a fresh world as class_634.method_11120 builds it; returns the connection. */
    public static class_2535 join() {
        class_310 client = client();
        for (ModuleStructure module : repository().getModules()) {
            module.setState(false);
        }
        AngleConnection.INSTANCE.reset();
        AngleConnection.INSTANCE.clearRotationTasks();
        EventManager.registerObject(AngleConnection.INSTANCE);
        client.method_1507(null);
        class_2535 connection = new class_2535();
        class_2535.method_10759(new class_2678(1, false), new class_634(client, connection, null, "vanilla"));
        return connection;
    }

    public static void tick(int count) {
        for (int i = 0; i < count; i++) {
            EventManager.post(new TickEvent());
        }
    }

    public static PacketEvent receive(class_2596<?> packet) {
        PacketEvent event = new PacketEvent(packet, PacketEvent$Type.RECEIVE);
        EventManager.post(event);
        return event;
    }

    public static void press(int key) {
        EventManager.post(new KeyEvent(client().field_1755, class_3675.class_307.field_1668, key, 1));
        EventManager.post(new KeyEvent(client().field_1755, class_3675.class_307.field_1668, key, 0));
    }

    @SuppressWarnings("unchecked")
    public static <S extends Setting> S setting(ModuleStructure module, Class<S> type, int index) {
        List<S> found = (List<S>) module.getSettings().stream().filter(type::isInstance).toList();
        return found.get(index);
    }
}
