/*
 * Abstract stream settings that createOutput turns into an OutputConfiguration. Subclasses supply
 * the format, surfaces, template, frame-rate range, size, listener and image reader.
 */
package o;

import android.util.Range;
import android.util.Size;

import java.util.List;

public abstract class StreamConfiguration {

    StreamConfiguration() {}

    public abstract ImageFormat getFormat();

    public abstract List<SurfaceConfig.Surface> getSurfaces();

    public abstract int getTemplateType();

    public abstract Range<Integer> getFpsRange();

    public abstract Size getSurfaceSize();

    public abstract ImageListener getListener();

    public abstract ImageReaderHolder getImageReader();

    /**
     * Builds from the surface size, the format and the given listener rather than getListener().
     * The fps range is applied only when it is non-null; otherwise the builder's own default
     * stands.
     */
    public final OutputConfiguration createOutput(ImageListener listener) {
        OutputConfiguration.Builder withListener = OutputConfiguration.fromResolution(getSurfaceSize())
                .withFormat(getFormat()).withListener(listener);
        if (getFpsRange() != null) {
            withListener.setRange(getFpsRange());
        }
        return withListener.build();
    }
}
