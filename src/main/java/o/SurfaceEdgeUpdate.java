/*
 * Runnable that copies a new rotation and target rotation into a SurfaceEdge and sends its
 * transform info again only when at least one value changed.
 */
package o;

public final class SurfaceEdgeUpdate implements Runnable {
    public final SurfaceEdge mSurfaceEdge;
    public final int mRotationDegrees;
    public final int mTargetRotation;

    public SurfaceEdgeUpdate(SurfaceEdge surfaceEdge,
                      int rotationDegrees, int targetRotation) {
        mSurfaceEdge = surfaceEdge;
        mRotationDegrees = rotationDegrees;
        mTargetRotation = targetRotation;
    }

    @Override
    public final void run() {
        boolean changed = false;
        if (mSurfaceEdge.mRotationDegrees != mRotationDegrees) {
            mSurfaceEdge.mRotationDegrees = mRotationDegrees;
            changed = true;
        }
        if (mSurfaceEdge.mTargetRotation != mTargetRotation) {
            mSurfaceEdge.mTargetRotation = mTargetRotation;
            changed = true;
        }
        // Skips notifying when both values already match. notifyTransformationInfoUpdate runs
        // ThreadChecker.check, so this is subject to the same check.
        if (changed) {
            mSurfaceEdge.notifyTransformationInfoUpdate();
        }
    }
}
