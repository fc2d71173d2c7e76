package dark.util.animations;

// The guard methods name this class only as a parameter type.
public class FadeAnimation {
}
