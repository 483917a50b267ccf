package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the contact options screen's binding (o.SettingsBindingImpl): its root, title, image and
 * the two containers, and the fragment whose row opens the contact screen.
 */
public abstract class ContactOptionsBinding extends ViewDataBinding {
    public final LinearLayout containerContactOptions;
    public final LinearLayout containerRoot;
    public final ImageActionView image;
    public final ScreenRootView rootContainer;
    public final TitleView title;
    protected ContactOptionsFragment organization;

    protected ContactOptionsBinding(Object bindingComponent, View root, LinearLayout containerContactOptions,
            LinearLayout containerRoot, ImageActionView image, ScreenRootView rootContainer, TitleView title) {
        super(bindingComponent, root, 0);
        this.containerContactOptions = containerContactOptions;
        this.containerRoot = containerRoot;
        this.image = image;
        this.rootContainer = rootContainer;
        this.title = title;
    }

    public abstract void setOrganization(ContactOptionsFragment organization);
}
