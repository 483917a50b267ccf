/*
 * Abstract data-binding base for a radio row layout; it holds the row's views and the bound
 * RowData, which a generated subclass applies in setData.
 */
package o;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding
        extends ViewDataBinding
{
    public final LinearLayout container;
    /**
     * Current row data, assigned by the subclass's setData.
     */
    protected RowData data;
    public final RadioGroup radioGroup;
    /**
     * The state, action and icon views are private, so subclasses and callers reach only the
     * public views.
     */
    private View action;
    private ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    private View state;
    public final View badge;
    public final View indicator;

    protected RadioRowBinding(Object bindingComponent, View root, View state, TextView title, View action, ImageView icon, LinearLayout container, RadioGroup radioGroup, View indicator, View badge, TextView subtitle)
    {
        // The third argument is the local observable field count, here zero.
        super(bindingComponent, root, 0);
        this.state = state;
        this.title = title;
        this.action = action;
        this.icon = icon;
        this.container = container;
        this.radioGroup = radioGroup;
        this.indicator = indicator;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    public abstract void setData(RowData data);
}
