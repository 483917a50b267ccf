/*
 * A lifecycle observer that, on create only, runs a HostComponentCallback for the host through
 * ComponentActions. Every other lifecycle event does nothing.
 */
package o

class PinCallbackAdapter(
    private val host: HostComponent
) : ScreenLifecycleObserver {
    override fun onCreate(owner: LifecycleHost) {
        ComponentActions.execute(host, HostComponentCallback(host))
    }

    override fun onStart(owner: LifecycleHost) = Unit
    override fun onResume(owner: LifecycleHost) = Unit
    override fun onPause(owner: LifecycleHost) = Unit
    override fun onStop(owner: LifecycleHost) = Unit
    override fun onDestroy(owner: LifecycleHost) = Unit
}
