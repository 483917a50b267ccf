package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout whose only exposed view is the recycler.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected RecyclerBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recycler = recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The default component is read before each inflate. The result is cast, so the layout must
        // yield a RecyclerBinding or ClassCastException is thrown.
        DataBindingUtil.getDefaultComponent();
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558489, viewGroup, false, null);
    }
}
