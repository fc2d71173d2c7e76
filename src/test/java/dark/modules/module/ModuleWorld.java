package dark.modules.module;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.platform.unix.X11;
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
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWNativeX11;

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

    /**
     * Holds (down) or lets go of a key or mouse button (0-2: left, right, middle; codes below 8 are buttons, as
     * PlayerInteractionHelper.getInputType reads them) on the game's window, as the user's X server delivers it: a key or button event sent to the
     * window, then the window's events polled, so that GLFW reports the key as held.
     */
    public static void hold(int code, boolean down) {
        X11 x11 = X11.INSTANCE;
        X11.Display display = new X11.Display();
        display.setPointer(new Pointer(GLFWNativeX11.glfwGetX11Display()));
        X11.Window window = new X11.Window(GLFWNativeX11.glfwGetX11Window(client().method_22683().method_4490()));
        X11.XEvent event = new X11.XEvent();
        event.setType(X11.XKeyEvent.class);
        event.xkey.type = code < 8 ? (down ? X11.ButtonPress : X11.ButtonRelease) : (down ? X11.KeyPress : X11.KeyRelease);
        event.xkey.display = display;
        event.xkey.window = window;
        event.xkey.same_screen = 1;
        // the X button of GLFW's left, right and middle buttons (1, 3, 2); a key's X key code
        event.xkey.keycode = code < 8 ? new int[] {1, 3, 2}[code] : GLFW.glfwGetKeyScancode(code);
        x11.XSendEvent(display, window, 0, new NativeLong(code < 8 ? X11.ButtonPressMask | X11.ButtonReleaseMask
                : X11.KeyPressMask | X11.KeyReleaseMask), event);
        x11.XSync(display, false);
        GLFW.glfwPollEvents();
    }

    @SuppressWarnings("unchecked")
    public static <S extends Setting> S setting(ModuleStructure module, Class<S> type, int index) {
        List<S> found = (List<S>) module.getSettings().stream().filter(type::isInstance).toList();
        return found.get(index);
    }
}
