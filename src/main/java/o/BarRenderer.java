package o;

import common.ChartDataSet;
import common.ChartEntry;

public final class BarRenderer extends ShapeBuilder {
    public BarRenderer(int i, int i2, boolean z) {
        super(i, i2, z);
    }

    @Override
    public final void addShape(ChartDataSet dataProvider) {
        // The bound is entryCount times phaseX, so an animation phase draws only a prefix. For
        // example, phaseX 0.5 over 10 entries draws indices 0 to 4.
        float entryCount = dataProvider.getEntryCount();
        float phaseX = this.scaleX;
        float halfWidth = this.width / 2.0f;
        for (int i = 0; i < entryCount * phaseX; i++) {
            ChartEntry entry = dataProvider.getEntry(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                float[] values = entry.stackValues;
                boolean inverted = this.closed;
                float start;
                // Filled bars take the positive part as start and the negative part as y.
                // Unfilled bars swap these roles.
                if (this.filled) {
                    start = y >= 0.0f ? y : 0.0f;
                    if (!(y <= 0.0f)) {
                        y = 0.0f;
                    }
                } else {
                    float positive = y >= 0.0f ? y : 0.0f;
                    if (!(y <= 0.0f)) {
                        y = 0.0f;
                    }
                    start = y;
                    y = positive;
                }
                // phaseY scales only the edge away from zero: y when it is positive, start
                // otherwise.
                if (y > 0.0f) {
                    y *= this.scaleY;
                } else {
                    start *= this.scaleY;
                }
                addVertex(start, x + halfWidth, y, x - halfWidth);
            }
        }
        // Rewinds once, after all bars are added, so the next addShape writes from slot 0.
        resetIndex();
    }
}
