package dark.hud;

import dark.IMinecraft;
import dark.Initialization;
import dark.client.draggables.HudElement;
import dark.client.draggables.HudManager;
import dark.modules.impl.render.Hud;
import dark.modules.module.ModuleStructure;

import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;

/**
 * The stand-in client in this test process with the mod's manager built as at start: modules, the HUD
 * elements added by HudManager.initElements(), and a joined world.
 */
final class HudWorld {
    private HudWorld() {
    }

    /**
     * This is synchronized so that two callers cannot each build a client or an Initialization.
     */
    static synchronized class_310 client() {
        // An existing client is reused; tests in one process share it.
        if (class_310.method_1551() == null) {
            new class_310();
        }
        if (Initialization.getInstance() == null) {
            new Initialization();
        }
        Initialization.getInstance().getManager().initModules();
        return IMinecraft.mc;
    }

    /** The HUD manager after start (Initialization adds the elements), with the Hud module on. */
    static HudManager hud() {
        client();
        HudManager hud = Initialization.getInstance().getManager().getHudRenderer();
        // The elements are added only once, since a second initElements would add them again.
        if (!hud.isInitialized()) {
            hud.initElements();
            // Waiting lets the elements' sizes come from a finished animation.
            pause(300); // the elements' show animation (250 ms) has run
        }
        // This is switched on at every call, because tests switch the Hud module off.
        Initialization.getInstance().getManager().getModules().getModule(Hud.class).setState(true);
        return hud;
    }

    static <T extends HudElement> T element(Class<T> type) {
        for (HudElement element : hud().getElements()) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        // The test fails, naming the element type that initElements did not add.
        throw new AssertionError("not added: " + type);
    }

    /** Switches the other modules off and joins a fresh world as class_634.method_11120 builds it. */
    static class_310 join() {
        class_310 client = client();
        for (ModuleStructure module : Initialization.getInstance().getManager().getModules().getModules()) {
            // Hud stays on; other modules toggled by earlier tests are switched off so they don't
            // change what the elements show.
            if (!(module instanceof Hud)) {
                module.setState(false);
            }
        }
        client.field_1755 = null;
        // Each join builds a new world, so players, effects and list entries from earlier tests
        // are gone.
        class_2535.method_10759(new class_2678(1, false), new class_634(client, new class_2535(), null, "vanilla"));
        // the game names a player after its profile; the stand-in leaves the name to be set
        client.field_1724.setName(class_2561.method_43470("Steve"));
        return client;
    }

    static class_332 context() {
        class_310 client = client();
        return new class_332(client, new net.minecraft.class_11246(), 0, 0);
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, so the caller can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
