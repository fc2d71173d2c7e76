/*
 * Returns a fixed bit mask, built from three OR-ed values and an XOR, plus whichever bits of a the
 * mask leaves clear.
 */
package dark.util.config.impl.consolelogger;

import antidaunleak.api.annotation.Native$Type$processor;

import dark.client.draggables.HudManager$processor;

public class Logger$processor {
    public static int foldConstant(int a, int b, HudManager$processor processor, Native$Type$processor extra) {
        int constant = (0xea62131a | 0x97e56693 | 0xddf6a5f0) ^ 0xe8943911;
        return constant + (a & ~constant);
    }
}
