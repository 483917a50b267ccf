package o;

import android.view.ViewGroup;

/**
 * Narrows the inherited createRevealInfo so it returns setRevealInfo.
 */
public interface setArch extends adaptive.PresenterFactory {
    @Override
    setRevealInfo createRevealInfo(ElementFragment itemIconSize, app.AEElement payerId, ViewGroup viewGroup);
}
