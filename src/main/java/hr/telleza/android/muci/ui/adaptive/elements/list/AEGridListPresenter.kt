package hr.telleza.android.muci.ui.adaptive.elements.list

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import app.GridSpacingItemDecoration as GridSpacingDecoration
import databinding.ElementAeGridListBinding as GridListBinding
import model.AEGridList as GridListModel
import o.ElementFragment
import o.EntryAdapter

/**
 * Each grid cell is an EntryAdapter item; GridLayoutManager throws IllegalArgumentException when
 * model.columnCount is below 1.
 */
open class AEGridListPresenter(
    host: ElementFragment, model: GridListModel, parent: ViewGroup
) : AEInteractiveAbstractPresenter<GridListModel>(host, model, parent) {

	@JvmField
	var binding = GridListBinding.inflate(LayoutInflater.from(parent.context), parent)
	private lateinit var adapter: EntryAdapter

	final override val isActive: Boolean = true
	final override fun binding(): ViewDataBinding = binding

	final override fun onBound() {
		super.onBound()
		adapter = EntryAdapter(
			fragment, model.parserResult, model.limit, model.account, null, null, null, false
		)
		val context = fragment.context
		val layoutManager = GridLayoutManager(context, model.columnCount)
		with(binding.recyclerView) {
			this.layoutManager = layoutManager
			// The gutter is 16dp converted to pixels for this display and truncated, e.g. 44 px at
			// density 2.75. The decoration uses the same column count as the layout manager.
			this.addItemDecoration(
				GridSpacingDecoration(
					model.columnCount,
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP,
						16F,
						this.context.resources.displayMetrics
					).toInt()
				)
			)
			this.adapter = this@AEGridListPresenter.adapter
			overScrollMode = View.OVER_SCROLL_NEVER
		}
	}

	fun onPermissionsResult(granted: Boolean, permissions: Array<out String>) {}

	/** The grid holds no value to fill in, so it never keeps its group from being complete. */
	final override fun isSelected(): Boolean = true

	/** The grid has no state of its own to publish. */
	final override fun updateState(reset: Boolean, fullModel: Array<String>?) {}
}
