// Stand-in for the scanning SDK's generated binding base of its title-and-content layout (layout/title_content),
// whose binding is o.TitleContentBindingImpl: the views it holds.
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
    protected final LinearLayout boundView;
    public final FrameLayout content;
    public final TitleView title;

    protected TitleContentBinding(Object bindingComponent, View root, LinearLayout boundView, FrameLayout content, TitleView title) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
        this.content = content;
        this.title = title;
    }
}
