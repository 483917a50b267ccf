package app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/** Base of the input row binding: the row's action button, its input and the input's layout. */
public abstract class AbstractInputRowBinding extends ViewDataBinding {
    public final Button action;
    public final EditText input;
    public final TextInputLayout textInputLayout;

    protected AbstractInputRowBinding(Object bindingComponent, View bindingRoot, Button action, EditText input, TextInputLayout textInputLayout) {
        super(bindingComponent, bindingRoot, 0);
        this.action = action;
        this.input = input;
        this.textInputLayout = textInputLayout;
    }
}
