package dark.util.string;

// The guard methods name this class only as a parameter type.
public class StringHelper {
}
