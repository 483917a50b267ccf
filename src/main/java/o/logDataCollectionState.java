package o;

/** Holds the data-collection state type that storeDataCollectionValueInSharedPreferences reads. */
public final class logDataCollectionState {
    private logDataCollectionState() {
    }

    /** A data-collection state. */
    public interface write {
    }
}
