package dark.screens.clickgui.impl.autobuy.autobuyui;

import dark.screens.clickgui.impl.autobuy.AutoBuyableItem;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.interfaces.AbstractComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

/**
 * One row of the auto-buy GUI: the item's name, an enable toggle and two numeric fields (buy-below price,
 * minimum quantity). Changes are written back to the item and saved through {@link ItemRegistry}.
 */
public class AutoBuyGuiComponent extends AbstractComponent {
    private static final float FIELD_WIDTH = 40f;
    private static final float FIELD_HEIGHT = 10f;

    private final AutoBuyableItem item;
    private final AutoBuyGuiComponent$EditField priceField;
    private final AutoBuyGuiComponent$EditField quantityField;

    public AutoBuyGuiComponent(AutoBuyableItem item) {
        this.item = item;
        this.priceField = new AutoBuyGuiComponent$EditField(item.getSettings().getBuyBelow());
        this.quantityField = new AutoBuyGuiComponent$EditField(item.getSettings().getMinQuantity());
    }

    public AutoBuyableItem getItem() {
        return item;
    }

    private float priceX() {
        // Both fields sit at the right edge. Example: x 0 and width 298 put price at 210 and
        // quantity at 254, so the two never overlap.
        return x + width - FIELD_WIDTH * 2 - 8f;
    }

    private float quantityX() {
        return x + width - FIELD_WIDTH - 4f;
    }

    private float fieldY() {
        // Centered in the row: a row 18 high puts the field 4 below its top.
        return y + (height - FIELD_HEIGHT) / 2f;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        int background = item.isEnabled() ? new Color(60, 90, 60, 90).getRGB() : new Color(40, 40, 40, 90).getRGB();
        Render2D.drawRoundedRect(x, y, width, height, background, 4f);
        Fonts.BOLD.drawText(item.getDisplayName(), x + 6f, y + height / 2f - 3f, 6f, new Color(230, 230, 230).getRGB());
        drawField(priceField, priceX());
        drawField(quantityField, quantityX());
    }

    private void drawField(AutoBuyGuiComponent$EditField field, float fieldX) {
        int border = field.isFocused() ? new Color(100, 140, 180, 200).getRGB() : new Color(155, 155, 155, 90).getRGB();
        Render2D.drawRoundedRect(fieldX, fieldY(), FIELD_WIDTH, FIELD_HEIGHT, new Color(30, 30, 35, 120).getRGB(), 3f);
        Render2D.drawRoundedRectOutlineStroke(fieldX, fieldY(), FIELD_WIDTH, FIELD_HEIGHT, 0.5f, border, 3f);
        Fonts.BOLD.drawText(field.getText(), fieldX + 3f, fieldY() + 2.5f, 5f, new Color(210, 210, 220).getRGB());
    }

    private static boolean inside(double mx, double my, float bx, float by, float bw, float bh) {
        return mx >= bx && mx <= bx + bw && my >= by && my <= by + bh;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean onPrice = inside(mouseX, mouseY, priceX(), fieldY(), FIELD_WIDTH, FIELD_HEIGHT);
        boolean onQuantity = inside(mouseX, mouseY, quantityX(), fieldY(), FIELD_WIDTH, FIELD_HEIGHT);
        // Leaving a focused field commits before focus moves, so a click elsewhere saves what was
        // typed; a click in the same field keeps editing.
        if (priceField.isFocused() && !onPrice || quantityField.isFocused() && !onQuantity) {
            commit();
        }
        priceField.setFocused(onPrice);
        quantityField.setFocused(onQuantity);
        // A click on a field never toggles the item.
        if (onPrice || onQuantity) return true;
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && isHover(mouseX, mouseY)) {
            ItemRegistry.toggleItem(item);
            return true;
        }
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
            // Both fields get the key; since a click focuses at most one, only that one changes.
            return priceField.backspace() | quantityField.backspace();
        }
        // Escape is taken here while a field is focused, so it commits instead of closing the GUI.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_ESCAPE) {
            if (priceField.isFocused() || quantityField.isFocused()) {
                commit();
                priceField.setFocused(false);
                quantityField.setFocused(false);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean charTyped(char chr, int modifiers) {
        return priceField.charTyped(chr) | quantityField.charTyped(chr);
    }

    /**
     * The fields are rewritten from the settings after storing, so they show the stored values;
     * empty text is stored as 0.
     */
    private void commit() {
        item.getSettings().setBuyBelow(priceField.getValue());
        item.getSettings().setMinQuantity(quantityField.getValue());
        priceField.setValue(item.getSettings().getBuyBelow());
        quantityField.setValue(item.getSettings().getMinQuantity());
        ItemRegistry.saveItemConfig(item);
    }
}
