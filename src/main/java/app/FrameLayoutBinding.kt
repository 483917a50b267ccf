package app

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The binding of the message dialog's layout (dialog_message): its root and the message view. */
class FrameLayoutBinding private constructor(val root: View, val message: TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater): FrameLayoutBinding {
            val root = inflater.inflate(R.layout.dialog_message, null, false)
            return FrameLayoutBinding(root, root.findViewById(R.id.message))
        }
    }
}
