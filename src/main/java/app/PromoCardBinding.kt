/*
 * Binds the PromoCardModel of a card presenter onto a card with a title image, an icon, a divider
 * and three text views. Clicks on the container go to the presenter's action handler. setVariable
 * sets a dirty bit and schedules a rebind. executeBindings reads and clears dirtyFlags under the
 * lock, then updates the views. The label depends on the model's action: its text and color come
 * from the action, and it is hidden when the action is null.
 */
package app

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter
import o.ContentTextView
import o.ImageInfo as ImageContent
import o.LabelText as TextContent
import o.RootLayout

/**
 * Slot 0 of the 8-slot bindings array becomes the superclass's card layout, and slots 1 to 7 are
 * kept here.
 */
class PromoCardBinding private constructor( value: DataBindingComponent?,  view: View,  bindings: Array<Any?>)
	: AbstractPromoCardBinding(value, view, bindings[0] as RootLayout?), CallbackClickListener.Listener {
    private val titleImage: ImageView
    private val container: LinearLayout
    private val iconImage: ImageView
    private val divider: Space
    private val titleText: ContentTextView
    private val subtitleText: ContentTextView
    private val labelText: ContentTextView
	private val callback: View.OnClickListener
    private var dirtyFlags: Long = -1
	init {
		this.cardLayout.setTag(null)
		this.titleImage = bindings[1] as ImageView
		this.titleImage.setTag(null)
		this.container = bindings[2] as LinearLayout
		this.container.setTag(null)
		this.iconImage = bindings[3] as ImageView
		this.iconImage.setTag(null)
		this.divider = bindings[4] as Space
		this.divider.setTag(null)
		this.titleText = bindings[5] as ContentTextView
		this.titleText.setTag(null)
		this.subtitleText = bindings[6] as ContentTextView
		this.subtitleText.setTag(null)
		this.labelText = bindings[7] as ContentTextView
		this.labelText.setTag(null)
		view.setTag(R.id.dataBinding, this)
		this.callback = CallbackClickListener(this, 1)
		synchronized(this) {
			// Starting with bit 1 set makes the first pass bind every view and attach the click
			// listener.
			dirtyFlags = 0x2L
		}
		this.requestRebind()
	}

    constructor(boundComponent: DataBindingComponent?, view: View) :
            this(
                    boundComponent,
                    view,
                    mapBindings(boundComponent, view, 8, null, null)
            )

    override fun hasPendingBindings(): Boolean {
		synchronized(this) {
            return !(dirtyFlags == 0L)
		}
	}

	/**
	 * Only id 20 is handled: it stores the presenter and sets bit 0. Any other id returns false.
	 */
	override fun setVariable(i: Int,  subcomponentDescription: Any?): Boolean {
		var z = false
		if (20 == i) {
			presenter = subcomponentDescription as AEPromoCardPresenter?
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
		var l: Long
		synchronized(this) {
			l = dirtyFlags
			// Clearing the flags under the lock lets a concurrent setVariable raise a flag that
			// the next pass handles.
			dirtyFlags = 0
		}
        var stringDescription: String? = null
        var stringColor: String? = null
        var status: TextContent? = null
        var subtitle: TextContent? = null
        var iconContent: ImageContent? = null
        var result10: ImageContent? = null
        var action: PromoAction? = null
        var hasLabelColor = false
        var iconDescriptionVisibility = false
        var labelVisibility = false
        val subcomponent = this.presenter
        // bit 0: presenter changed, bit 1: full rebind
        if (0x3L and l != 0L) {
            val descriptionSubcomponent = if (subcomponent != null)
                subcomponent.model as PromoCardModel?
            else
                null
            if (descriptionSubcomponent != null) {
                iconContent = descriptionSubcomponent.icon
                status = descriptionSubcomponent.title
                result10 = descriptionSubcomponent.image
                subtitle = descriptionSubcomponent.subtitle
                action = descriptionSubcomponent.action
            }
            // This starts true and is cleared below when the action is missing or has no color.
            hasLabelColor = true
            // The divider is visible exactly when the model has no icon.
            iconDescriptionVisibility = iconContent == null
            labelVisibility = action != null
            if (action != null) {
                stringDescription = action.label
                stringColor = action.color
            }
            if (stringColor == null) {
                hasLabelColor = false
            }
            // bit 3: label color from the action, bit 2: default label color
            if (0x3L and l != 0L) {
                if (hasLabelColor) {
                    l = l or 0x8L
                }
                else {
                    l = l or 0x4L
                }
            }
        }
        // Bit 3 is set only above, and only when the action has a color; for example "#FF0000"
        // parses to opaque red. A string that parseColor cannot read throws
        // IllegalArgumentException.
        var canonicalScope = if (8L and l != 0L) Color.parseColor(stringColor!!) else 0
        if (0x3L and l != 0L) {
            if (!hasLabelColor) {
                val view: View = labelText
                // Without an action color, the label uses a color resource, read from the Context
                // on API 23 and up and from Resources below that.
                canonicalScope = if (Build.VERSION.SDK_INT >= 23)
                    view.context.getColor(2131099729)
                else
                    view.resources.getColor(2131099729)
            }
        } else {
            // With neither dirty bit set, no view is updated, so this zero is never applied.
            canonicalScope = 0
        }
        if (0x3L and l != 0L) {
            BindingAdapters.bindImage(titleImage, result10, null, null, null)
            BindingAdapters.bindImage(iconImage, iconContent, null, null, null)
            BindingAdapters.setVisible(divider, iconDescriptionVisibility)
            BindingAdapters.bindText(titleText, status)
            BindingAdapters.bindText(subtitleText, subtitle)
            // The label text is the action's label, which is null when there is no action.
            TextBindingAdapter.setText(labelText, stringDescription)
            labelText.setTextColor(canonicalScope)
            BindingAdapters.setVisible(labelText, labelVisibility)
        }
        // Only a full rebind attaches the listener; a presenter change alone does not need to,
        // because the click reads the presenter when it happens.
        if (l and 0x2L != 0L) {
            container.setOnClickListener(callback)
        }
    }

	override fun onCallbackClick(i: Int) {
		val viewVM = presenter
		if (viewVM != null) {
			// A missing action makes the click do nothing.
			val action = (viewVM.model as PromoCardModel).action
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
