package o

import android.widget.RadioGroup

class OptionsFragment : QueueFile<OptionsRadioBinding>() {
    /**
     * Resolved on each access, which must come after the binding exists.
     */
    private val radioGroup: RadioGroup get() = requireBinding().radioGroup
    override val container: RadioGroup get() = radioGroup
    // Layout resource id
    override val layoutId = 2131558589

    override fun setupBinding() {
        requireBinding().setHandler(this)
    }
}
