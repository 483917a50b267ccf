/*
 * Abstract binding holding a section view and three text views supplied by a subclass; it declares
 * no variables.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsJsonParser extends ViewDataBinding {
    public final AppTextView activityFragmentNavigationItemOffline;
    public final AppTextView activityFragmentScrollToContentView;
    public final AppTextView activityFragmentStartBottomView;
    private SectionView activityFragmentViewChangeHandler;

    /**
     * The texts are assigned in reverse: the first goes to activityFragmentStartBottomView and the
     * third to activityFragmentNavigationItemOffline.
     */
    protected SettingsJsonParser(Object obj, View view, SectionView sectionView, AppTextView firstText, AppTextView secondText, AppTextView thirdText) {
        super(obj, view, 0);
        this.activityFragmentViewChangeHandler = sectionView;
        this.activityFragmentStartBottomView = firstText;
        this.activityFragmentScrollToContentView = secondText;
        this.activityFragmentNavigationItemOffline = thirdText;
    }
}
