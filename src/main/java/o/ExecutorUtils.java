/*
 * Helpers for running work off the caller's thread. submitAndGet blocks for at most the given
 * milliseconds and reshapes failures into RuntimeException or InterruptedException.
 * NamedThreadFactory gives every thread one name and applies an Android thread priority once the
 * thread starts. CallbackRunnable runs a callable on its own thread and posts the result to a
 * Handler.
 */
package o;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ExecutorUtils {
    static <T> T submitAndGet(ExecutorService executorService, Callable<T> callable, int i) throws InterruptedException {
        Future<T> submit = executorService.submit(callable);
        try {
            // The wait is bounded in milliseconds; the submitted task is not cancelled here when
            // the wait ends.
            return submit.get((long) i, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // A failure thrown by the callable reaches the caller unchecked, wrapped with its
            // cause.
            throw new RuntimeException(e);
        } catch (InterruptedException e2) {
            throw e2;
        } catch (TimeoutException unused) {
            // Callers see a timeout as an InterruptedException whose message is "timeout", the
            // same type as a real interruption.
            throw new InterruptedException("timeout");
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        static final class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String name, int priority) {
                super(runnable, name);
                this.priority = priority;
            }

            @Override
            public final void run() {
                // setThreadPriority acts on the calling thread, so it has to run here on the new
                // thread rather than in the constructor.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }

        NamedThreadFactory(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, this.name, this.priority);
        }
    }

    static final class CallbackRunnable<T> implements Runnable {
        private Callable<T> callable;
        private Consumer<T> callback;
        private Handler handler;

        CallbackRunnable(Handler handler, Callable<T> callable, Consumer<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public final void run() {
            T obj = null;
            try {
                // Any exception from the callable is swallowed and the result stays null.
                obj = this.callable.call();
            } catch (Exception e) {
                // A failed call hands null to the callback.
            }
            final Consumer<T> callback = this.callback;
            final T result = obj;
            // The callback runs on the handler's thread, not on the thread that ran the callable.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.accept(result);
                }
            });
        }
    }
}
