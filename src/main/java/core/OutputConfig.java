/*
 * Immutable OutputSpec value carrying an id, targets, format, crop rectangle, size, rotation and
 * mirroring. The constructor rejects null references and the getters return the stored values.
 * equals, hashCode and toString are built from the same seven fields, so equal configs hash alike.
 */
package core;

import android.graphics.Rect;
import android.util.Size;

import java.util.UUID;

public final class OutputConfig extends SurfaceNode.OutputSpec {
    private final UUID uuid;
    private final int targets;
    private final int format;
    private final Rect cropRect;
    private final Size size;
    private final int rotationDegrees;
    private final boolean mirroring;

    public OutputConfig(UUID uuid, int targets, int format, Rect cropRect, Size size, int rotationDegrees, boolean mirroring) {
        // Null checks run in the order uuid, cropRect, size, and the first null throws a
        // NullPointerException that names it. The int and boolean values are stored unchecked.
        if (uuid != null) {
            this.uuid = uuid;
            this.targets = targets;
            this.format = format;
            if (cropRect != null) {
                this.cropRect = cropRect;
                if (size != null) {
                    this.size = size;
                    this.rotationDegrees = rotationDegrees;
                    this.mirroring = mirroring;
                    return;
                }
                throw new NullPointerException("Null size");
            }
            throw new NullPointerException("Null cropRect");
        }
        throw new NullPointerException("Null uuid");
    }

    @Override // core.SurfaceNode.OutputSpec
    final UUID getUuid() {
        return this.uuid;
    }

    @Override // core.SurfaceNode.OutputSpec
    public final int getTargets() {
        return this.targets;
    }

    @Override // core.SurfaceNode.OutputSpec
    public final int getFormat() {
        return this.format;
    }

    @Override // core.SurfaceNode.OutputSpec
    public final Rect getCropRect() {
        // Returns the stored Rect object, not a copy.
        return this.cropRect;
    }

    @Override // core.SurfaceNode.OutputSpec
    public final Size getSize() {
        return this.size;
    }

    @Override // core.SurfaceNode.OutputSpec
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override // core.SurfaceNode.OutputSpec
    public final boolean isMirroring() {
        return this.mirroring;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OutConfig{uuid=" + this.uuid + ", targets=" + this.targets + ", format=" + this.format + ", cropRect=" + this.cropRect + ", size=" + this.size + ", rotationDegrees=" + this.rotationDegrees + ", mirroring=" + this.mirroring + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any OutputSpec, not only OutputConfig, and compares field by field through the
        // getters, so another implementation holding the same values is equal.
        if (!(obj instanceof SurfaceNode.OutputSpec)) {
            return false;
        }
        SurfaceNode.OutputSpec other = (SurfaceNode.OutputSpec) obj;
        return this.uuid.equals(other.getUuid()) && this.targets == other.getTargets() && this.format == other.getFormat() && this.cropRect.equals(other.getCropRect()) && this.size.equals(other.getSize()) && this.rotationDegrees == other.getRotationDegrees() && this.mirroring == other.isMirroring();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from uuid.hashCode() XOR 1000003, then each step multiplies by 1000003 and XORs
        // the next field in declaration order, with int overflow wrapping. Mirroring adds 1231
        // when true and 1237 when false, the same values Boolean.hashCode uses.
        return ((((((this.uuid.hashCode() ^ 1000003) * 1000003 ^ this.targets) * 1000003 ^ this.format) * 1000003
                ^ this.cropRect.hashCode()) * 1000003 ^ this.size.hashCode()) * 1000003 ^ this.rotationDegrees) * 1000003
                ^ (this.mirroring ? 1231 : 1237);
    }
}
