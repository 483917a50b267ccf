/*
 * Data-binding holder that exposes a single child view, arrayType. The 0 passed to ViewDataBinding
 * declares that no fields are observed.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ArrayType;

public abstract class SingleTypeBinding extends ViewDataBinding {
    public final ArrayType arrayType;
    
    protected SingleTypeBinding(final Object o, final View view, final ArrayType arrayType) {
        super(o, view, 0);
        this.arrayType = arrayType;
    }
}
