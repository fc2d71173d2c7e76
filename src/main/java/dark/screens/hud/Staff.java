/*
 * Each tick lists the players in the server's player list whose profile name matches a saved staff
 * name, ignoring case. Names are shown as the server spells them, and each appears once. With no
 * connection or an empty staff list the list stays empty and the panel is hidden.
 */
package dark.screens.hud;

import dark.util.repository.staff.StaffUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_640;

/**
 * Staff members (names saved in the staff list) that are in the server's player list right now.
 */
public class Staff extends LineListElement {
    public Staff() {
        super("Staff", 10, 250);
    }

    @Override
    public void tick() {
        lines.clear();
        if (mc.method_1562() == null) return;
        List<String> staff = new ArrayList<>();
        for (String name : StaffUtils.getStaffNames()) {
            staff.add(name.toLowerCase());
        }
        if (staff.isEmpty()) return;
        for (class_640 entry : mc.method_1562().method_2880()) {
            if (entry.method_2966() == null) continue;
            String name = entry.method_2966().name();
            if (name != null && staff.contains(name.toLowerCase()) && !lines.contains(name)) {
                lines.add(name);
            }
        }
    }
}
