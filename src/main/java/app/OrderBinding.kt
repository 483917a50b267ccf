package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Binding of the order review layout (order_review): title, message, the order list, and the
 * confirm (next) and reject buttons, which [attach] wires to their screen.
 */
class OrderBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    val titleView: TextView = root.findViewById(R.id.orderReviewTitle)
    val messageView: TextView = root.findViewById(R.id.orderReviewMessage)
    val recyclerView: RecyclerView = root.findViewById(R.id.orderReviewList)
    val nextButton: Button = root.findViewById(R.id.orderReviewNext)
    val rejectButton: Button = root.findViewById(R.id.orderReviewReject)

    init {
        root.setTag(R.id.dataBinding, this)
    }

    /** The buttons show only when the screen shows them (and does not hide them); each tap goes to the screen. */
    fun attach(owner: ScreenOwner) {
        val visibility = if (owner.shouldShowButtons() && !owner.shouldHideButtons()) View.VISIBLE else View.GONE
        nextButton.visibility = visibility
        rejectButton.visibility = visibility
        nextButton.setOnClickListener { owner.onTokenClicked() }
        rejectButton.setOnClickListener { owner.onRejectClicked() }
    }
}
