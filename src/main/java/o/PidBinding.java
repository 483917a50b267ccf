/*
 * Abstract data-binding base that holds the image, info, centre label, title, button and scroll
 * container of one layout. Subclasses such as TimeBinding implement setData to store the model in
 * data and schedule a rebind. Only button and container are public, so subclasses attach listeners
 * and clear tags through them.
 */
package o;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PidBinding extends ViewDataBinding {
    protected ClickableModel data;
    private ImageView image;
    private TextView info;
    private TextView centerLabel;
    public final Button button;
    public final NestedScrollView container;
    private TextView title;

    protected PidBinding(Object obj, View view, ImageView image, TextView info, TextView centerLabel, Button button, NestedScrollView container, TextView title) {
        // Zero observable local fields are registered, so subclasses have no field changes to
        // react to.
        super(obj, view, 0);
        this.image = image;
        this.info = info;
        this.centerLabel = centerLabel;
        this.button = button;
        this.container = container;
        this.title = title;
    }

    public abstract void setData(ClickableModel data);
}
