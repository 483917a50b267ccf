/*
 * Abstract binding for a single-text item with a VersionInfo.Entry variable. inflate builds it
 * from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsController1 extends ViewDataBinding {
    public final AppTextView activityCardItem;
    protected VersionInfo.Entry versionEntry;

    protected SettingsController1(Object obj, View view, AppTextView textView) {
        super(obj, view, 0);
        this.activityCardItem = textView;
    }

    public static SettingsController1 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root to viewGroup itself.
        return (SettingsController1) ViewDataBinding.inflateInternal(layoutInflater, 2131558616, viewGroup, false, null);
    }

    public abstract void setVersionEntry(VersionInfo.Entry entry);
}
