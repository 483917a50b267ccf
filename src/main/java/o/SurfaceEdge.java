/*
 * Manages one edge of a surface pipeline. Each edge holds a SurfaceProvider that stands in for a
 * surface until a real provider connects, plus the crop, rotation, mirroring and transform data
 * for its consumer. provideSurface creates a request, connects the request's surface to the
 * current provider and sends the transform info. createFrame wraps an input surface into the
 * current frame, whose close releases the provider. invalidate installs a fresh provider and runs
 * listeners, and close makes later provideSurface and invalidate calls throw.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SurfaceEdge {

    public final SpecSource mSpec;
    public final int mTargets;
    public final int mFormat;
    final boolean mHasCameraTransform;

    public SurfaceProvider mSurfaceProvider;
    private SurfaceOutputRequest mPendingRequest;
    public SurfaceFrame mCurrentFrame;

    public final Matrix mTransform;
    public final Rect mCropRect;
    public int mRotationDegrees;
    int mTargetRotation;
    public final boolean mIsMirrored;

    public boolean mInvalidated = false;
    public boolean mClosed = false;
    /**
     * A plain HashSet that invalidate iterates directly, so a listener must not add or remove
     * entries while it runs.
     */
    public final Set<Runnable> mInvalidateListeners = new HashSet<>();

    public SurfaceEdge(int targets, int format, SpecSource spec, Matrix
            sensorToBufferTransform, boolean hasCameraTransform, Rect cropRect,
            int rotationDegrees, int targetRotation, boolean mirroring) {
        mTargets = targets;
        mFormat = format;
        mSpec = spec;
        mTransform = sensorToBufferTransform;
        mHasCameraTransform = hasCameraTransform;
        mCropRect = cropRect;
        mRotationDegrees = rotationDegrees;
        mTargetRotation = targetRotation;
        mIsMirrored = mirroring;
        // Built from the spec resolution and this edge's format, which setProvider compares
        // against a connected provider's size and format.
        mSurfaceProvider = new SurfaceProvider(spec.getResolution(), format);
    }

    public final SurfaceOutputRequest provideSurface(
            SurfaceOwner owner) {
        ThreadChecker.check();
        if (mClosed) {
            throw new IllegalStateException("Edge is already closed.");
        }

        // Create deferrable surface and request.
        Size resolution = mSpec.getResolution();
        DynamicRange dynamicRange =
                mSpec.getDynamicRange();
        SurfaceOutputRequest
                surfaceOutputRequest = new SurfaceOutputRequest(resolution, owner,
                dynamicRange, mSpec.getAllowedRange(),
                new SurfaceRequestCallback(this));

        // Connect the request's surface to the edge's provider.
        try {
            SurfaceBase provider = surfaceOutputRequest.provider;
            // setProvider returns false only when this same provider is already connected, so the
            // close hookup is added only for a newly connected provider.
            if (mSurfaceProvider.setProvider(provider,
                    new ProviderTerminatedCallback(this))) {
                Futures.immediateFuture(mSurfaceProvider.closeFuture)
                        .addListener(provider::close,
                                DirectExecutor.getInstance());
            }
        } catch (SurfaceBase.ClosedException e) {
            // The ClosedException comes from setProvider's throwIfClosed on the request's freshly
            // created provider.
            throw new AssertionError("Surface is somehow already closed", e);
        } catch (RuntimeException e) {
            // Any other failure fails the request's surface completer before rethrowing, so
            // consumers of that request are not left waiting.
            surfaceOutputRequest.surfaceCompleter.setException(
                    new SurfaceBase.RequestFailure(
                            "Surface request will not complete."));
            throw e;
        }

        // Kept so that notifyTransformationInfoUpdate, called now and again after rotation
        // changes, sends its info to this request.
        mPendingRequest = surfaceOutputRequest;
        notifyTransformationInfoUpdate();
        return surfaceOutputRequest;
    }

    final ListenableFuture<SurfaceFrame> createFrame(SurfaceProvider surfaceProvider,
                       int inputFormat, Size inputSize, Rect inputCropRect,
                       int inputRotationDegrees, boolean inputMirroring,
                       SurfaceOwner owner, Surface inputSurface) {
        try {
            // A closed provider yields a failed future instead of a thrown exception.
            surfaceProvider.throwIfClosed();
        } catch (SurfaceBase.ClosedException e) {
            return Futures.immediateFailedFuture(e);
        }
        SurfaceFrame frame = new SurfaceFrame(inputSurface, mTargets, inputFormat,
                mSpec.getResolution(), inputSize, inputCropRect, inputRotationDegrees,
                inputMirroring, owner, mTransform);
        // Closing the frame releases the provider it came from.
        frame.closeFuture.addListener(surfaceProvider::release,
                DirectExecutor.getInstance());
        // Kept so that invalidate and close can close it later.
        mCurrentFrame = frame;
        return Futures.immediateFuture(frame);
    }

    /**
     * Closes the current provider and frame, replaces the provider with a new one and
     * runs the invalidate listeners.
     */
    public final void invalidate() {
        ThreadChecker.check();
        if (mClosed) {
            throw new IllegalStateException("Edge is already closed.");
        }
        SurfaceProvider surfaceProvider = mSurfaceProvider;
        ThreadChecker.check();
        if (surfaceProvider.mProvider == null && !surfaceProvider.isClosed()) {
            // Nothing to do while no provider is connected and the surface is still open
            return;
        }
        ThreadChecker.check();

        // Close the provider and replace it with a fresh one.
        mSurfaceProvider.close();
        if (mCurrentFrame != null) {
            mCurrentFrame.close();
            mCurrentFrame = null;
        }
        mInvalidated = false;
        mSurfaceProvider = new SurfaceProvider(mSpec.getResolution(), mFormat);

        // Notify listeners that invalidation is finished.
        for (Runnable listener : mInvalidateListeners) {
            listener.run();
        }
    }

    /**
     * Closes the provider and the current frame and marks the edge as closed.
     */
    public final void close() {
        // Unlike invalidate, close does not check mClosed first, so it does not throw on an
        // already closed edge.
        ThreadChecker.check();
        ThreadChecker.check();
        mSurfaceProvider.close();
        if (mCurrentFrame != null) {
            mCurrentFrame.close();
            mCurrentFrame = null;
        }
        mClosed = true;
    }

    /**
     * Notifies the Surface consumer that the transformation info has been updated.
     */
    final void notifyTransformationInfoUpdate() {
        ThreadChecker.check();
        SurfaceOutputRequest request = mPendingRequest;
        if (request != null) {
            SurfaceOutputRequest.Transform transformationInfo =
                    new TransformImpl(mCropRect, mRotationDegrees, mTargetRotation,
                            mHasCameraTransform, mTransform, mIsMirrored);
            SurfaceOutputRequest.TransformListener listener;
            Executor executor;
            // The transform is stored, and the listener and executor are read, under request.lock;
            // the callback is posted after the lock is released.
            synchronized (request.lock) {
                request.transform = transformationInfo;
                listener = request.transformListener;
                executor = request.transformExecutor;
            }
            // Without both a listener and an executor, nothing is posted and the info stays only
            // in request.transform.
            if (listener != null && executor != null) {
                executor.execute(() -> listener.onTransformUpdate(transformationInfo));
            }
        }
    }

    /**
     * A surface whose value is forwarded from a single connected provider.
     */
    public static final class SurfaceProvider extends SurfaceBase {

        final ListenableFuture<Surface> mSurfaceFuture;

        SurfaceBase mProvider;

        CompleterFutures.Completer<Surface> mSurfaceCompleter;

        /**
         * The surface future is created through CompleterFutures with a resolver bound to this
         * instance.
         */
        SurfaceProvider(Size size, int format) {
            super(size, format);
            mSurfaceFuture = CompleterFutures.getFuture(
                    new SurfaceFutureResolver(this));
        }

        @Override
        public final ListenableFuture<Surface> getSurfaceFuture() {
            return mSurfaceFuture;
        }

        /**
         * Connects a provider once. Setting the same provider again returns false; a different
         * connected provider, a size or format mismatch, or a closed parent throws. After
         * connecting, the provider's surface is passed with mSurfaceCompleter to
         * Futures.propagate, and the provider's termination runs onTerminated on ListenerExecutor.
         */
        public final boolean setProvider(SurfaceBase provider,
                                         Runnable onTerminated)
                throws SurfaceBase.ClosedException {
            ThreadChecker.check();
            SurfaceBase current = mProvider;
            if (current == provider) {
                return false;
            }
            if (current != null) {
                throw new IllegalStateException("A different provider has been set. To change the provider, call "
                        + "SurfaceEdge#invalidate before calling SurfaceEdge#setProvider");
            }
            if (!size.equals(provider.size)) {
                throw new IllegalArgumentException("The provider's size must match the parent");
            }
            if (format != provider.format) {
                throw new IllegalArgumentException("The provider's format must match the parent");
            }
            if (isClosed()) {
                throw new IllegalStateException("The parent is closed. Call SurfaceEdge#invalidate() before setting a new "
                        + "provider.");
            }
            mProvider = provider;
            Futures.propagate(provider.getSurface(), mSurfaceCompleter);
            provider.throwIfClosed();
            Futures.immediateFuture(closeFuture)
                    .addListener(provider::release, DirectExecutor.getInstance());
            provider.getTerminationFuture().addListener(onTerminated,
                    ListenerExecutor.getInstance());
            return true;
        }
    }
}
