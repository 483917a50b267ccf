package o;

import android.view.ViewGroup;

/**
 * Narrows the inherited createPresenter so it returns setRevealInfo.
 */
public interface setArch extends adaptive.PresenterFactory {
    @Override
    setRevealInfo createPresenter(ElementFragment itemIconSize, app.AEElement payerId, ViewGroup viewGroup);
}
