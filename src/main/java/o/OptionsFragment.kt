package o

import android.widget.RadioGroup

class OptionsFragment : QueueFile<OptionsRadioBinding>() {
    /**
     * Resolved on first access, which must come after the binding exists, and cached afterwards.
     */
    private val radioGroup: RadioGroup by lazy { requireBinding().radioGroup }
    override val container: RadioGroup get() = radioGroup
    // Layout resource id
    override val layoutId = 2131558589

    override fun setupBinding() {
        requireBinding().setHandler(this)
    }
}
