/*
 * Immutable value holding a camera mode and a required maximum bit depth, exposed through the
 * Settings getters. Equality accepts any Settings whose two getters return the same values, not
 * only this class.
 */
package o;

final class FeatureSettings extends CameraFeatures.Settings {
    private final int cameraMode;
    private final int requiredMaxBitDepth;

    FeatureSettings(int cameraMode, int requiredMaxBitDepth) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
    }

    @Override // o.CameraFeatures.Settings
    final int getCameraMode() {
        return this.cameraMode;
    }

    @Override // o.CameraFeatures.Settings
    final int getRequiredMaxBitDepth() {
        return this.requiredMaxBitDepth;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FeatureSettings{cameraMode=" + this.cameraMode + ", requiredMaxBitDepth=" + this.requiredMaxBitDepth + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraFeatures.Settings)) {
            return false;
        }
        CameraFeatures.Settings other = (CameraFeatures.Settings) obj;
        if (this.cameraMode == other.getCameraMode() && this.requiredMaxBitDepth == other.getRequiredMaxBitDepth()) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds with cameraMode XOR 1000003, multiplies by 1000003 with int wrap-around, then XORs
        // in the bit depth, so both fields affect the hash.
        return ((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth;
    }
}
