package o;

import java.util.function.Consumer;

/** Holds the consumer that o.CompatCallbackForwarder hands each non-null result to. */
public final class ResultConsumer {
    public final Consumer<ResultData> consumer;

    public ResultConsumer(Consumer<ResultData> consumer) {
        this.consumer = consumer;
    }
}
