/*
 * Runnable that cancels the held future when run, passing true so a task already running may be
 * interrupted.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancelFutureTask implements Runnable {
    public final ListenableFuture future;

    public CancelFutureTask(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
