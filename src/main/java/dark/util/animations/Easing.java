/*
 * Single-method interface that maps a time value to an eased value, so a lambda can implement it.
 */
package dark.util.animations;

@FunctionalInterface
public interface Easing {

    double ease(double time);

}
