package o;

/**
 * Two color space choices: sRGB and Display P3.
 */
public enum ColorSpaceKind {
    SRGB,
    DISPLAY_P3
}
