/*
 * Wraps each programmatic check and clear in a detach and reattach of the listener, so only user
 * taps reach it.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** Radio group whose programmatic check changes do not notify the listener. */
class SilentRadioGroup : RadioGroup {
    /**
     * Assign the listener here, because every check or clear reinstalls this field's value and
     * replaces any listener set directly.
     */
    internal var checkedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun clearCheck() {
        setOnCheckedChangeListener(null)
        super.clearCheck()
        setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun check(id: Int) {
        setOnCheckedChangeListener(null)
        super.check(id)
        setOnCheckedChangeListener(checkedChangeListener)
    }
}
