/*
 * Holds the view references of one inflated form, passed in once by a subclass constructor and
 * kept in final fields, next to the model that a subclass stores through setModel. The class
 * itself reads none of them.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the new contact data form (layout fragment_enter_new_contact_data: phone prefix and
 * number, e-mail, an option toggle and an action button) and its model; o.PhoneInputBinding binds them.
 */
public abstract class PhoneInputBindingBase extends ViewDataBinding {
    public final FrameLayout inputContainer;
    public final DetectionMode inputEmail;
    public final LinearLayout inputPhoneLayout;
    public final DetectionMode inputPhoneNumber;
    public final DetectionMode inputPhonePrefix;
    public final InputActionView mButton;
    public final InputOptionView mToggle;
    public final TitleView title;
    /**
     * Null until a subclass's setModel stores a model.
     */
    protected UserMetadata mModel;

    protected PhoneInputBindingBase(Object bindingComponent, View root, FrameLayout inputContainer,
            DetectionMode inputEmail, LinearLayout inputPhoneLayout, DetectionMode inputPhoneNumber,
            DetectionMode inputPhonePrefix, InputActionView button, InputOptionView toggle, TitleView title) {
        // The 0 tells ViewDataBinding that no observable fields are tracked locally.
        super(bindingComponent, root, 0);
        this.inputContainer = inputContainer;
        this.inputEmail = inputEmail;
        this.inputPhoneLayout = inputPhoneLayout;
        this.inputPhoneNumber = inputPhoneNumber;
        this.inputPhonePrefix = inputPhonePrefix;
        this.mButton = button;
        this.mToggle = toggle;
        this.title = title;
    }

    /**
     * Subclasses store the model here and decide how its values reach the views.
     */
    public abstract void setModel(UserMetadata model);
}
