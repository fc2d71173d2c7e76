// Stand-in for the game class class_312 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_312 {
    private double x;
    private double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

    public void setPos(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double method_68879(class_1041 window) {
        return x / window.method_4495();
    }

    public double method_68883(class_1041 window) {
        return y / window.method_4495();
    }
}
