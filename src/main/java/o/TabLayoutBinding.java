package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final TextLabel textLabel;
    private ImageView imageView;
    private TabContainer tabContainer;

    protected TabLayoutBinding(Object obj, View view, TabContainer tabContainer, TextLabel textLabel, ImageView imageView) {
        // Passing zero tells ViewDataBinding that this binding tracks no observable fields.
        super(obj, view, 0);
        this.tabContainer = tabContainer;
        this.textLabel = textLabel;
        this.imageView = imageView;
    }
}
