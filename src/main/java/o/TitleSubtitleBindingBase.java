package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the title and subtitle binding: its layout, the subtitle and the title. */
public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView subtitle;
    public final TextView title;

    protected TitleSubtitleBindingBase(Object bindingComponent, View root, LinearLayout linearLayout, TextView subtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.subtitle = subtitle;
        this.title = title;
    }
}
