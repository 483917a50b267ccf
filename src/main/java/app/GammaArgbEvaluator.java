/*
 * Animator evaluator for packed ARGB ints that mixes colours between a start and an end value,
 * exposed through one shared instance.
 */
package app;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
    /**
     * Holds no state, so one instance can serve any number of animators.
     */
    private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // Blends the colour channels in linear space (gamma 2.2) and encodes the result again.
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        // Alpha is read with an unsigned shift and interpolated linearly without gamma; each
        // colour channel is scaled to 0..1 and raised to 2.2.
        float startAlpha = ((float) (startColor >>> 24)) / 255.0f;
        float red = (float) Math.pow((double) (((float) ((startColor >> 16) & 255)) / 255.0f), 2.2d);
        float green = (float) Math.pow((double) (((float) ((startColor >> 8) & 255)) / 255.0f), 2.2d);
        float blue = (float) Math.pow((double) (((float) (startColor & 255)) / 255.0f), 2.2d);
        int endColor = ((Integer) endValue).intValue();
        float endAlpha = ((float) (endColor >>> 24)) / 255.0f;
        float endRed = (float) Math.pow((double) (((float) ((endColor >> 16) & 255)) / 255.0f), 2.2d);
        float endGreen = (float) Math.pow((double) (((float) ((endColor >> 8) & 255)) / 255.0f), 2.2d);
        float endBlue = (float) Math.pow((double) (((float) (endColor & 255)) / 255.0f), 2.2d);
        // Raising to 1/2.2 re-encodes the mix. Example: black to white at fraction 0.5 gives
        // linear 0.5, re-encoded as about 0.73, so the channel is 186 rather than 128.
        red = (float) Math.pow((double) (red + (endRed - red) * fraction), 0.45454545454545453d);
        green = (float) Math.pow((double) (green + (endGreen - green) * fraction), 0.45454545454545453d);
        blue = (float) Math.pow((double) (blue + (endBlue - blue) * fraction), 0.45454545454545453d);
        startAlpha += (endAlpha - startAlpha) * fraction;
        // Each value is rounded back to 0..255 and shifted into place: alpha 24, red 16, green 8,
        // blue 0.
        return ((Math.round(255.0f * green) << 8) | (Math.round(startAlpha * 255.0f) << 24)) | ((Math.round(255.0f * red) << 16) | Math.round(255.0f * blue));
    }
}
