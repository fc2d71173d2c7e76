package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.timer.StopWatch;

import java.util.Locale;

/**
 * Accepts teleport requests: answers "/tpaccept" when a chat message mentions one.
 */
public class AutoTpAccept extends ModuleStructure {
    private final SliderSettings delay = new SliderSettings("Delay", "Milliseconds before accepting")
            .setIntegerRange(0, 3000).setValue(300);

    private final StopWatch timer = new StopWatch();
    private boolean pending;

    public AutoTpAccept() {
        super("AutoTpAccept", "Accepts teleport requests", ModuleCategory.MISC);
        settings(delay);
    }

    public static AutoTpAccept getInstance() {
        return Instance.getModuleInstance(AutoTpAccept.class);
    }

    static boolean isTeleportRequest(String message) {
        String text = message.toLowerCase(Locale.ROOT);
        return text.contains("tpaccept") || text.contains("teleport to you") || text.contains("requested to teleport");
    }

    @EventHandler
    public void onPacket(PacketEvent e) {
        if (e.isSend() || mc.method_1562() == null) return;
        // incoming game chat message
        if (e.getPacket() instanceof net.minecraft.class_7439 packet && isTeleportRequest(packet.comp_763().getString())) {
            pending = true;
            timer.reset();
        }
        if (pending && timer.hasElapsed(delay.getValue())) {
            pending = false;
            mc.method_1562().method_45730("tpaccept");
        }
    }
}
