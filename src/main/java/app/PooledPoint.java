/*
 * Mutable float x/y pair that is handed out and taken back through a shared static ReusePool, so
 * points are reused instead of allocated; obtain fills a pooled instance and recycle returns it.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class PooledPoint extends ReusePool.Entry {

    private static ReusePool<PooledPoint> pool = ReusePool.create(32, new PooledPoint((byte) 0));

    public PooledPoint() {
    }

    public PooledPoint(byte ignored) {
        x = 0.0f;
        y = 0.0f;
    }

    public float x;


    public float y;

    static {
        // The pool field is initialised first, because static initialisers run in textual order,
        // so refillRatio is set before any obtain call.
        PooledPoint.pool.refillRatio = 0.5f;
        new Parcelable.Creator<PooledPoint>() {
            @Override
            public final PooledPoint createFromParcel(Parcel source) {
                PooledPoint val = new PooledPoint((byte) 0);
                val.x = source.readFloat();
                val.y = source.readFloat();
                return val;
            }

            @Override
            public final PooledPoint[] newArray(int size) {
                return new PooledPoint[size];
            }
        };
    }

    /**
     * Both coordinates are written because recycle returns points without clearing them, so an
     * acquired point may still hold old values.
     */
    public static PooledPoint obtain(float x, float y) {
        PooledPoint val = PooledPoint.pool.acquire();
        val.x = x;
        val.y = y;
        return val;
    }

    public static PooledPoint obtain(PooledPoint other) {
        PooledPoint val = PooledPoint.pool.acquire();
        val.x = other.x;
        val.y = other.y;
        return val;
    }

    public static void recycle(PooledPoint instance) {
        PooledPoint.pool.release(instance);
    }


    @Override
    protected final ReusePool.Entry createInstance() {
        return new PooledPoint((byte) 0);
    }
}
