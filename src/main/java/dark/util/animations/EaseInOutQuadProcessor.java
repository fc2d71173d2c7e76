package dark.util.animations;

// Integer mixing helper type for EaseInOutQuad
public class EaseInOutQuadProcessor {
}
