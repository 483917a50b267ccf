/*
 * Abstract binding for two text views with no variables. inflate builds it from a fixed layout
 * resource and attaches it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsTextsBinding extends ViewDataBinding {
    public final AppTextView activityFragmentTutorialStartDrawer;
    public final AppTextView activityFragmentViewChangeHandler;

    protected SettingsTextsBinding(Object obj, View view, AppTextView firstText, AppTextView secondText) {
        super(obj, view, 0);
        this.activityFragmentTutorialStartDrawer = firstText;
        this.activityFragmentViewChangeHandler = secondText;
    }

    public static SettingsTextsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // With attachToParent true the root becomes a child of viewGroup right away; adding it
        // again would throw, because a view can have only one parent.
        return (SettingsTextsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558622, viewGroup, true, null);
    }
}
