package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Base of the text input row binding: its icon and its input field. */
public abstract class InputTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final EditText inputText;

    protected InputTextBinding(Object bindingComponent, View root, ImageView icon, EditText inputText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.inputText = inputText;
    }
}
