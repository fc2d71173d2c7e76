package dark.modules.impl.movement;

public class ElytraTarget$processor {
}
