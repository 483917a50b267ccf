/*
 * Decorates an ImageSource so that every query, the surface, close and listener clearing go
 * straight to the delegate, while each acquired frame is rewrapped with tags. Before each acquire,
 * package code must set pending; the next non-null frame consumes it, so one request tags exactly
 * one frame. Listeners are wrapped in a ForwardingListener that also receives this wrapper.
 */
package app;

import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class TaggingImageSource implements ImageSource {
    private final ImageSource delegate;
    /**
     * Set by package code before an acquire and cleared once a frame has been tagged with it.
     */
    PendingRequest pending;


    TaggingImageSource(ImageSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ImageFrame acquireImage() {
        return wrapMenu(delegate.acquireImage());
    }

    @Override
    public final ImageFrame acquireNextImage() {
        return wrapMenu(delegate.acquireNextImage());
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final int
    getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final int
    getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final int
    getFormat() {
        return delegate.getFormat();
    }

    @Override
    public final int
    getCapacity() {
        return delegate.getCapacity();
    }

    @Override
    public final Surface getSurface() {
        return delegate.getSurface();
    }

    @Override
    public final void
    setListener(ImageSource.Listener listener, Executor executor) {
        delegate.setListener(new ForwardingListener(this, listener), executor);
    }

    @Override
    public final void clearListener() {
        delegate.clearListener();
    }

    private ImageFrame
    wrapMenu(ImageFrame frame) {
        // A null frame passes through and leaves the pending request for the next frame.
        if (frame == null) {
            return null;
        } else {
            PendingRequest request = pending;
            byte pendingFlag;
            String tagKey;
            Size size;
            TagBundle tags;
            if (request != null) {
                pendingFlag = 1;
            } else {
                pendingFlag = 0;
            }
            // Acquiring a frame without a pending request is an error, not an untagged frame.
            if (pendingFlag == 0) {
                throw new IllegalStateException("Pending request should not be null");
            }
            tagKey = request.tagKey;
            request = pending;
            // Only the first tag value is paired with the key; key k with values [7, 9] yields a
            // bundle mapping k to 7.
            tags = TagBundle.of(new Pair<>(tagKey, request.tagValues.get(0)));
            pending = null;
            size = new Size(frame.getWidth(), frame.getHeight());
            // The wrapper keeps the original frame's width, height and timestamp but replaces its
            // tags.
            return new WrappedImageFrame(frame, size, new FrameInfoSnapshot(new TaggedFrameInfo(tags, frame.getInfo().getTimestamp())));
        }
    }
}
