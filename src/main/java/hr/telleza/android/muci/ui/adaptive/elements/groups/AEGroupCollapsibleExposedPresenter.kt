/*
 * Presents a collapsible group whose exposed element always sits in the layout, while an optional
 * hidden element lives in a card shown only when the group is expanded. A debounced header tap
 * calls toggle, which rotates the arrow, defers to the base class, then syncs the card, title and
 * accessibility text. A private flag, flipped by MAIN bus events keyed by toggleKey, combines with
 * the base collapse state to choose the title.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import app.DrawableConverter as ColorResolver
import app.AEGroupCollapsibleExposed as GroupModel
import databinding.ViewAdaptiveGroupCollapsibleExposedBinding as ExposedGroupBinding
import o.ClickDelay
import o.ElementFragment
import o.setDisplayText

class AEGroupCollapsibleExposedPresenter(
    context: ElementFragment,
    model: GroupModel,
    parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<GroupModel>(context, model, parent) {

    /**
     * Changed only by onEvent, independently of state.expanded.
     */
    private var expanded = false

    var binding = ExposedGroupBinding.inflate(LayoutInflater.from(context.context), parent)

    override fun binding(): ViewDataBinding = binding

    override fun onBind() {
        super.onBind()
        binding.expandedCard.setCardBackgroundColor(ColorResolver.parseColorOrDefault(model.expandedBackgroundColor, Color.parseColor("#B0FFFFFF")))
        // Header taps pass through ClickDelay with a 300 ms window before toggling.
        ClickDelay.clicks(binding.header, 300L) { this.toggle() }
        model.backgroundColor?.let {
            binding.card.setCardBackgroundColor(Color.parseColor(it))
        }
        updateTitle()
        updateContentDescription()
    }

    override fun refreshChildren() {
        super.refreshChildren()
        // Subscribes this presenter to toggleKey on the MAIN channel, bound to the fragment's
        // lifecycle; skipped when toggleKey is null.
        model.toggleKey?.let {
            fragment.getEventBus()
                .getChannel("MAIN")
                .subscribeWithLifecycle(fragment, this, it)
        }
    }

    override fun toggle() {
        // The angle is chosen from state.expanded before super.toggle() runs, so it reflects the
        // prior state.
        binding.arrow.animate().rotation(if (state.expanded) 180.0f else 0.0f).setDuration(200L).start()
        super.toggle()
        // Read after super.toggle(), so visibility follows the updated state.
        binding.expandedCard.visibility = if (state.expanded) View.VISIBLE else View.GONE
        updateTitle()
        updateContentDescription()
    }

    override fun addChildren(parent: ViewGroup) {
        super.addChildren(parent)
        this.addChild(binding.exposedContainer, model.exposedElement)
        // The exposed element is always added; the hidden one only when non-null.
        model.hiddenElement?.let { this.addChild(binding.extraContainer, it) }
    }

    override fun getGroup(): ViewGroup = binding.content

    // Picks the title from the exposed flag and the collapse state, falling back to the plain title.
    private fun updateTitle() {
        setDisplayText(binding.title, when {
            expanded && state.expanded -> model.expandLabel
                ?: model.sloveniaRef
                ?: model.closedTitle

            // Example: flag set, group collapsed, collapseLabel null and optionalText present, so
            // optionalText is shown.
            expanded && !state.expanded -> model.collapseLabel
                ?: model.optionalText
                ?: model.expandLabel
                ?: model.sloveniaRef
                ?: model.closedTitle

            !expanded && !state.expanded -> model.optionalText
                ?: model.sloveniaRef
                ?: model.closedTitle

            else -> model.sloveniaRef
                ?: model.closedTitle
        })
    }

    private fun updateContentDescription() {
        binding.header.contentDescription = contentView
            .context
            .getString(if (state.expanded) R.string.expanded else R.string.collapsed)
    }

    override fun onEvent(changeKey: String, groupId: String, detailId: String?) {
        super.onEvent(changeKey, groupId, detailId)

        // Only a change counts: "true" while the flag is off or "false" while it is on; repeats,
        // other values, null or a null toggleKey leave it alone, and only the title is refreshed.
        if (groupId == model.toggleKey && (detailId == "true" && !expanded || detailId == "false" && expanded)) {
            expanded = !expanded
            updateTitle()
        }
    }
}
