/*
 * Maps a matrix between a view's local and global coordinates through the platform View methods.
 * Each direction has its own static flag, so a NoSuchMethodError in one direction turns off only
 * that direction. It stays off for every instance for the rest of the process.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class ViewMatrixCompat extends ViewUtilsBase {
    private static boolean localSupported = true;
    private static boolean globalSupported = true;

    @Override
    public void transformGlobal(View view, Matrix matrix) {
        if (globalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                globalSupported = false;
            }
        }
    }

    @Override
    public void transformLocal(View view, Matrix matrix) {
        if (localSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                localSupported = false;
            }
        }
    }
}
