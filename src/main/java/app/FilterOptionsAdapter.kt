/*
 * Shows filter options either as icon toggles or as checkboxes and keeps the list of checked
 * option codes. Each holder stores its option's code in the checkable view's tag. User check
 * changes go through onItemChecked into selectedValues, and that list is then handed to the
 * selection listener. Every holder that is created also goes into holders, so applySelection can
 * set the checked state on all of them at once.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FilterOptionsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DependencyComponent {

    interface SelectionListener {
        fun onSelectionChanged(selectedCodes: List<String>)
    }

    /**
     * Receives selectedValues itself rather than a copy, so any reference it keeps shows later
     * changes.
     */
    @JvmField var selectionListener: SelectionListener? = null
    /**
     * Read only in BaseHolder's init, so a change affects only holders created after it.
     */
    @JvmField var multiSelect = false

    /**
     * This is a list, not a set. A code is added on the first bind of a checked holder and on
     * every check event, and each remove drops one occurrence.
     */
    private val selectedValues = mutableListOf<String>()
    /**
     * Each holder adds its CheckableItem here when it is constructed, so applySelection also
     * reaches holders that are off screen or recycled.
     */
    private val holders = mutableListOf<CheckableItem<*, *>>()

    /**
     * Resolved on first access, which is the first icon holder bind, from this component's own
     * scope when it is a ScopedDependencyComponent and otherwise from the template's root scope.
     */
    private val iconProvider: FilterIconProvider by lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.getScope()
         else component.getTemplate().scopeRegistry.rootScope)
            .resolve(FilterIconProvider::class, null, null)
    }

    /**
     * A plain field, so assigning it does not notify the RecyclerView by itself.
     */
    @JvmField var items: List<FilterOption> = emptyList()

    /**
     * Both holder kinds built in onCreateViewHolder extend BaseHolder, so this cast holds for
     * every holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseHolder<*, *, *>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The flag is read each time a holder is created and viewType is ignored, so all holders
        // share one layout only while the flag keeps its value.
        return if (FeatureFlags.showFilterIcons()) {
            FilterIconItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            ).run {
                // One view serves as both the view that carries the tag and the checkable that
                // holds the state.
                IconHolder(this, CheckableItem(
                    checkableIcon as CheckableImageView,
                    checkableIcon as CheckableImageView
                ))
            }
        } else {
            FilterCheckboxItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            ).run<FilterCheckboxItemBinding, CheckBoxHolder> {
                CheckBoxHolder(this, CheckableItem(
                    checkBox as CheckBox,
                    checkBox as CheckBox
                ))
            }
        }
    }

    override fun getItemCount() = items.size

    abstract inner class BaseHolder<BINDING_TYPE : ItemBinding, VIEW_TYPE : View, CHECKABLE_TYPE : Checkable>(
        private val binding: BINDING_TYPE,
        private val item: CheckableItem<VIEW_TYPE, CHECKABLE_TYPE>
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        private var bound = false
        private var rebinding = false

        init {
            // This setChecked runs before setupListener, so the initial state never reaches
            // onItemChecked.
            item.checkable.setChecked(multiSelect)
            setupListener()
            holders.add(item)
        }

        protected abstract fun setupListener()
        protected abstract fun getLabel(): TextView
        protected fun currentBinding() = binding

        open fun bind(code: FilterOption) {
            getLabel().setText(code.label)
            // The tag lets onItemChecked and applySelection map a view back to its option code.
            item.view.setTag(code.code)

            if (!bound) {
                // A fresh holder keeps its initial state, and a checked one adds its code once.
                bound = true
                // The contains check stops a duplicate, for example when multiSelect is true and
                // "atm" is already in selectedValues when another holder first binds to it.
                if (item.checkable.isChecked && !selectedValues.contains(code.code)) {
                    selectedValues.add(code.code)
                }
            } else {
                // A rebound holder shows the selection of its new code.
                rebinding = true
                item.checkable.setChecked(selectedValues.contains(code.code))
                rebinding = false
            }
        }

        protected fun onItemChecked(view: View, isChecked: Boolean) {
            if (rebinding) return
            if (isChecked) {
                // Adds without checking for an existing entry, while remove below drops only one
                // occurrence.
                selectedValues.add(view.tag as String)
            } else {
                selectedValues.remove(view.tag as String)
            }
            selectionListener?.onSelectionChanged(selectedValues)
        }
    }

    inner class IconHolder(
        binding: FilterIconItemBinding,
        item: CheckableItem<CheckableImageView, CheckableImageView>
    ) : BaseHolder<FilterIconItemBinding, CheckableImageView, CheckableImageView>(binding, item) {

        private val label = binding.labelView

        public override fun getLabel(): TextView = label

        override fun setupListener() {
            // Runs from BaseHolder's init, before this class's own label property is set, so it
            // reaches the view through currentBinding().
            currentBinding().checkableIcon.setOnCheckedChangeListener(
                object: CheckableImageView.OnCheckedChangeListener {
                    override fun onCheckedChanged(view: CheckableImageView, isChecked: Boolean) {
                        onItemChecked(view as View, isChecked)
                    }
                }
            )
        }

        override fun bind(code: FilterOption) {
            super.bind(code)
            currentBinding().checkableIcon.run {
                // Any code other than the seven listed passes resource id 0.
                setImageResource(
                    when(code.code) {
                        "ucexpres" -> iconProvider.expressIcon()
                        "branch"   -> iconProvider.branchIcon()
                        "business" -> iconProvider.businessIcon()
                        "atm"      -> iconProvider.atmIcon()
                        "dnt"      -> iconProvider.dntIcon()
                        "eur"      -> iconProvider.eurIcon()
                        "mcash"    -> iconProvider.mcashIcon()
                        else -> 0
                    }
                )
            }
        }

    }

    inner class CheckBoxHolder(
        binding: FilterCheckboxItemBinding,
        item: CheckableItem<CheckBox, CheckBox>
    ) : BaseHolder<FilterCheckboxItemBinding, CheckBox, CheckBox>(binding, item) {

        /**
         * The checkbox's own text is the label.
         */
        private val label = binding.checkBox

        public override fun getLabel(): TextView = label

        override fun setupListener() {
            currentBinding().checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemChecked(buttonView, isChecked)
            }
        }
    }

    override fun getTemplate(): DependencyContainer =
        DependencyPlatform.defaultContext().getContainer()

    /**
     * Codes come back in the same order as items.
     */
    fun getItemCodes() = items.map {
        it.code
    }

    /**
     * This does not edit selectedValues directly, and it reaches only holders that have already
     * been created.
     */
    fun applySelection(selectedCodes: List<String>) {
        holders.forEach {
            // rebinding is false here, so for a CheckBox holder each state change made here still
            // passes through onItemChecked, updating selectedValues and calling the listener.
            it.checkable.setChecked(selectedCodes.contains(it.view.tag))
        }
    }
}
