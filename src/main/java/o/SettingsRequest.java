/*
 * Abstract binding for an image and two text views. inflate builds it from a fixed layout and,
 * unlike the inflate helpers that pass false, attaches it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsRequest extends ViewDataBinding {
    public final ImageView activityFragmentScrollToContentView;
    public final AppTextView activityFragmentStartBottomView;
    public final AppTextView activityFragmentViewChangeHandler;

    protected SettingsRequest(Object obj, View view, ImageView imageView, AppTextView firstText, AppTextView secondText) {
        super(obj, view, 0);
        this.activityFragmentScrollToContentView = imageView;
        this.activityFragmentStartBottomView = firstText;
        this.activityFragmentViewChangeHandler = secondText;
    }

    public static SettingsRequest inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing true adds the inflated root to viewGroup during inflation, so the caller must
        // not add it again.
        return (SettingsRequest) ViewDataBinding.inflateInternal(layoutInflater, 2131558621, viewGroup, true, null);
    }
}
