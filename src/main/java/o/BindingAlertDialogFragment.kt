/*
 * Builds an alert dialog whose content view is the root of a data-binding layout, inflated lazily
 * from the subclass's layout id. The binding is created the first time bindingLazy is read, which
 * onCreateDialog does, so the fragment must have a context by then.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import kotlin.Lazy

abstract class BindingAlertDialogFragment<LAYOUT_BINDING : ViewDataBinding> : DialogFragment() {
    protected var bindingLazy: Lazy<LAYOUT_BINDING> = lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialogFactory.builder(requireContext(), 2131951921)
        builder.params.view = bindingLazy.value.root
        // Clearing the layout resource id and the spacing flag leaves the inflated binding root as
        // the dialog's only custom view.
        builder.params.viewLayoutResId = 0
        builder.params.viewSpacingSpecified = false
        val dialog = builder.create()
        // DialogFragment implements DialogInterface.OnDismissListener, so dismissing the dialog
        // reaches the fragment's own onDismiss.
        dialog.setOnDismissListener(this as DialogInterface.OnDismissListener)
        return dialog
    }

    protected abstract fun getLayoutId(): Int
}
