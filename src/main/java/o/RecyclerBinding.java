package o;

import android.view.View;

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
}
