package o;

final class ReadOnlyClassToSerializerMap implements app.EventSource.Observer {
    /**
     * Completion needs no action; only the items passed to accept do work.
     */
    @Override // app.EventSource.Observer
    public final void run() {
        // Nothing to do on completion.
    }

    /**
     * Each item must be a DefaultSerializerProviderImpl.Writer; any other type throws
     * ClassCastException.
     */
    @Override // app.EventSource.Observer
    public final void accept(Object obj) {
        ((DefaultSerializerProviderImpl.Writer) obj).write();
    }
}
