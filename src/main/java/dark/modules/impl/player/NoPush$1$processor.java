package dark.modules.impl.player;

public class NoPush$1$processor {
}
