package o;

/** Maps chart values to pixel offsets along a track and back. */
public interface ScaleHelper {
    int toPixels(Position point);

    float getTotalLength();

    Position toPosition(float x, float y, Anchor anchor);
}
