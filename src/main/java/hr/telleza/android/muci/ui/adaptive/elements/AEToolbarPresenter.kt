/*
 * Builds a toolbar view through data binding and fills it from the model: the title is parsed into
 * styled text, while padding and title alignment are chosen by the model's code. Toolbar actions
 * go to the host fragment. For codes other than 2 and 3 the title is not shown at bind time;
 * bindModel subscribes to the MAIN event channel, and onEvent then sets the title. parsedTitle and
 * showTitle are state shared by the two event ids: one picks the text, the other decides whether
 * it is visible.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import androidx.databinding.DataBindingUtil
import common.IconDrawable
import databinding.ElementAeToolbarBinding as ToolbarBinding
import app.TagSpanParser
import o.ElementFragment
import o.Recognizer as ToolbarModel

class AEToolbarPresenter(host: ElementFragment, model: ToolbarModel, parent: ViewGroup) : AEAbstractPresenter<ToolbarModel>(host, model, parent) {

    companion object {
        internal const val MAIN = "MAIN"
        /**
         * Event id that toggles title visibility; any non-null value means show.
         */
        internal const val SHOW_TITLE_KEY = "SHOW_TITLE_KEY"
    }

    private val binding: ToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.element_ae_toolbar, parent, false)
    override fun binding(): ViewDataBinding = binding
    private var parsedTitle: Spanned? = null

    private var showTitle = false
    /**
     * Event id for title changes: model.note if set, else the text of parsedTitle at first access,
     * which happens in bindModel after parsing, and is then fixed.
     */
    private val titleLazy = lazy { model.note ?: "$parsedTitle" }
    /**
     * Null when the navigation button has no drawable or it is not an IconDrawable.
     */
    private val navigationIcon = lazy { binding.toolbar.navButtonView?.drawable as? IconDrawable }

    override fun bindModel() {
        super.bindModel()

        // The built-in toolbar title is cleared because the title is drawn in titleView.
        binding.toolbar.title = null
        binding.toolbar.navigationContentDescription = navigationIcon.value?.contentDescription?.value
        parsedTitle = model.reference?.let { TagSpanParser.create().parse(it) }
        binding.toolbar.actionHandler = fragment
        binding.toolbar.setToolbarData(model.createdAt)

        // Start padding of the toolbar depends on the display mode.
        val offset = binding.toolbar.context.resources.getDimensionPixelSize(2131165523)
        // Code 0 removes start padding, code 1 uses the dimension offset, and codes 2 and 3 show
        // the parsed title at once; other codes keep the current padding.
        when (model.code) {
            0 -> {
                binding.toolbar.setPaddingRelative(0, binding.toolbar.paddingTop, binding.toolbar.paddingEnd, binding.toolbar.paddingBottom)
            }
            1 -> {
                binding.toolbar.setPaddingRelative(offset, binding.toolbar.paddingTop, binding.toolbar.paddingEnd, binding.toolbar.paddingBottom)
            }
            2, 3 -> {
                binding.titleView.text = parsedTitle
            }
        }

        // Core title handling.
        if (model.code != 2 && model.code != 3) {
            fragment.getEventBus().getChannel(MAIN).subscribeWithLifecycle(fragment, this, titleLazy.value)
            fragment.getEventBus().getChannel(MAIN).subscribeWithLifecycle(fragment, this, SHOW_TITLE_KEY)
        }

        // Start-align the title in mode 3, center it otherwise.
        val gravity = if (model.code == 3) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        (binding.titleView.layoutParams as? Toolbar.LayoutParams)?.gravity = gravity
    }

    override fun onEvent(reference: String, id: String, value: String?) {
        when (reference) {
            MAIN -> {
                when (id) {
                    // The value is an item key, so with items keyed a and b, value b parses b's
                    // template; with no matching key nothing changes.
                    titleLazy.value -> {
                        if (value != null) {
                            // Show the title of the item whose key matches the value.
                            val item = model.items?.firstOrNull { it.key == value }
                            if (item != null) {
                                parsedTitle = TagSpanParser.create().parse(item.template)
                                binding.titleView.text = if (showTitle) parsedTitle else null
                                return
                            }
                        } else {
                            // Clear the toolbar title.
                            if (!binding.toolbar.title.isNullOrEmpty()) {
                                binding.toolbar.title = null
                            }
                        }
                    }
                    SHOW_TITLE_KEY -> {
                        showTitle = (value != null)
                        // Re-applies the current parsedTitle, so the title and visibility events
                        // may arrive in either order.
                        binding.titleView.text = if (showTitle) parsedTitle else null
                    }
                }
            }
        }
    }
}
