package app;

import common.DoublePoint;

/** Maps between a chart's values and its pixels (for one axis side). */
public interface ValueTransformer {
    void getValuesByTouchPoint(float x, float y, DoublePoint out);

    DoublePoint getPixelForValues(float x, float y);
}
