package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.repository.friend.FriendUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Leaves when another (non-friend) player comes close: runs "/hub" or "/spawn" and turns itself off.
 */
public class AutoLeave extends ModuleStructure {
    private final SliderSettings distance = new SliderSettings("Distance", "Distance at which you leave")
            .setRange(1.0f, 100.0f).setValue(30.0f);
    private final SelectSetting action = new SelectSetting("Action", "Command used to leave")
            .withOptions("Hub", "Spawn").select("Hub");

    public AutoLeave() {
        super("AutoLeave", "Leaves when a player comes near", ModuleCategory.MISC);
        settings(distance, action);
    }

    public static AutoLeave getInstance() {
        return Instance.getModuleInstance(AutoLeave.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null || mc.method_1562() == null) return;
        for (class_1297 entity : mc.field_1687.method_18112()) {
            if (entity instanceof class_1657 player && player != mc.field_1724
                    && !FriendUtils.isFriend(player)
                    && mc.field_1724.method_5739(player) <= distance.getValue()) {
                mc.method_1562().method_45730(action.isSelected("Spawn") ? "spawn" : "hub");
                setState(false);
                return;
            }
        }
    }
}
