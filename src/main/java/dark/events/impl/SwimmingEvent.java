package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.Setter;

import net.minecraft.class_243;

@Setter
public class SwimmingEvent extends EventCancellable {
    class_243 vector;

    public class_243 getVector() {
        return this.vector;
    }

    public SwimmingEvent(class_243 vector) {
        this.vector = vector;
    }

}
