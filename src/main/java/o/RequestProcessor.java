package o;

/** Processes a payload and delivers the result (ProcessTask); loads values by key from its backend's store (LookupTask). */
interface RequestProcessor {
    Payload process(Payload payload, RequestContext context);

    void deliver(Payload result, RequestContext context);

    Backend backend();

    static Backend backendOf(RequestProcessor processor) {
        return processor.backend();
    }

    /** The backend of a processor: made ready before its store is read. */
    interface Backend {
        void ensureReady();

        Store store();
    }

    /** Loads values by key. */
    interface Store {
        Object load(String key);
    }
}
