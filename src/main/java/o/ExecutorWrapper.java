package o;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the wrapped executor; an exception a task throws is logged instead of ending the
 * executor's thread.
 */
final class ExecutorWrapper implements Executor {
    private final Executor delegate;

    ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("ExecutorWrapper", "Background execution failure.", e);
            }
        });
    }
}
