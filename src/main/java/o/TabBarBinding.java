/*
 * Data-binding base for a bar of three tab views and two icon views. Generated subclasses bind a
 * TabBarViewModel through setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TabBarBinding extends ViewDataBinding {
    public final TabItemView firstTab;
    public final ImageView firstIcon;
    public final TabItemView secondTab;
    public final ImageView secondIcon;
    public final TabItemView thirdTab;
    protected TabBarViewModel viewModel;

    public abstract void setViewModel(TabBarViewModel viewModel);

    protected TabBarBinding(Object obj, View root, TabItemView firstTab, ImageView firstIcon, TabItemView secondTab, ImageView secondIcon, TabItemView thirdTab) {
        // 0 is the count of observed local fields passed to ViewDataBinding.
        super(obj, root, 0);
        this.firstTab = firstTab;
        this.firstIcon = firstIcon;
        this.secondTab = secondTab;
        this.secondIcon = secondIcon;
        this.thirdTab = thirdTab;
    }

    public static TabBarBinding inflate(LayoutInflater inflater, ViewGroup root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates the fixed layout resource with attachToParent true, so the view is added to
        // root, and no binding component is supplied. The cast holds only if that layout's
        // generated binding extends this class.
        return (TabBarBinding) ViewDataBinding.inflateInternal(inflater, 2131558799, root, true, null);
    }
}
