package dark.util.render.font;

// Integer mixing helper type for Fonts
public class Fonts$processor {
}
