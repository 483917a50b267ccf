/*
 * Keeps a camera2 OutputConfiguration with a tag and version in a holder. Unlike its parent, it
 * sends surface sharing and extra surfaces straight to the framework configuration instead of
 * recording a flag. Every accessor casts wrapped to this class's Holder, so if the instance is
 * built around any other object, getOutputConfiguration throws IllegalArgumentException and the
 * tag and version accessors fail on the cast.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class SharedOutputConfig extends TrackedOutputConfig {
    /**
     * Equality and hash cover config, tag and version, so changing tag or version while the holder
     * is used as a hash key changes its hash.
     */
    static final class Holder {
        final OutputConfiguration config;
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
            if (Objects.equals(this.config, holder.config) && this.version == holder.version && Objects.equals(this.tag, holder.tag)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Folds the fields as h*31 via (h << 5) - h and XORs in each next field; a config hash
            // of 0, no tag and version 1 give 29790.
            int hash = this.config.hashCode() ^ 31;
            String str = this.tag;
            hash = (str == null ? 0 : str.hashCode()) ^ ((hash << 5) - hash);
            return Long.hashCode(this.version) ^ ((hash << 5) - hash);
        }
    }

    SharedOutputConfig(int surfaceGroupId, Surface surface) {
        this(new Holder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    static SharedOutputConfig wrap(OutputConfiguration outputConfiguration) {
        return new SharedOutputConfig(new Holder(outputConfiguration));
    }

    @Override
    final boolean isSurfaceSharingEnabled() {
        // Sharing state lives only in the framework object here, so there is no flag to report and
        // the query fails.
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override
    public void enableSurfaceSharing() {
        ((OutputConfiguration) getOutputConfiguration()).enableSurfaceSharing();
    }

    @Override
    public void addSurface2(Surface surface) {
        ((OutputConfiguration) getOutputConfiguration()).addSurface(surface);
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

    /**
     * Accepts any object; only a Holder works with the accessors.
     */
    SharedOutputConfig(Object obj) {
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
