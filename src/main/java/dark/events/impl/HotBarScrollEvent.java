/*
 * Cancellable event with horizontal and vertical scroll amounts as doubles; handlers may cancel
 * the scroll or rewrite either amount.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class HotBarScrollEvent extends EventCancellable {
    private double horizontal;
    private double vertical;

    public double getHorizontal() {
        return horizontal;
    }

    public double getVertical() {
        return vertical;
    }

    public void setHorizontal(double value) {
        horizontal = value;
    }

    public void setVertical(double value) {
        vertical = value;
    }

    public HotBarScrollEvent(double initialHorizontal, double initialVertical) {
        horizontal = initialHorizontal;
        vertical = initialVertical;
    }
}
