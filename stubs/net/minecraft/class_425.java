// Stand-in for the game class class_425 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Loading overlay that removes itself the frame its reload reports done, with no fade, always
 * reporting no error.
 */
public class class_425 extends class_4071 {
    private final class_310 field_18217;
    private final class_4011 field_17767;
    private final Consumer<Optional<Throwable>> field_18218;
    private final boolean field_18219;
    private float field_17770;
    private long field_17771 = -1L;
    private long field_18220 = -1L;

    public class_425(class_310 client, class_4011 reload, Consumer<Optional<Throwable>> exceptionHandler, boolean reloading) {
        this.field_18217 = client;
        this.field_17767 = reload;
        this.field_18218 = exceptionHandler;
        this.field_18219 = reloading;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.field_17770 = field_17767.method_18229();
        if (field_17767.method_18787()) {
            if (field_17771 == -1L) {
                field_17771 = class_156.method_658();
            }
            field_18218.accept(Optional.empty());
            field_18217.method_18502(null);
        }
    }
}
