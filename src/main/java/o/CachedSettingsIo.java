/*
 * Abstract data-binding class for one layout. It holds a bound view field and a handler passed in
 * by a subclass. Its static factory inflates the layout through the framework's internal inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CachedSettingsIo extends ViewDataBinding {
    public final BindableField mBoundView1;
    private BindingHandler mBindingHandler;

    protected CachedSettingsIo(final Object o, final View view, final BindableField mBoundView1, final BindingHandler mBindingHandler) {
        super(o, view, 0);
        this.mBoundView1 = mBoundView1;
        this.mBindingHandler = mBindingHandler;
    }

    public static CachedSettingsIo inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // The false flag leaves the new root unattached to viewGroup, so the caller adds it. The
        // cast assumes this layout's generated binding extends this class.
        return (CachedSettingsIo)ViewDataBinding.inflateInternal(layoutInflater, 2131558559, viewGroup, false, null);
    }
}
