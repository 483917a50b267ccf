/*
 * Binds a CardItem model to a card view: title, subtitle, image, an action button whose text,
 * color and visibility come from the model's button info, and a "more" button shown only when
 * options exist. Changes are recorded as bits in dirtyFlags under a lock, and executeBindings
 * later reads and clears them. Clicks go through OnClickCallback ids 1 and 2 into handleCallback,
 * which calls the model's click lambdas.
 */
package app

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.AppTextView
import o.ImageInfo
import o.LabelText as TextInfo

class CardItemBindingImpl private constructor(
    value: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : CardItemBinding(
    value,
    view,
    bindings[4] as AppTextView,
    bindings[1] as ImageView,
    bindings[3] as AppTextView,
    bindings[5] as ImageView,
    bindings[2] as AppTextView
), OnClickCallback.Listener {
    /**
     * Bit 0x1 marks a model change and 0x2 the initial binding. executeBindings adds bits 0x4 to
     * 0x20 to its local copy to record which branch each derived value took.
     */
    private var dirtyFlags: Long = -1L
    private val overrides: CardLayout
    private val callback2: View.OnClickListener
    private val callback1: View.OnClickListener

    /**
     * mapBindings collects 6 views from the layout into the array that the private constructor
     * unpacks; index 0 is the root CardLayout.
     */
    constructor(value: DataBindingComponent?, view: View) : this(
        value,
        view,
        mapBindings(value, view, 6, null, null)
    )

    init {
        actionButton.setTag(null)
        imageView.setTag(null)
        overrides = bindings[0] as CardLayout
        overrides.setTag(null)
        titleView.setTag(null)
        moreButton.setTag(null)
        subtitleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        callback2 = OnClickCallback(this, 2)
        callback1 = OnClickCallback(this, 1)
        // Only 0x2 is set here. The first executeBindings therefore attaches the click listeners,
        // and because 0x2 falls inside the 0x3 mask, it also binds the views from whatever model
        // is present.
        synchronized(this) { dirtyFlags = 0x2L }
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 20, the model, is accepted; a value of another type throws
     * ClassCastException at the cast.
     */
    override fun setVariable(id: Int, value: Any?): Boolean {
        if (id == 20) {
            setModel(value as CardItem?)
            return true
        }
        return false
    }

    override fun setModel(mode: CardItem?) {
        model = mode
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val mode = model
        val modelFlags = dirtyFlags and 0x3L
        var data: CardData? = null
        var hasData = false
        var title: TextInfo? = null
        var result: ImageInfo? = null
        var subtitle: TextInfo? = null
        var hasButton = false
        var hasTextColor = false
        var str: String? = null
        var str2: String? = null
        // A null model is treated like a model without data: every field stays null and both
        // presence flags stay false.
        if (modelFlags != 0L) {
            data = if (mode == null) null else mode.data
            hasData = data != null
            // 0x20 / 0x10: data present or not; 0x8 / 0x4: button color set or not
            if (modelFlags != 0L) {
                if (hasData) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            var button: ButtonInfo? = null
            if (data != null) {
                title = data.title
                button = data.button
                result = data.image
                subtitle = data.subtitle
            }
            if (button != null) {
                str2 = button.textColor
                str = button.text
            }
            hasButton = button != null
            hasTextColor = str2 != null
            if (dirtyFlags and 0x3L != 0L) {
                if (hasTextColor) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
        }
        var hasOptions = false
        // Options count only when data exists. For example, a list of two options makes the more
        // button visible, while an empty or null list hides it.
        if (dirtyFlags and 0x20L != 0L) {
            val list = if (data == null) null else data.options
            hasOptions =
                if (list == null) false else list.size > 0
        }
        // The !! holds because 0x8 is set only when the button's textColor was non-null.
        // parseColor throws IllegalArgumentException for a string it cannot parse.
        var textColor = if (dirtyFlags and 0x8L != 0L) Color.parseColor(str2!!) else 0
        val changedFlags = dirtyFlags and 0x3L
        if (changedFlags != 0L) {
            // Without a button text color, a fixed color resource is used. Context.getColor needs
            // API 23, so older releases use Resources.getColor.
            if (!hasTextColor) {
                textColor =
                    if (Build.VERSION.SDK_INT >= 23) {
                        actionButton.getContext()
                            .getColor(2131099724)
                    } else {
                        actionButton.getResources()
                            .getColor(2131099724)
                    }
            }
            if (!hasData) {
                hasOptions = false
            }
        } else {
            hasOptions = false
            textColor = 0
        }
        // Listeners are attached only on the pass that carries 0x2, the first one after
        // construction.
        if (dirtyFlags and 0x2L != 0L) {
            actionButton.setOnClickListener(callback1)
            moreButton.setOnClickListener(callback2)
        }
        // Example: a button with text "Buy", textColor "#FF0000" and two options shows a red "Buy"
        // button and the more button. With no button, the action button is hidden and gets the
        // fallback color.
        if (changedFlags != 0L) {
            TextBindingAdapter.setTextIfChanged(
                actionButton,
                str
            )
            actionButton.setTextColor(textColor)
            BindingAdapters.setVisible(
                actionButton,
                hasButton
            )
            BindingAdapters.bindImage(
                imageView,
                result,
                null,
                null,
                null
            )
            BindingAdapters.bindText(
                titleView,
                title
            )
            BindingAdapters.setVisible(
                moreButton,
                hasOptions
            )
            BindingAdapters.bindText(
                subtitleView,
                subtitle
            )
        }
    }

    /**
     * Id 1 comes from the action button and runs onButtonClick; id 2 comes from the more button
     * and runs onMoreClick. Any other id, a null model or a null lambda does nothing.
     */
    override fun handleCallback(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                return
            }
            val mode = model
            if (mode != null) {
                val onMoreClick = mode.onMoreClick
                onMoreClick?.invoke()
                return
            }
            return
        }
        val mode = model
        if (mode != null) {
            val onButtonClick = mode.onButtonClick
            onButtonClick?.invoke()
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
