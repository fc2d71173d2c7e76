package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SwingDurationEvent extends EventCancellable {
    private float animation;
}
