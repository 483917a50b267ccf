/*
 * A Callable that, when run, first makes the processor's backend ready and then loads the value
 * stored under the key from its store, returning that value as the result.
 */
package o;

import java.util.concurrent.Callable;

final class LookupTask implements Callable {
    final RequestProcessor processor;
    final String key;

    LookupTask(RequestProcessor processor, String key) {
        this.processor = processor;
        this.key = key;
    }

    @Override
    public final Object call() {
        RequestProcessor.backendOf(processor).ensureReady();
        return RequestProcessor.backendOf(processor).store().load(key);
    }
}
