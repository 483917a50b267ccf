package app;

/** The builder a dispatch step (app.DispatchRunnable) hands on with its node; the step calls nothing of it. */
interface NodeBuilder {
}
