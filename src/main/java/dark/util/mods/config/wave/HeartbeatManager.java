/*
 * An empty public class in the wave config package, with no members.
 */
package dark.util.mods.config.wave;

public class HeartbeatManager {
}
