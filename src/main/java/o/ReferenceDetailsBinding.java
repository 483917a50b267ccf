package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the reference details binding: the result image's frame and the action image; its variables are the reporting data and the presenter. */
public abstract class ReferenceDetailsBinding extends ViewDataBinding {
    public final FrameLayout titleView;
    public final CoordinatorLayout container;
    public final ImageActionView actionView;
    protected ReferenceHolder reportingData;
    protected Presenter presenter;

    protected ReferenceDetailsBinding(Object bindingComponent, View root, FrameLayout titleView,
            CoordinatorLayout container, ImageActionView actionView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.container = container;
        this.actionView = actionView;
    }

    public abstract void setReportingData(ReferenceHolder reportingData);

    public abstract void setPresenter(Presenter presenter);
}
