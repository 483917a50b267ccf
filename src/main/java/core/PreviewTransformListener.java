/*
 * Copies transform details from a frame request into the owning preview's shared transform state,
 * then asks that owner to update. It records the crop rectangle, rotations, the request's size as
 * resolution, lens facing and the sensor-to-buffer transform, and decides whether the owner
 * rotates by transform.
 */
package core;

import android.util.Size;

public final class PreviewTransformListener implements FrameRequest.TransformListener {
    public final PreviewController.SessionCallback target;
    public final CameraInfoSource supplier;
    public final FrameRequest source;

    public PreviewTransformListener(PreviewController.SessionCallback target, CameraInfoSource supplier, FrameRequest source) {
        this.target = target;
        this.supplier = supplier;
        this.source = source;
    }

    @Override
    public final void onTransform(FrameRequest.TransformInfo resolution) {
        PreviewController.SessionCallback finalTarget = this.target;
        CameraInfoSource supplier = this.supplier;
        FrameRequest image = this.source;
        // A lens-facing value of 0 is recorded as front-facing.
        boolean frontFacing = supplier.getCameraInfo().getLensFacing() == 0;
        TransformState metadata = finalTarget.owner.transformState;
        Size imageSize = image.size;
        metadata.cropRect = resolution.getCropRect();
        metadata.rotationDegrees = resolution.getRotationDegrees();
        metadata.targetRotation = resolution.getTargetRotation();
        metadata.resolution = imageSize;
        metadata.frontFacing = frontFacing;
        metadata.hasCameraTransform = resolution.hasCameraTransform();
        metadata.sensorToBufferTransform = resolution.getSensorToBufferTransform();
        // rotateByTransform is false only when a target rotation is set (not -1) and the output is
        // null or not a TextureOutput; an unset rotation or a TextureOutput makes it true.
        if (resolution.getTargetRotation() != -1 && (finalTarget.owner.output == null || !(finalTarget.owner.output instanceof TextureOutput))) {
            finalTarget.owner.rotateByTransform = false;
        } else {
            finalTarget.owner.rotateByTransform = true;
        }
        // Runs after every field is assigned, so the owner sees the complete new state.
        finalTarget.owner.update();
    }
}
