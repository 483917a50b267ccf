package app;

/** The listener of a pending request (app.PendingRequest); the dispatch calls nothing of it. */
public interface RequestListener {
}
