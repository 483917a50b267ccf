package o;

public final class BarRenderer extends BaseRenderer {
    public BarRenderer(int i, int i2, boolean z) {
        super(i, i2, z);
    }

    @Override
    public final void draw(DataProvider dataProvider) {
        // The bound is entryCount times phaseX, so an animation phase draws only a prefix. For
        // example, phaseX 0.5 over 10 entries draws indices 0 to 4.
        float entryCount = dataProvider.getEntryCount();
        float phaseX = this.phaseX;
        float halfWidth = this.barWidth / 2.0f;
        for (int i = 0; i < entryCount * phaseX; i++) {
            BarEntry entry = dataProvider.getEntry(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                float[] values = entry.values;
                boolean inverted = this.inverted;
                float start;
                // Stacked bars take the positive part as start and the negative part as y.
                // Non-stacked bars swap these roles.
                if (this.stacked) {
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
                    y *= this.phaseY;
                } else {
                    start *= this.phaseY;
                }
                drawBar(start, x + halfWidth, y, x - halfWidth);
            }
        }
        // Runs once, after all bars are drawn.
        drawValues();
    }
}
