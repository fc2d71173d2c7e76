package dark.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.GameRun;
import dark.modules.combat.InGame;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.modules.autobuy.BuyRequest;

import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

/**
 * The auto-buy link as two instances run it: two game processes started through the launcher, AutoBuy switched on
 * with setState (as the settings path does) in each, one as main, one as secondary; the secondary connects to the
 * link's host, a hidden (empty) name, which Java takes as the loopback address 127.0.0.1.
 */
public class AutoBuyLinkTest {
    // NetworkManager.startServer's accept loop builds its "client connected" chat line (line 135) by a concat call
    // site linked by a hidden (empty) bootstrap name (line 671): the NoSuchMethodError ends the loop before the
    // client's reader runs. The secondary's buyRequestLine (line 788, name at line 806) fails the same way, and
    // sendBuyRequest's catch (Exception) does not hold the error back; no request line is sent.
    @Test
    void secondaryConnectsToTheMainButItsBuyRequestLineCannotBeBuilt() throws Exception {
        FutureTask<List<String>> main = new FutureTask<>(() -> GameRun.probe(AutoBuyLinkTest.class.getName(), "asMain"));
        new Thread(main).start();
        List<String> secondary = GameRun.probe(AutoBuyLinkTest.class.getName(), "asSecondary");
        List<String> received = main.get();

        assertTrue(secondary.containsAll(List.of("probe connected=true", "probe sent=java.lang.NoSuchMethodError")),
                String.join("\n", secondary));
        assertTrue(received.containsAll(List.of("probe listening=true", "probe clients=1")), String.join("\n", received));
        assertTrue(received.stream().anyMatch(l -> l.startsWith("Exception in thread") && l.contains("NoSuchMethodError")
                && l.contains("NetworkManager")), String.join("\n", received));
    }

    /** The main instance's process: listens and takes the secondary. */
    public static void asMain() throws InterruptedException {
        AutoBuy autoBuy = switchedOn("Main");
        result("listening", NetworkManagerTest.waitFor(autoBuy.getNetwork()::isServerRunning));
        result("clients", NetworkManagerTest.waitFor(() -> autoBuy.getNetwork().getClientCount() == 1) ? 1 : 0);
        Thread.sleep(1000);
        autoBuy.setState(false);
    }

    /** The secondary instance's process: connects and sends one buy request, as its auction scan does. */
    public static void asSecondary() throws InterruptedException {
        AutoBuy autoBuy = switchedOn("Secondary");
        result("connected", NetworkManagerTest.waitFor(autoBuy.getNetwork()::isConnected));
        try {
            autoBuy.sendBuyRequest(new BuyRequest(1, "krush_1", "an203", 12, "900", 1, 12));
            result("sent", "line");
        } catch (LinkageError e) {
            result("sent", e.getClass().getName());
        }
        autoBuy.setState(false);
    }

    // The client (its constructor starts the mod) joined to a world, and its AutoBuy switched on in the given role.
    private static AutoBuy switchedOn(String role) {
        InGame.join();
        AutoBuy autoBuy = InGame.module(AutoBuy.class);
        ((SelectSetting) autoBuy.findSetting("Role")).setSelected(role);
        autoBuy.setState(true);
        return autoBuy;
    }

    private static void result(String key, Object value) {
        System.out.println("probe " + key + "=" + value);
    }
}
