// Stand-in for the game class class_310 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

/**
 * Client singleton holding screen, world, player, options and render state; the last instance
 * built becomes the global one, and no resource manager is ever set, so method_1478 gives null.
 */
public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_636 field_1761;
    public final class_757 field_1773;
    public class_638 field_1687;
    private class_320 field_1726;
    public class_437 field_1755;
    public final class_315 field_1690;
    public class_1297 field_1692;
    public class_239 field_1765;
    public class_312 field_1729;
    public class_327 field_1772;
    public class_761 field_1769;
    public final class_329 field_1705;
    public final class_309 field_1774;
    public int field_1752;
    private final class_1041 window;
    private class_4071 overlay;
    private class_276 framebuffer;
    private final class_1060 textureManager;
    private final class_10442 itemModelManager;
    private final class_4599 bufferBuilders = new class_4599();
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_9779 renderTickCounter = new class_9779();
    private class_3300 resourceManager;
    private final Thread thread;
    private boolean inSingleplayer;
    private boolean forcesUnicodeFont;

    public class_310() {
        instance = this;
        this.thread = Thread.currentThread();
        this.window = new class_1041();
        this.framebuffer = new class_276();
        this.field_1690 = new class_315();
        this.field_1773 = new class_757(this);
        this.field_1705 = new class_329(this);
        this.field_1774 = new class_309(this);
        this.field_1729 = new class_312();
        this.field_1772 = new class_327();
        this.field_1769 = new class_761();
        this.entityRenderDispatcher.field_4686 = field_1773.method_19418();
        this.textureManager = new class_1060();
        this.itemModelManager = new class_10442();
        this.field_1726 = new class_320("Player", UUID.randomUUID(), "", Optional.empty(), Optional.empty());
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_320 method_1548() {
        return field_1726;
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    public class_634 method_1562() {
        return field_1724 == null ? null : field_1724.field_3944;
    }

    public class_276 method_1522() {
        return framebuffer;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_9779 method_61966() {
        return renderTickCounter;
    }

    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public class_10442 method_65386() {
        return itemModelManager;
    }

    public boolean method_1542() {
        return inSingleplayer;
    }

    public boolean method_1573() {
        return forcesUnicodeFont;
    }

    public class_4071 method_18506() {
        return overlay;
    }

    public void method_18502(class_4071 overlay) {
        this.overlay = overlay;
    }

    public void method_1507(class_437 screen) {
        // Only stores and inits the new screen: the old one is not removed, null is not replaced
        // by a title screen, and the name is printed to stdout.
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getName()));
    }

    /**
     * Runs the task at once on the calling thread, while the game's client queues it when called
     * off the render thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public String method_24287() {
        return "";
    }

    public void method_1523(boolean tick) {
        field_1729.method_1606(0.0);
        field_1773.method_3192(renderTickCounter, tick);
    }

    public void method_1574() {
        if (field_1724 != null) {
            field_1724.field_3913.method_3129();
            if (field_1755 == null) {
                method_1508();
            }
        }
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        if (field_1687 != null) {
            field_1687.tick();
        }
        // Only the end-of-tick Fabric event fires here, so START_CLIENT_TICK listeners never run.
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.invoker(this);
    }

    public void method_1592() {
    }

    public void method_1490() {
    }

    public void method_76795(class_437 screen, boolean transferring) {
        this.field_1687 = null;
        this.field_1724 = null;
        method_1507(screen);
    }

    public void method_1508() {
        if (field_1724 != null) {
            field_1724.method_31548();
            while (field_1690.field_1822.method_1436()) {
                method_1507(new class_490(field_1724));
            }
        }
    }

    // Right click (the use key): for each hand the block under the crosshair is used first, then the
    // stack in that hand; the first use that is taken ends it.
    public void method_1583() {
        if (field_1724 == null) return;
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = field_1724.method_5998(hand);
            if (field_1765 instanceof class_3965 block && block.method_17783() == class_239$class_240.field_1332
                    && field_1761.method_2896(field_1724, hand, block).method_23665()) {
                return;
            }
            if (!stack.method_7960() && field_1761.method_2919(field_1724, hand).method_23665()) {
                return;
            }
        }
    }

    public void method_15993() {
    }
}
