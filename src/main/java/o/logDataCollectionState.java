package o;

/** Holds the data-collection state type that o.DataCollectionStateConsumer takes. */
public final class logDataCollectionState {
    private logDataCollectionState() {
    }

    /** A data-collection state. */
    public interface write {
    }
}
