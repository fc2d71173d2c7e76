package dark;

import dark.command.CommandManager;
import dark.events.api.EventManager;
import dark.events.api.types.EventListener;
import dark.manager.Manager;
import dark.util.config.ConfigSystem;
import dark.util.render.font.FontInitializer;
import dark.util.tps.TPSCalculate;

/**
 * The mod's start: made by the client's constructor, it builds the manager and starts every part
 * that nothing else creates.
 */
public class Initialization {
    private static Initialization instance;
    private final Manager manager = new Manager();

    public Initialization() {
        instance = this;
    }

    public static Initialization getInstance() {
        return instance;
    }

    public Manager getManager() {
        return manager;
    }

    public void init() {
        start(() -> new TPSCalculate());
        start(() -> EventManager.registerObject(new EventListener()));
        start(() -> new CommandManager().registerCommands());
        start(() -> manager.getHudRenderer().initElements());
        start(() -> new ConfigSystem().init());
        start(FontInitializer::registerTickHandler);
    }

    // One part that fails must not stop the others from starting.
    private static void start(Runnable part) {
        try {
            part.run();
        } catch (Throwable e) {
            System.err.println("Start of a part failed: " + e);
            e.printStackTrace();
        }
    }
}
