package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The binding base of an info text row: its text, its root and its icon (o.SessionFilesBuilder binds it). */
public abstract class InfoTextBinding extends ViewDataBinding {
    public final AppTextView listDetailsItemInfo;
    public final RootConstraintLayout listDetailsItemInfoRoot;
    public final ImageView listDetailsItemInfoIcon;

    protected InfoTextBinding(Object bindingComponent, View root, AppTextView text, RootConstraintLayout infoRoot, ImageView icon) {
        super(bindingComponent, root, 0);
        this.listDetailsItemInfo = text;
        this.listDetailsItemInfoRoot = infoRoot;
        this.listDetailsItemInfoIcon = icon;
    }
}
