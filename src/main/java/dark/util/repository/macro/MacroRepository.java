package dark.util.repository.macro;

import dark.util.config.impl.macro.MacroConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The macros (names compared without case). Loaded from {@link MacroConfig} on first use; the
 * {@code ...AndSave} methods write them back.
 */
public class MacroRepository {
    private static MacroRepository instance;

    private final List<Macro> macros = new CopyOnWriteArrayList<>();

    private MacroRepository() {
    }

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

    public List<Macro> getMacros() {
        return macros;
    }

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

    public List<Macro> getMacrosByKey(int key) {
        List<Macro> found = new ArrayList<>();
        for (Macro macro : macros) {
            if (macro.getKey() == key) {
                found.add(macro);
            }
        }
        return found;
    }

    public void addMacro(String name, String message, int key) {
        if (hasMacro(name)) return;
        macros.add(new Macro(name, message, key));
    }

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

    private void persist() {
        try {
            MacroConfig.getInstance().saveMacros();
        } catch (Throwable ignored) {
            // The change stays in memory even when the file cannot be written.
        }
    }
}
