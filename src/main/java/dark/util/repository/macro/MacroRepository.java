package dark.util.repository.macro;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.util.config.impl.macro.MacroConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * The macros (names compared without case). Loaded from {@link MacroConfig} on first use; the
 * {@code ...AndSave} methods write them back. Registered for key events by the command system: a press of a
 * macro's key in a world, with no screen open, sends its message.
 */
public class MacroRepository {
    private static MacroRepository instance;

    private final List<Macro> macros = new CopyOnWriteArrayList<>();

    private MacroRepository() {
    }

    /**
     * The load runs once, inside the lock. If it fails, the list starts empty and is not loaded
     * again.
     */
    public static synchronized MacroRepository getInstance() {
        if (instance == null) {
            instance = new MacroRepository();
            try {
                MacroConfig.getInstance().loadMacros();
            } catch (Throwable ignored) {
                // A broken store must not take the in-memory list down with it.
            }
        }
        return instance;
    }

    /**
     * The live list. Edits made through it are not saved.
     */
    public List<Macro> getMacros() {
        return macros;
    }

    /**
     * Replaces the contents as given, with no duplicate check and no save.
     */
    public void setMacros(List<Macro> newMacros) {
        macros.clear();
        macros.addAll(newMacros);
    }

    public List<String> getMacroNames() {
        List<String> names = new ArrayList<>();
        for (Macro macro : macros) {
            names.add(macro.getName());
        }
        return names;
    }

    public int getMacroCount() {
        return macros.size();
    }

    /**
     * Returns the first match ignoring case. A null name matches nothing.
     */
    public Macro getMacro(String name) {
        for (Macro macro : macros) {
            if (macro.getName().equalsIgnoreCase(name)) {
                return macro;
            }
        }
        return null;
    }

    public boolean hasMacro(String name) {
        return getMacro(name) != null;
    }

    /**
     * A name already present, in any case, is ignored and the existing macro kept.
     */
    public void addMacro(String name, String message, int key) {
        if (hasMacro(name)) return;
        macros.add(new Macro(name, message, key));
    }

    /**
     * Saves even when the name already existed and nothing was added.
     */
    public void addAndSaveMacro(String name, String message, int key) {
        addMacro(name, message, key);
        persist();
    }

    public boolean removeMacro(String name) {
        return macros.removeIf(macro -> macro.getName().equalsIgnoreCase(name));
    }

    public void removeAndSaveMacro(String name) {
        if (removeMacro(name)) persist();
    }

    public void clearMacros() {
        macros.clear();
    }

    public void clearAndSaveMacros() {
        clearMacros();
        persist();
    }

    @EventHandler
    public void onKey(KeyEvent event) {
        class_746 player = class_310.method_1551().field_1724;
        // Nothing is sent without a player and its field_3944.
        if (player == null || player.field_3944 == null) return;
        // Every macro bound to the pressed key sends, in list order.
        for (Macro macro : macros) {
            if (event.isPressed(macro.getKey())) {
                send(player, macro.getMessage());
            }
        }
    }

    // A message starting with '/' goes as a command, anything else as a chat line.
    private static void send(class_746 player, String message) {
        if (message.startsWith("/")) {
            // The leading slash is stripped before method_45730.
            player.field_3944.method_45730(message.substring(1));
        } else {
            player.field_3944.method_45729(message);
        }
    }

    private void persist() {
        try {
            MacroConfig.getInstance().saveMacros();
        } catch (Throwable ignored) {
            // The change stays in memory even when the file cannot be written.
        }
    }
}
