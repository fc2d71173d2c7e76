package dark.config;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.modules.impl.misc.AutoBuy;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.modules.autobuy.BuyRequest;

import org.junit.jupiter.api.Test;

/**
 * The auto-buy module as two instances run it: one main, one secondary, linked over loopback. (Both run here in
 * one process: switching the module and its role on needs the click GUI, which stdin actions cannot drive yet.)
 */
class AutoBuyLinkTest {
    @Test
    void secondaryConnectsToTheMainButItsBuyRequestLineCannotBeBuilt() throws Exception {
        Game.client();
        AutoBuy main = new AutoBuy();
        AutoBuy secondary = new AutoBuy();
        ((SelectSetting) secondary.findSetting("Role")).setSelected("Secondary");
        try {
            main.setState(true);
            assertTrue(NetworkManagerTest.waitFor(main.getNetwork()::isServerRunning), "main not listening");
            secondary.setState(true);
            assertTrue(NetworkManagerTest.waitFor(() -> secondary.getNetwork().isConnected()
                    && main.getNetwork().getClientCount() == 1), "link not opened");

            // NetworkManager.buyRequestLine's bootstrap is looked up by a hidden (empty) name: NoSuchMethodError,
            // which sendBuyRequest's catch (Exception) does not hold back.
            BuyRequest request = new BuyRequest(1, "krush_1", "an203", 12, "900", 1, 12);
            assertThrows(NoSuchMethodError.class, () -> secondary.sendBuyRequest(request));
            Thread.sleep(300);
            main.onTick(null);
            assertTrue(main.getPending().isEmpty());
        } finally {
            secondary.setState(false);
            main.setState(false);
        }
    }
}
