package app

import android.content.DialogInterface

/**
 * The positive button of an app.MessageDialogFragment: a click hands the answer to the fragment's
 * listener and closes the dialog. Its Callback hears the clicks that
 * app.SessionFileDialogClickListener and app.SessionFileSecondaryDialogClickListener pass on.
 */
class SessionFileProvider(private val fragment: MessageDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        MessageDialogFragment.onPositiveClick(fragment)
    }

    interface Callback {
        fun onClick(provider: SessionFileProvider)

        fun onSecondaryClick(provider: SessionFileProvider)
    }

    companion object {
        @JvmStatic
        fun onDialogClick(provider: SessionFileProvider, callback: Callback) = callback.onClick(provider)

        @JvmStatic
        fun onSecondaryDialogClick(provider: SessionFileProvider, callback: Callback) = callback.onSecondaryClick(provider)
    }
}
