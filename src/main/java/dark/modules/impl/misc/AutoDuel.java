package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.timer.StopWatch;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_640;

/**
 * Sends "/duel" requests to the players in the tab list, one after another, on a timer.
 */
public class AutoDuel extends ModuleStructure {
    private final SliderSettings delay = new SliderSettings("Delay", "Seconds between duel requests")
            .setIntegerRange(1, 60).setValue(5);

    private final StopWatch timer = new StopWatch();
    private int index;

    public AutoDuel() {
        super("AutoDuel", "Sends duel requests to online players", ModuleCategory.MISC);
        settings(delay);
    }

    public static AutoDuel getInstance() {
        return Instance.getModuleInstance(AutoDuel.class);
    }

    @Override
    public void onEnable() {
        index = 0;
        timer.reset();
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.method_1562() == null) return;
        if (!timer.hasElapsed(delay.getValue() * 1000.0)) return;

        List<String> names = new ArrayList<>();
        for (class_640 entry : mc.method_1562().method_2880()) {
            String name = entry.method_2966().name();
            if (!name.equals(mc.field_1724.method_7334().name())) {
                names.add(name);
            }
        }
        if (names.isEmpty()) return;
        index = index % names.size();
        mc.method_1562().method_45730("duel " + names.get(index));
        index++;
        timer.reset();
    }
}
