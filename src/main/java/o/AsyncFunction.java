/*
 * Declares a one-method callback that turns an input into a Guava ListenableFuture, letting work
 * be chained asynchronously.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws InterruptedException, ExecutionException;
}
