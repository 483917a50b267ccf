package app;

import common.ViewPortHandler;

/**
 * Concrete ViewPortHandler that adds nothing to the base behaviour.
 */
public final class DefaultViewport extends ViewPortHandler {
}
