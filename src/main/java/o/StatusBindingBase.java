package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/** Base of the status screen's binding (o.StatusBinding): its views, and the handler its buttons call. */
public abstract class StatusBindingBase extends ViewDataBinding {
    public final setTabContainer mButton1;
    public final setShortcut image;
    public final nativeDestruct mButton2;
    public final JsonGeneratorFeature mButton3;
    public final setTabContainer textStatus;
    public final setTabContainer textStatusInfo;
    public final setTabContainer textStatusInstructions;
    public final setTabContainer title;
    protected StatusHandler mHandler;

    protected StatusBindingBase(DataBindingComponent bindingComponent, View root, setTabContainer mButton1, setShortcut image,
            nativeDestruct mButton2, JsonGeneratorFeature mButton3, setTabContainer textStatus,
            setTabContainer textStatusInfo, setTabContainer textStatusInstructions, setTabContainer title) {
        super(bindingComponent, root, 0);
        this.mButton1 = mButton1;
        this.image = image;
        this.mButton2 = mButton2;
        this.mButton3 = mButton3;
        this.textStatus = textStatus;
        this.textStatusInfo = textStatusInfo;
        this.textStatusInstructions = textStatusInstructions;
        this.title = title;
    }

    public abstract void setHandler(StatusHandler handler);
}
