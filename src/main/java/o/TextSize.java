package o;

import app.ReusePool;

/** A width and a height, pooled like app.PooledPoint: o.TextMetrics obtains one per measure and recycles it. */
public final class TextSize extends ReusePool.Entry {

    private static final ReusePool<TextSize> pool = ReusePool.create(256, new TextSize(0.0f, 0.0f));

    public float width;

    public float height;

    static {
        pool.refillRatio = 0.5f;
    }

    public TextSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** A pooled instance may hold old sizes, so both fields are always overwritten. */
    public static TextSize obtain(float width, float height) {
        TextSize size = pool.acquire();
        size.width = width;
        size.height = height;
        return size;
    }

    public static void recycle(TextSize size) {
        pool.release(size);
    }

    @Override
    protected ReusePool.Entry createInstance() {
        return new TextSize(0.0f, 0.0f);
    }
}
