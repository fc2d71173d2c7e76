package dark.screens.clickgui.impl.autobuy.autobuyui;

/**
 * A small numeric input of the auto-buy GUI (price or quantity): digits only, with a length limit.
 */
public class AutoBuyGuiComponent$EditField {
    /**
     * Nine digits always fit an int: 999999999 is below 2147483647.
     */
    private static final int MAX_LENGTH = 9;

    private String text;
    private boolean focused;

    public AutoBuyGuiComponent$EditField(int value) {
        this.text = String.valueOf(value);
    }

    public String getText() {
        return text;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean charTyped(char chr) {
        if (!focused || !Character.isDigit(chr) || text.length() >= MAX_LENGTH) return false;
        // A lone 0 is replaced rather than extended, so typing 5 gives "5", not "05".
        text = text.equals("0") ? String.valueOf(chr) : text + chr;
        return true;
    }

    public boolean backspace() {
        if (!focused || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    public int getValue() {
        // Empty text counts as 0.
        if (text.isEmpty()) return 0;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setValue(int value) {
        // Negative values are stored as 0.
        this.text = String.valueOf(Math.max(0, value));
    }
}
