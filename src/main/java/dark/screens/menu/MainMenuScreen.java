package dark.screens.menu;

import dark.IMinecraft;
import dark.screens.account.AccountEntry;
import dark.screens.account.AccountRenderer;
import dark.screens.account.SkinManager;
import dark.util.config.impl.account.AccountConfig;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.session.SessionChanger;

import java.awt.Color;
import java.time.LocalDate;
import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_500;

import org.lwjgl.glfw.GLFW;

/**
 * The mod's title screen (replaces the game's, see MinecraftClientMixin / TitleScreenMixin). Two views: the main
 * buttons (multiplayer, accounts, quit) and the account manager (type a name and press Enter to add it and log in
 * offline, click a saved account to log in with it). Switching views fades out, then in.
 */
public class MainMenuScreen extends class_437 implements IMinecraft {
    private static final long FADE_MS = 180L;
    private static final float BUTTON_WIDTH = 120f;
    private static final float BUTTON_HEIGHT = 20f;
    private static final float BUTTON_GAP = 6f;

    public enum View {
        MAIN,
        ACCOUNTS
    }

    public enum TransitionPhase {
        NONE,
        FADE_OUT,
        FADE_IN
    }

    private enum MainButton {
        MULTIPLAYER("Multiplayer"),
        ACCOUNTS("Accounts"),
        QUIT("Quit");

        private final String label;

        MainButton(String label) {
            this.label = label;
        }
    }

    private final AccountRenderer accountRenderer = new AccountRenderer();
    private final long openedAt = System.currentTimeMillis();

    private View view = View.MAIN;
    private View pendingView;
    private TransitionPhase phase = TransitionPhase.NONE;
    private long phaseStart;
    private String typedName = "";
    private float accountScroll;

    public MainMenuScreen() {
        super(class_2561.method_43470(""));
    }

    public View getView() {
        return view;
    }

    public TransitionPhase getPhase() {
        return phase;
    }

    public void switchView(View target) {
        if (target == view || phase == TransitionPhase.FADE_OUT) return;
        pendingView = target;
        phase = TransitionPhase.FADE_OUT;
        phaseStart = System.currentTimeMillis();
    }

    // Opacity of the current view, advancing the transition
    private float viewAlpha() {
        long elapsed = System.currentTimeMillis() - phaseStart;
        float t = Math.min(1f, elapsed / (float) FADE_MS);
        switch (phase) {
            case FADE_OUT -> {
                if (t >= 1f) {
                    view = pendingView;
                    pendingView = null;
                    phase = TransitionPhase.FADE_IN;
                    phaseStart = System.currentTimeMillis();
                    return 0f;
                }
                return 1f - t;
            }
            case FADE_IN -> {
                if (t >= 1f) phase = TransitionPhase.NONE;
                return t;
            }
            default -> {
                return 1f;
            }
        }
    }

    private static float screenWidth() {
        return Render2D.getScaledWidth();
    }

    private static float screenHeight() {
        return Render2D.getScaledHeight();
    }

    private static double toGui(double scaled) {
        return scaled * mc.method_22683().method_4495() / Render2D.getGuiScale();
    }

    private float buttonX() {
        return (screenWidth() - BUTTON_WIDTH) / 2f;
    }

    private float buttonY(int index) {
        float total = MainButton.values().length * (BUTTON_HEIGHT + BUTTON_GAP) - BUTTON_GAP;
        return (screenHeight() - total) / 2f + index * (BUTTON_HEIGHT + BUTTON_GAP);
    }

    private float panelX() {
        return (screenWidth() - 300f) / 2f;
    }

    private float panelY() {
        return (screenHeight() - 220f) / 2f;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        float mx = (float) toGui(mouseX);
        float my = (float) toGui(mouseY);
        float alpha = viewAlpha();

        Render2D.beginOverlay();
        Render2D.drawRect(0, 0, screenWidth(), screenHeight(), new Color(16, 16, 18, 255).getRGB());
        if (view == View.MAIN) {
            renderMain(mx, my, alpha);
        } else {
            renderAccounts(mx, my, alpha);
        }
        Render2D.endOverlay();
    }

