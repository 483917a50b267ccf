/*
 * Data-binding class that copies a promo banner presenter's model into the views of a banner
 * layout with a button. setVariable stores the presenter, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits under the object lock, reads texts, images,
 * caption and the highlight flag into locals, and applies them to the views. It attaches the two
 * click listeners only on the first pass. Clicks return through onCallbackClick with the index
 * given to each ClickCallback and go on to the presenter or its action handler.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter
import o.ImageInfo
import app.TextBindingAdapter as TextBindings
import o.LabelText as TextInfo

/**
 * Slots in the bindings array come from mapBindings over the layout; slots 13 and 14 are placed by
 * id through viewIndexes.
 */
class PromoBannerWithButtonBindingImpl private constructor(dataBindingComponent: DataBindingComponent, view: View,
                                          bindings: Array<Any>) : PromoBannerWithButtonBinding(dataBindingComponent, view,
        bindings[10] as View,
        bindings[9] as BannerButton,
        bindings[13] as CardLayout,
        bindings[11] as RemoteImageView,
        bindings[2] as RemoteImageView,
        bindings[8] as RemoteImageView,
        bindings[14] as Space,
        bindings[12] as TemplateTextView,
        bindings[6] as TemplateTextView,
        bindings[5] as TemplateTextView), ClickCallback.Listener {
    private val contentCard: CardLayout
    private val actionButton: ActionLayout
    private val firstClickListener: View.OnClickListener
    private val secondClickListener: View.OnClickListener
    private val statusView: View
    private val infoView: View
    /**
     * Bit 1 marks a new presenter and bit 2 the initial bind; executeBindings ORs in bit 8 when an
     * overlay image exists, otherwise bit 4.
     */
    private var mDirtyFlags: Long
    private val titleView: TemplateTextView

    /**
     * Reads under the same lock that setVariable and executeBindings use when they write the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only variable id 20 is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (20 == variableId) {
            presenter = value as PromoBannerElementPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing in one locked step means a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val promoPresenter: PromoBannerElementPresenter? = presenter
        // Bit 1 marks a changed presenter, bit 2 the initial bind
        val hasChanges = (dirtyFlags and 3) != 0L
        var buttonText: String? = null
        var highlighted = false
        var descriptionInfo: TextInfo? = null
        var headlineInfo: TextInfo? = null
        var backgroundImageInfo: ImageInfo? = null
        var iconImageInfo: ImageInfo? = null
        var overlayImageInfo: ImageInfo? = null
        var subtitleInfo: TextInfo? = null
        var titleInfo: TextInfo? = null
        var hasCaption = false
        var hasOverlay = false
        var notHighlighted = false
        if (hasChanges) {
            // A null presenter or element leaves every local null or false, so the views are
            // cleared, the caption-dependent views hidden and infoView shown.
            val promo = promoPresenter?.element as PromoBannerWithButtonModel?
            var buttonAction: ButtonAction? = null
            var caption: String? = null
            if (promo != null) {
                headlineInfo = promo.headline
                backgroundImageInfo = promo.backgroundImage
                subtitleInfo = promo.subtitle
                titleInfo = promo.title
                caption = promo.caption
                iconImageInfo = promo.icon
                overlayImageInfo = promo.overlayImage
                highlighted = promo.highlighted
                descriptionInfo = promo.description
                buttonAction = promo.buttonAction
            }
            hasCaption = caption != null
            hasOverlay = overlayImageInfo != null
            notHighlighted = !highlighted
            dirtyFlags = dirtyFlags or (if (hasOverlay) 8L else 4L)
            buttonText = buttonAction?.title
        }
        // The overlay is visible only when both an overlay image and a caption exist; an overlay
        // with a null caption stays hidden.
        val showOverlay = if (hasChanges && hasOverlay) hasCaption else false
        if (hasChanges) {
            BindingAdapters.setVisible(separatorView, hasCaption)
            TextBindings.setTextIfChanged(primaryButton, buttonText)
            BindingAdapters.setVisible(overlayImageView, showOverlay)
            BindingAdapters.bindImage(overlayImageView, overlayImageInfo, null, null, null)
            BindingAdapters.bindImage(iconImageView, iconImageInfo, null, null, null)
            BindingAdapters.bindImage(backgroundImageView, backgroundImageInfo, null, null, null)
            // statusView and infoView are opposites: a highlighted promo shows statusView,
            // otherwise infoView is shown.
            BindingAdapters.setVisible(statusView, highlighted)
            BindingAdapters.setVisible(infoView, notHighlighted)
            BindingAdapters.bindText(titleView, titleInfo)
            BindingAdapters.bindText(subtitleText, subtitleInfo)
            // The subtitle text is bound in all cases but is visible only when a caption exists.
            BindingAdapters.setVisible(subtitleText, hasCaption)
            BindingAdapters.bindText(descriptionText, descriptionInfo)
            BindingAdapters.bindText(headlineText, headlineInfo)
        }
        // Only the constructor sets bit 2, so listeners are attached once and not on later
        // presenter changes.
        if ((dirtyFlags and 2) != 0L) {
            // primaryButton reports index 2 and actionButton reports index 1 to onCallbackClick.
            primaryButton.setOnClickListener(firstClickListener)
            actionButton.setOnClickListener(secondClickListener)
        }
    }

    /**
     * Index 2 calls the presenter's onButtonClick. Index 1 passes the model's link action, when
     * one exists, to the presenter's action handler. Any other index does nothing.
     */
    override fun onCallbackClick(index: Int) {
        if (index != 1) {
            if (index == 2) {
                val promoPresenter: PromoBannerElementPresenter? = presenter
                promoPresenter?.onButtonClick()
            }
        } else {
            val promoPresenter: PromoBannerElementPresenter? = presenter
            promoPresenter?.let {
                // This cast is to a non-null type, so a null element or one of another type throws
                // here.
                val promo = it.element as PromoBannerWithButtonModel
                val linkAction = promo.linkAction
                linkAction?.let { action ->
                    it.actionHandler.handleAction(action)
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(id: Int, obj: Any?, element: Int): Boolean {
        return false
    }

    companion object {
        private val viewIndexes: SparseIntArray

        /**
         * Maps two view ids to their slots, 13 and 14, in the array the primary constructor
         * receives.
         */
        init {
            viewIndexes = SparseIntArray()
            viewIndexes.put(R.id.cv_action, 13)
            viewIndexes.put(R.id.spaceBottomStart, 14)
        }
    }

    /**
     * mapBindings collects 15 view slots from the root and passes the array to the private
     * constructor.
     */
    constructor(dataBindingComponent: DataBindingComponent, root: View) :    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 15, null,
            viewIndexes
    ))

    /**
     * Clearing view tags and storing this binding under R.id.dataBinding on the root links the
     * view to it. Setting the flags to 2 before requestRebind makes the first pass bind the data
     * and attach listeners.
     */
    init {
        mDirtyFlags = -1
        separatorView.setTag(null)
        primaryButton.setTag(null)
        overlayImageView.setTag(null)
        iconImageView.setTag(null)
        backgroundImageView.setTag(null)
        contentCard = bindings[0] as CardLayout
        contentCard.setTag(null)
        actionButton = bindings[1] as ActionLayout
        actionButton.setTag(null)
        statusView = bindings[3] as View
        statusView.setTag(null)
        infoView = bindings[4] as View
        infoView.setTag(null)
        titleView = bindings[7] as TemplateTextView
        titleView.setTag(null)
        subtitleText.setTag(null)
        descriptionText.setTag(null)
        headlineText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        firstClickListener = ClickCallback(this, 2)
        secondClickListener = ClickCallback(this, 1)
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }
}
