package dark.screens.clickgui;

import dark.IMinecraft;
import dark.screens.clickgui.impl.DragHandler;
import dark.screens.clickgui.impl.autobuy.autobuyui.AutoBuyRenderer;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.configs.ConfigsRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.util.render.Render2D;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

/**
 * The click GUI screen. It is opened by the bind key (see KeyboardMixin) and drawn over the game by
 * {@link #renderOverlay(class_332, class_9779)} (GameRendererMixin). Closing runs a fade-out first: while it runs
 * {@link #isClosing()} is true and the game's setScreen(null) is held back (MinecraftClientMixin); at its end the
 * screen closes itself.
 * <p>
 * Coordinates: everything is drawn in Render2D's fixed-scale space; mouse positions coming from the game's scaled
 * space are converted with {@link #toGui(double)}.
 */
public class ClickGui extends class_437 implements IMinecraft {
    /**
     * Shared instance; openGui reuses it, so component state carries over between openings.
     */
    public static ClickGui INSTANCE = new ClickGui();

    private static final long OPEN_MS = 200L;
    private static final long CLOSE_MS = 150L;
    private static final float BAR_HEIGHT = 40f;

    private final DragHandler dragHandler = new DragHandler();
    private final BackgroundComponent background = new BackgroundComponent();
    private final ModuleComponent moduleComponent = new ModuleComponent();
    private final ConfigsRenderer configsRenderer = new ConfigsRenderer();
    private final AutoBuyRenderer autoBuyRenderer = new AutoBuyRenderer();

    private boolean closing;
    private long animationStart;
    private int lastTab = -1;
    private double lastMouseX;
    private double lastMouseY;

    public ClickGui() {
        super(class_2561.method_43470(""));
    }

    /**
     * closing is reset before the screen is set, so opening during a fade-out cancels it and the
     * open fade restarts from 0.
     */
    public void openGui() {
        closing = false;
        animationStart = System.currentTimeMillis();
        configsRenderer.refresh();
        mc.method_1507(this);
    }

    public ModuleComponent getModuleComponent() {
        return moduleComponent;
    }

    public ConfigsRenderer getConfigsRenderer() {
        return configsRenderer;
    }

    public BackgroundComponent getBackground() {
        return background;
    }

    public boolean isClosing() {
        return closing;
    }

    /**
     * Opening/closing progress: 0 = hidden, 1 = fully shown.
     */
    public float getAlpha() {
        // Example: 100 ms after opening gives 100 / 200 = 0.5; 75 ms into closing gives 1 - 75 /
        // 150 = 0.5.
        long elapsed = System.currentTimeMillis() - animationStart;
        if (closing) {
            return 1f - Math.min(1f, elapsed / (float) CLOSE_MS);
        }
        return Math.min(1f, elapsed / (float) OPEN_MS);
    }

    /**
     * The window's scale factor turns the game's scaled value into pixels, then Render2D's scale
     * is divided out. Example: 100 at scale 2 with a gui scale of 4 gives 50.
     */
    private static double toGui(double scaled) {
        return scaled * mc.method_22683().method_4495() / Render2D.getGuiScale();
    }

    private int scaleFactor() {
        // At least 1, so a gui scale below 0.5 never yields 0.
        return Math.max(1, Math.round(Render2D.getGuiScale()));
    }

    public void renderOverlay(class_332 context, class_9779 tickCounter) {
        float alpha = getAlpha();
        // The fade is over: closing is cleared first so the setScreen(null) below is not held
        // back, and any drag is dropped.
        if (closing && alpha <= 0f) {
            closing = false;
            dragHandler.stopDrag();
            mc.method_1507(null);
            return;
        }

        float screenWidth = Render2D.getScaledWidth();
        float screenHeight = Render2D.getScaledHeight();
        // Called every frame, so a resized window clamps the panel back on screen.
        dragHandler.place(screenWidth, screenHeight, BackgroundComponent.PANEL_WIDTH, BackgroundComponent.PANEL_HEIGHT);

        float mouseX = (float) toGui(mc.field_1729.method_68879(mc.method_22683()));
        float mouseY = (float) toGui(mc.field_1729.method_68883(mc.method_22683()));
        // Kept for method_25419, which releases presses at this position.
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        if (dragHandler.isDragging()) {
            // The button is polled directly, so a drag ends even when no release event arrives
            // here.
            if (GLFW.glfwGetMouseButton(mc.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) != GLFW.GLFW_PRESS) {
                dragHandler.stopDrag();
            } else {
                dragHandler.drag(mouseX, mouseY);
            }
        }

        float x = dragHandler.getPanelX();
        float y = dragHandler.getPanelY();
        float partialTicks = tickCounter.method_60637(false);

        // endOverlay sits in finally so a failing component cannot leave the overlay begun.
        Render2D.beginOverlay();
        try {
            background.render(context, x, y, mouseX, mouseY, alpha);
            int tab = background.getSelectedTab();
            // Configs are reloaded only when their tab is entered, not every frame.
            if (tab != lastTab) {
                lastTab = tab;
                if (background.isConfigsTab()) configsRenderer.refresh();
            }
            if (background.isConfigsTab()) {
                configsRenderer.render(context, x, y, mouseX, mouseY, (int) screenWidth, alpha);
            } else if (background.isAutoBuyTab()) {
                autoBuyRenderer.render(context, x + 94f, y + 40f, 298f, 200f, (int) mouseX, (int) mouseY, partialTicks);
            } else {
                moduleComponent.render(context, x, y, mouseX, mouseY, partialTicks, scaleFactor(), alpha,
                        background.getSelectedCategory(), background.getSearchHandler());
            }
            // Drawn last so it sits above the tab content.
            background.renderAvatar(context, x, y, alpha);
        } finally {
            Render2D.endOverlay();
        }
    }

