/*
 * Dialog fragment that stays on screen while a deferred task runs, then hands the task's value to
 * subclasses. Once attached, a main-thread coroutine asks deferredFactory for a new Deferred,
 * awaits it and stores the value. It repeats while the dialog is showing and accept approves
 * another round. onDeferredResult then gets the value if the host is at least STARTED, and
 * onResume repeats that check. execute postpones showing until the fragment manager can take it.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class DeferredDialogFragment<RETURN_TYPE : Any, DEFERRED_TYPE> : BaseDialogFragment() {

    interface DialogCreator {
        fun createDialog(context: Context, skipTheme: Boolean): Dialog
    }

    /**
     * This is the host activity cast to LifecycleHost, and its lifecycle state gates every
     * delivery of the result.
     */
    private var owner: LifecycleHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        owner = activity as LifecycleHost?

        colorState = activity?.let {
            // A provider on the application wins over one on the activity, and colorState stays
            // null when neither implements ComponentProvider.
            val application = it.applicationContext
            (application as? ComponentProvider ?: it as? ComponentProvider)
                    ?.lookup("setup")
        }

        // Re-runs the deferred task while the dialog is showing and accept() asks for another round
        LifecycleScopes.scopeOf(this).launch(Dispatchers.Main) {
            val factory = deferredFactory
            // With no factory there is nothing to run, so the dialog dismisses itself even after
            // state is saved.
            if (factory == null) dismissAllowingStateLoss()
            else {
                do {
                    val dialog = getDialog()
                    if (dialog?.isShowing != true) break
                    // The Deferred is kept so onDestroy can cancel the task in flight; each round
                    // replaces it.
                    val deferred = factory.invoke().also { pendingDeferred = it }
                    pendingValue = deferred.await()
                } while (accept(pendingValue))
                val state = owner?.lifecycle?.currentState()
                // Below STARTED nothing is delivered here, and onResume delivers pendingValue once
                // the host resumes.
                if (state != null && state >= HostLifecycle.State.STARTED) onDeferredResult(pendingValue)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingDeferred?.cancel()
    }

    private var pendingValue: DEFERRED_TYPE? = null
    private var pendingDeferred: Deferred<DEFERRED_TYPE>? = null

    protected abstract fun accept(value: DEFERRED_TYPE?): Boolean

    protected abstract fun onDeferredResult(result: DEFERRED_TYPE?)

    override fun onResume() {
        super.onResume()
        val state = owner?.lifecycle?.currentState()
        // This runs on every resume, so onDeferredResult can be called more than once, and with
        // null before any round finishes.
        if (state != null && state >= HostLifecycle.State.STARTED) onDeferredResult(pendingValue)
    }

    protected var colorState: ProvidedComponent? = null
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val factory = context?.let {
            val application = it.applicationContext
            application as? DialogCreator ?: it as? DialogCreator
        }
        // preferExternal sets both whether the dialog can be cancelled and the skipTheme argument
        // given to a DialogCreator.
        setCancelable(preferExternal)
        val dialog = factory?.createDialog(requireContext(), preferExternal)
                ?: Dialog(requireContext()).also {
                    val view = LayoutInflater.from(it.context).inflate(R.layout.suhelper_layout, null)
                    it.setCanceledOnTouchOutside(false)
                    it.setCancelable(isCancelable())
                    it.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    it.setContentView(view)
                    it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    var cancelCallback: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback?.invoke()
    }

    fun execute(manager: FragmentRegistry) {
        // If the manager has saved state or is stopped, showing waits for the next fragment event
        // reported to the registered callbacks.
        if (!manager.stateSaved && !manager.stopped) {
            show(manager, EXECUTOR_TAG)
            return
        }
        val fragment = this
        // Shows the dialog later, once the manager reports an event and this fragment is not yet added
        val callbacks = object : FragmentRegistry.Callbacks() {
            override fun onFragmentEvent(registry: FragmentRegistry, ownerId: PropertyOwner) {
                super.onFragmentEvent(registry, ownerId)
                // The isAdded check stops a fragment that was shown meanwhile from being added
                // twice, and the callbacks are removed after the first show.
                if (!fragment.isAdded) {
                    fragment.show(registry, executorTag())
                    registry.unregisterCallbacks(this)
                }
            }
        }
        manager.lifecycleCallbacks.callbacks.add(LifecycleCallbacksDispatcher.Holder(callbacks, false))
    }

    var resultListener: ((DialogResults.Result) -> Unit)? = null

    fun interface ResultListener {
        fun onResult(result: DialogResults.Result)
    }

    internal var resultCallback: ((RETURN_TYPE?) -> Unit)? = null
    internal var deferredFactory: (() -> Deferred<DEFERRED_TYPE>)? = null
    internal var preferExternal: Boolean = true
    private var pendingAction: (() -> Unit)? = null

    companion object {
        private const val EXECUTOR_TAG = "DEFERRED_EXECUTOR"

        fun executorTag(): String = EXECUTOR_TAG
    }
}
