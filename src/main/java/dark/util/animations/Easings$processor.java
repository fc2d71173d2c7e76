package dark.util.animations;

// Integer mixing helper type for Easings
public class Easings$processor {
}
