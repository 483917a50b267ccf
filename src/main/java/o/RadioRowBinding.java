package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding
        extends ViewDataBinding
{
    public final LinearLayout container;
    protected RowData data;
    public final RadioGroup radioGroup;
    private ActionView action;
    private ImageView icon;
    public final LabelView subtitle;
    public final LabelView title;
    private ItemState state;
    public final Badge badge;
    public final Indicator indicator;

    /**
     * The parameter order differs from the field order. state, action and icon are private, so
     * subclasses cannot reach them. The 0 means no observable fields are tracked.
     */
    protected RadioRowBinding(Object bindingComponent, View root, ItemState state, LabelView title, ActionView action, ImageView icon, LinearLayout container, RadioGroup radioGroup, Indicator indicator, Badge badge, LabelView subtitle)
    {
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

    /**
     * Subclasses store data and schedule their own rebind.
     */
    public abstract void setData(RowData data);
}
