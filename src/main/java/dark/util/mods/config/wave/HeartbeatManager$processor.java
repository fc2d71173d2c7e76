package dark.util.mods.config.wave;

// Integer mixing helper type for HeartbeatManager
public class HeartbeatManager$processor {
}
