package o;

/** Holds the Writer that o.ReadOnlyClassToSerializerMap runs for each item it is handed. */
final class DefaultSerializerProviderImpl {
    private DefaultSerializerProviderImpl() {
    }

    /** A pending write; write() carries it out. */
    interface Writer {
        void write();
    }
}
