package core;

/** The outcome of a core.TypedHandler. */
public interface HandlerResult {
}
