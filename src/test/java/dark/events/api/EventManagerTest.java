/*
 * Tests the static EventManager registry: objects with @EventHandler methods are registered,
 * events are posted to them in priority order, and a handler's cancel is seen by the poster. A
 * module is shown to receive events only while enabled, with each state change posted as a
 * ModuleToggleEvent. The registry is shared across tests, so it is cleared after each one.
 */
package dark.events.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.events.impl.ChatEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_310;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EventManagerTest {
    /**
     * Inner-class handlers append here, and each test checks the order of the entries.
     */
    private final List<String> calls = new ArrayList<>();

    @AfterEach
    void clear() {
        // Without this, listeners registered by one test would still receive events posted by the
        // next.
        EventManager.clearRegistry(true);
    }

    class Listeners {
        @EventHandler(4)
        public void late(ChatEvent event) {
            calls.add("late " + event.isCancelled());
        }

        /**
         * Priority 0 runs before 4 (shown by the order asserted below), and this private method is
         * still invoked.
         */
        @EventHandler(0)
        private void early(ChatEvent event) {
            calls.add("early");
            // The cancel is visible to the later handler ("late true") and to the poster through
            // the same event object.
            event.cancel();
        }
    }

    @Test
    void handlersRunByPriorityAndTheirCancelReachesThePoster() {
        Listeners listeners = new Listeners();
        EventManager.registerObject(listeners);
        // Registered twice, yet each handler appears once in calls, so a repeated registration
        // does not double the calls.
        EventManager.registerObject(listeners);
        ChatEvent event = new ChatEvent("x");
        EventManager.post(event);
        assertEquals(List.of("early", "late true"), calls);
        assertTrue(event.isCancelled());

        EventManager.unregisterObject(listeners);
        EventManager.post(new ChatEvent("y"));
        // After unregistering, the second post reaches no handler and the two entries stay.
        assertEquals(2, calls.size());
    }

    class Ticker extends ModuleStructure {
        Ticker() {
            super("", ModuleCategory.MISC);
        }

        @EventHandler
        public void onTick(TickEvent event) {
            calls.add("tick");
        }
    }

    @Test
    void aModuleGetsEventsOnlyWhileEnabledAndTogglingIsPosted() {
        new class_310();
        Ticker module = new Ticker();
        List<Boolean> toggles = new ArrayList<>();
        EventManager.registerObject(new Object() {
            @EventHandler
            public void onToggle(ModuleToggleEvent event) {
                toggles.add(event.isEnabled());
            }
        });
        // Posted while the module is off: it produces no "tick".
        EventManager.post(new TickEvent());
        module.setState(true);
        EventManager.post(new TickEvent());
        // Enabling an already enabled module posts no second toggle, so toggles holds only true
        // then false.
        module.setState(true);
        module.setState(false);
        EventManager.post(new TickEvent());
        assertEquals(List.of("tick"), calls);
        assertEquals(List.of(true, false), toggles);
        assertFalse(module.isEnabled());
    }
}
