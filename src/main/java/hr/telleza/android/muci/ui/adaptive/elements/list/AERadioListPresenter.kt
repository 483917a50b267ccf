/*
 * Runs a selectable list whose state is a MultiSelectAdapter. createState builds the adapter and
 * registers this presenter as both its selection and choice listener, setup then marks the
 * preselected positions, and collectValues joins the selected item values into one entry under the
 * model key. Checked and selection changes are passed to the fragment as actions. updateItems
 * merges new items into the current holder, or takes the new holder when there is none.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.ViewGroup
import o.ElementFragment
import o.DeviceInfo as DeviceFlags
import o.SerbiaAccountParserTemplateResult as ItemsHolder
import o.EntryAdapter
import o.SetValuesAction as ListEvent
import o.SerbiaAccountParserTemplate as ListItem
import app.RequestParam as ListValue
import common.MultiSelectAdapter
import o.ImageReturnProcessorResult as RadioListModel
import common.SelectableItem
import common.TextItem
import o.ElementValues

open class AERadioListPresenter(
    host: ElementFragment,
    private val radioModel: RadioListModel,
    parent: ViewGroup
) : AEListPresenter(host, radioModel, parent), EntryAdapter.SelectionListener,
    MultiSelectAdapter.Listener {

	final override fun createState() {
		state = MultiSelectAdapter(
			fragment, model.parserResult, model.limit, model.account,
			DeviceFlags.isLargeScreen(), radioModel.radioEnabled, radioModel.priority,
			radioModel.radioLimit
		).also {
			// Both listeners must be set here, before any user interaction, or the callbacks below
			// never fire.
			it.selectionListener = this
			it.choiceListener = this
		}
	}

	final override fun onItemSelected(value: String, position: Int) {
	}

	final override fun collectValues(values: ElementValues): ElementValues {
		// Only selected SelectableItem templates count; for example, selected values "a" and "b"
		// with separator "," give "a,b".
		model.account?.templates?.filterIsInstance<SelectableItem>()?.filter {
			it.selected
		}?.joinToString(radioModel.separator) { "${it.value}" }?.let {
			values.put(radioModel.key, it)
		}
		return super.collectValues(values)
	}

	final override fun onCheckedChanged(checked: Boolean) {
		with(radioModel) {
			extra?.let {
				// Sends the extra key paired with "true" or "false" as the single value of the
				// action.
				fragment.performAction(ListEvent().apply { this.data = listOf(ListValue(it, checked.toString())) })
			}
		}
	}

	final override fun onSelectionChanged() {
		radioModel.radioReference?.let { fragment.performAction(it) }
	}

	final override fun setup() {
		super.setup()
		// Items whose value is among the preselected values.
		val listValues: List<IndexedValue<ListItem>>? = model.account?.templates?.withIndex()?.filter { indexed ->
			(radioModel.note?.split(radioModel.separator) ?: emptyList()).contains(indexed.value.value)
		}
        // Preselected items if any of them is a TextItem, otherwise the selected SelectableItems.
        val selectedValuesBySelectableItems: List<IndexedValue<ListItem?>>? = listValues?.takeIf { values ->
            values.any { it.value is TextItem }
        } ?: model.account?.templates?.withIndex()?.filter { (it.value as? SelectableItem)?.selected == true }
		// Store the positions of the chosen items and mark those items as selected.
		(state as MultiSelectAdapter).selectedPositions = selectedValuesBySelectableItems?.map { it.index }?.toMutableList() ?: mutableListOf()
		(state as MultiSelectAdapter).selectedPositions.forEach {
			(state.entries[it] as? SelectableItem)?.selected = true
		}
	}

	final override fun updateItems(newHolder: ItemsHolder?) {
		model.account?.let { itemsHolder ->
			if (newHolder == null) {
				// A null holder disables the current list but keeps its items.
				itemsHolder.enabled = false
			} else {
				newHolder.templates?.let { newItems ->
					(itemsHolder.templates as? MutableList)?.let { mutable ->
						val titles = mutable.mapNotNull { (it as? TextItem)?.value }.toSet()
						// Incoming TextItems whose value already appears among the current
						// TextItems are dropped, so repeated updates don't duplicate them; all
						// other items are appended.
						val filtered = newItems.filterNot { it is TextItem && it.value in titles }
						mutable.addAll(filtered)
					}
				}
				itemsHolder.enabled = newHolder.enabled
			}
		} ?: run {
			// With no current holder, the new one is adopted as it is, even when it is null.
			model.account = newHolder
		}
	}
}
