package dark.util.animations;

// Integer mixing helper type for FadeAnimation
public class FadeAnimation$processor {
}
