package dark.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.screens.menu.MainMenuScreen;
import dark.util.config.impl.account.AccountConfig;

import java.util.List;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The main menu's account manager on a plain stand-in client. Mouse positions are the game's (window) pixels:
 * twice the menu's units. Saving logs through Logger, which throws NoSuchMethodError (its concat bootstrap has a
 * hidden name) after each change is made; the tests let that pass and look at the account list.
 */
class MainMenuScreenTest {
    private MainMenuScreen menu;

    private static void saving(Runnable change) {
        try {
            change.run();
        } catch (NoSuchMethodError hiddenLoggerName) {
            // AccountConfig.save -> Logger: see the class comment
        }
    }

    private void add(String name) {
        name.chars().forEach(c -> menu.method_25400(new class_11905(c, 0)));
        // Key 257 (Enter) adds the typed name as an account.
        saving(() -> menu.method_25404(new class_11908(257, 0, 0)));
    }

    @BeforeEach
    void openAccountView() throws InterruptedException {
        class_310 client = class_310.method_1551() == null ? new class_310() : class_310.method_1551();
        // The account list is shared state, so it is emptied before every test.
        AccountConfig.getInstance().getAccounts().clear();
        menu = new MainMenuScreen();
        // An 854 x 480 window; the menu's units are half of that.
        menu.method_25423(client, 854, 480);
        assertTrue(menu.method_25402(mouse(400, 240, 0), false), "Accounts button");
        assertEquals(MainMenuScreen.TransitionPhase.FADE_OUT, menu.getPhase());
        // Clicks during the fade-out return false and change nothing.
        assertFalse(menu.method_25402(mouse(170, 170, 0), false), "input waits while the view fades out");
        // 250 ms lets the fade-out finish; the zero-amount scroll that follows is where the switch
        // to the account view is read.
        Thread.sleep(250);
        menu.method_25401(0, 0, 0, 0);
        assertEquals(MainMenuScreen.View.ACCOUNTS, menu.getView());
        assertEquals(MainMenuScreen.TransitionPhase.FADE_IN, menu.getPhase());
    }

    @Test
    void theAccountListScrollsWithinItsRows() {
        for (String name : List.of("a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8")) {
            add(name);
        }
        // 4 rows of 40 + 5 px in a 129 px list: 46 px to scroll; the wheel moves 20 px a notch
        String before = AccountConfig.getInstance().getActiveAccountName();
        saving(() -> menu.method_25402(mouse(400, 220, 0), false));           // between the first and the second row
        assertEquals(before, AccountConfig.getInstance().getActiveAccountName());
        // One notch moves the list 20 px; 5 more reach the 46 px end, and 10 back return it to 0.
        menu.method_25401(0, 0, 0, -1);
        saving(() -> menu.method_25402(mouse(400, 220, 0), false));
        assertEquals("a3", AccountConfig.getInstance().getActiveAccountName(), "second row moved up 20 px");
        menu.method_25401(0, 0, 0, -5);
        saving(() -> menu.method_25402(mouse(400, 160, 0), false));
        assertEquals("a3", AccountConfig.getInstance().getActiveAccountName(), "scrolled to the end: 46 px");
        menu.method_25401(0, 0, 0, 10);
        saving(() -> menu.method_25402(mouse(400, 160, 0), false));
        assertEquals("a1", AccountConfig.getInstance().getActiveAccountName());
    }

    @Test
    void escapeGoesBackToTheMainButtons() throws InterruptedException {
        // Key 256 is Escape; the change of view waits for the same fade.
        menu.method_25404(new class_11908(256, 0, 0));
        Thread.sleep(250);
        menu.method_25401(0, 0, 0, 0);
        assertEquals(MainMenuScreen.View.MAIN, menu.getView());
    }

    private static class_11909 mouse(double x, double y, int button) {
        return new class_11909(x, y, new class_11910(button, 0));
    }
}
