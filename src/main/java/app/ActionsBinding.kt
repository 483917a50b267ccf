/*
 * Binds an ActionCardViewModel's item to an action card layout and tracks what must be rebound in
 * a Long of dirty bits. setVariable stores the view model and sets bit 0x1, and the constructor
 * sets bit 0x2. executeBindings runs after requestRebind: it clears the bits under a lock, pushes
 * the item's fields into text, visibility and image adapters, and attaches the click listener on
 * the first pass. A click on the color view reaches onBindingClick through BindingClickListener,
 * which throttles repeat clicks and passes the item's action to the view model's action handler.
 */
package app

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R
import app.TextBindingAdapter as TextBindings
import o.AppTextView
import o.LabelText
import o.StyledTextView

class ActionsBinding : ActionsBindingBase, BindingClickListener.Listener {

    companion object {
        /**
         * Maps view ids that have no binding tag to array slots 12 to 15; mapBindings is sized for 16
         * slots.
         */
        private val viewIdIndexes = SparseIntArray().apply {
            put(R.id.containerActions, 12)
            put(R.id.date, 13)
            put(R.id.marginStart, 14)
            put(R.id.barrierEnd, 15)
        }
    }

    /**
     * Starts at -1 with every bit set, but the constructor replaces it with 0x2 before the first
     * rebind; every read and write takes the lock on this binding.
     */
    private var dirtyFlags: Long = -1
    private val colorView: CardActionView
    private val clickListener: View.OnClickListener

    constructor(value: DataBindingComponent?, root: View) : this(value, root, mapBindings(value, root, 16, null, viewIdIndexes))

