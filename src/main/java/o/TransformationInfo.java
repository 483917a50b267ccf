/*
 * Immutable value for a camera surface transformation: crop rectangle, rotation degrees, target
 * rotation, a camera-transform flag, the sensor-to-buffer matrix and a mirroring flag. The
 * constructor rejects a null crop rectangle or matrix, so equals, hashCode and toString can
 * dereference them without checks. Equality and hashing cover all six fields.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo extends CameraSurfaceRequest.Transformation {
    private final Rect cropRect;
    private final boolean hasCameraTransform;
    private final boolean mirroring;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransform;
    private final int targetRotation;

    /**
     * The crop rectangle is checked before the matrix, so if both are null the exception names the
     * crop rectangle.
     */
    public TransformationInfo(Rect rect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix matrix, boolean mirroring) {
        if (rect != null) {
            this.cropRect = rect;
            this.rotationDegrees = rotationDegrees;
            this.targetRotation = targetRotation;
            this.hasCameraTransform = hasCameraTransform;
            if (matrix != null) {
                this.sensorToBufferTransform = matrix;
                this.mirroring = mirroring;
                return;
            }
            throw new NullPointerException("Null getSensorToBufferTransform");
        }
        throw new NullPointerException("Null getCropRect");
    }

    @Override // o.CameraSurfaceRequest.Transformation
    public final Rect getCropRect() {
        return this.cropRect;
    }

    @Override // o.CameraSurfaceRequest.Transformation
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override // o.CameraSurfaceRequest.Transformation
    public final int getTargetRotation() {
        return this.targetRotation;
    }

    @Override // o.CameraSurfaceRequest.Transformation
    public final boolean hasCameraTransform() {
        return this.hasCameraTransform;
    }

    @Override // o.CameraSurfaceRequest.Transformation
    public final Matrix getSensorToBufferTransform() {
        return this.sensorToBufferTransform;
    }

    @Override // o.CameraSurfaceRequest.Transformation
    public final boolean getMirroring() {
        return this.mirroring;
    }

    @Override
    public final String toString() {
        // Each label matches the getter name that yields the value.
        return "TransformationInfo{getCropRect=" + this.cropRect + ", getRotationDegrees=" + this.rotationDegrees + ", getTargetRotation=" + this.targetRotation + ", hasCameraTransform=" + this.hasCameraTransform + ", getSensorToBufferTransform=" + this.sensorToBufferTransform + ", getMirroring=" + this.mirroring + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CameraSurfaceRequest.Transformation, not just this class, and compares
        // through the other object's getters.
        if (!(obj instanceof CameraSurfaceRequest.Transformation)) {
            return false;
        }
        CameraSurfaceRequest.Transformation other = (CameraSurfaceRequest.Transformation) obj;
        if (this.cropRect.equals(other.getCropRect()) && this.rotationDegrees == other.getRotationDegrees() && this.targetRotation == other.getTargetRotation() && this.hasCameraTransform == other.hasCameraTransform() && this.sensorToBufferTransform.equals(other.getSensorToBufferTransform()) && this.mirroring == other.getMirroring()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean cameraTransform = this.hasCameraTransform;
        // Folds the fields in the same order as equals, XOR-ing each into the running value and
        // multiplying by 1000003; booleans contribute 1231 or 1237, the same values
        // Boolean.hashCode uses.
        return ((((((((((this.cropRect.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.targetRotation) * 1000003) ^ (cameraTransform ? 1231 : 1237)) * 1000003) ^ this.sensorToBufferTransform.hashCode()) * 1000003) ^ (this.mirroring ? 1231 : 1237);
    }
}
