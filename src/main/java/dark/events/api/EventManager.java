package dark.events.api;

import dark.events.api.events.Event;
import dark.events.api.events.EventStoppable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static event bus. Handlers are the methods marked with EventHandler that take exactly one event;
 * each event class keeps its handlers sorted by priority byte, lowest first.
 */
public final class EventManager
{
    private static final Map<Class<? extends Event>, List<EventManager$MethodData>> REGISTRY = new ConcurrentHashMap<>();
    private static volatile boolean active = true;

    private EventManager()
    {
    }

    public static void registerObject(Object object)
    {
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Class<? extends Event> eventClass = (Class<? extends Event>) method.getParameterTypes()[0];
                List<EventManager$MethodData> handlers = REGISTRY.computeIfAbsent(eventClass, key -> new CopyOnWriteArrayList<>());
                if (handlers.stream().anyMatch(data -> data.source() == object && data.target().equals(method))) {
                    continue;
                }
                method.setAccessible(true);
                handlers.add(new EventManager$MethodData(object, method, handler.value()));
                handlers.sort(Comparator.comparingInt(EventManager$MethodData::priority));
            }
        }
    }

    public static void unregisterObject(Object object)
    {
        for (List<EventManager$MethodData> handlers : REGISTRY.values()) {
            handlers.removeIf(data -> data.source() == object);
        }
    }

    public static void clearRegistry(boolean all)
    {
        if (all) {
            REGISTRY.clear();
        } else {
            REGISTRY.values().removeIf(List::isEmpty);
        }
    }

    public static void setActive(boolean value)
    {
        active = value;
    }

    public static Event post(Event event)
    {
        List<EventManager$MethodData> handlers = REGISTRY.get(event.getClass());
        if (!active || handlers == null) {
            return event;
        }
        for (EventManager$MethodData data : handlers) {
            try {
                data.target().invoke(data.source(), event);
            } catch (InvocationTargetException e) {
                System.err.println("Event handler " + data.target() + " failed: " + e.getCause());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (event instanceof EventStoppable stoppable && stoppable.isStopped()) {
                break;
            }
        }
        return event;
    }
}