    private constructor(value: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        value,
        root,
        bindings[7] as AppTextView?,
        bindings[15] as BarrierView?,
        bindings[8] as ShapedImageView?,
        bindings[12] as LinearLayout?,
        bindings[2] as AppTextView?,
        bindings[3] as AppTextView?,
        bindings[13] as LinearLayout?,
        bindings[4] as AppTextView?,
        bindings[5] as AppTextView?,
        bindings[9] as StyledTextView?,
        bindings[10] as StyledTextView?,
        bindings[11] as AppTextView?,
        bindings[6] as ImageView?,
        bindings[0] as CardLayout?,
        bindings[14] as Space?
    ) {
        // Tags used while mapping the layout are cleared here; slot 1 has no base property and is
        // kept in this class as colorView.
        captionView.setTag(null)
        actionIconView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        valueView.setTag(null)
        valueLabelView.setTag(null)
        descriptionView.setTag(null)
        noteView.setTag(null)
        hintView.setTag(null)
        pictureView.setTag(null)
        contentLayout.setTag(null)
        colorView = bindings[1] as CardActionView
        colorView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The id 1 comes back to onBindingClick as sourceId, which this binding does not read.
        clickListener = BindingClickListener(this, 1)
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings bind every view, even before a view model is
            // set, and attach the click listener.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 11 is accepted, as the view model; any other id returns false, so the
     * caller knows it was not applied.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean = when (variableId) {
        11 -> {
            viewModel = variable as ActionCardViewModel?
            synchronized(this) {
                // Bit 0x1 falls inside the 0x3 mask, so the next pass rebinds all views from the
                // new item.
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            true
        }

        else -> false
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean = false

    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        // Flags are copied and cleared in one locked step, so a setVariable during binding sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val estimatedCostValueViewModel: ActionCardViewModel? = viewModel
        val estimatedCostValueDomain: ActionCardItem? =
            if (dirtyFlagsLocal and 0x3L != 0L) estimatedCostValueViewModel?.item as ActionCardItem? else null
        val icondrawableLabel: CardAction? = estimatedCostValueDomain?.action
        val descriptionLabelLabel: LabelText? = estimatedCostValueDomain?.description
        val textLabel: LabelText? = estimatedCostValueDomain?.note
        val hourLabelLabel: String? = estimatedCostValueDomain?.caption
        val iconLabel: LabelText? = estimatedCostValueDomain?.hint
        val colorLabel: String? = estimatedCostValueDomain?.backgroundColor
        val testTitleLabelLabel: ValueLabel? = estimatedCostValueDomain?.valueLabel
        val testSubtitleLabelLabel: LabelText? = estimatedCostValueDomain?.title
        val timeLabelLabel: LabelText? = estimatedCostValueDomain?.subtitle
        val testTitleTitleLabel: ImageSource? = estimatedCostValueDomain?.image
        val title: ImageSource? = icondrawableLabel?.icon
        val isDatePresent = descriptionLabelLabel != null
        val isSubtitlePresent = textLabel != null
        val isColorPresent = hourLabelLabel != null
        val isCtaLabelPresent = iconLabel != null
        val isButtonLabel = testTitleLabelLabel != null
        val isButtonIconPresent = testTitleTitleLabel != null
        val isButtonTooltipPresent = timeLabelLabel != null
        // Decimal 40 is 0x28, which sets bits 0x20 and 0x8, so both label and value are read; 20
        // is 0x14, which sets neither, so both stay null when there is no value label.
        if (dirtyFlagsLocal and 0x3L != 0L) {
            // Marks which parts of the value label are read below.
            dirtyFlagsLocal = dirtyFlagsLocal or if (isButtonLabel) 40L else 20L
        }
        val indexOffsetsTesting = dirtyFlagsLocal and 0x3L
        val iconLabelValue = when {
            indexOffsetsTesting == 0L -> null
            dirtyFlagsLocal and 0x20L == 0L -> null
            else -> testTitleLabelLabel?.label
        }
        val titleValue = when {
            indexOffsetsTesting == 0L -> null
            dirtyFlagsLocal and 0x8L == 0L -> null
            else -> testTitleLabelLabel?.value
        }
        when {
            indexOffsetsTesting == 0L -> null
            else -> {
                TextBindings.setText(captionView, hourLabelLabel)
                ViewBindings.setVisible(captionView, isColorPresent)
                ViewBindings.loadImage(actionIconView, title, null, null, null)
                ViewBindings.setStyledText(titleView, testSubtitleLabelLabel)
                ViewBindings.setStyledText(subtitleView, timeLabelLabel)
                ViewBindings.setVisible(subtitleView, isButtonTooltipPresent)
                TextBindings.setText(valueView, titleValue)
                ViewBindings.setVisible(valueView, isButtonLabel)
                TextBindings.setText(valueLabelView, iconLabelValue)
                ViewBindings.setVisible(valueLabelView, isButtonLabel)
                ViewBindings.setStyledText(descriptionView, descriptionLabelLabel)
                ViewBindings.setVisible(descriptionView, isDatePresent)
                ViewBindings.setStyledText(noteView, textLabel)
                ViewBindings.setVisible(noteView, isSubtitlePresent)
                ViewBindings.setStyledText(hintView, iconLabel)
                ViewBindings.setVisible(hintView, isCtaLabelPresent)
                ViewBindings.setVisible(pictureView, isButtonIconPresent)
                ViewBindings.loadImage(pictureView, testTitleTitleLabel, null, null, null)
                // A null color leaves the current background as it is; Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (colorLabel != null) {
                    this.colorView.setBackgroundColor(Color.parseColor(colorLabel))
                }
            }
        }
        // Bit 0x2 is set only by the constructor, so the listener is attached once, on the first
        // pass.
        if ((dirtyFlagsLocal and 0x2L) != 0L) {
            this.colorView.setOnClickListener(this.clickListener)
        }
    }

    override fun onBindingClick(sourceId: Int) {
        // Clicks that arrive before a view model is set are dropped.
        val estimatedCostValueViewModel = viewModel ?: return
        val timestamp = System.currentTimeMillis()
        val callbackTimestamp = estimatedCostValueViewModel.clickThrottle.lastClickTime
        // Clicks within 1001 ms of the last accepted one are ignored: with lastClickTime 10000, a
        // click at 10800 gives 800 and is dropped, while one at 11002 gives 1002 and is accepted.
        // The time is stored on the view model's clickThrottle, not on the binding.
        if (timestamp - callbackTimestamp > 1001L) {
            estimatedCostValueViewModel.clickThrottle.lastClickTime = timestamp
            executeErrorCodeOrSendErrorEvent(
                    (estimatedCostValueViewModel.item as ActionCardItem?)?.action,
                    estimatedCostValueViewModel)
        }
    }

    private fun executeErrorCodeOrSendErrorEvent(
        ctaItemModel: CardAction?,
        estimatedCostValueViewModel: ActionCardViewModel
    ) {
        // A null action does nothing; otherwise the action handler receives the item's action.
        ctaItemModel?.also { model -> estimatedCostValueViewModel.actionHandler.onAction(model) }
    }
}
