package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Initialization runs before each inflate. The result is cast, so the layout must yield a
        // RecyclerBinding or ClassCastException is thrown.
        DataBindingInit.initialize();
        return (RecyclerBinding) ViewDataBinding.IH_(layoutInflater, 2131558489, viewGroup, false, null);
    }
}
