package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the title binding (o.TitleBindingImpl): its views (the root layout, whose click goes
 * to the payload, and the image, both tagged) and its payload variable.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final Button button;
    public final ImageView text;
    public final LinearLayout textView;
    public final TextView title;

    protected FilePayload payloadHolder;

    protected ViewBindingBase(Object bindingComponent, View root, Button button, ImageView image,
            LinearLayout layout, TextView title) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.text = image;
        this.textView = layout;
        this.title = title;
    }

    public abstract void setPayload(FilePayload payload);
}
