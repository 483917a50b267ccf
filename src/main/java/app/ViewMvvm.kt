package app

import o.BaseViewModel

/**
 * A view that an app.MvvmBinder binds to its view model.
 */
interface ViewMvvm<MODEL : BaseModel, VIEWMODEL : BaseViewModel<MODEL>>
