/*
 * An immutable holder of a minimum ZoomLimit, with a Builder whose minZoom starts as null.
 */
package app;

public final class ZoomSettings {
    public final ZoomLimit minZoom;

    static {
        // Builds a default instance that is not kept.
        Builder builder = new Builder();
        new ZoomSettings(builder.minZoom);
    }

    public ZoomSettings(ZoomLimit minZoom) {
        this.minZoom = minZoom;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ZoomLimit minZoom = null;

        /**
         * Package-private, so code outside the package gets a builder only through builder().
         */
        Builder() {
        }
    }
}