    private void renderMain(float mouseX, float mouseY, float alpha) {
        MainButton[] buttons = MainButton.values();
        for (int i = 0; i < buttons.length; i++) {
            float x = buttonX();
            float y = buttonY(i);
            boolean hovered = mouseX >= x && mouseX <= x + BUTTON_WIDTH && mouseY >= y && mouseY <= y + BUTTON_HEIGHT;
            Render2D.drawRoundedRect(x, y, BUTTON_WIDTH, BUTTON_HEIGHT,
                    new Color(60, 60, 65, (int) ((hovered ? 160 : 100) * alpha)).getRGB(), 6f);
            Render2D.drawRoundedRectOutlineStroke(x, y, BUTTON_WIDTH, BUTTON_HEIGHT, 0.5f,
                    new Color(90, 90, 95, (int) (200 * alpha)).getRGB(), 6f);
            String label = buttons[i].label;
            float textWidth = Fonts.BOLD.getWidth(label, 7f);
            Fonts.BOLD.drawText(label, x + (BUTTON_WIDTH - textWidth) / 2f, y + 7f, 7f,
                    new Color(235, 235, 240, (int) (255 * alpha)).getRGB());
        }
    }

    private void renderAccounts(float mouseX, float mouseY, float alpha) {
        float x = panelX();
        float y = panelY();
        long elapsed = System.currentTimeMillis() - openedAt;
        accountRenderer.drawCard(x, y, 300f, 50f, alpha, typedName, false, mouseX, mouseY, elapsed);
        AccountConfig config = AccountConfig.getInstance();
        accountRenderer.drawProfileHeader(x, y + 56f, 300f, 30f, alpha, SessionChanger.getUsername(), "",
                SkinManager.getSkin(SessionChanger.getUsername()));
        accountRenderer.drawAccountList(x, y + 92f, 300f, 128f, alpha, config.getSortedAccounts(), accountScroll,
                mouseX, mouseY, Render2D.getGuiScale(), (int) screenHeight());
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25419() {
        if (view == View.ACCOUNTS) {
            switchView(View.MAIN);
        }
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (phase == TransitionPhase.FADE_OUT || button != 0) return false;
        double mx = toGui(mouseX);
        double my = toGui(mouseY);
        if (view == View.MAIN) {
            MainButton[] buttons = MainButton.values();
            for (int i = 0; i < buttons.length; i++) {
                float x = buttonX();
                float y = buttonY(i);
                if (mx >= x && mx <= x + BUTTON_WIDTH && my >= y && my <= y + BUTTON_HEIGHT) {
                    press(buttons[i]);
                    return true;
                }
            }
            return false;
        }
        return clickAccount(mx, my);
    }

    private void press(MainButton button) {
        switch (button) {
            case MULTIPLAYER -> mc.method_1507(new class_500(this));
            case ACCOUNTS -> switchView(View.ACCOUNTS);
            case QUIT -> mc.method_1592();
        }
    }

    // Rows of the account list: 2 columns of 28 px high cells below the list header
    private boolean clickAccount(double mouseX, double mouseY) {
        float listX = panelX();
        float listY = panelY() + 92f + 20f + accountScroll;
        float cellWidth = 150f;
        float cellHeight = 28f;
        List<AccountEntry> accounts = AccountConfig.getInstance().getSortedAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            float cx = listX + (i % 2) * cellWidth;
            float cy = listY + (i / 2) * cellHeight;
            if (mouseX >= cx && mouseX <= cx + cellWidth && mouseY >= cy && mouseY <= cy + cellHeight) {
                login(accounts.get(i).getName());
                return true;
            }
        }
        return false;
    }

    private void login(String name) {
        if (name == null || name.isBlank()) return;
        SessionChanger.changeSession(name);
        AccountConfig config = AccountConfig.getInstance();
        boolean known = config.getAccounts().stream().anyMatch(entry -> name.equals(entry.getName()));
        String date = LocalDate.now().toString();
        if (!known) {
            config.addAccount(new AccountEntry(name, date, SkinManager.getSkin(name)));
        }
        config.setActiveAccount(name, date, SkinManager.getSkin(name));
        config.save();
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (view != View.ACCOUNTS) return false;
        int rows = (AccountConfig.getInstance().getSortedAccounts().size() + 1) / 2;
        float maxScroll = Math.max(0, rows * 28f - 108f);
        accountScroll = (float) Math.max(-maxScroll, Math.min(0, accountScroll + verticalAmount * 20));
        return true;
    }

    public boolean method_25404(class_11908 input) {
        int key = input.comp_4795();
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        if (view != View.ACCOUNTS) return false;
        if (key == GLFW.GLFW_KEY_BACKSPACE && !typedName.isEmpty()) {
            typedName = typedName.substring(0, typedName.length() - 1);
            return true;
        }
        if (key == GLFW.GLFW_KEY_ENTER || key == GLFW.GLFW_KEY_KP_ENTER) {
            login(typedName);
            typedName = "";
            return true;
        }
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        if (view != View.ACCOUNTS) return false;
        boolean allowed = Character.isLetterOrDigit(chr) || chr == '_';
        if (allowed && typedName.length() < 16) {
            typedName += chr;
            return true;
        }
        return false;
    }
}
