package dark.util;

// The guard methods name this class only as a parameter type.
public class ColorUtil$IntColor {
}
