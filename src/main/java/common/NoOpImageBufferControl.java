/*
 * Implements ImageBufferControl with no effect. The setters and addToConfig ignore their
 * arguments, and both disabled queries report false. takeImage returns null, and offerImage
 * returns false without keeping the image.
 */
package common;

public final class NoOpImageBufferControl implements ImageBufferControl {
    @Override // common.ImageBufferControl
    public final void setDisabledByConfig(boolean disabled) {
    }

    @Override // common.ImageBufferControl
    public final void addToConfig(SessionSettings.Builder builder) {
    }

    @Override // common.ImageBufferControl
    public final boolean isDisabledByConfig() {
        return false;
    }

    @Override // common.ImageBufferControl
    public final void setDisabledByFlash(boolean disabled) {
    }

    @Override // common.ImageBufferControl
    public final boolean isDisabledByFlash() {
        return false;
    }

    /**
     * No image is ever stored, so callers of this implementation always receive null and must
     * handle it.
     */
    @Override // common.ImageBufferControl
    public final CapturedImage takeImage() {
        return null;
    }

    @Override // common.ImageBufferControl
    public final boolean offerImage(CapturedImage image) {
        return false;
    }
}
