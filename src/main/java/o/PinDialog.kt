/*
 * Base dialog fragment for PIN entry whose subclasses supply the error view, the input field and
 * the submit button. The button is enabled only once the entry reaches the minimum length, and the
 * keyboard Next or Done action validates the entry and then clicks it. The PIN reaches
 * onPinSubmitted through submitPin, either directly or after submitRemotely runs a
 * PinDeferredLoader request in a child dialog. The wrong-PIN flag is saved in the instance state
 * and restored when the binding is created. finishPin hides the keyboard and hands a template to
 * the host activity, unless a wrong PIN calls for an alert first.
 */
package o

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding

abstract class PinDialog<LAYOUT_BINDING : ViewDataBinding> : AutoValue_CrashlyticsReport_Session_User<LAYOUT_BINDING>() {
    var pinCode: String? = null
    var pinResult: dateOfIssueNativeGet? = null
    var pinTitle: String? = null
    var pinTemplate: SloveniaReferenceParserTemplate? = null
    var onPinSubmitted: ((PinDialog<LAYOUT_BINDING>, String) -> Unit)? = null
    private var wrongPin: Boolean = false
    var pinLabel: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onCancel: () -> Unit
    var pinMessage: String? = null
    /**
     * Read once when the instance is built; both the text watcher and the editor action compare
     * against this value.
     */
    val minPinLength: Int = setStartIconTintList.onRetainCustomNonConfigurationInstance()

    abstract val errorView: PlainTextView

    abstract val pinInput: DetectionMode

    abstract val submitButton: setTheme

    companion object {
        @JvmStatic
        fun launchCheck(appearance: setSuffixTextAppearance, end: isStructEnd) {
            // Both casts throw ClassCastException unless the arguments are also a setCrashed and
            // an Activity.
            setCrashed.write(arrayOf(appearance as setCrashed, end as Activity, null, 2, null), -1159238131, 1159238134, 2)
        }

        @JvmStatic
        fun <T : ViewDataBinding> submitPin(dialog: PinDialog<T>) {
            val function = dialog.onPinSubmitted
            // The text is read before the field is cleared, so the callback receives the entered
            // PIN; with no callback the field is still cleared.
            function?.invoke(dialog, dialog.pinInput.text.toString())
            dialog.pinInput.setText("")
        }
    }

    fun showWrongPin(show: Boolean) {
        wrongPin = show
        if (show) {
            errorView.setVisibility(View.VISIBLE)
            pinInput.setError(getString(2131887037))
        } else {
            errorView.setVisibility(View.GONE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onBindingCreated, or the error state is lost on
        // recreation.
        outState.putBoolean("wrongPin", wrongPin)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        read(false)
        return PinTemplateDialog(this, requireContext(), w_())
    }

    override fun getEditText(): EditText {
        return pinInput.write.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatItemReceiver
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        // A fresh dialog with a null bundle starts with the error hidden.
        showWrongPin(savedInstanceState != null && savedInstanceState.getBoolean("wrongPin"))
        pinInput.setMaxLength(setChipTextResource.write)
        pinInput.setOnTextChanged { _, _ ->
            val length = pinInput.text?.length
            // With minPinLength 4, three characters keep the button disabled and the fourth
            // enables it.
            submitButton.setEnabled(length != null && length >= minPinLength)
        }
        pinInput.setOnEditorAction { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                val length = textView.text?.length ?: 0
                if (length == 0) {
                    pinInput.setError(getString(2131886579))
                    return@setOnEditorAction
                }
                if (length < minPinLength) {
                    pinInput.setError(getString(2131886291))
                    return@setOnEditorAction
                }
                submitButton.performClick()
            }
        }
    }

    fun finishPin(callback: BosniaAndHerzegovinaReferenceParserTemplate?) {
        val activity = activity
        if (activity != null) {
            val appearance = setSuffixTextAppearance.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(activity as Context)
            // The alert replaces finishing; its positive button runs
            // CrashlyticsNativeComponentDeferredProxy with the appearance and activity, and the
            // negative button only dismisses.
            if (wrongPin && appearance.ImmLeaksCleaner()) {
                AlertDialog.Builder(context)
                    .setMessage(2131887499)
                    .setPositiveButton(2131886535, CrashlyticsNativeComponentDeferredProxy(appearance, activity))
                    .setNegativeButton(2131886525, null)
                    .create()
                    .show()
                return
            }
            val input = pinInput
            // Posted to the input's queue so this runs after the current event; the template
            // reaches the activity only if it is non-null and the activity is a
            // setCloseIconEnabled.
            input.post(Runnable {
                val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
                t_()
                callback?.let { (activity as? setCloseIconEnabled)?.read(it) }
            })
        }
    }

    fun submitRemotely() {
        // Captured here for the request; submitPin later reads the field again and clears it.
        val s = pinInput.text.toString()
        val context = context
        if (context != null) {
            val applicationContext = context.applicationContext
            // Throws ClassCastException unless the application object is a
            // setSuffixTextAppearance.
            val appearance = applicationContext as setSuffixTextAppearance
            appearance.PlaybackStateCompatCustomAction()
            val function = PinDeferredLoader(false, appearance, s)
            val dialog = setMaxEms.IconCompatParcelizer_.RemoteActionCompatParcelizer(function, PinDialogResultCallback(appearance, this))
            dialog.show(childFragmentManager)
        }
    }
}
