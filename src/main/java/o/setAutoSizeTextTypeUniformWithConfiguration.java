package o;

public interface setAutoSizeTextTypeUniformWithConfiguration<I, O> {
    O MediaBrowserCompatCustomActionResultReceiver(I input);
}
