package app

import o.BaseViewModel

/**
 * Binds a view to its view model (app.NoOpBinder binds nothing).
 */
interface MvvmBinder {
    fun <MODEL : BaseModel, VIEWMODEL : BaseViewModel<MODEL>> bind(viewMvvm: ViewMvvm<MODEL, VIEWMODEL>)
}
