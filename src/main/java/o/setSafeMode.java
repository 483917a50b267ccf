/*
 * Routes a delegate's output and inflater requests onto a supplied executor, with errorHandler
 * receiving failures caught by those tasks. The no-argument write does nothing. Snapshot requests
 * always return a failed result.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class setSafeMode implements setMinFrame {
    final performPictureInPictureModeChanged delegate;
    private final Executor executor;
    final requiresPropertyOrdering<Throwable> errorHandler;

    public setSafeMode(initState state) {
        // Only the delegate is null-checked, so a missing executor or handler shows up later, when
        // used.
        this.delegate = Objects.requireNonNull(state.MediaBrowserCompatCustomActionResultReceiver);
        this.executor = state.IconCompatParcelizer;
        this.errorHandler = state.read;
    }

    @Override
    public final void write(performMultiWindowModeChanged output) {
        this.executor.execute(new setRenderMode(this, output));
    }

    @Override
    public final void IconCompatParcelizer(performGetLayoutInflater inflater) {
        // The call returns at once. setScale calls the delegate later on the executor's thread.
        this.executor.execute(new setScale(this, inflater));
    }

    @Override
    public final void write() {
    }

    @Override
    public final ArrayIterator<Void> MediaBrowserCompatCustomActionResultReceiver(int first, int second) {
        Exception error = new Exception("Snapshot not supported by external SurfaceProcessor");
        return setFillColor.read(error);
    }
}
