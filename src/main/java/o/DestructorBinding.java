package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the row included in o.ReportActionBinding's layout; its views are named by no file.
 */
public abstract class DestructorBinding extends ViewDataBinding {

    protected DestructorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
