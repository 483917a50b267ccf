/*
 * Shows a dialog listing product detail rows built from the action passed to newInstance, which
 * also sets a sliding enter transition. When the binding is created, the fragment sets the title
 * and back navigation, then asks the interactor for details. On success the callback receives a
 * url, turns each row into a ProductDetails and installs a DetailsAdapter on a vertical list. On
 * failure an error dialog is shown, and closing it navigates back. The adapter binds each row and
 * forwards action clicks to the fragment, which it receives as its ActionHandler.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet
import app.ActionHandler
import app.ScopeResolver
import common.MainApplication as AppComponent
import common.MainApplication as AppServices
import common.RequiredArgumentDelegate as ArgumentDelegate
import databinding.DialogProductDetailsBinding as ProductDetailsBinding
import databinding.ItemProductDetailsBinding as DetailRowBinding
import o.ActionProductDetailsEncrypted as ActionProductDetails

class ProductDetailsFragment : BindingDialogFragment<ProductDetailsBinding>() {

    /**
     * Set by newInstance and read in onBindingCreated, so the fragment must be built through
     * newInstance before its binding is created.
     */
    private var data: ActionProductDetails by ArgumentDelegate()

    /**
     * Resolved once from this fragment's scope on first access; the synchronized mode makes
     * concurrent first reads share a single instance.
     */
    val interactor: ProductDetailsInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolveScope(this).get(
            ProductDetailsInteractor::class,
            null,
            null
        )
    }

    private var itemsAdapter: DetailsAdapter? = null
    /**
     * Holds the url last delivered by the success callback of requestDetails and stays null until
     * that callback runs.
     */
    var url: String? = null

    override fun getLayoutId(): Int {
        return 2131558474
    }

    override fun onBindingCreated(bundle: Bundle?) {
        binding.titleView.text = data.screenTitle
        binding.toolbar.run {
            navigationIcon = NavigationIconDrawable(context)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Entries are copied into a new mutable list. Both casts
        // throw ClassCastException if the application class does not implement AppComponent and
        // AppServices.
        interactor.requestDetails(
            data,
            data.items.toMutableList(),
            (requireContext().applicationContext as AppComponent) as AppServices,
            (requireContext().applicationContext as AppComponent).dependencies(),
            childFragmentManager,
            { url ->
                this.url = url
                // A row with its own value shows it. Otherwise the value is resolved from the url
                // and the row's raw value, and a null result from resolveText becomes an empty
                // string so the row still binds.
                val items = data.items.map { row ->
                    ProductDetails(
                        row.label,
                        row.value
                            ?: interactor.resolveText(
                                url,
                                row.rawValue
                                    ?: ""
                            ) ?: "",
                        row.action,
                        row.icon
                    )
                }
                val detailsAdapter = itemsAdapter ?: DetailsAdapter(items, this)
                // The adapter and a vertical, non-reversed LinearLayoutManager are set each time
                // the success callback runs.
                binding.recyclerView.run {
                    adapter = detailsAdapter
                    layoutManager =
                        LinearLayoutManager(this@ProductDetailsFragment.context, RecyclerView.VERTICAL, false)
                }
            },
            { exception ->
                ErrorDialogs.show(
                    context,
                    exception.message,
                    2131886526
                ) {
                    // Dismissing the error dialog leaves the screen, since no details can be
                    // shown.
                    activity?.onBackPressed()
                }
            }
        )
    }

    override fun getThemeResId(): Int = 2131951928

    companion object {
        fun newInstance(details: ActionProductDetails) = ProductDetailsFragment().apply {
            data = details
            // The 300 ms slide targets only the modal container, so that view alone animates in
            // when the dialog opens.
            val transition = TransitionSet()
            transition.setDuration(300L)
            val modalTransition: Transition = Slide()
            modalTransition.addTarget(hr.telleza.android.jimba.mUCI.sme.sk.R.id.screenModalContainer)
            transition.addTransition(modalTransition)
            enterTransition = transition
        }
    }

    class DetailsAdapter(
        private var items: List<ProductDetails>,
        private val actionHandler: ActionHandler
    ) : RecyclerView.Adapter<DetailsAdapter.DetailViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DetailViewHolder = DetailViewHolder(
            DetailRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

        override fun getItemCount() = items.size

        /**
         * Each bind sets both the present and absent case for action and startIcon, because
         * recycled holders keep the visibility and click listener of the row they showed before.
         */
        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            val item = items[position]

            holder.binding.apply {
                labelView.text = item.title
                valueView.text = item.details
                // A row with an action shows the action's icon and passes its clickAction to the
                // action handler on click.
                item.action?.let { action ->
                    actionView.apply {
                        visibility = View.VISIBLE
                        ImageBinder.bindImage(
                            this,
                            action.icon,
                            null,
                            null,
                            false
                        )
                    }.setOnClickListener { this@DetailsAdapter.actionHandler.handleAction(action.clickAction) }
                }
                    ?: actionView.run {
                        visibility = View.GONE
                        setOnClickListener(null)
                    }
                item.startIcon?.let { icon ->
                    iconView.apply {
                        visibility = View.VISIBLE
                        ImageBinder.bindImage(
                            this,
                            icon,
                            null,
                            null,
                            false
                        )
                    }
                }
                    ?: iconView.run {
                        visibility = View.GONE
                    }
            }
        }

        inner class DetailViewHolder(viewBinding: DetailRowBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
        val binding: DetailRowBinding = viewBinding
    }
}
}
