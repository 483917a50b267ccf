package o;

/**
 * Whether a pooled object is recycled (back in its pool) or live; the pool sets it as objects go
 * in and out.
 */
public class PoolState {
    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }
}
