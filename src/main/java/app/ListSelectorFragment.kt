package app

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView

class ListSelectorFragment(
    enabled: ListSelectorOptions,
) : BaseBindingFragment<ListSelectorBinding>(), ListSelectorAdapter.OnItemClickListener, SearchView.OnQueryTextListener {
    val token = ObservableFlag(false)

    lateinit var items: List<ListItem>
    lateinit var onItemSelected: (ListItem) -> Unit
    var title: String? = null
    var subtitle: String? = null
    var hint: String? = null
    var selectedId: String? = null
    var searchConfig: SearchConfig? = null

    /**
     * Built on first access in onBindingCreated; if items is still unset, that access throws.
     */
    private val adapter: ListSelectorAdapter by lazy {
        ListSelectorAdapter(requireContext(), items, this, enabled)
    }

    // Layout resource id
    override val layoutId: Int = 2131558470

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        binding.listener = this
        // Marks the preselected item only when its id matches and it is a SelectableListItem;
        // otherwise nothing is marked.
        selectedId?.let { id ->
            (items.find { it.id == id } as? SelectableListItem)?.isSelected = true
        }
        binding.recyclerView.adapter = adapter
        searchConfig?.let {
            binding.searchView.apply {
                visibility = View.VISIBLE
                setOnQueryTextListener(this@ListSelectorFragment)
                queryHint = it.hint ?: ""
            }
        }
        binding.bottomLayout.setBottomView(binding.recyclerView)
    }

    override fun onItemClicked(p0: String) {
        // Raises the flag once and notifies its registered callbacks
        val flag = token
        // Only a click while the flag is false notifies; later clicks do nothing while it stays
        // true.
        if (!flag.value) {
            flag.value = true
            val registry = synchronized(flag) {
                // With no callbacks registered, the flag stays raised and no one is notified.
                flag.callbacks ?: return
            }
            registry.notifyCallbacks(flag, 0)
        }
    }

    /**
     * Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(p0: String?) = true.also {
        binding.searchView.clearFocus()
    }

    override fun onQueryTextChange(p0: String?): Boolean {
        adapter.filter.filter(p0)
        return true
    }
}
