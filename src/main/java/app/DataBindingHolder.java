/*
 * Empty abstract base, generic over a ViewDataBinding subtype.
 */
package app;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingHolder<T extends ViewDataBinding> {
}
