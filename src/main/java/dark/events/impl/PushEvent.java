package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class PushEvent extends EventCancellable {

    private PushEvent$Type type;
}
