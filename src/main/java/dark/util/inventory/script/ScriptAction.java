/*
 * Single-method action that a script step performs, so a lambda can implement it.
 */
package dark.util.inventory.script;

@FunctionalInterface
public interface ScriptAction {
    void perform();
}
