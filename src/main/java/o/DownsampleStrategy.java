/*
 * Chooses how far to scale a decoded image. Each nested strategy maps source and target sizes to a
 * scale factor through scaleFor, and to a MEMORY or QUALITY preference through priorityFor. The
 * shared instances are created by static initializers, which run in textual order, so the closing
 * static block can read fields set above it. STRATEGY_KEY publishes DEFAULT as the default value
 * of a Glide option.
 */
package o;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy DEFAULT;
    public static final DownsampleStrategy FIT;
    public static final DownsampleStrategy MEMORY_POWER_OF_TWO = new ScaleToFit();
    public static final DownsampleStrategy NONE = new NoSampling();
    public static final Option<DownsampleStrategy> STRATEGY_KEY;
    public static final DownsampleStrategy POWER_OF_TWO = new DefaultSampling();
    /**
     * Compile-time true, so DefaultSampling always takes its fractional-ratio branch and reports
     * QUALITY.
     */
    static final boolean QUALITY_DEFAULT = true;

    public abstract SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    /**
     * Returns the factor to multiply source dimensions by; values below 1 shrink the image and
     * values above 1 enlarge it.
     */
    public abstract float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    public enum SamplePriority {
        MEMORY,
        QUALITY
    }

    static final class PowerOfTwoSampling extends DownsampleStrategy {
        @Override // o.DownsampleStrategy
        public final float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Integer division floors each ratio and the smaller one wins: 1000x800 into 300x300
            // gives min(800/300, 1000/300) = min(2, 3) = 2. A zero target dimension makes this
            // throw ArithmeticException.
            int min = Math.min(sourceHeight / targetHeight, sourceWidth / targetWidth);
            // A target larger than the source on either axis floors that ratio to 0, and
            // highestOneBit(0) is 0, so returning 1 here avoids an infinite scale.
            if (min == 0) {
                return 1.0f;
            }
            // highestOneBit rounds the ratio down to a power of two, so 3 becomes 2 and the scale
            // is 1/2.
            return 1.0f / ((float) Integer.highestOneBit(min));
        }

        PowerOfTwoSampling() {
        }

        @Override // o.DownsampleStrategy
        public final SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return SamplePriority.QUALITY;
        }
    }

    static final class MemoryPowerOfTwoSampling extends DownsampleStrategy {
        @Override // o.DownsampleStrategy
        public final float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Takes the larger float ratio, rounded up, so the result fits within the target on
            // both axes: 1000x800 into 300x300 gives ceil(3.33) = 4.
            int ceil = (int) Math.ceil((double) Math.max(((float) sourceHeight) / ((float) targetHeight), ((float) sourceWidth) / ((float) targetWidth)));
            // The floor of 1 keeps the divisor positive when ceil is 0.
            int max = Math.max(1, Integer.highestOneBit(ceil));
            // Doubles the power of two when it falls short of ceil, which rounds up: ceil 3 gives
            // 2, shifted to 4, so the scale is 1/4; ceil 4 stays 4.
            return 1.0f / ((float) (max << (max < ceil ? 1 : 0)));
        }

        MemoryPowerOfTwoSampling() {
        }

        @Override // o.DownsampleStrategy
        public final SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return SamplePriority.MEMORY;
        }
    }

    static final class ScaleToFit extends DownsampleStrategy {
        @Override // o.DownsampleStrategy
        public final float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // POWER_OF_TWO holds a DefaultSampling, so this is its fit-inside ratio capped at 1 so
            // the image is never enlarged. For example, 1000x800 into 300x300 gives 0.3, and into
            // 2000x2000 gives min(1, 2.0) = 1.
            return Math.min(1.0f, DownsampleStrategy.POWER_OF_TWO.scaleFor(sourceWidth, sourceHeight, targetWidth, targetHeight));
        }

        ScaleToFit() {
        }

        @Override // o.DownsampleStrategy
        public final SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // When the capped scale is exactly 1 the image stays at full size and QUALITY is
            // reported; otherwise the DefaultSampling instance decides.
            return Math.min(1.0f, DownsampleStrategy.POWER_OF_TWO.scaleFor(sourceWidth, sourceHeight, targetWidth, targetHeight)) == 1.0f ? SamplePriority.QUALITY : DownsampleStrategy.POWER_OF_TWO.priorityFor(sourceWidth, sourceHeight, targetWidth, targetHeight);
        }
    }

    static final class FitSampling extends DownsampleStrategy {
        @Override // o.DownsampleStrategy
        public final float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // Uses the larger ratio, so the result covers the target on both axes: 1000x800 into
            // 300x300 gives max(0.3, 0.375) = 0.375, i.e. 375x300. The result can exceed 1.
            return Math.max(((float) targetWidth) / ((float) sourceWidth), ((float) targetHeight) / ((float) sourceHeight));
        }

        FitSampling() {
        }

        @Override // o.DownsampleStrategy
        public final SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return SamplePriority.QUALITY;
        }
    }

    static final class NoSampling extends DownsampleStrategy {
        @Override // o.DownsampleStrategy
        public final float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return 1.0f;
        }

        NoSampling() {
        }

        @Override // o.DownsampleStrategy
        public final SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return SamplePriority.QUALITY;
        }
    }

    static final class DefaultSampling extends DownsampleStrategy {
        @Override // o.DownsampleStrategy
        public final float scaleFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            if (DownsampleStrategy.QUALITY_DEFAULT) {
                // Uses the smaller ratio, so the image fits inside the target: 1000x800 into
                // 300x300 gives 0.3, i.e. 300x240.
                return Math.min(((float) targetWidth) / ((float) sourceWidth), ((float) targetHeight) / ((float) sourceHeight));
            }
            int max = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
            if (max == 0) {
                return 1.0f;
            }
            return 1.0f / ((float) Integer.highestOneBit(max));
        }

        DefaultSampling() {
        }

        @Override // o.DownsampleStrategy
        public final SamplePriority priorityFor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            if (DownsampleStrategy.QUALITY_DEFAULT) {
                return SamplePriority.QUALITY;
            }
            return SamplePriority.MEMORY;
        }
    }

    static {
        new PowerOfTwoSampling();
        new MemoryPowerOfTwoSampling();
        FitSampling fitSampling = new FitSampling();
        // FIT and DEFAULT refer to one shared FitSampling instance.
        FIT = fitSampling;
        DEFAULT = fitSampling;
        // Runs after DEFAULT is assigned, so the option's default is that FitSampling.
        // Option.memory makes a Glide option that does not take part in disk cache keys.
        STRATEGY_KEY = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    }
}
