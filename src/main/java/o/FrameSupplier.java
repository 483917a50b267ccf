package o;

/**
 * Yields the ImageQueue, as openImage takes, on each call.
 */
public interface FrameSupplier {
    ImageQueue get();
}
