/*
 * Abstract binding for a view with a header, content, several status texts, an icon and a stub.
 * Its single variable is held in exitInfo and set through setExitInfo.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsCacheBehavior extends ViewDataBinding {
    public final ImageView iconView;
    public final AppTextView infoText;
    public final StubProxy activityFragmentNavigationItemOffline;
    public final AppTextView activityFragmentStartBottomView;
    public final ContentView activityFragmentTutorialStartDrawerViewStub;
    public final HeaderView activityFragmentViewChangeHandler;
    public final AppTextView onError;
    public final AppTextView onProgress;
    private LinearLayout onSuccess;
    protected CrashlyticsReportApplicationExitInfo exitInfo;
    private AppTextView secondaryText;

    /**
     * Parameters arrive in a different order from the fields. progressText and errorText go to the
     * public onProgress and onError fields. The LinearLayout and secondaryText are kept only in
     * private fields, so subclasses cannot read them through this class.
     */
    protected SettingsCacheBehavior(Object obj, View view, HeaderView headerView, AppTextView bottomText, LinearLayout linearLayout, ContentView contentView, AppTextView secondaryText, StubProxy stub, AppTextView progressText, AppTextView errorText, AppTextView infoText, ImageView imageView) {
        super(obj, view, 0);
        this.activityFragmentViewChangeHandler = headerView;
        this.activityFragmentStartBottomView = bottomText;
        this.onSuccess = linearLayout;
        this.activityFragmentTutorialStartDrawerViewStub = contentView;
        this.secondaryText = secondaryText;
        this.activityFragmentNavigationItemOffline = stub;
        this.onProgress = progressText;
        this.onError = errorText;
        this.infoText = infoText;
        this.iconView = imageView;
    }

    public abstract void setExitInfo(CrashlyticsReportApplicationExitInfo crashlyticsReportApplicationExitInfo);
}
