package app;

import common.ChartEntry;

/** One bar: its x and its stacked values (its y is their sum). */
public class BarValue extends ChartEntry {
    public float[] yValues;

    public BarValue(float x, float[] yValues) {
        super(x, sum(yValues));
        this.yValues = yValues;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
