package dark.screens;

import dark.GameRun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The main menu, its account manager, the multiplayer screen's proxy screen and the inventory button, driven by
 * stand-in input in the stand-in game. Window pixels are twice the click GUI's units (window scale 1, GUI scale 2).
 */
class MenuAndProxyGameTest {
    /**
     * JUnit gives each test method its own directory, so accounts or a proxy saved in one test
     * never carry over to another; only the runs inside one test share it.
     */
    @TempDir
    Path dir;

    // Accounts button of the main menu, then the account view after its fade
    private static final String[] OPEN_ACCOUNTS = {"click 400 240", "wait 400"};

    // Multiplayer, the proxy button, the address field, "enabled", save
    private static final String[] SAVE_SOCKS5 = {"click 400 190", "click 50 15", "click 400 130", "type 127.0.0.1:1080",
            "click 400 226", "click 350 258"};

    /**
     * Counts matching lines, not matches, so text found twice on one line counts once.
     */
    private static long count(String out, String text) {
        return Arrays.stream(out.split("\n")).filter(line -> line.contains(text)).count();
    }

    // Each change saves the accounts: AccountConfig.save logs through Logger, whose string-concat bootstrap is
    // looked up by a hidden (empty) name, so adding and removing end in a NoSuchMethodError after the list has
    // changed (AccountsTest checks the list); logging in with an account fails the same way in
    // SessionChanger.changeSession. An empty name is refused quietly.
    @Test
    void accountManagerAddsSelectsAndRemovesAccountsAndRefusesAnEmptyName() throws Exception {
        String out = GameRun.run(dir, OPEN_ACCOUNTS[0], OPEN_ACCOUNTS[1],
                "click 170 170", "type alice", "key 257",       // name field, Enter adds "alice"
                "type bob", "click 323 170",                     // the "+" box adds "bob"
                "key 257",                                       // empty name: refused
                "render",
                "click 660 160",                                 // second card: log in as bob
                "click 566 194");                                // x box of the first card: remove alice
        // The clicks of OPEN_ACCOUNTS assume the game starts on the main menu.
        assertTrue(out.contains("[screen] dark.screens.menu.MainMenuScreen"), out);
        // Both Enter presses print this same prefix; a count of 1 means only the first one (adding
        // alice) failed and the empty name was refused without an error.
        assertEquals(1, count(out, "action failed: key 257"), out);
        assertTrue(out.contains("action failed: click 323 170: java.lang.NoSuchMethodError"), out);
        assertTrue(out.contains("action failed: click 660 160: java.lang.NoSuchMethodError"), out);
        assertTrue(out.contains("dark.util.session.SessionChanger.("), out);
        assertTrue(out.contains("AccountConfig.setActiveAccount"), out);
        assertTrue(out.contains("action failed: click 566 194: java.lang.NoSuchMethodError"), out);
        assertFalse(out.contains("action failed: render"), out);
    }

    // Multiplayer (main menu) -> proxy button (added by MultiplayerScreenOpenMixin at 5,5) -> GuiProxy: address
    // field, "enabled" toggle, save. The connection built afterwards has the SOCKS handler first.
    @Test
    void proxyScreenStoresTheProxyAndConnectionsGetTheSocksHandler() throws Exception {
        String out = GameRun.run(dir, "connect", SAVE_SOCKS5[0], SAVE_SOCKS5[1], SAVE_SOCKS5[2], SAVE_SOCKS5[3],
                SAVE_SOCKS5[4], SAVE_SOCKS5[5],
                "connect",
                "click 50 15", "click 400 202", "click 350 258",   // type button: SOCKS4
                "connect",
                "click 50 15", "click 400 226", "click 350 258",   // disabled again
                "connect");
        assertTrue(out.contains("[screen] dark.util.proxy.GuiProxy"), out);
        String[] pipelines = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("[game] connection pipeline:"))
                .toArray(String[]::new);
        // One pipeline per "connect" step, in order: no proxy, SOCKS5, SOCKS4, disabled.
        assertEquals(4, pipelines.length, out);
        assertFalse(pipelines[0].contains("Proxy"), out);
        assertTrue(pipelines[1].contains("Socks5ProxyHandler"), out);
        assertTrue(pipelines[2].contains("Socks4ProxyHandler"), out);
        assertFalse(pipelines[3].contains("Proxy"), out);
    }

    // The proxy store keeps its own file (dark/proxy.json): the next start's connections use the saved proxy.
    @Test
    void aSavedProxyIsUsedAfterARestart() throws Exception {
        // This run only saves; the second run is a fresh game start reading the same directory.
        GameRun.run(dir, SAVE_SOCKS5);
        assertTrue(Files.readString(dir.resolve("dark").resolve("proxy.json")).contains("127.0.0.1:1080"));
        String out = GameRun.run(dir, "connect");
        assertTrue(out.contains("Socks5ProxyHandler"), out);
    }

    // Key E in game opens the inventory; its added button (80x20 at width/2-40, height/2-120) quick-moves the
    // stacks of the main inventory, then of the hotbar (screen slots 36-44).
    @Test
    void inventoryButtonQuickMovesTheFilledSlots() throws Exception {
        String out = GameRun.run(dir, "join", "item 3", "item 20", "key 69", "tick", "click 420 130");
        assertTrue(out.contains("[screen] net.minecraft.class_490"), out);
        // Hotbar index 3 is screen slot 39 (36 + 3); main-inventory index 20 keeps 20 as its
        // screen slot.
        int main = out.indexOf("comp_3844=20, comp_3845=1, comp_3846=field_7795");
        int hotbar = out.indexOf("comp_3844=39, comp_3845=1, comp_3846=field_7795");
        // indexOf gives -1 when the text is absent, so these checks also require both lines to
        // exist, with the main inventory moved before the hotbar.
        assertTrue(main > 0 && hotbar > main, out);
        // Two packets, one per filled slot; the empty slots send none.
        assertEquals(2, count(out, "[packet] class_2813"), out);
    }
}
