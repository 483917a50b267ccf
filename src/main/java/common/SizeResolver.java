package common;

import android.util.Size;

public final class SizeResolver {

    private final SizeOverride settings;

    public SizeResolver() {
        this(QuirkRegistry.get(SizeOverride.class));
    }

    private SizeResolver(SizeOverride sizeOverride) {
        this.settings = sizeOverride;
    }

    /**
     * Returns the size obtained from {@link SizeOverride} when one is present and it is larger
     * than {@code size}, otherwise returns exactly the same {@code size} that this method was called with
     */
    public final Size resolveSize(Size size) {
        // With no SizeOverride registered, the input size is returned unchanged.
        if (settings == null) {
            return size;
        }
        // The override is always looked up for PRIV, whatever the input size.
        final Size androidSize = SizeOverride.getSize(SurfaceConfig.Kind.PRIV);
        if (androidSize == null) {
            return size;
        }
        // Sizes are compared by area: 1920x1080 (2,073,600) beats 1600x1200 (1,920,000).
        if (androidSize.getWidth() * androidSize.getHeight() > size.getWidth() * size.getHeight()) {
            return androidSize;
        }
        return size;
    }
}
