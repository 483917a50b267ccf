/*
 * Implements MvvmBinder with a bind that does nothing.
 */
package app

import o.BaseViewModel

class NoOpBinder : MvvmBinder {
    override fun <MODEL : BaseModel, VIEWMODEL : BaseViewModel<MODEL>> bind(viewMvvm: ViewMvvm<MODEL, VIEWMODEL>) = Unit
}
