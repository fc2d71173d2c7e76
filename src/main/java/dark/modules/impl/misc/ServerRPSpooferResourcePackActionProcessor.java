package dark.modules.impl.misc;

public class ServerRPSpooferResourcePackActionProcessor {
}
