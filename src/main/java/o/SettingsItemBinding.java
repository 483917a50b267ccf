/*
 * Abstract data-binding base for a settings item. It keeps the title, image, header, extra and
 * subtitle views given by a subclass, all public except image, plus a protected ViewModel whose
 * setter subclasses implement.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public final TitleView title;
    private ImageView image;
    public final HeaderView header;
    public final ExtraView extra;
    public final TitleView subtitle;

    protected ViewModel viewModel;

    protected SettingsItemBinding(Object bindingComponent, View root, TitleView title,
          ImageView image, HeaderView header, ExtraView extra, TitleView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.image = image;
        this.header = header;
        this.extra = extra;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(ViewModel viewModel);

}
