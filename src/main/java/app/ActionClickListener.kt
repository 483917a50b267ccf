/*
 * Wraps a no-argument lambda as a dialog click listener, ignoring dialog and button.
 */
package app

import android.content.DialogInterface

class ActionClickListener(
    private val action: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
