/*
 * Title screen with two views over a solid dark backdrop: three centred buttons, and an account
 * view with a login card, a profile header and a scrollable two-column list of saved accounts.
 * switchView only starts a fade; viewAlpha, called by rendering and by every input handler,
 * advances the fade and swaps the view at its midpoint, so view, pendingView and phase change only
 * through these two. Mouse positions are converted to Render2D's units before any hit test, and
 * the hit tests rebuild the layout from the same size constants the drawing uses, so sizes and hit
 * tests must change together.
 */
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

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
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
    /**
     * Length of each half of a view switch: 180 ms out, then 180 ms in.
     */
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
    /**
     * Moment of construction; the time elapsed since then is passed to the login card each frame.
     */
    private final long openedAt = System.currentTimeMillis();

    private View view = View.MAIN;
    /**
     * The view to show once the running fade-out ends; null at all other times.
     */
    private View pendingView;
    private TransitionPhase phase = TransitionPhase.NONE;
    private long phaseStart;
    private String typedName = "";
    private boolean nameFocused;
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
        // Requests for the current view, or made during a fade-out, are ignored, so the pending
        // target cannot change mid-fade; a request made during a fade-in starts a fresh fade-out
        // at full opacity.
        if (target == view || phase == TransitionPhase.FADE_OUT) return;
        pendingView = target;
        phase = TransitionPhase.FADE_OUT;
        phaseStart = System.currentTimeMillis();
    }

    // Opacity of the current view, advancing the transition
    private float viewAlpha() {
        // Both phases use t = elapsed / 180 ms, clamped to 1; e.g. 90 ms into either phase gives t
        // 0.5 and an alpha of 0.5.
        long elapsed = System.currentTimeMillis() - phaseStart;
        float t = Math.min(1f, elapsed / (float) FADE_MS);
        switch (phase) {
            case FADE_OUT -> {
                if (t >= 1f) {
                    // The swap happens on the first call after the fade-out ends, and the
                    // fade-in's clock starts there, so the new view begins at alpha 0.
                    view = pendingView;
                    pendingView = null;
                    phase = TransitionPhase.FADE_IN;
                    phaseStart = System.currentTimeMillis();
                    return 0f;
                }
                return 1f - t;
            }
            case FADE_IN -> {
                // The call that ends the fade-in still returns t, which is 1; later calls take the
                // default branch.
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

    /**
     * Converts a mouse coordinate into the units Render2D draws in, multiplying by a client scale
     * value and dividing by Render2D's GUI scale, so hover and click tests line up with what is
     * drawn.
     */
    private static double toGui(double scaled) {
        return scaled * mc.method_22683().method_4495() / Render2D.getGuiScale();
    }

    private float buttonX() {
        return (screenWidth() - BUTTON_WIDTH) / 2f;
    }

    private float buttonY(int index) {
        // The button stack is 3 * (20 + 6) - 6 = 72 px high and centred vertically; button i sits
        // 26 * i px below its top.
        float total = MainButton.values().length * (BUTTON_HEIGHT + BUTTON_GAP) - BUTTON_GAP;
        return (screenHeight() - total) / 2f + index * (BUTTON_HEIGHT + BUTTON_GAP);
    }

    // Account view: the login card and the profile header on the left, the saved accounts on the right
    private static final float CARD_WIDTH = 160f;
    private static final float CARD_HEIGHT = 100f;
    private static final float HEADER_HEIGHT = 56f;
    private static final float LIST_WIDTH = 234f;
    private static final float COLUMN_GAP = 6f;
    /**
     * 160 px card + 4 px gap + 56 px header = 216 px, the height shared by the left column and the
     * account list.
     */
    private static final float VIEW_HEIGHT = CARD_HEIGHT + 4f + HEADER_HEIGHT;
    // AccountRenderer's grid: cards 40 px high, 5 px apart, below a 28 px list header
    private static final float ENTRY_HEIGHT = 40f;
    private static final float ENTRY_GAP = 5f;
    private static final float ENTRY_BOX = 12f;

    private float panelX() {
        return (screenWidth() - (CARD_WIDTH + COLUMN_GAP + LIST_WIDTH)) / 2f;
    }

    private float panelY() {
        return (screenHeight() - VIEW_HEIGHT) / 2f;
    }

    private float listX() {
        return panelX() + CARD_WIDTH + COLUMN_GAP;
    }

    private float listInnerHeight() {
        // View height less 31 px, i.e. 185 px: the band clickAccount accepts clicks in and the
        // visible height maxAccountScroll measures against.
        return VIEW_HEIGHT - 31f;
    }

    private float maxAccountScroll() {
        // Two accounts per row, rounded up: 9 accounts make 5 rows, 5 * 45 - 5 = 220 px of cards,
        // so at most 220 - 185 = 35 px of scroll; a list that fits gives 0.
        int rows = (AccountConfig.getInstance().getSortedAccounts().size() + 1) / 2;
        return Math.max(0f, rows * (ENTRY_HEIGHT + ENTRY_GAP) - ENTRY_GAP - listInnerHeight());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        float mx = (float) toGui(mouseX);
        float my = (float) toGui(mouseY);
        // Called before drawing so the fade advances, and any pending swap happens, before the
        // code picks which view to draw.
        float alpha = viewAlpha();

        Render2D.beginOverlay();
        // An opaque backdrop is redrawn every frame beneath either view.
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
            // Hovering only brightens the fill; every alpha is scaled by the view's fade.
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
        accountRenderer.drawCard(x, y, CARD_WIDTH, CARD_HEIGHT, alpha, typedName, nameFocused, mouseX, mouseY, elapsed);
        AccountConfig config = AccountConfig.getInstance();
        String username = SessionChanger.getUsername();
        accountRenderer.drawProfileHeader(x, y + CARD_HEIGHT + 4f, CARD_WIDTH, HEADER_HEIGHT, alpha, username,
                config.getActiveAccountDate(), SkinManager.getSkin(username));
        accountRenderer.drawAccountList(listX(), y, LIST_WIDTH, VIEW_HEIGHT, alpha, config.getSortedAccounts(),
                accountScroll, mouseX, mouseY, Render2D.getGuiScale(), (int) screenHeight());
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25419() {
        // The Escape key ends up here: in the account view it fades back to the main view, and on
        // the main view it does nothing, so the screen stays open.
        if (view == View.ACCOUNTS) {
            switchView(View.MAIN);
        }
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        // Advances the fade first so that a finished fade-out has swapped the view before the
        // click is routed.
        viewAlpha();
        // Clicks are dropped during a fade-out and for any button but the left one; during a
        // fade-in they already reach the new view.
        if (phase == TransitionPhase.FADE_OUT || click.comp_4800().comp_4801() != GLFW.GLFW_MOUSE_BUTTON_LEFT) return false;
        double mx = toGui(click.comp_4798());
        double my = toGui(click.comp_4799());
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
        // The login card is tested before the list, and a click outside both is not consumed.
        return clickCard(mx, my) || clickAccount(mx, my);
    }

    private void press(MainButton button) {
        switch (button) {
            case MULTIPLAYER -> mc.method_1507(new class_500(this));
            case ACCOUNTS -> switchView(View.ACCOUNTS);
            case QUIT -> mc.method_1592();
        }
    }

    private static boolean inside(double mouseX, double mouseY, float x, float y, float w, float h) {
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    // The login card as AccountRenderer.drawCard lays it out: name field with the "+" box at its right
    private boolean clickCard(double mouseX, double mouseY) {
        float x = panelX();
        float y = panelY();
        // The field leaves 5 px margins, a 14 px box and a 3 px gap: 160 - 10 - 14 - 3 = 133 px.
        float fieldWidth = CARD_WIDTH - 10f - 14f - 3f;
        if (inside(mouseX, mouseY, x + 5f, y + 38f, fieldWidth, 14f)) {
            nameFocused = true;
            return true;
        }
        // Any account-view click outside the field drops focus, even one that then goes on to hit
        // the list.
        nameFocused = false;
        if (inside(mouseX, mouseY, x + 5f + fieldWidth + 3f, y + 38f, 14f, 14f)) {
            addTypedAccount();
            return true;
        }
        // Other clicks on the card are consumed without any action.
        return inside(mouseX, mouseY, x, y, CARD_WIDTH, CARD_HEIGHT);
    }

    // The account grid as AccountRenderer.drawAccountList lays it out: pin and remove boxes at the bottom right
    // of each card, a click elsewhere on a card logs in with that account
    private boolean clickAccount(double mouseX, double mouseY) {
        float listX = listX() + 5f;
        float listY = panelY() + 28f;
        float listWidth = LIST_WIDTH - 10f;
        // Clicks outside the visible list band are ignored, so cards scrolled above or below it
        // cannot be hit.
        if (!inside(mouseX, mouseY, listX, listY, listWidth, listInnerHeight())) return false;
        // Two columns with a 5 px gap: (224 - 5) / 2 = 109.5 px each.
        float cardWidth = (listWidth - 5f) / 2f;
        AccountConfig config = AccountConfig.getInstance();
        List<AccountEntry> accounts = config.getSortedAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            float cx = listX + (i % 2) * (cardWidth + ENTRY_GAP);
            // Even indices go in the left column and odd ones in the right, in row i / 2 shifted
            // up by the scroll; index 3 is in the right column, 45 px below the list top, less the
            // scroll.
            float cy = listY + (i / 2) * (ENTRY_HEIGHT + ENTRY_GAP) - accountScroll;
            if (!inside(mouseX, mouseY, cx, cy, cardWidth, ENTRY_HEIGHT)) continue;
            float boxY = cy + ENTRY_HEIGHT - ENTRY_BOX - 5f;
            AccountEntry entry = accounts.get(i);
            if (inside(mouseX, mouseY, cx + cardWidth - ENTRY_BOX - 5f, boxY, ENTRY_BOX, ENTRY_BOX)) {
                config.removeAccount(entry);
                // Removing an account shortens the list, so the scroll is clamped to the new
                // maximum.
                accountScroll = Math.min(accountScroll, maxAccountScroll());
            } else if (inside(mouseX, mouseY, cx + cardWidth - ENTRY_BOX * 2f - 8f, boxY, ENTRY_BOX, ENTRY_BOX)) {
                // Passes the account's position in the sorted list, not the entry itself.
                config.touchAccount(i);
            } else {
                config.setActiveAccount(entry.getName(), entry.getDate(), SkinManager.getSkin(entry.getName()));
            }
            return true;
        }
        return false;
    }

    // Adds the typed name as an offline account and logs in with it; an empty name is refused
    private void addTypedAccount() {
        String name = typedName;
        // Blank input, including whitespace only, returns early and leaves the typed text as it
        // is.
        if (name.isBlank()) return;
        typedName = "";
        AccountConfig config = AccountConfig.getInstance();
        String date = LocalDate.now().toString();
        // The comparison is exact and case-sensitive; a known name is not added again, but it is
        // still made active with today's date.
        boolean known = config.getAccounts().stream().anyMatch(entry -> name.equals(entry.getName()));
        if (!known) {
            config.addAccount(new AccountEntry(name, date, SkinManager.getSkin(name)));
        }
        config.setActiveAccount(name, date, SkinManager.getSkin(name));
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        viewAlpha();
        if (view != View.ACCOUNTS) return false;
        // Each unit of wheel movement shifts the list 20 px, clamped to 0..max, wherever the mouse
        // is in the account view; a positive amount scrolls back toward the top.
        accountScroll = (float) Math.max(0, Math.min(maxAccountScroll(), accountScroll - verticalAmount * 20));
        return true;
    }

    public boolean method_25404(class_11908 input) {
        viewAlpha();
        int key = input.comp_4795();
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            // Escape is handled in both views, before the view check.
            method_25419();
            return true;
        }
        if (view != View.ACCOUNTS) return false;
        // Backspace on empty text is not consumed.
        if (key == GLFW.GLFW_KEY_BACKSPACE && !typedName.isEmpty()) {
            typedName = typedName.substring(0, typedName.length() - 1);
            return true;
        }
        if (key == GLFW.GLFW_KEY_ENTER || key == GLFW.GLFW_KEY_KP_ENTER) {
            addTypedAccount();
            return true;
        }
        return false;
    }

    public boolean method_25400(class_11905 input) {
        viewAlpha();
        int chr = input.comp_4793();
        if (view != View.ACCOUNTS) return false;
        boolean allowed = Character.isLetterOrDigit(chr) || chr == '_';
        // Accepts letters and digits as Character defines them, not only ASCII, plus underscore,
        // up to 16 characters; other input is not consumed.
        if (allowed && typedName.length() < 16) {
            typedName += Character.toString(chr);
            return true;
        }
        return false;
    }
}
