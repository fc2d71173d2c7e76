package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

import net.minecraft.class_437;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
public class CloseScreenEvent extends EventCancellable {
    private class_437 screen;

}
