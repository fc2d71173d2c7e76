package dark.util.render.font;

import dark.Initialization;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client's named fonts. Each constant draws through the shared FontRenderer under its name;
 * register() adds the atlas files (name -> file name) to a renderer.
 */
public class Fonts {

    private static final Logger LOGGER = LoggerFactory.getLogger(Fonts.class);

    public static final Font DEFAULT = new Font("default");
    public static final Font BOLD = new Font("bold");
    public static final Font REGULARNEW = new Font("regularnew");
    public static final Font TEST = new Font("test");
    public static final Font MAINMENUSCREEN = new Font("mainmenuscreen");
    public static final Font ICONS = new Font("icons");
    public static final Font GUI_ICONS = new Font("gui_icons");
    public static final Font HUD_ICONS = new Font("hud_icons");

    /**
     * This order is the registration order, and files() keeps it through a LinkedHashMap.
     */
    private static final Font[] ALL = {DEFAULT, BOLD, REGULARNEW, TEST, MAINMENUSCREEN, ICONS, GUI_ICONS, HUD_ICONS};

    /** The renderer every font constant draws through. */
    public FontRenderer getDefaultFont() {
        // An instance method, unlike the rest, and resolved on every call rather than cached.
        return Initialization.getInstance().getManager().getRenderManager().getFontRenderer();
    }

    /** Font name -> atlas file name (the atlas JSON and texture share the file name). */
    public static Map<String, String> files() {
        Map<String, String> files = new LinkedHashMap<>();
        for (Font font : ALL) {
            // Atlas file names equal font names. Two fonts with one name would collapse into one
            // entry.
            files.put(font.getName(), font.getName());
        }
        return files;
    }

    /**
     * Adds every font to the renderer. A font whose atlas paths cannot be built is left out and
     * logged, so the rest of the client keeps running without it (text in it draws nothing).
     */
    public static void register(FontRenderer renderer) {
        for (Map.Entry<String, String> entry : files().entrySet()) {
            try {
                renderer.addFont(entry.getKey(), entry.getValue());
            } catch (RuntimeException | LinkageError e) {
                LOGGER.warn("Font {} was not registered: {}", entry.getKey(), e.toString());
            }
        }
    }
}
