// Stand-in for the game class class_342 (intermediary name): a text field holding its text, no drawing.
package net.minecraft;

public class class_342 implements class_364 {
    private String text = "";
    private int maxLength = 32;
    private java.util.function.Consumer<String> changedListener;
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean focused;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // A click inside focuses the field; typed characters are appended, backspace (259) removes the last one.
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        return click.comp_4798() >= x && click.comp_4798() < x + width && click.comp_4799() >= y && click.comp_4799() < y + height;
    }

    @Override
    public boolean method_25400(class_11905 input) {
        // Only codes below 32 are refused here; the game also refuses the delete character and the
        // section sign.
        if (!focused || input.comp_4793() < 32 || text.length() >= maxLength) return false;
        text += Character.toString(input.comp_4793());
        if (changedListener != null) changedListener.accept(text);
        return true;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Removing a character here does not call the change listener, while the game's backspace
        // does.
        if (focused && input.comp_4795() == 259 && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
            return true;
        }
        return false;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    public String method_1882() {
        return text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null) changedListener.accept(this.text);
    }

    public void method_1863(java.util.function.Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    // The cursor stays at the end of the text.
    public int method_1881() {
        return text.length();
    }
}
