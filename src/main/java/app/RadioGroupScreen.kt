/*
 * A screen that attaches its RadioGroupViews during setup and exposes their RadioGroup as its
 * container.
 */
package app

import android.widget.RadioGroup

open class RadioGroupScreen : BaseScreen<RadioGroupViews>() {
    final override fun setUpViews() {
        val viewModel = requireViews()
        viewModel.attach(this)
    }

    /**
     * Read once on first access, then cached.
     */
    private val containerLazy: RadioGroup by lazy {
        requireViews().radioGroup
    }

    final override val container: RadioGroup
        get() = containerLazy

}
