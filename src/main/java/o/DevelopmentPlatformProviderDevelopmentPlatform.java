/*
 * Base binding that keeps the layout's root FrameLayout; the 0 passed to ViewDataBinding is its
 * count of observed local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DevelopmentPlatformProviderDevelopmentPlatform extends ViewDataBinding {
    public final FrameLayout root;

    protected DevelopmentPlatformProviderDevelopmentPlatform(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.root = frameLayout;
    }
}
