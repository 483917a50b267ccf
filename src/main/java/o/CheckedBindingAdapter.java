package o;

import android.view.View;
import android.widget.Checkable;

/** Binds a checked state: a checkable view is checked, any other view is shown activated. */
public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            Checkable checkable = (Checkable) view;
            if (checkable.isChecked() != checked) {
                checkable.setChecked(checked);
            }
        } else {
            view.setActivated(checked);
        }
    }
}
