package app;

/**
 * The smallest zoom of {@link ZoomSettings}; its callers read no member of it.
 */
public interface ZoomLimit {
}
