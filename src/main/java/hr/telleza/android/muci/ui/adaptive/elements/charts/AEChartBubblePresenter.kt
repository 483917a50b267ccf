/*
 * Shows a bubble chart and tracks the user's selected bubble ids, storing them in model.extra
 * joined by commas. showChartData sets the press callback and restores the stored selection,
 * keeping only ids of current bubbles. It then waits for a measured layout before applying the
 * data and marking selected bubbles. Each press updates the list and extra and notifies
 * onBubbleSelected. It also performs any matching item's icon action and posts the key and extra
 * on the MAIN event bus channel through logEvent.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementAeChartBubbleBindingImpl as BubbleChartBinding
import o.ChartBubbleData as BubbleChartData
import o.KeyedResponse as ChartBubbleElement
import app.ChartData
import o.ElementFragment
import common.SelectableElement
import common.SelectionState
import hr.telleza.android.muci.R

/**
 * Chart presenter for bubble chart widget
 */
class AEChartBubblePresenter
	(fragment: ElementFragment,
	 model: ChartBubbleElement,
	 parent: ViewGroup
	) :
	AEChartAbstractPresenter<ChartBubbleElement>(fragment, model, parent), SelectableElement {
	// Reading key throws UninitializedPropertyAccessException when the model has no key.
	override val key: String
		get() = model.key ?: throw UninitializedPropertyAccessException("")
	override val selection: String?
		get() = model.extra
	override fun isSelectionAllowed(): Boolean {
		// Returns true when chartData is not BubbleChartData or its enabled flag is false. When
		// enabled, it returns true only once at least one bubble is selected.
		return !((model.chartData as? BubbleChartData)
			?: return true).enabled || selected.size > 0
	}


	private val selected = mutableListOf<String>()
	lateinit var bubbleBinding: BubbleChartBinding

	override fun binding(): ViewDataBinding = bubbleBinding

	init {
		val layoutInflater = LayoutInflater.from(fragment.requireContext())
		this.bubbleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.element_ae_chart_bubble, parent, false)
	}

	override fun showChartData(data: ChartData?) {
		(data as? BubbleChartData)?.let {
			bubbleBinding.chart.also { bubble ->
				bubble.onBubblePressedCallback = { id: String, isSelected: Boolean ->
					val chartData = model.chartData as? BubbleChartData
					val isToggle = chartData?.enabled == true
					if (isToggle) {
						if (isSelected)
							selected.add(id)
						else selected.remove(id)
					} else {
						// Without toggling, a press replaces the selection with the pressed id,
						// even when isSelected is false.
						selected.clear()
						selected.add(id)
					}

					model.extra =
						if (selected.size > 0) selected.joinToString(",") else null
					onBubbleSelected(id, if (isSelected) SelectionState.SELECTED else SelectionState.UNSELECTED)

					chartData?.items?.firstOrNull { it.code == id }?.icon?.let {
						fragment.performAction(it)
					}
					logEvent(false, null)
				}
				// A null extra restores no selection.
				val selectedIds = model.extra?.split(",")
					?: mutableListOf()
				// Restores the stored selection in place of the held one (data may be shown again once
				// fetched), keeping only ids of the current bubbles. For example, selection "a,x" with
				// bubbles a and b restores only a.
				selected.clear()
				selected.addAll(selectedIds.intersect(it.items.map { it.code }))
				// Chart data is applied only once the view has been measured
				bubble.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
					override fun onGlobalLayout() {
						if (bubble.measuredHeight > 0 && bubble.measuredWidth > 0) {
							// The listener is removed first, so the data and selection are applied
							// only once per showChartData call.
							bubble.viewTreeObserver.removeOnGlobalLayoutListener(this)

							bubble.chartData = it
							selected.forEach {
								if (it.isNotEmpty()) {
									bubble.setBubbleSelected(it, true)
								}
							}
						}
					}
				})
			}
		}
	}


	override fun logEvent(enabled: Boolean, params: Array<String?>?) {
		if (isVisible() == false)
			return

		val eventBus = fragment.getEventBus()
		val channel = eventBus.getChannel("MAIN")
		// Posts the key with the comma-joined selection. A null key throws
		// UninitializedPropertyAccessException.
		channel.post(
			model.key ?: throw UninitializedPropertyAccessException(""),
			model.extra,
			params as Array<String>?
		)

	}

	override fun isDefaultHandlingEnabled(): Boolean = false

	// Does nothing until setOnBubbleSelected replaces it.
	private var onBubbleSelected: (String, SelectionState) -> Unit = { _, _ -> }

	override fun setOnBubbleSelected(callback: (String, SelectionState) -> Unit) {
		onBubbleSelected = callback
	}
}
