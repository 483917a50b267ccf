/*
 * Abstract binding that exposes a footer LinearLayout and four TextViews, with a static helper
 * that inflates the footer layout and returns its binding.
 */
package o;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;

    protected FooterBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.footerLayout = linearLayout;
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
        this.fourthView = textView4;
    }

    public static FooterBinding inflateFooter(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates the layout by its resource id and attaches the result to viewGroup. The cast
        // throws ClassCastException if the binding created for that layout is not a FooterBinding.
        return (FooterBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558630, viewGroup, true, null);
    }
}
