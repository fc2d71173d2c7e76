package dark.util.animations;

// Integer mixing helper type for SweepAnim
public class SweepAnim$processor {
}
