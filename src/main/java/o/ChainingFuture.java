/*
 * Chains an asynchronous step: once the input future completes, run applies the function to its
 * value to get an output future, and this future then takes its result from that output. The
 * stages share the input and output future fields, a one-slot queue that carries the cancel flag
 * to run, and a latch that run counts down when the chaining step ends. Both get methods wait on
 * the input, then the latch, then the output, so a caller blocks until the whole chain settles.
 * cancel forwards to whichever stage futures are still set.
 */
package o;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ChainingFuture<I, O> extends AbstractFuture<O>
        implements Runnable {
    /**
     * Capacity one; cancel puts its interrupt flag here so run, which may see the cancellation
     * only after creating the output future, can pass the same flag on.
     */
    private final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<>(1);
    private final CountDownLatch completedLatch = new CountDownLatch(1);
    /**
     * Cleared in run's finally block, so the function and input are not kept after chaining.
     */
    private Function<? super I, ? extends O> function;
    private ListenableFuture<? extends I> inputFuture;
    /**
     * Volatile because run and the output listener write it while get and cancel read it on other
     * threads; it is null before the function runs and after the output has been handled.
     */
    volatile ListenableFuture<? extends O> outputFuture;

    ChainingFuture(Function<? super I, ? extends O> function,
                   ListenableFuture<? extends I> inputFuture) {
        this.function = function;
        this.inputFuture = inputFuture;
    }

    @Override
    public final O get() throws InterruptedException, ExecutionException {
        if (isDone()) {
            return super.get();
        } else {
            // Block on the input future, the chaining step and the output future in turn
            // before reading the result from the parent.
            ListenableFuture<? extends I> input = inputFuture;
            if (input != null) {
                input.get();
            }

            completedLatch.await();

            ListenableFuture<? extends O> output = outputFuture;
            if (output != null) {
                output.get();
            }

            return super.get();
        }
    }

    @Override
    public final O get(long l, TimeUnit timeUnit)
            throws InterruptedException,
            ExecutionException,
            TimeoutException {
        if (isDone()) {
            return super.get(l, timeUnit);
        } else {
            // Converts to nanoseconds so elapsed System.nanoTime differences can be taken off the
            // budget; for example, 2 SECONDS becomes 2,000,000,000 ns.
            if (timeUnit != TimeUnit.NANOSECONDS) {
                l = TimeUnit.NANOSECONDS.convert(l, timeUnit);
                timeUnit = TimeUnit.NANOSECONDS;
            }
            ListenableFuture<? extends I> input = inputFuture;
            if (input != null) {
                long time = System.nanoTime();
                input.get(l, timeUnit);
                // Takes the time spent waiting off the budget, and Math.max stops a negative
                // difference from adding time: a 100 ms budget with a 30 ms input wait leaves 70
                // ms for the latch.
                l -= Math.max(0, System.nanoTime() - time);
            }

            long time = System.nanoTime();
            // If the latch is not reached within the remaining budget, run has not finished
            // chaining.
            if (!completedLatch.await(l, timeUnit)) {
                throw new TimeoutException();
            }
            l -= Math.max(0, System.nanoTime() - time);

            ListenableFuture<? extends O> output = outputFuture;
            if (output != null) {
                output.get(l, timeUnit);
            }

            return super.get(l, timeUnit);
        }
    }

    @Override
    public final boolean cancel(boolean b) {
        // Only the call that actually cancels this future goes on to forward; any later call
        // returns false without touching the queue.
        if (super.cancel(b)) {
            // Put the flag into the queue, retrying on interruption and restoring it afterwards.
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        // Retries the put until it succeeds; the interrupt status is restored in
                        // finally rather than lost.
                        cancelQueue.put(b);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            ListenableFuture<? extends I> input = inputFuture;
            if (input != null) {
                input.cancel(b);
            }
            ListenableFuture<? extends O> output = outputFuture;
            if (output != null) {
                output.cancel(b);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void run() {
        try {
            I input;
            try {
                // Waits for the input and ignores interrupts. A cancelled input cancels this
                // future without interrupting, and a failed input passes its cause on.
                input = Futures.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause());
                return;
            }

            ListenableFuture<? extends O> outputFuture = function.apply(input);
            // Published before the cancellation check, so a concurrent cancel can see and cancel
            // it too.
            this.outputFuture = outputFuture;

            if (isCancelled()) {
                // takeUninterruptibly waits until cancel has queued its flag, so the output is
                // cancelled with the same interrupt choice.
                outputFuture.cancel(takeUninterruptibly(cancelQueue));
                this.outputFuture = null;
                return;
            }
            // The direct executor runs this listener on the thread that completes the output. It
            // copies the value or the failure into this future through the completer when one is
            // set, and it turns a cancelled output into cancel(false).
            outputFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        O value = Futures.getUninterruptibly(outputFuture);
                        CompleterFutures.Completer<O> completer = ChainingFuture.this.completer;
                        if (completer != null) {
                            completer.set(value);
                        }
                    } catch (CancellationException e) {
                        ChainingFuture.this.cancel(false);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        CompleterFutures.Completer<O> completer = ChainingFuture.this.completer;
                        if (completer != null) {
                            completer.setException(cause);
                        }
                    } finally {
                        ChainingFuture.this.outputFuture = null;
                    }
                }
            }, DirectExecutor.getInstance());

        } catch (UndeclaredThrowableException e) {
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        } catch (Error e) {
            setException(e);
        } finally {
            function = null;
            inputFuture = null;
            // Counting down in finally releases waiting get calls even when the input failed or
            // the function threw.
            completedLatch.countDown();
        }
    }

    /**
     * Takes one element and retries after each interruption, then sets the thread's interrupt flag
     * again before returning.
     */
    private static <E> E takeUninterruptibly(BlockingQueue<E> blockingQueue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return blockingQueue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
