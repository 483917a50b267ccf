/*
 * Waits for a deferrable surface to terminate, decrements the shared count of used surfaces, then
 * waits on the shared close future.
 */
package o;

public final class SurfaceCloseRunnable implements Runnable {
    public final DeferrableSurface surface;
    public final String mErrorMessage;

    @Override // java.lang.Runnable
    public final void run() {
        DeferrableSurface deferrableSurface = this.surface;
        try {
            deferrableSurface.mTerminationFuture.get();
            DeferrableSurface.sUsedCount.decrementAndGet();
            DeferrableSurface.closeFuture.get();
        } catch (Exception e) {
            // On any failure, the surface's closed flag and use count are read under its lock and
            // reported in the thrown IllegalArgumentException, with the original exception as its
            // cause.
            synchronized (deferrableSurface.mLock) {
                boolean z = deferrableSurface.closed;
                int useCount = deferrableSurface.mUseCount;
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(z), Integer.valueOf(useCount)), e);
            }
        }
    }

    public SurfaceCloseRunnable(DeferrableSurface deferrableSurface, String str) {
        this.surface = deferrableSurface;
        this.mErrorMessage = str;
    }
}
