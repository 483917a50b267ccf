/*
 * Runs a callback through Futures.submit and blocks for its result. It accepts only configurations
 * whose version is 4 and requires non-null callbacks.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageProcessor {
    final Executor mExecutor;
    final Callbacks mPresenter;
    final ErrorListener<Throwable> mRouter;

    public ImageProcessor(ProcessorConfig processorConfig) {
        if (processorConfig.version != 4) {
            throw new IllegalArgumentException();
        }
        this.mExecutor = processorConfig.executor;
        this.mPresenter = Objects.requireNonNull(processorConfig.callbacks);
        this.mRouter = processorConfig.errorListener;
    }

    public final Callbacks.Result process(Callbacks.Callback callback) throws ProcessingException {
        try {
            return (Callbacks.Result) Futures.submit(new ResultCallable(this, callback)).get();
        } catch (Exception e) {
            // One level of wrapping is removed so the ProcessingException carries the real cause;
            // for example, an ExecutionException wrapping an IOException reports the IOException.
            Throwable th = e;
            if (e.getCause() != null) {
                th = e.getCause();
            }
            throw new ProcessingException(0, "Failed to invoke ImageProcessor.", th);
        }
    }
}