    // ---- game screen hooks (intermediary names of Screen) ----

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawn by renderOverlay after the world and the HUD
    }

    /**
     * Returning false keeps the game running under the GUI.
     */
    public boolean method_25421() {
        return false;
    }

    /**
     * Starts the fade instead of closing; renderOverlay closes the screen once alpha reaches 0.
     * Repeat calls are ignored so the fade does not restart.
     */
    public void method_25419() {
        if (closing) return;
        closing = true;
        animationStart = System.currentTimeMillis();
        // Releases any press still held in the module list, as button 0 at the last mouse
        // position.
        moduleComponent.mouseReleased(lastMouseX, lastMouseY, 0);
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        // Clicks, keys and typing are ignored during the fade-out.
        if (closing) return false;
        int button = click.comp_4800().comp_4801();
        double mx = toGui(click.comp_4798());
        double my = toGui(click.comp_4799());
        float x = dragHandler.getPanelX();
        float y = dragHandler.getPanelY();
        // Order sets priority: the frame first, then the open tab; only a left click nobody took
        // can start a drag.
        if (background.mouseClicked(mx, my, button, x, y)) return true;
        if (background.isConfigsTab()) {
            if (configsRenderer.mouseClicked(mx, my, button, x, y)) return true;
        } else if (background.isAutoBuyTab()) {
            if (autoBuyRenderer.mouseClicked(mx, my, button)) return true;
        } else if (moduleComponent.mouseClicked(mx, my, button, x, y)) {
            return true;
        }
        // A drag starts only inside the top bar, PANEL_WIDTH wide and BAR_HEIGHT (40) tall.
        return button == GLFW.GLFW_MOUSE_BUTTON_LEFT && dragHandler.startDrag(mx, my, x, y, BackgroundComponent.PANEL_WIDTH, BAR_HEIGHT);
    }

    public boolean method_25406(class_11909 click) {
        // Any button's release ends a drag, and releases still pass through while closing.
        dragHandler.stopDrag();
        return moduleComponent.mouseReleased(toGui(click.comp_4798()), toGui(click.comp_4799()), click.comp_4800().comp_4801());
    }

    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        double mx = toGui(click.comp_4798());
        double my = toGui(click.comp_4799());
        if (dragHandler.isDragging()) {
            dragHandler.drag(mx, my);
            return true;
        }
        // Deltas are converted too, so they are in the same space as the position.
        return moduleComponent.mouseDragged(mx, my, click.comp_4800().comp_4801(), toGui(deltaX), toGui(deltaY));
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        double mx = toGui(mouseX);
        double my = toGui(mouseY);
        float x = dragHandler.getPanelX();
        float y = dragHandler.getPanelY();
        if (background.isConfigsTab()) return configsRenderer.mouseScrolled(mx, my, verticalAmount, x, y);
        if (background.isAutoBuyTab()) return autoBuyRenderer.mouseScrolled(verticalAmount);
        return moduleComponent.mouseScrolled(mx, my, verticalAmount, x, y);
    }

    private int currentModifiers() {
        long window = mc.method_22683().method_4490();
        int modifiers = 0;
        if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS) {
            modifiers |= GLFW.GLFW_MOD_CONTROL;
        }
        if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS) {
            modifiers |= GLFW.GLFW_MOD_SHIFT;
        }
        return modifiers;
    }

    public boolean method_25404(class_11908 input) {
        // The event's own modifiers are not used; they are rebuilt from the key state.
        return keyPressed(input.comp_4795(), currentModifiers());
    }

    public boolean keyPressed(int keyCode, int modifiers) {
        if (closing) return false;
        // The search field sees every key first, on every tab.
        if (background.getSearchHandler().keyPressed(keyCode, modifiers)) return true;
        if (background.isConfigsTab()) {
            if (configsRenderer.keyPressed(keyCode)) return true;
        } else if (background.isAutoBuyTab()) {
            if (autoBuyRenderer.keyPressed(keyCode, 0, modifiers)) return true;
        } else if (moduleComponent.keyPressed(keyCode, 0, modifiers)) {
            return true;
        }
        // Escape closes only if nothing above took it, so a focused auto-buy field gets to commit
        // first.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return false;
    }

    public boolean method_25400(class_11905 input) {
        if (closing) return false;
        // The code point is narrowed to char, so code points above U+FFFF lose their high bits.
        char chr = (char) input.comp_4793();
        int modifiers = input.comp_4794();
        if (background.getSearchHandler().charTyped(chr)) return true;
        if (background.isConfigsTab()) return configsRenderer.charTyped(chr);
        if (background.isAutoBuyTab()) return autoBuyRenderer.charTyped(chr, modifiers);
        return moduleComponent.charTyped(chr, modifiers);
    }
}
