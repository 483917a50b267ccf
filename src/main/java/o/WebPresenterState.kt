package o

/**
 * A web-view presenter's state: its items and options, built by o.PresenterStateFactory (the
 * presenter AEWebViewPresenter itself keeps no such nested state).
 */
class WebPresenterState(val items: List<*>, val options: PresenterOptions)
