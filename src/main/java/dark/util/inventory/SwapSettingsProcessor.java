package dark.util.inventory;

import dark.command.impl.MacroCommand;
import dark.mixin.TextVisitFactoryMixin;

// Bitwise mixing helper over two int inputs
public class SwapSettingsProcessor {
    public static int maskCca(int input, int key, TextVisitFactoryMixin textVisitFactoryMixin, MacroCommand macroCommand) {
        int value = 0xf0807487 & 0xba8cceb9 ^ 0xa91db038;
        return (input | value) - (input & value);
    }
}
