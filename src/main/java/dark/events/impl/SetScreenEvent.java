package dark.events.impl;

import dark.events.api.events.Event;

import lombok.AllArgsConstructor;
import lombok.Setter;

import net.minecraft.class_437;

@AllArgsConstructor
@Setter
public class SetScreenEvent implements Event {
    public class_437 screen;

    public class_437 getScreen() {
        return this.screen;
    }
}
