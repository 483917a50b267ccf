/*
 * A Runnable that calls write() on each onActivityPreDestroyed in the given setTrackTintMode's
 * IconCompatParcelizer collection, in iteration order.
 */
package o;

public final class setBackInvokedCallbackEnabled implements Runnable {
    public final setTrackTintMode mode;

    public setBackInvokedCallbackEnabled(setTrackTintMode mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        for (onActivityPreDestroyed destroyed : this.mode.IconCompatParcelizer) {
            destroyed.write();
        }
    }
}
