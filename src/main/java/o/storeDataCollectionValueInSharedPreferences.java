package o;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface storeDataCollectionValueInSharedPreferences {
    void read(logDataCollectionState.write state);
}
