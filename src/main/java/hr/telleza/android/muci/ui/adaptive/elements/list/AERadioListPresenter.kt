package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.ViewGroup
import common.AdaptiveHost
import common.DeviceFlags
import common.ItemsHolder
import common.ListAdapter
import common.ListEvent
import common.ListItem
import common.ListValue
import common.MultiSelectAdapter
import common.RadioListModel
import common.SelectableItem
import common.TextItem
import common.ValueSink

open class AERadioListPresenter(
    host: AdaptiveHost,
    private val radioModel: RadioListModel,
    parent: ViewGroup
) : AEListPresenter(host, radioModel, parent), ListAdapter.SelectionListener,
    MultiSelectAdapter.Listener {

	final override fun createAdapter() {
		adapter = MultiSelectAdapter(
			host, model.listStyle, model.variant, model.itemsHolder,
			DeviceFlags.isFeatureEnabled(), radioModel.multiSelect, radioModel.minSelection,
			radioModel.maxSelection
		).also {
			it.selectionListener = this
			it.listener = this
		}
	}

	final override fun onItemSelected(value: String, position: Int) {
	}

	final override fun collectValues(values: ValueSink): ValueSink {
		// Writes the selected values joined by the separator, e.g. "a" and "c" with "," give
		// "a,c". With nothing selected an empty string is still written. Nothing is written when
		// the holder or its items are null.
		model.itemsHolder?.items?.filterIsInstance<SelectableItem>()?.filter {
			it.selected
		}?.joinToString(radioModel.separator) { "${it.value}" }?.let {
			values[radioModel.key] = it
		}
		return super.collectValues(values)
	}

	/**
	 * Dispatches the title paired with "true" or "false". A null title sends no event.
	 */
	final override fun onCheckedChanged(checked: Boolean) {
		with(radioModel) {
			title?.let {
				host.dispatch(ListEvent().apply { this.values = listOf(ListValue(it, checked.toString())) })
			}
		}
	}

	final override fun onSelectionChanged() {
		radioModel.selectionAction?.let { host.dispatch(it) }
	}

	final override fun setupView() {
		super.setupView()
		// Items whose value is among the preselected values.
		val listValues: List<IndexedValue<ListItem>>? = model.itemsHolder?.items?.withIndex()?.filter { indexed ->
			(radioModel.selectedValues?.split(radioModel.separator) ?: emptyList()).contains(indexed.value.value)
		}
        // Preselected items if any of them is a TextItem, otherwise the selected SelectableItems.
        val selectedValuesBySelectableItems: List<IndexedValue<ListItem?>>? = listValues?.takeIf { values ->
            values.any { it.value is TextItem }
        } ?: model.itemsHolder?.items?.withIndex()?.filter { (it.value as? SelectableItem)?.selected == true }
		// Store the positions of the chosen items and mark those items as selected.
		(adapter as MultiSelectAdapter).selectedPositions = selectedValuesBySelectableItems?.map { it.index }?.toMutableList() ?: mutableListOf()
		(adapter as MultiSelectAdapter).selectedPositions.forEach {
			(adapter.items[it] as? SelectableItem)?.selected = true
		}
	}

	final override fun updateItems(newHolder: ItemsHolder?) {
		// Without a current holder, the new one is adopted as is. A null holder only disables the
		// current list. Otherwise new items are appended only when the current list is mutable,
		// skipping TextItems whose value matches an existing TextItem.
		model.itemsHolder?.let { itemsHolder ->
			if (newHolder == null) {
				itemsHolder.enabled = false
			} else {
				newHolder.items?.let { newItems ->
					(itemsHolder.items as? MutableList)?.let { mutable ->
						val titles = mutable.mapNotNull { (it as? TextItem)?.value }.toSet()
						// Only TextItems are deduplicated; repeated selectable items are appended
						// again.
						val filtered = newItems.filterNot { it is TextItem && it.value in titles }
						mutable.addAll(filtered)
					}
				}
				itemsHolder.enabled = newHolder.enabled
			}
		} ?: run {
			model.itemsHolder = newHolder
		}
	}
}
