package o;

/**
 * Owner of a store whose executor runs three-string calls (o.DeferredCall defers one such call).
 */
class Repository {

    /** A store that is made ready before its executor is used. */
    interface Store {
        void ensureReady();

        StoreExecutor getExecutor();
    }

    /** Runs one call with three strings. */
    interface StoreExecutor {
        Object execute(String first, String second, String third);
    }

    private final Store store;

    Repository(Store store) {
        this.store = store;
    }

    static Store getStore(Repository owner) {
        return owner.store;
    }
}
