/*
 * Animator TypeEvaluator for packed ARGB Integers. Alpha is blended linearly, while red, green and
 * blue are raised to 2.2, interpolated, then raised to 1/2.2 and repacked.
 */
package app;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colours, blending the colour channels in linear space (gamma 2.2).
 */
public final class GammaColorEvaluator implements TypeEvaluator {

    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer, or the cast throws ClassCastException.
        Number start = (Integer) startValue;
        Number end = (Integer) endValue;
        int startColor = start.intValue();
        // The unsigned shift keeps alpha in 0..1, where a signed shift would make 0x80FFFFFF
        // negative.
        float startA = (startColor >>> 24) / 255.0F;
        int endColor = end.intValue();
        float startR = (float) Math.pow((startColor >> 16 & 0xff) / 255.0F, 2.2);
        float startG = (float) Math.pow((startColor >> 8 & 0xff) / 255.0F, 2.2);
        float startB = (float) Math.pow((startColor & 0xff) / 255.0F, 2.2);
        float endR = (float) Math.pow((endColor >> 16 & 0xff) / 255.0F, 2.2);
        float endG = (float) Math.pow((endColor >> 8 & 0xff) / 255.0F, 2.2);
        float endB = (float) Math.pow((endColor & 0xff) / 255.0F, 2.2);
        // 0.4545… is 1/2.2 and undoes the earlier power. Black to white at fraction 0.5 gives
        // linear 0.5, then 0.5^0.4545 ≈ 0.73, so the channel becomes 186 rather than 128.
        float r = (float) Math.pow(startR + (endR - startR) * fraction, 0.45454545454545453);
        float g = (float) Math.pow(startG + (endG - startG) * fraction, 0.45454545454545453);
        float b = (float) Math.pow(startB + (endB - startB) * fraction, 0.45454545454545453);
        // Each channel is rounded to 0..255 before shifting, so alpha 255 sets the sign bit of the
        // returned int.
        return Math.round((startA + ((endColor >>> 24) / 255.0F - startA) * fraction) * 255.0F) << 24
                | Math.round(r * 255.0F) << 16
                | Math.round(g * 255.0F) << 8 | Math.round(b * 255.0F);
    }
}
