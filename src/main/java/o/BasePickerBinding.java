package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BasePickerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TabContainerView tabContainer;

    protected BasePickerBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, TabContainerView tabContainerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.tabContainer = tabContainerView;
    }

    public static BasePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Initialization runs before each inflate. The cast throws ClassCastException if the
        // inflated binding is not a BasePickerBinding.
        DataBindingInit.initialize();
        return (BasePickerBinding) ViewDataBinding.IH_(layoutInflater, 2131558496, viewGroup, false, null);
    }
}
