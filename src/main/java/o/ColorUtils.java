/*
 * Converts packed ARGB colors between the sRGB transfer curve and linear light, so blend mixes
 * red, green and blue linearly while mixing alpha as stored; each channel goes through one helper
 * on the way in and the other on the way out.
 */
package o;

public final class ColorUtils {
    /**
     * Uses the linear segment at or below 0.04045 and the 2.4 power curve above it.
     */
    private static float srgbToLinear(float srgb) {
        return srgb <= 0.04045F ? srgb / 12.92F : (float) Math.pow((srgb + 0.055F) / 1.055F, 2.4F);
    }

    private static float linearToSrgb(float linear) {
        return linear <= 0.0031308F ? linear * 12.92F : (float) (Math.pow(linear, 1.0F / 2.4F) * 1.055F - 0.055F);
    }

    // Interpolates between two ARGB colors in linear RGB space; alpha is interpolated directly.
    public static int blend(float turn, int startColor, int endColor) {
        // Equal colors skip both conversions, so they come back unchanged by rounding.
        if (startColor == endColor) return startColor;

        float startA = (startColor >>> 24) / 255F;
        float startR = srgbToLinear((startColor >> 16 & 255) / 255F);
        float startG = srgbToLinear((startColor >> 8 & 255) / 255F);
        float startB = srgbToLinear((startColor & 255) / 255F);

        float endA = (endColor >>> 24) / 255F;
        float endR = srgbToLinear((endColor >> 16 & 255) / 255F);
        float endG = srgbToLinear((endColor >> 8 & 255) / 255F);
        float endB = srgbToLinear((endColor & 255) / 255F);

        // Black to white at turn 0.5 gives linear 0.5, back to about 0.735 sRGB, which rounds to
        // 188.
        return Math.round((startA + turn * (endA - startA)) * 255F) << 24
            | Math.round(linearToSrgb(startR + turn * (endR - startR)) * 255F) << 16
            | Math.round(linearToSrgb(startG + turn * (endG - startG)) * 255F) << 8
            | Math.round(linearToSrgb(startB + turn * (endB - startB)) * 255F);
    }
}
