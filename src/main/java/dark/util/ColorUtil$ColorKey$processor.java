package dark.util;

// Integer mixing helper type for ColorUtil's colour cache key
public class ColorUtil$ColorKey$processor {
}
