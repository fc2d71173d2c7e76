package dark.modules.impl.player;

public class NoPushAnonymousProcessor {
}
