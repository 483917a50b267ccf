/*
 * Builds a title-less Dialog with a transparent background around an inflated layout and
 * optionally shows a message in it; the caller must show the returned dialog.
 */
package app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window

class MessageDialog {

    companion object {
        fun createDialog(
            context: Context,
            isTerminal: Boolean,
            message: TextValue?,
        ): Dialog {
            val dialog = Dialog(context)

            val dialogBinding = FrameLayoutBinding.inflate(LayoutInflater.from(context))
            if (message != null) {
                dialogBinding.message.bindText(message)
                dialogBinding.message.visibility = View.VISIBLE
            }

            dialog.setCanceledOnTouchOutside(false)
            // Terminal dialogs can always be dismissed with back; other dialogs only when
            // DeviceInfo.isTablet() is true, and touching outside never cancels either kind.
            dialog.setCancelable(if (isTerminal) true else DeviceInfo.isTablet())
            // This must come before setContentView, because Android rejects window feature
            // requests once content has been set.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(dialogBinding.root)

            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }
}
