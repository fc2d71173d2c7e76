/*
 * Immutable record bundling a listener object, one of its handler methods and that handler's byte
 * priority.
 */
package dark.events.api;

import java.lang.reflect.Method;

record EventManager$MethodData(Object source, Method target, byte priority)
{
    public Object getSource()
    {
        return this.source;
    }

    public Method getTarget()
    {
        return this.target;
    }

    public byte getPriority()
    {
        return this.priority;
    }
}
