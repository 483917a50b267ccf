/*
 * Boolean delegated property that delivers a pending navigation template held by the dispatcher.
 * afterChange runs on every assignment, even when the value is unchanged, and assigning true does
 * nothing.
 */
package o

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PendingNavigationObserver(
    value: Boolean,
    private val builder: NavigationDispatcher
) : ObservableProperty<Boolean>(value) {

    // Once the flag turns false, the pending navigation event is delivered and cleared.
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (!newValue) {
            val template = NavigationDispatcher.getTemplate(builder)
            if (template != null) {
                val navigator = builder.getColor()
                if (navigator != null) {
                    navigator.navigate(template)
                }
                // The template is cleared even when no navigator exists, so it is dropped rather
                // than kept for a later change.
                NavigationDispatcher.clearTemplate(builder)
            }
        }
    }
}
