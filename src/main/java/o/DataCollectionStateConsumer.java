/*
 * Callback that is handed a logDataCollectionState.write value through accept.
 */
package o;

public interface DataCollectionStateConsumer {
    void accept(logDataCollectionState.write state);
}
