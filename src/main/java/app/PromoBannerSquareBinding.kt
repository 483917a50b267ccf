/*
 * Binds the PromoBannerSquareModel of a banner presenter onto a square banner of images, spaces
 * and text views. Clicks on the banner text area go to the presenter's action handler. setVariable
 * stores the presenter and sets a dirty bit. executeBindings then reads and clears dirtyFlags
 * under the instance lock and copies the model values into the views. Each optional model field
 * both fills its view and sets that view's visibility, so a missing value hides the view.
 */
package app

import androidx.databinding.DataBindingComponent

import android.view.View
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter
import o.ContentTextView
import o.ImageInfo as ImageContent
import o.LabelText as TextContent
import o.RootLayout

/**
 * Slots 0 to 2 of the 11-slot bindings array are kept here as non-null views, and slots 3 to 10
 * are passed to the superclass.
 */
class PromoBannerSquareBinding private constructor(
     value: DataBindingComponent?,  view: View,  bindings: Array<Any?>)
    : AbstractPromoBannerSquareBinding(value, view, bindings[8] as ContentImageView?, bindings[5] as ContentImageView?,
          bindings[9] as Space?, bindings[6] as Space?, bindings[10] as ContentTextView?, bindings[7] as ContentTextView?,
          bindings[4] as ContentTextView?, bindings[3] as ContentTextView?), CallbackClickListener.Listener {
	private val bannerRoot: RootLayout
	private val bannerImage: ContentImageView
	private val bannerText: ClickableLayout
	private val callback: View.OnClickListener
	/**
	 * The init block replaces this starting value with 0x2 before anything reads it.
	 */
	private var dirtyFlags: Long = -1
	init {
		this.primaryImage.setTag(null)
		this.secondaryImage.setTag(null)
		this.bannerRoot = bindings[0] as RootLayout
		this.bannerRoot.setTag(null)
		this.bannerImage = bindings[1] as ContentImageView
		this.bannerImage.setTag(null)
		this.bannerText = bindings[2] as ClickableLayout
		this.bannerText.setTag(null)
        this.primaryImageSpace.setTag(null)
        this.secondaryImageSpace.setTag(null)
        this.subtitleText.setTag(null)
        this.labelText.setTag(null)
        this.descriptionText.setTag(null)
        this.titleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
		// Id 1 comes back in onCallbackClick, which ignores it because only one view is clickable.
		callback = CallbackClickListener(this, 1)
		synchronized(this) {
			// Because bit 1 is set here, the first executeBindings both binds every view and
			// attaches the click listener.
			dirtyFlags = 0x2L
		}
		this.requestRebind()
	}

	constructor(boundComponent: DataBindingComponent?, view: View) :
			this(
					boundComponent,
					view,
					mapBindings(boundComponent, view, 11,  null,  null)
			)

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
            return dirtyFlags != 0L
		}
	}

	/**
	 * Only id 20 is handled: it stores the presenter, sets bit 0 and schedules a rebind. Any other
	 * id returns false.
	 */
	override fun setVariable(i: Int,  subcomponentDescription: Any?): Boolean {
		var z = false
		if (20 == i) {
			presenter = subcomponentDescription as AEPromoBannerSquarePresenter?
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x1L
			}
			notifyPropertyChanged(20)
			super.requestRebind()
			z = true
		}
		return z
	}

	override fun executeBindings() {
		var title: TextContent? = null
		var bannerImageContent: ImageContent? = null
		var secondaryImageContent: ImageContent? = null
		var primaryImageContent: ImageContent? = null
		var subtitle: TextContent? = null
		var description: TextContent? = null
		var label: TextContent? = null
		var titleVisible = false
		var secondaryImageVisible = false
		var primaryImageVisible = false
		var subtitleVisible = false
		var descriptionVisible = false
		var labelVisible = false
		var l: Long
		synchronized(this) {
			// Reading and clearing the flags in one locked step means a presenter set during a
			// bind raises a new flag, which the next pass handles.
			l = dirtyFlags
			dirtyFlags = 0x0L
		}
		val descriptor = this.presenter
		// bit 0: presenter changed, bit 1: full rebind
		if (0x3L and l != 0L) {
			val descriptionSubcomponent = if (descriptor != null)
				descriptor.model as PromoBannerSquareModel?
			else
				null
			// With no presenter or no model, every content value stays null, so the optional views
			// are hidden and the images are bound to null.
			if (descriptionSubcomponent != null) {
				title = descriptionSubcomponent.title
				bannerImageContent = descriptionSubcomponent.bannerImage
				secondaryImageContent = descriptionSubcomponent.secondaryImage
				primaryImageContent = descriptionSubcomponent.primaryImage
				subtitle = descriptionSubcomponent.subtitle
				description = descriptionSubcomponent.description
				label = descriptionSubcomponent.label
			}
			titleVisible = title != null
			secondaryImageVisible = secondaryImageContent != null
			primaryImageVisible = primaryImageContent != null
			subtitleVisible = subtitle != null
			descriptionVisible = description != null
			labelVisible = label != null
		}
		// For example, after only a setVariable call, l is 0x1: this block runs, but the 0x2 test
		// below fails, so the existing listener stays in place.
		if (0x3L and l != 0L) {
            BindingAdapters.setVisible(this.primaryImage, primaryImageVisible)
            BindingAdapters.bindImage(this.primaryImage, primaryImageContent, null, null, null)
            BindingAdapters.setVisible(this.secondaryImage, secondaryImageVisible)
            BindingAdapters.bindImage(this.secondaryImage, secondaryImageContent, null, null, null)
            BindingAdapters.bindImage(this.bannerImage, bannerImageContent, null, null, null)
            BindingAdapters.setVisible(this.primaryImageSpace, primaryImageVisible)
            BindingAdapters.setVisible(this.secondaryImageSpace, secondaryImageVisible)
            BindingAdapters.bindText(this.subtitleText, subtitle)
            BindingAdapters.setVisible(this.subtitleText, subtitleVisible)
            BindingAdapters.bindText(this.labelText, label)
            BindingAdapters.setVisible(this.labelText, labelVisible)
            BindingAdapters.bindText(this.descriptionText, description)
            BindingAdapters.setVisible(this.descriptionText, descriptionVisible)
            BindingAdapters.bindText(this.titleText, title)
            BindingAdapters.setVisible(this.titleText, titleVisible)
		}
		if (l and 0x2L != 0L) {
			this.bannerText.setOnClickListener(callback)
		}
	}

	override fun onCallbackClick(i: Int) {
		val viewVM = presenter
		if (viewVM != null) {
			// The presenter is read at click time, so a click always uses the latest one, and a
			// null action makes the click do nothing.
			val action = (viewVM.model as PromoBannerSquareModel).action
			if (action != null) {
				viewVM.actionHandler.handle(action)
			}
		}
	}

	/**
	 * This always returns false, so field-change notifications never mark this binding dirty.
	 */
	override fun onFieldChange(i: Int,  subcomponentDescription: Any?,  i2: Int): Boolean {
		return false
	}

}
