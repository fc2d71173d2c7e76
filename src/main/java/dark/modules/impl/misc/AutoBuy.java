package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.modules.autobuy.BuyRequest;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.network.Network;
import dark.util.string.chat.ChatMessage;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_476;

/**
 * The auction auto-buyer across instances. One instance is the main: it opens the link (NetworkManager's server)
 * and takes the buy requests the others send, buying each in its open auction. The others are secondaries: they
 * connect to the main, look through the open auction container for lots the catalogue accepts and send a
 * {@link BuyRequest} for each, and follow the main's server switches and pauses.
 */
public class AutoBuy extends ModuleStructure {
    private final SliderSettings delay = new SliderSettings("Delay", "Milliseconds between auction refreshes")
            .setIntegerRange(100, 5000).setValue(500);
    private final BooleanSetting notify = new BooleanSetting("Notify", "Report buy requests in chat")
            .setValue(true);
    private final SelectSetting role = new SelectSetting("Role", "Main buys; secondaries search and send requests")
            .withOptions("Main", "Secondary").select("Main");

    private final NetworkManager network = new NetworkManager();
    private final Deque<BuyRequest> pending = new ArrayDeque<>();
    private final Set<Integer> requestedSlots = new HashSet<>();
    private boolean paused;
    private long lastScan;

    public AutoBuy() {
        super("AutoBuy", "Buys cheap auction items", ModuleCategory.MISC);
        settings(delay, notify, role);
    }

    public static AutoBuy getInstance() {
        return Instance.getModuleInstance(AutoBuy.class);
    }

    public int getDelay() {
        return delay.getIntValue();
    }

    public boolean isMain() {
        return role.is("Main");
    }

    public NetworkManager getNetwork() {
        return network;
    }

    /** Requests received by the main instance and not yet bought. */
    public Deque<BuyRequest> getPending() {
        return pending;
    }

    @Override
    public void onEnable() {
        paused = false;
        pending.clear();
        requestedSlots.clear();
        if (isMain()) {
            network.startServer();
        } else {
            network.startClient();
        }
    }

    @Override
    public void onDisable() {
        network.stop();
        pending.clear();
        requestedSlots.clear();
    }

    @EventHandler
    public void onTick(TickEvent e) {
        pollLink();
        if (!isMain() && !paused && System.currentTimeMillis() - lastScan >= delay.getIntValue()) {
            lastScan = System.currentTimeMillis();
            scanAuction();
        }
        if (isMain() && !paused && !pending.isEmpty() && mc.field_1755 instanceof class_476) {
            buy(pending.poll());
        }
    }

    // Takes what arrived over the link since the last tick.
    void pollLink() {
        for (Boolean pause; (pause = network.pollPause()) != null; ) {
            paused = pause;
        }
        if (network.pollUpdate()) {
            requestedSlots.clear();
        }
        if (isMain()) {
            for (BuyRequest request; (request = network.pollBuyRequest()) != null; ) {
                pending.add(request);
                if (notify.getValue()) {
                    ChatMessage.sendInfo(request.getDisplayName());
                }
            }
        } else {
            for (String server; (server = network.pollServerSwitch()) != null; ) {
                // Same form as ServerManager.switchServer: the command is the name without its first character
                if (mc.method_1562() != null && server.length() > 1) {
                    mc.method_1562().method_45730(server.substring(1));
                }
            }
        }
    }

    // A secondary looks through the open container for lots the catalogue accepts and asks the main to buy them.
    private void scanAuction() {
        if (mc.field_1724 == null || mc.field_1755 == null || !network.isConnected()) return;
        for (class_1735 slot : mc.field_1724.field_7512.field_7761) {
            class_1799 stack = slot.method_7677();
            if (stack.method_7960() || requestedSlots.contains(slot.field_7874)) continue;
            int price;
            try {
                price = AuctionUtils.parsePrice(stack);
            } catch (RuntimeException ex) {
                continue;
            }
            AutoBuyableItem item = AutoBuyManager.getInstance().findMatch(stack, price, stack.method_7947());
            if (item == null) continue;
            requestedSlots.add(slot.field_7874);
            sendBuyRequest(new BuyRequest(stack.method_7947(), item.getDisplayName(), Network.server, slot.field_7874,
                    String.valueOf(price), stack.method_7947(), slot.field_7874));
        }
    }

    // The main buys a requested lot in its open auction: a shift-click on the slot where the secondary found it.
    private void buy(BuyRequest request) {
        InventoryUtils.clickContainerSlot(request.getFoundSlot(), 0, class_1713.field_7794);
    }

    public void sendBuyRequest(BuyRequest request) {
        network.sendBuyRequest(request.getAmountRequested(), request.getDisplayName(), request.getServer(),
                request.getFoundSlot(), request.getStart(), request.getStackSize(), request.getInSlot());
    }
}
