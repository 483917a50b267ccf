package o

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon that a tap checks (and, when unchecking is enabled, unchecks again); its drawables and
 * background follow the checked state. An icon made uncheckable only runs its click action.
 */
class CheckableIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(v: CheckableIconView, isChecked: Boolean)
    }

    /** Whether a tap on a checked icon unchecks it. */
    var enableUncheck: Boolean = false

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private var onClickOnly: (() -> Unit)? = null

    init {
        isClickable = true
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Sets the checked state without telling the listener. */
    fun setCheckedOnly(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    /** From now on a tap no longer checks the icon; it runs [onClick]. */
    fun setUncheckable(onClick: () -> Unit) {
        onClickOnly = onClick
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            setCheckedOnly(checked)
            listener?.onCheckedChanged(this, checked)
        }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        val clickOnly = onClickOnly
        if (clickOnly != null) {
            clickOnly()
        } else if (!checked || enableUncheck) {
            toggle()
        }
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE)
        }
        return state
    }

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
