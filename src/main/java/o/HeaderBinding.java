/*
 * Abstract binding that exposes a single header TextView, plus a static helper that inflates the
 * header layout into a parent and returns its binding.
 */
package o;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView headerView;

    protected HeaderBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.headerView = textView;
    }

    public static HeaderBinding inflateHeader(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Attaches the inflated view to viewGroup and passes no binding component.
        return (HeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558628, viewGroup, true, null);
    }
}
