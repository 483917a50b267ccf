/*
 * Binds list entries that carry an element and a note into a recycler item whose container holds a
 * per-item view built by a presenter. create inflates the item layout through data binding and
 * wraps it in a holder. bind passes the template to the base holder and then fills the container
 * in one of two ways: it either reattaches the view already cached on the item, or it posts the
 * creation of a new presenter whose view is added and cached for later rebinds.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import databinding.ItemRecyclerContentBinding as ContentBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R
import model.LeAdaptiveElement as ScanTemplate
import o.ElementFragment
import o.SerbiaAccountParserTemplate as ItemTemplate

class ContentHolder(
    context: Context?, protected val binding: ContentBinding, private val presenter: ElementFragment
) : EntryViewHolder<ItemTemplate>(context, binding, presenter) {

    companion object {
        fun create(context: Context?, parent: ViewGroup, presenter: ElementFragment): ContentHolder {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_recycler_content, parent, false
            ) as ContentBinding
            return ContentHolder(context, binding, presenter)
        }
    }

    override fun bind(template: ItemTemplate?, position: Int) {
        val st = template as ScanTemplate?
        super.bind(st, position)
        if (st == null) return
        // A template that is not already a ScanContent is copied into a new one, so its reveal
        // info can be read and stored.
        val t = (st as? ScanContent) ?: ScanContent().apply {
            element = st.element
            note = st.note
        }
        // The reveal view is set up when the container is empty or shows a view other than this
        // item's, so a rebound holder that already shows this item's view keeps it.
        if (binding.container.childCount == 0 || binding.container.getChildAt(0) !== t.revealInfo?.getView()) {
            val i = t.revealInfo
            if (i != null) {
                binding.container.removeAllViews()
                val view = i.getView()!!
                (view.parent as? ViewGroup)?.removeView(view)
                binding.container.addView(view)
            } else {
                // The presenter is built in a posted task, so the new view is added after the
                // current bind has returned.
                binding.container.post {
                    val info = presenter.getFactories().getPresenterFactory().createPresenter(
                        presenter, st.element, binding.container
                    )
                    info.onBind()
                    binding.container.removeAllViews()
                    binding.container.addView(info.getView())
                    t.revealInfo = info
                }
            }
        }
    }

    override fun getViewBinding(): ViewDataBinding = binding
}
