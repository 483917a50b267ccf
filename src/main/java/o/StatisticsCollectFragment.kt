package o

import androidx.fragment.app.Fragment

/**
 * The screen the statistics settings layout is bound to (o.ThemedSettingsBinding's logFile): its
 * two buttons and its switch report here.
 */
abstract class StatisticsCollectFragment : Fragment() {
    abstract fun onFirstButtonClicked()

    abstract fun onSecondButtonClicked()

    /** The switch was turned on or off. */
    abstract fun onSwitchChanged(enabled: Boolean)
}
