/*
 * Sets a view's bounds through View.setLeftTopRightBottom. After the first NoSuchMethodError, that
 * call becomes a no-op for every instance.
 */
package o;

import android.view.View;

class ViewLayoutCompat extends ViewMatrixCompat {
    private static boolean layoutSupported = true;

    @Override
    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (layoutSupported) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                layoutSupported = false;
            }
        }
    }
}
