/*
 * Marks a method as an event handler; the annotation is kept at runtime so reflection can read its
 * byte value.
 */
package dark.events.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler
{
    /**
     * Priority byte, 2 when the method does not set one.
     */
    byte value() default 2;
}
