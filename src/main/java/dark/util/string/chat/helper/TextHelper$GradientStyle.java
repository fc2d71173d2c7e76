package dark.util.string.chat.helper;

/**
 * How {@link TextHelper#gradientText} spreads its colours over the characters of a text.
 */
public enum TextHelper$GradientStyle {
    HALF_SPLIT,
    FULL_GRADIENT,
    ASTOLFO,
    TWO_COLOR_FADE
}
