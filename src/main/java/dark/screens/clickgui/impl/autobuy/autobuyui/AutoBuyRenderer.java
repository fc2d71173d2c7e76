package dark.screens.clickgui.impl.autobuy.autobuyui;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.render.shader.Scissor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/**
 * The auto-buy tab: a scrollable list of {@link AutoBuyGuiComponent} rows, one per catalogue item.
 */
public class AutoBuyRenderer {
    private static final float ROW_HEIGHT = 18f;
    private static final float ROW_GAP = 2f;

    private final List<AutoBuyGuiComponent> rows = new ArrayList<>();
    private float scroll;
    private float viewX, viewY, viewWidth, viewHeight;

    /**
     * getAllItems is read only while no rows exist, so items added later get no row.
     */
    private void ensureRows() {
        if (!rows.isEmpty()) return;
        for (AutoBuyableItem item : ItemRegistry.getAllItems()) {
            rows.add(new AutoBuyGuiComponent(item));
        }
    }

    public void render(class_332 context, float x, float y, float width, float height, int mouseX, int mouseY, float delta) {
        ensureRows();
        // Scroll is 0 or negative and can reach minus the overflow. Example: 12 rows take 12 * 20
        // = 240; in a 200 high view the limit is -40.
        float maxScroll = Math.max(0, rows.size() * (ROW_HEIGHT + ROW_GAP) - height);
        scroll = Math.max(-maxScroll, Math.min(0, scroll));
        viewX = x;
        viewY = y;
        viewWidth = width;
        viewHeight = height;
        Scissor.pushScissor(x, y, width, height, 2);
        float rowY = y + scroll;
        for (AutoBuyGuiComponent row : rows) {
            row.position(x, rowY);
            row.size(width, ROW_HEIGHT);
            // Rows outside the view are still placed but not drawn.
            if (rowY + ROW_HEIGHT >= y && rowY <= y + height) {
                row.render(context, mouseX, mouseY, delta);
            }
            rowY += ROW_HEIGHT + ROW_GAP;
        }
        Scissor.popScissor();
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The view is the one from the last render; before the first render it is all zeros.
        boolean inView = mouseX >= viewX && mouseX <= viewX + viewWidth && mouseY >= viewY && mouseY <= viewY + viewHeight;
        // Outside the view the click becomes NaN, which fails every bounds check, so focused
        // fields commit and lose focus.
        double clickX = inView ? mouseX : Double.NaN;
        double clickY = inView ? mouseY : Double.NaN;
        boolean handled = false;
        // Every row sees the click, not just the first that handles it, so other rows can drop
        // focus.
        for (AutoBuyGuiComponent row : rows) {
            if (row.mouseClicked(clickX, clickY, button)) handled = true;
        }
        return handled;
    }

    public boolean mouseScrolled(double amount) {
        // One wheel step moves 20 px; the range is clamped at the next render.
        scroll += (float) amount * 20f;
        return true;
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        for (AutoBuyGuiComponent row : rows) {
            if (row.keyPressed(keyCode, scanCode, modifiers)) return true;
        }
        return false;
    }

    public boolean charTyped(char chr, int modifiers) {
        for (AutoBuyGuiComponent row : rows) {
            if (row.charTyped(chr, modifiers)) return true;
        }
        return false;
    }
}
