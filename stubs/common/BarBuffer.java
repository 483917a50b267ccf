// Stand-in for the chart library's BarBuffer (no registry serves it)
package common;

/** The bars of one data set as left, top, right, bottom values (four floats a bar). */
public class BarBuffer {
    public float[] points = new float[0];
    private float phaseX = 1f;
    private float phaseY = 1f;
    private boolean inverted;
    private float barWidth = 1f;

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Each bar spans barWidth around its x, from 0 to its value. */
    public void feed(ChartDataSet dataSet) {
        int count = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
        points = new float[count * 4];
        for (int i = 0; i < count; i++) {
            ChartEntry e = dataSet.getEntries().get(i);
            float y = e.getY() * phaseY;
            float top = y >= 0 ? y : 0f;
            float bottom = y >= 0 ? 0f : y;
            points[i * 4] = e.getX() - barWidth / 2f;
            points[i * 4 + 1] = inverted ? bottom : top;
            points[i * 4 + 2] = e.getX() + barWidth / 2f;
            points[i * 4 + 3] = inverted ? top : bottom;
        }
    }
}
