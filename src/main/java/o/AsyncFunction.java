package o;

import java.util.concurrent.ExecutionException;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    /**
     * May throw if waiting is interrupted or if an underlying computation failed.
     */
    ArrayIterator<O> apply(I input) throws InterruptedException, ExecutionException;
}
