package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of a layout whose container holds one FrameLayout (o.DataTransportCrashlyticsReportSender). */
public abstract class getPriorityReports extends ViewDataBinding {
    public final FrameLayout frame;

    protected getPriorityReports(DataBindingComponent bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.frame = frame;
    }
}
