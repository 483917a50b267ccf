/*
 * Runnable that fetches a string from a ValueHolder and completes the PendingResult's completer
 * with it, or with the exception thrown.
 */
package app;

public final class FetchTask implements Runnable {
    private ValueHolder value;
    private PendingResult callback;

    public FetchTask(ValueHolder value, PendingResult callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        ValueHolder holder = value;
        PendingResult manager = callback;

        try {
            String value = holder.fetch();
            manager.completer.set(value);
        } catch (Exception exception) {
            // Errors are not caught here, so the completer stays unset if one is thrown.
            manager.completer.setException(exception);
        }
    }
}
