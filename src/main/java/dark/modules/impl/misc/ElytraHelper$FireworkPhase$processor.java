package dark.modules.impl.misc;

public class ElytraHelper$FireworkPhase$processor {
}
