// Stand-in for the scanning SDK's generated binding base of its title layout (layout/title_layout), whose binding is
// o.TitleLayoutBindingImpl: the view it holds.
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLayoutBinding extends ViewDataBinding {
    public final TitleView title;

    protected TitleLayoutBinding(Object bindingComponent, View root, TitleView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
