/*
 * Pixel copy callback that releases one semaphore permit when a copy finishes, whatever the result
 * code, so that a waiting thread can go on.
 */
package common;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class SemaphoreReleaseListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        semaphore.release();
    }

    public SemaphoreReleaseListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }
}
