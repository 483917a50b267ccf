/*
 * Binds an empty-search layout that declares no variables. The constructor fills an array with the
 * root and five id-listed child views, passes the typed children to the base class and tags the
 * root with this binding. A single dirty flag set in the constructor marks one pending pass, which
 * executeBindings clears.
 */
package o;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class EmptySearchBinding extends EmptySearchBindingBase {
    /**
     * Gives each child view id its slot in the array that mapBindings fills; slot 0 is not listed,
     * and the count of six covers slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit until the constructor sets it to 1; zero means no pass is pending.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mSearchView;

    static {
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.maskingView, 2);
        sViewsWithIds.put(R.id.btnClearFilter, 3);
        sViewsWithIds.put(R.id.emptyLocalDataSearchImageView, 4);
        sViewsWithIds.put(R.id.emptyLocalDataSearchTextView, 5);
    }

    public EmptySearchBinding(DataBindingComponent value, View view) {
        this(value, view, mapBindings(value, view, 6, null, sViewsWithIds));
    }

    private EmptySearchBinding(DataBindingComponent value, View view, Object[] os) {
        super(value, view
                , (TextView) os[3]
                , (ImageView) os[4]
                , (TextView) os[5]
                , (View) os[2]
                , (SearchView) os[1]
        );
        this.mSearchView = (FrameLayout) os[0];
        this.mSearchView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object o1) {
        // The layout has no variables, so every id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object o1, int i1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
