package app;

/**
 * Concrete ChartViewport that adds nothing to the base behaviour.
 */
public final class DefaultViewport extends ChartViewport {
}
