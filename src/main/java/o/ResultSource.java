package o;

/** A source of keyed result entries. */
public final class ResultSource {
    /** One entry, named by its key (RsaKeyIdEntry). */
    public abstract static class Entry {
        public abstract String getKey();
    }
}
