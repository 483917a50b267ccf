/*
 * Binding for a layout with a root LinearLayout and two TextViews that binds no variables. The
 * public constructor maps the views by id into a three-slot array. The private constructor hands
 * those views to the base class, tags the root with this binding and runs executeBindings once.
 * executeBindings only clears the dirty flags.
 */
package o;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class TitleSubtitleBinding extends TitleSubtitleBindingBase
{

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view)
    {
        // Slot 0 is the root, and slots 1 and 2 are title and subtitle as assigned in ID_MAP.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, ID_MAP));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The base class receives slot 2 before slot 1, so this argument order matters.
        super(bindingComponent, view, (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
        mDirtyFlags = -1L;
        linearLayout.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty under the lock keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings()
    {
    	synchronized (this) {
	        return mDirtyFlags != 0;
    	}
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Reports every variable id as accepted, without storing the value.
        return true;
    }

    private static final SparseIntArray ID_MAP;
    private long mDirtyFlags;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        ID_MAP = sparseintarray;
        sparseintarray.put(R.id.title, 1);
        ID_MAP.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.subtitle, 2);
    }
}
