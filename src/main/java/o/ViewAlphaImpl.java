/*
 * Sets and reads a view's alpha through the transition alpha methods, falling back to plain alpha
 * once a NoSuchMethodError shows they are missing. The flag is static, so after one failure every
 * instance uses plain alpha. saveAlpha and clearAlpha do nothing.
 */
package o;

import android.view.View;

class ViewAlphaImpl extends ViewAlphaBase {
    // Cleared once the transition alpha methods turn out to be missing; plain alpha is used then.
    private static boolean useTransitionAlpha = true;

    ViewAlphaImpl() {
    }

    @Override
    public void saveAlpha(View view) {
    }

    @Override
    public void clearAlpha(View view) {
    }

    @Override
    public void setTransitionAlpha(View view, float f) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(f);
    }

    @Override
    public float getTransitionAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }
}
