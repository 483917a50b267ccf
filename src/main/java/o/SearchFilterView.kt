/*
 * Builds a search bar with an optional filter button, filter chip and clear button from a
 * ListComponent config, and turns user input into navigator actions. Text changes and submits go
 * to onQueryTextChangedListener together with config.enabled. Focus changes, the filter button,
 * the chip and the clear button each call navigator.performAction with a template taken from
 * config. Two VisibilityCondition objects, observed on the navigator's lifecycle, control this
 * view's own visibility and whether the search field is enabled. When config is null, no listeners
 * or filter button are set up, but both toggles are still observed.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.VisibilityChange
import app.VisibilityCondition as FilterToggle
import common.AppComponent
import common.ComponentHolder
import databinding.ViewSearchFilterBinding as SearchFilterBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import o.ElementFragment
import o.ListComponent as FilterConfig

class SearchFilterView(
    context: Context,
    private val navigator: ElementFragment,
    val config: FilterConfig?
) : FrameLayout(context), SearchView.OnQueryTextListener, KoinComponent {

    // Search filter layout, inflated and attached to this view
    val binding: SearchFilterBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), 2131558797, this, true)

    /**
     * toggle controls the search field and chip; secondaryToggle controls the visibility of this
     * whole view.
     */
    private val toggle = FilterToggle(navigator.getEventBus(), config?.source)
    private val secondaryToggle = FilterToggle(navigator.getEventBus(), config?.secondarySource)

    var onQueryTextChangedListener: FilterQueryListener? = null
    var filterActive: Boolean = false
        set(value) {
            // Besides storing the value, this selects the filter button (giving it the selected
            // tint) and shows the clear button only while the filter is active.
            field = value
            filterButton?.isSelected = value
            binding.clearButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    var clearFilterListener: ((View) -> Unit)? = null

    private var filterButton: ImageView? = null

    /**
     * Stays true while the query is empty, so the first character typed into an empty field can be
     * detected.
     */
    private var initialQuery = true

    // Resolved on first use from this component's scope, or the root scope otherwise
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val closeHandler: PanelController by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        // A scoped component resolves from its own scope; any other component falls back to the
        // root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        scope.get(PanelController::class, null, null)
    }

    init {
        config?.let { filterConfig ->
            binding.searchView.apply {
                queryHint = filterConfig.hint
                setOnQueryTextListener(this@SearchFilterView)
            }

            binding.clearButton.apply {
                text = filterConfig.text
                setOnClickListener { onClearClicked(it) }
            }

            // This is looked up inside the SearchView layout; it stays null when config is null,
            // which makes every later filterButton call a no-op.
            filterButton = binding.searchView.findViewById(R.id.filter)

            filterConfig.template?.let { template ->
                template.label?.let { (ComponentHolder.lazyComponent().value as AppComponent).imageLoader().load(it, context) }
                    ?.withPlaceholder(null) {
                        it.drawable?.let { drawable ->
                            val wrappedDrawable = DrawableCompat.wrap(drawable)
                            // The selected state must come before the empty state set, because the
                            // empty set matches any state and would otherwise always supply the
                            // default tint.
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf()
                            )
                            // Selected and default tint colors
                            val colors = intArrayOf(
                                ContextCompat.getColor(context, 2131099724),
                                ContextCompat.getColor(context, 2131099716)
                            )
                            DrawableCompat.setTintList(wrappedDrawable, ColorStateList(states, colors))
                            filterButton?.setImageDrawable(wrappedDrawable)
                            filterButton?.contentDescription = template.label?.title
                        }
                    }
                // The chip applies the template only while the toggle reports hidden, whereas the
                // filter button applies it unconditionally.
                binding.filterChip.setOnClickListener { _ ->
                    applyTemplateIfHidden(template)
                }
                filterButton?.setOnClickListener { _ ->
                    applyTemplate(template)
                }

                // The button is shown as soon as a template exists; onQueryTextChange may hide it
                // again later.
                filterButton?.visibility = View.VISIBLE
            }
        }

        // navigator must also be a LifecycleOwner, or this cast throws.
        val nav = navigator as LifecycleOwner
        // A null visibility shows the view and leaves OffsetNavigator.expanded as it was.
        secondaryToggle.observe(nav) { visibility ->
            this.visibility = when (visibility?.visible) {
                true -> {
                    (navigator as? OffsetNavigator)?.expanded = true
                    View.VISIBLE
                }
                false -> {
                    (navigator as? OffsetNavigator)?.expanded = false
                    View.GONE
                }
                null -> View.VISIBLE
            }
        }

        // When visible, the field is enabled, the magnifier icon shows and the chip is hidden.
        // When not visible, the field is disabled, the icon becomes INVISIBLE (keeping its space)
        // and the chip appears so it can be tapped.
        val filterCallback: (VisibilityChange) -> Unit = { visibility ->
            binding.searchView.apply {
                isEnabled = visibility.visible
                findViewById<ImageView>(com.microblink.library.R.id.search_mag_icon)?.let {
                    it.visibility = when (visibility.visible) {
                        true -> View.VISIBLE
                        false -> View.INVISIBLE
                    }
                }

                findViewById<View>(com.microblink.library.R.id.search_src_text)?.let {
                    it.isEnabled = visibility.visible
                }
            }

            binding.filterChip.apply {
                this.visibility = when (visibility.visible) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }

        toggle.observe(nav, filterCallback)
    }

    fun setOnQueryTextFocusChangeListener(listener: ((View, Boolean) -> Unit)?) {
        // The caller's listener runs first, then the focus template is applied.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            listener?.invoke(v, hasFocus)
            applyTemplateIfHasFocus(hasFocus)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryTextChangedListener?.onSubmit(query, config?.enabled ?: false)
        // Returning false leaves SearchView's own submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryTextChangedListener?.onChange(newText, config?.enabled ?: false)
        val queryLength = newText?.length ?: 0
        filterButton?.let {
            // Example: query "ab" with config.enabled false hides the button; with enabled true,
            // or with an empty query, it shows only if config.template is non-null.
            it.visibility = when (queryLength > 0 && config?.enabled != true) {
                true -> View.GONE
                false -> if (config?.template != null) View.VISIBLE else View.GONE
            }
        }

        // Example: typing "a" into an empty field calls onPanelClosed and clears initialQuery, so
        // "ab" does not call it; clearing back to "" re-arms it. Pasting "ab" at once never calls
        // it.
        if (initialQuery && queryLength == 1) {
            closeHandler.onPanelClosed()
        }

        initialQuery = (queryLength == 0)

        return true
    }

    private fun applyTemplateIfHidden(template: FilterTemplate) {
        val visibility = toggle.value
        // Before the toggle has emitted any value, its defaultValue decides.
        val visible = visibility?.visible ?: toggle.defaultValue
        if (!visible) {
            applyTemplate(template)
        }
    }

    private fun applyTemplate(template: FilterTemplate) {
        navigator.performAction(template)
    }

    private fun applyTemplateIfHasFocus(hasFocus: Boolean) {
        val template = when (hasFocus) {
            true -> config?.onTemplate
            false -> config?.offTemplate
        }

        template?.let {
            applyTemplate(it)
        }
    }

    private fun onClearClicked(clearView: View) {
        clearFilterListener?.invoke(clearView)
        // The filterActive setter also deselects the filter button and hides the clear button.
        filterActive = false
        config?.selectedTemplate?.let { navigator.performAction(it) }
    }

    fun resetQuery() {
        binding.searchView.apply {
            // With the listener detached, clearing the text reaches neither
            // onQueryTextChangedListener nor the filterButton and initialQuery updates.
            setOnQueryTextListener(null)
            setQuery(null, true)
            setOnQueryTextListener(this@SearchFilterView)
        }
        binding.searchView.clearFocus()
        hideKeyboard(navigator.getActivity() as Activity)
    }

    override fun getKoin(): Koin =
        KoinPlatformTools.defaultContext().get()

    /**
     * Both methods return a Boolean, but this view ignores the returned values.
     */
    interface FilterQueryListener {
        fun onSubmit(query: String?, enabled: Boolean): Boolean
        fun onChange(newText: String?, enabled: Boolean): Boolean
    }
}
