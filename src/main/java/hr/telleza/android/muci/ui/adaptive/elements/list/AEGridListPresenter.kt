package hr.telleza.android.muci.ui.adaptive.elements.list

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import common.AdaptiveHost
import common.GridListBinding
import common.GridListModel
import common.GridSpacingDecoration
import common.ListAdapter

/**
 * Each grid cell is a ListAdapter item; GridLayoutManager throws IllegalArgumentException when
 * model.columns is below 1.
 */
open class AEGridListPresenter(
    host: AdaptiveHost, model: GridListModel, parent: ViewGroup
) : AEInteractiveAbstractPresenter<GridListModel>(host, model, parent) {

	@JvmField
	var binding = GridListBinding.inflate(LayoutInflater.from(parent.context), parent)
	private lateinit var adapter: ListAdapter

	final override val bound: Boolean = true
	final override fun provideBinding(): ViewDataBinding = binding

	final override fun setupView() {
		super.setupView()
		adapter = ListAdapter(
			host, model.listStyle, model.variant, model.itemsHolder, null, null, null, false
		)
		val context = host.context
		val layoutManager = GridLayoutManager(context, model.columns)
		with(binding.recyclerView) {
			this.layoutManager = layoutManager
			// The gutter is 16dp converted to pixels for this display and truncated, e.g. 44 px at
			// density 2.75. The decoration uses the same column count as the layout manager.
			this.addItemDecoration(
				GridSpacingDecoration(
					model.columns,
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

	final override fun onPermissionsResult(granted: Boolean, permissions: Array<out String>) {}
}
