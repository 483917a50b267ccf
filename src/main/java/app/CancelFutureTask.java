package app;

/**
 * A Runnable that cancels future when run, passing true to allow interruption.
 */
public final class CancelFutureTask implements Runnable {
    public final ResultFuture future;

    public CancelFutureTask(ResultFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
