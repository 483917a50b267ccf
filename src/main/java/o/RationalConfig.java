/*
 * Mutable holder for a scale mode, aspect ratio, rotation and layout direction. Its Builder fixes
 * the aspect ratio and rotation when it is created and starts scaleMode at 1 and layoutDirection
 * at 0; the public fields can be changed afterwards.
 */
package o;

import android.util.Rational;

public final class RationalConfig {
    public int scaleMode;
    public Rational aspectRatio;
    public int rotation;
    public int layoutDirection;

    public RationalConfig(int scaleMode, Rational aspectRatio, int rotation, int layoutDirection) {
        this.scaleMode = scaleMode;
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
        this.layoutDirection = layoutDirection;
    }

    public static final class Builder {
        public int scaleMode = 1;
        public int layoutDirection = 0;
        public final Rational aspectRatio;
        public final int rotation;

        public Builder(Rational aspectRatio, int rotation) {
            this.aspectRatio = aspectRatio;
            this.rotation = rotation;
        }
    }
}
