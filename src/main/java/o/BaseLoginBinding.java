package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the login form's binding: the one-time password and user ID inputs, the submit button, the content container, the inner layout and the title, and the view model the submit goes to. */
public abstract class BaseLoginBinding extends ViewDataBinding {
    public final EditText inputOtp;
    public final EditText inputUserID;
    public final Button actionButton;
    public final FrameLayout container;
    public final FrameLayout innerLayout;
    public final TextView title;
    protected FormViewModel viewModel;

    protected BaseLoginBinding(Object bindingComponent, View bindingRoot, EditText inputOtp, EditText inputUserID, Button actionButton, FrameLayout container, FrameLayout innerLayout, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.inputOtp = inputOtp;
        this.inputUserID = inputUserID;
        this.actionButton = actionButton;
        this.container = container;
        this.innerLayout = innerLayout;
        this.title = title;
    }

    public abstract void setViewModel(FormViewModel viewModel);
}
