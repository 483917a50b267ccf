package o;

import android.view.ViewGroup;

/**
 * Narrows the inherited createRevealInfo so it returns setRevealInfo.
 */
public interface setArch extends setCircularRevealOverlayDrawable {
    @Override
    setRevealInfo createRevealInfo(setItemIconSize itemIconSize, getPayerID payerId, ViewGroup viewGroup);
}
