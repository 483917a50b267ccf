package app

import android.widget.RadioGroup

/** The views of an app.RadioGroupScreen: its radio group, attached to the screen. */
interface RadioGroupViews {
    val radioGroup: RadioGroup

    fun attach(screen: RadioGroupScreen)
}
