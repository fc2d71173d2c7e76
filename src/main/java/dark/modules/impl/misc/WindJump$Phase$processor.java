package dark.modules.impl.misc;

public class WindJump$Phase$processor {
}
