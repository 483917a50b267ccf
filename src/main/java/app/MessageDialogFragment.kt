/*
 * Shows a one-button dialog whose title, message and button text are string resources named by ids
 * in the fragment's arguments. If the arguments or context are missing, it falls back to the base
 * dialog. The positive button is wired to a SessionFileProvider holding this fragment, and
 * onPositiveClick looks for a Listener and then dismisses the dialog.
 */
package app

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

public class MessageDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle: Bundle? = this.getArguments()
        val context: Context? = this.getContext()
        if (bundle != null && context != null) {
            val builder = SimpleDialog.Builder(context)

            // Bundle.getInt returns 0 for a missing key, and getText(0) throws
            // Resources.NotFoundException, so all three ids must be present.
            val titleResId = bundle.getInt("titleResId")
            builder.params.title = builder.params.context.getText(titleResId)

            val messageResId = bundle.getInt("messageResId")
            builder.params.message = builder.params.context.getText(messageResId)

            val buttonResId = bundle.getInt("buttonResId")
            // The listener keeps a reference to this fragment.
            val positiveListener: SessionFileProvider = SessionFileProvider(this)
            builder.params.positiveButtonText = builder.params.context.getText(buttonResId)

            builder.params.positiveButtonListener = positiveListener

            return builder.create()
        }

        return super.onCreateDialog(savedInstanceState)
    }

    public interface Listener

    companion object {
        @JvmStatic
        fun onPositiveClick(component: MessageDialogFragment) {
            val args: Bundle? = component.getArguments()

            args?.getInt("dialogId")

            val owner: Fragment = component

            // Looks for a listener on the fragment itself, its parent, its target and then its activity.
            val listener: Listener? = if (owner is Listener) {
                owner
            } else {
                val parentFragment = owner.getParentFragment()
                if (parentFragment is Listener) {
                    parentFragment
                } else {
                    val targetFragment = owner.getTargetFragment()
                    if (targetFragment is Listener) {
                        targetFragment
                    } else {
                        val activity = owner.getActivity()
                        if (activity is Listener) activity else null
                    }
                }
            }
            // The dialog is dismissed whether or not a listener was found.
            component.dismissDialog()
        }
    }
}
