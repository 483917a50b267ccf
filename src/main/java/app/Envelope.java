package app;

/** Carries a payload to a TreeWriterSink. */
public final class Envelope {
    public final Object payload;

    public Envelope(Object payload) {
        this.payload = payload;
    }
}
