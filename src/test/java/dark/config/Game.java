package dark.config;

import net.minecraft.class_310;

/** What the config tests share: the in-process client. */
final class Game {
    private Game() {
    }

    /** The one in-process client: IMinecraft.mc is read once, so it must exist before any mod class. */
    static class_310 client() {
        if (class_310.method_1551() == null) {
            new class_310();
        }
        return class_310.method_1551();
    }
}
