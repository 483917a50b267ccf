/*
 * Shows a list of orders for review, with a title, a count message and next/reject buttons, all
 * configured from the arguments bundle that newInstance fills. initViews puts those values into
 * the layout and builds an OrderDetailsAdapter whose callbacks go to a SectionHandler found
 * through ComponentLookup. Button clicks log analytics events and then forward to an Actions host
 * found the same way; reject asks for confirmation in a dialog first. Each argument is read lazily
 * on first use, after newInstance has set the bundle.
 */
package app

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.OrderDetailsAdapter.Row as VerificationOrder
import ui.BindingFragment

class OrderReviewFragment : BindingFragment<OrderBinding>(), ScreenOwner {
    override val layoutId = 2131558595
    override val primaryText: String? by lazy { arguments?.getString("analyticsPageName") }
    override val secondaryText: String = "trans"

    /**
     * false when there are no arguments; hideButtons is always its inverse.
     */
    private val showButtons: Boolean by lazy { arguments?.getBoolean("showButtons") ?: false }
    private val hideButtons: Boolean by lazy { !showButtons }

    override fun shouldHideButtons(): Boolean = hideButtons

    override fun shouldShowButtons(): Boolean = showButtons

    private val nextButtonName: String? by lazy { arguments?.getString("nextButtonName") }
    private val rejectButtonName: String? by lazy { arguments?.getString("rejectButtonName") }
    private val analyticsTokenMethod: String? by lazy { arguments?.getString("analyticsTokenMethod") }
    /**
     * 0 when newInstance was given no count, because the key is then absent.
     */
    private val numberOfOrders: Int by lazy { arguments?.getInt("numberOfOrders", 0) ?: 0 }

    override fun initViews(savedInstanceState: Bundle?) {
        layoutBinding.attach(this)

        // A non-null title argument wins. Otherwise the string depends on whether more than one
        // order is under review.
        layoutBinding.titleView.text =
            arguments?.getString("title") ?: getString(
                if (numberOfOrders > 1) {
                    2131887560
                } else {
                    2131887559
                }
            )

        layoutBinding.nextButton.text =
            getString(if (numberOfOrders > 1) 2131887508 else 2131887507)

        // Without orderData the list gets neither an adapter nor a layout manager.
        arguments?.getParcelableArrayList<VerificationOrder>("orderData")?.let {
            val orderAdapter = ComponentLookup.find(this, null, SectionHandler::class.java).let { callback ->
                OrderDetailsAdapter(it, callback)
            }

            layoutBinding.recyclerView.apply {

                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = orderAdapter
            }

        }

        // A count of 0, including a missing count, hides the message instead of formatting a
        // number such as "3" into it.
        if (numberOfOrders > 0) layoutBinding.messageView.text =
            getString(2131887604, numberOfOrders.toString())
        else layoutBinding.messageView.visibility = View.GONE
    }

    override fun onRejectClicked() {
        // The custom button event is logged only when a name was passed in, but the fixed reject
        // action is logged on every click.
        rejectButtonName?.let { AnalyticsLogger.logEvent(context, it, secondaryText) }
        AnalyticsLogger.logAction(
            context,
            "online:token:qr:review:reject",
            secondaryText
        )
        // The host is told about the rejection only after the positive button; the negative button
        // just closes the dialog.
        AlertDialog.Builder(context)
            .setTitle(2131887555)
            .setMessage(if (numberOfOrders > 1) 2131887550 else 2131887549)
            .setPositiveButton(2131886526) { _, _ ->
                AnalyticsLogger.logEvent(
                    context,
                    "online:token:qr:review:reject:cta+reject",
                    secondaryText
                )
                // Looked up at click time, so without an Actions host the confirmation only logs.
                ComponentLookup.find(this, null, Actions::class.java)
                    ?.onCtaRejected()
            }
            .setNegativeButton(2131886515, null)
            .create().show()
    }

    override fun onTokenClicked() {
        nextButtonName?.let { AnalyticsLogger.logEvent(context, it, secondaryText) }

        // Passes the analyticsTokenMethod argument, possibly null, on to the host.
        ComponentLookup.find(this, null, Actions::class.java)
            ?.onTokenSelected(analyticsTokenMethod)
    }


    /**
     * Extends SectionHandler, so one host implementing Actions also handles the adapter callbacks.
     */
    interface Actions : SectionHandler {

        fun onTokenSelected(analyticsName: String?)
        fun onCtaRejected()
    }

    companion object {

        /**
         * The string values are stored even when null, while numberOfOrders is stored only when
         * given, so the fragment then falls back to 0.
         */
        fun newInstance(
            showButtons: Boolean,
            orderData: List<VerificationOrder>,
            numberOfOrders: Int? = null,
            title: String? = null,
            analyticsPageName: String? = null,
            nextButtonName: String? = null,
            rejectButtonName: String? = null,
            analyticsTokenMethod: String? = null
        ) =
            OrderReviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showButtons", showButtons)
                    // Stored under the key that initViews reads back with getParcelableArrayList.
                    putParcelableArrayList("orderData", orderData.toParcelableArray())

                    numberOfOrders?.let { putInt("numberOfOrders", it) }

                    putString("title", title)
                    putString("analyticsPageName", analyticsPageName)
                    putString("nextButtonName", nextButtonName)
                    putString("rejectButtonName", rejectButtonName)
                    putString("analyticsTokenMethod", analyticsTokenMethod)
                }
            }
    }
}
