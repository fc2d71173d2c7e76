/*
 * A contract for types that take settings to register through one varargs call.
 */
package dark.modules.module.setting;

public interface Setupable {

    void settings(Setting... settings);
}
