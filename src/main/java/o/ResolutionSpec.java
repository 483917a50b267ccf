/*
 * Abstract value type for a requested resolution with an aspect ratio strategy, an allowed integer
 * range and a compatibility strategy, created and copied through its abstract Builder.
 */
package o;

import android.util.Range;
import android.util.Size;

public abstract class ResolutionSpec {
    public static final Range<Integer> ZERO_RANGE = new Range<>(0, 0);

    public abstract Builder toBuilder();

    /**
     * Rejects a null size with NullPointerException and stores it directly in the implementation
     * builder. It then defaults the range to ZERO_RANGE and the compatibility strategy to DEFAULT,
     * leaving the aspect ratio strategy for the caller to set.
     */
    public static Builder fromResolution(Size resolution) {
        ResolutionSpecImpl.Builder builder = new ResolutionSpecImpl.Builder();
        if (resolution == null) {
            throw new NullPointerException("Null resolution");
        }
        builder.resolution = resolution;
        return builder
                .setRange(ZERO_RANGE)
                .setCompatibilityStrategy(CompatibilityStrategy.DEFAULT);
    }

    public abstract AspectRatioStrategy getAspectRatioStrategy();

    public abstract Size getResolution();

    public abstract Range<Integer> getAllowedRange();

    public abstract CompatibilityStrategy getCompatibilityStrategy();

    public abstract static class Builder {
        public abstract Builder setAspectRatioStrategy(AspectRatioStrategy aspectRatioStrategy);

        public abstract Builder setResolution(Size resolution);

        public abstract Builder setRange(Range<Integer> allowedRange);

        public abstract Builder setCompatibilityStrategy(CompatibilityStrategy compatibilityStrategy);

        public abstract ResolutionSpec build();

        Builder() {
        }
    }
}
