package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.repository.staff.StaffUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;
import net.minecraft.class_640;

/**
 * Staff members (names saved in the staff list) that are in the server's player list right now.
 */
public class Staff extends AbstractHudElement {
    private static final int HEADER = 18;
    private static final int LINE = 11;

    private final List<String> online = new ArrayList<>();

    public Staff() {
        super("Staff", 10, 250, 90, HEADER, true);
    }

    @Override
    public boolean visible() {
        return !online.isEmpty();
    }

    @Override
    public void tick() {
        online.clear();
        if (mc.method_1562() == null) return;
        List<String> staff = new ArrayList<>();
        for (String name : StaffUtils.getStaffNames()) {
            staff.add(name.toLowerCase());
        }
        if (staff.isEmpty()) return;
        for (class_640 entry : mc.method_1562().method_2880()) {
            if (entry.method_2966() == null) continue;
            String name = entry.method_2966().name();
            if (name != null && staff.contains(name.toLowerCase()) && !online.contains(name)) {
                online.add(name);
            }
        }
    }

    @Override
    public void render(class_332 context, int alpha) {
        if (alpha <= 0 || online.isEmpty()) return;
        float width = 60;
        for (String line : online) {
            width = Math.max(width, Fonts.BOLD.getWidth(line, 6) + 16);
        }
        setWidth((int) Math.ceil(width));
        setHeight(HEADER + online.size() * LINE);
        float x = getX();
        float y = getY();
        Render2D.drawRoundedRect(x, y, getWidth(), getHeight(), new Color(32, 32, 32, (int) (alpha * 0.85f)).getRGB(), 5);
        float lineY = y + HEADER - 4;
        for (String line : online) {
            Fonts.BOLD.drawText(line, x + 8, lineY, 6, new Color(255, 255, 255, alpha).getRGB());
            lineY += LINE;
        }
    }
}
