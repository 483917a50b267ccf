/*
 * A clickable container that holds a checked state, reflects it in its drawable state and reports
 * changes to an optional listener. A click either toggles the state or, after setUncheckable, goes
 * to a separate listener and leaves the state unchanged. The enableUncheck flag decides whether a
 * checked item may be unchecked. The checked value is kept across state saving by the nested
 * SavedState.
 */
package app

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Checkable

class CheckableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ContainerLayout(context, attrs), Checkable {

    /**
     * Called in place of toggling, and only after setUncheckable has turned toggleOnClick off.
     */
    private var uncheckableClickListener: OnClickListener? = null
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    private var notifying = false
    private var toggleOnClick = true
    private var checked = false
    /**
     * When false, the view can be checked but no call through setChecked can uncheck it.
     */
    var enableUncheck = true
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckableContainer?, isChecked: Boolean)
    }

    init {
        isClickable = true
        isFocusable = true
    }

    fun setUncheckable(listener: OnClickListener) {
        uncheckableClickListener = listener
        toggleOnClick = false
    }

    override fun isChecked() = checked

    override fun performClick(): Boolean {
        if (toggleOnClick) toggle() else uncheckableClickListener?.onClick(this)
        // The superclass call still runs, so a listener set with setOnClickListener fires after
        // the state change.
        return super.performClick()
    }

    override fun toggle() = setChecked(!checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for state_checked, which is merged in only while checked so
        // selectors can style the checked look.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, checkedStateSet)
        return drawableState
    }

    /**
     * With enableUncheck off, true is applied even when already checked, which notifies the
     * listener again, and false is ignored. With it on, only a real change is applied. For
     * example, toggling a checked item with enableUncheck false calls setChecked(false), and
     * nothing happens.
     */
    override fun setChecked(value: Boolean) {
        if (value && !enableUncheck) {
            applyChecked(value)
            return
        }
        if (checked != value && enableUncheck) {
            applyChecked(value)
        }
    }

    private fun applyChecked(value: Boolean) {
        checked = value
        refreshDrawableState()
        // guards against re-entrant notifications from the listener
        if (notifying) return
        notifying = true
        onCheckedChangeListener?.let {
            it.onCheckedChanged(this, checked)
        }
        notifying = false
    }

    /**
     * Updates the state and drawable without notifying the listener, and only when the value
     * differs.
     */
    fun setCheckedOnly(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass returns no state, null is returned and the checked value is not saved.
        val savedState = superState?.let { SavedState(it) }
        savedState?.checked = isChecked
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Restoring goes through setChecked, so the restored value can notify the listener and
        // follows the enableUncheck rules.
        isChecked = savedState.checked
        requestLayout()
    }

    class SavedState : BaseSavedState {
        var checked = false

        constructor(superState: Parcelable) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            // The read order must match writeToParcel: the superclass data comes first, then the
            // boxed checked value.
            checked =
                `in`.readValue(ClassLoader.getSystemClassLoader()) as Boolean
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(checked)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(`in`: Parcel): SavedState? {
                        return SavedState(`in`)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
