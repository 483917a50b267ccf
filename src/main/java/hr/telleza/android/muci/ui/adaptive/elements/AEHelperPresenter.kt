/*
 * Shows a helper element as a horizontal pager with one HelperItemView per model page and an
 * indicator beneath it. On bind, the adapter is filled and then given to the pager. The pager then
 * gets side padding, a 6dp page margin, an offscreen limit equal to the page count, and a link to
 * the indicator. The view_pager_padding dimension is used for the pager's sides and, when the
 * model's flags ask for it, for the container's top and bottom.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import o.ElementFragment
import databinding.ElementAeHelperBinding as HelperBinding
import model.AEHelper as HelperElement
import app.HelperPage as HelperItem
import databinding.ItemAeHelperPageBinding as HelperItemBinding
import o.ViewListAdapter
import shared.PagerBinder as PagerWrapper
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

class AEHelperPresenter(
    context: ElementFragment,
    element: HelperElement,
    parent: ViewGroup
) : AEAbstractPresenter<HelperElement>(context, element, parent) {

    val binding = HelperBinding.inflate(LayoutInflater.from(context.context), parent)

    val adapter = ViewListAdapter<HelperItemView>()

    override fun binding(): ViewDataBinding = binding

    override fun onBind() {
        super.onBind()

        // Everything below needs the content view's context. When that context is null, no pages
        // are added and no padding, margin or indicator is set.
        contentView.context?.let { context ->

            model.pages.forEach { item ->
                adapter.views.add(HelperItemView(context, item))
                adapter.notifyDataSetChanged()
            }

            val padding = context.resources.getDimensionPixelSize(R.dimen.view_pager_padding)

            with(binding.viewPager) {
                setAdapter(adapter)

                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Jednokratno ponovno postavljanje layouta nakon prvog iscrtavanja
                        binding.viewPager.requestLayout()
                    }
                })

                setPaddingRelative(padding, 0, padding, 0)
                // Converts 6dp to pixels for the current density and truncates the result, so a
                // density of 1.75 gives 6 × 1.75 = 10.5, which becomes 10 px.
                pageMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.resources.displayMetrics
                ).toInt()
                // Uses the adapter's page count, which already holds every page added above, so
                // pages beside the current one are kept rather than rebuilt.
                offscreenPageLimit = this@AEHelperPresenter.adapter.count

                binding.indicator.setViewPagerWrapper(PagerWrapper<HelperItemView, HelperItem>(binding.viewPager))
                // The indicator is hidden for zero or one page and shown only from two pages up.
                binding.indicator.visibility =
                    if (model.pages.size < 2) View.GONE else View.VISIBLE
            }

            if (model.showTopPadding)
                binding.container.setPadding(
                    binding.container.paddingLeft,
                    padding,
                    binding.container.paddingRight,
                    binding.container.paddingBottom
                )

            // This runs after the top case and reads paddingTop afresh, so when both flags are
            // set, both edges get the padding.
            if (model.showBottomPadding)
                binding.container.setPadding(
                    binding.container.paddingLeft,
                    binding.container.paddingTop,
                    binding.container.paddingRight,
                    padding
                )
        }
    }

    @SuppressLint("ViewConstructor")
    inner class HelperItemView(
        context: Context,
        val data: HelperItem
    ) : LinearLayout(context) {

        /**
         * The item layout is inflated into this LinearLayout itself. The binding then receives
         * this view, so its expressions can reach data.
         */
        private val itemBinding = HelperItemBinding.inflate(LayoutInflater.from(context), this)

        init {
            itemBinding.setItemView(this)
        }
    }

    /** One helper row's item, as the row binding (common.HelperBinding) is handed it. */
    class Item
}
