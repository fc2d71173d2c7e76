package dark.events.impl;

public class CloseScreenEventProcessor {
}
