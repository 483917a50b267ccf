/*
 * Fixed-size float array with a write index and x/y scale factors that subclasses fill; resetIndex
 * rewinds writing to the start.
 */
package o;

public abstract class VertexBuffer<T> {
    public final float[] values;

    protected float scaleX = 1f;
    protected float scaleY = 1f;

    private int offset = 0;
    private int capacity = 0;
    protected int index = 0;

    public VertexBuffer(int capacity) {
        // The array length is fixed here and never grows.
        this.values = new float[capacity];
    }

    public final void resetIndex() {
        this.index = 0;
    }

    public final void setScale(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }
}
