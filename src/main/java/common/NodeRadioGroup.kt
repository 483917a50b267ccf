package common

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The radio group of a tree picker's node (common.TreeNodeLayout). It keeps the listener it was
 * given so that checks made from code (check, clearCheck) don't report back to it; only a tap on
 * a button does. The picker clears and re-checks its groups from inside that listener.
 */
class NodeRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    var checkedChangeListener: OnCheckedChangeListener? = null

    override fun check(id: Int) {
        setOnCheckedChangeListener(null)
        super.check(id)
        setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun clearCheck() {
        setOnCheckedChangeListener(null)
        super.clearCheck()
        setOnCheckedChangeListener(checkedChangeListener)
    }
}
