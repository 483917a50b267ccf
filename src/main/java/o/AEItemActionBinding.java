/*
 * Holds the icon, title, arrow and toggle views of an action item layout, plus a protected
 * presenter slot. The constructor only stores the views and tracks no observable fields.
 */
package o;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

public abstract class AEItemActionBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final ImageView arrow;

    public final TextView toggle;

    /**
     * Presenter slot. Nothing in this class assigns it, so it is null until other code sets it.
     */
    protected AEItemActionPresenter presenter;

    protected AEItemActionBinding(Object bindingComponent, View root, ImageView imageView, TextView titleView, ImageView arrowView, TextView toggleView) {
        super(bindingComponent, root, 0);
        this.icon = imageView;
        this.title = titleView;
        this.arrow = arrowView;
        this.toggle = toggleView;
    }
}
