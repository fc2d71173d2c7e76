package dark.screens.clickgui.impl;

/**
 * Moves the click GUI panel while its top bar is dragged with the left mouse button, keeping it on screen.
 */
public class DragHandler {
    private float panelX;
    private float panelY;
    private boolean dragging;
    private float offsetX;
    private float offsetY;
    private boolean placed;

    // Centers the panel once, the first time the screen size is known
    public void place(float screenWidth, float screenHeight, float panelWidth, float panelHeight) {
        if (!placed) {
            panelX = (screenWidth - panelWidth) / 2f;
            panelY = (screenHeight - panelHeight) / 2f;
            placed = true;
        }
        // Runs on every call so a shrinking window keeps the panel visible.
        clamp(screenWidth, screenHeight, panelWidth, panelHeight);
    }

    public boolean startDrag(double mouseX, double mouseY, float barX, float barY, float barWidth, float barHeight) {
        if (mouseX >= barX && mouseX <= barX + barWidth && mouseY >= barY && mouseY <= barY + barHeight) {
            dragging = true;
            // Keeps the grab point under the cursor so the panel does not jump to it.
            offsetX = (float) (mouseX - panelX);
            offsetY = (float) (mouseY - panelY);
            return true;
        }
        return false;
    }

    public void drag(double mouseX, double mouseY) {
        if (dragging) {
            panelX = (float) (mouseX - offsetX);
            panelY = (float) (mouseY - offsetY);
        }
    }

    public void stopDrag() {
        dragging = false;
    }

    private void clamp(float screenWidth, float screenHeight, float panelWidth, float panelHeight) {
        // If the panel is bigger than the screen the upper bound is 0 and it sticks to the
        // top-left. Example: screen 300, panel 400 gives x = 0.
        panelX = Math.max(0, Math.min(panelX, Math.max(0, screenWidth - panelWidth)));
        panelY = Math.max(0, Math.min(panelY, Math.max(0, screenHeight - panelHeight)));
    }

    public boolean isDragging() {
        return dragging;
    }

    public float getPanelX() {
        return panelX;
    }

    public float getPanelY() {
        return panelY;
    }
}
