package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import o.ClickDelay
import o.ColorResolver
import o.DisplayTextSetter
import o.ElementContext
import o.ExposedGroupBinding
import o.GroupModel

class AEGroupCollapsibleExposedPresenter(
    context: ElementContext,
    model: GroupModel,
    parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<GroupModel>(context, model, parent) {

    private var expanded = false

    var binding = ExposedGroupBinding.inflate(LayoutInflater.from(context.context), parent)

    override fun dataBinding(): ViewDataBinding = binding

    override fun bindView() {
        super.bindView()
        binding.expandedCard.setCardBackgroundColor(ColorResolver.resolve(model.expandedBackgroundColor, Color.parseColor("#B0FFFFFF")))
        ClickDelay.clicks(binding.header, 300L) { this.toggle() }
        model.backgroundColor?.let {
            // Only applied when a colour is given; otherwise the card keeps its layout colour.
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            binding.card.setCardBackgroundColor(Color.parseColor(it))
        }
        updateTitle()
        updateContentDescription()
    }

    override fun registerListeners() {
        super.registerListeners()
        // The subscription is made only when toggleKey is set.
        model.toggleKey?.let {
            elementContext.eventBus()
                .channel("MAIN")
                .subscribe(elementContext, this, it)
        }
    }

    override fun toggle() {
        // The rotation target is read before super.toggle() changes collapseState, so moving this
        // line below it would turn the arrow the wrong way.
        binding.arrow.animate().rotation(if (collapseState.isExpanded) 180.0f else 0.0f).setDuration(200L).start()
        super.toggle()
        // Read after super.toggle(), so the expanded card follows the new state.
        binding.expandedCard.visibility = if (collapseState.isExpanded) View.VISIBLE else View.GONE
        updateTitle()
        updateContentDescription()
    }

    override fun addChildren(parent: ViewGroup) {
        super.addChildren(parent)
        this.addChild(binding.exposedContainer, model.exposedElement)
        model.additionalElement?.let { this.addChild(binding.extraContainer, it) }
    }

    override val  group: ViewGroup get() = binding.content

    // Picks the title from the exposed flag and the collapse state, falling back to the plain title.
    private fun updateTitle() {
        DisplayTextSetter.setDisplayText(binding.title, when {
            expanded && collapseState.isExpanded -> model.exposedExpandedTitle
                ?: model.expandedTitle
                ?: model.title

            // When exposed and collapsed, the collapsed titles are tried first, then the expanded
            // ones, then the plain title.
            expanded && !collapseState.isExpanded -> model.exposedCollapsedTitle
                ?: model.collapsedTitle
                ?: model.exposedExpandedTitle
                ?: model.expandedTitle
                ?: model.title

            !expanded && !collapseState.isExpanded -> model.collapsedTitle
                ?: model.expandedTitle
                ?: model.title

            else -> model.expandedTitle
                ?: model.title
        })
    }

    private fun updateContentDescription() {
        binding.header.contentDescription = view
            .context
            .getString(if (collapseState.isExpanded) R.string.expanded else R.string.collapsed)
    }

    override fun onValueChanged(changeKey: String, groupId: String, detailId: String?) {
        super.onValueChanged(changeKey, groupId, detailId)

        // Flips only when detailId says the opposite of the current exposed state, so a repeated
        // "true" or "false" keeps it unchanged and any other detailId is ignored. Without a
        // toggleKey, groupId never matches and expanded stays false.
        if (groupId == model.toggleKey && (detailId == "true" && !expanded || detailId == "false" && expanded)) {
            expanded = !expanded
            updateTitle()
        }
    }
}
