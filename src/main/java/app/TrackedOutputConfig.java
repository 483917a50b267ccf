/*
 * Keeps a camera2 OutputConfiguration in a holder alongside a surface-sharing flag, a tag and a
 * version that exist only in the holder. Enabling sharing sets the flag and never touches the
 * framework configuration, while the surface is read from that configuration. Accessors cast
 * wrapped to Holder, so an object of another type makes getOutputConfiguration throw
 * IllegalArgumentException and makes the flag, tag and version accessors fail on the cast.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class TrackedOutputConfig extends OutputConfigWrapper {
    static final class Holder {
        final OutputConfiguration config;
        /**
         * Only enableSurfaceSharing writes it, always to true; it takes part in equals and
         * hashCode.
         */
        boolean sharingEnabled;
        String tag;
        long version = 1;

        Holder(OutputConfiguration outputConfiguration) {
            this.config = outputConfiguration;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof Holder)) {
                return false;
            }
            Holder holder = (Holder) obj;
            if (Objects.equals(this.config, holder.config) && this.sharingEnabled == holder.sharingEnabled && this.version == holder.version && Objects.equals(this.tag, holder.tag)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            int hash = this.config.hashCode() ^ 31;
            // Fields fold as h*31 via (h << 5) - h, with each field XORed in; a config hash of 0,
            // flag false, no tag and version 1 give 923520.
            hash = (this.sharingEnabled ? 1 : 0) ^ ((hash << 5) - hash);
            String str = this.tag;
            hash = (str == null ? 0 : str.hashCode()) ^ ((hash << 5) - hash);
            return Long.hashCode(this.version) ^ ((hash << 5) - hash);
        }
    }

    TrackedOutputConfig(int surfaceGroupId, Surface surface) {
        this(new Holder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    static TrackedOutputConfig wrapConfig(OutputConfiguration outputConfiguration) {
        return new TrackedOutputConfig(new Holder(outputConfiguration));
    }

    @Override
    boolean isSurfaceSharingEnabled() {
        return ((Holder) this.wrapped).sharingEnabled;
    }

    @Override
    public void enableSurfaceSharing() {
        ((Holder) this.wrapped).sharingEnabled = true;
    }

    @Override
    public void setTag(String tag) {
        ((Holder) this.wrapped).tag = tag;
    }

    @Override
    public String getTag() {
        return ((Holder) this.wrapped).tag;
    }

    @Override
    public void setVersion(long version) {
        ((Holder) this.wrapped).version = version;
    }

    @Override
    public Surface getSurface2() {
        return ((OutputConfiguration) getOutputConfiguration()).getSurface();
    }

    /**
     * Accepts any object; only a Holder works with the accessors below.
     */
    TrackedOutputConfig(Object obj) {
        super(obj);
    }

    @Override
    public Object getOutputConfiguration() {
        if (this.wrapped instanceof Holder) {
            return ((Holder) this.wrapped).config;
        }
        throw new IllegalArgumentException();
    }
}
