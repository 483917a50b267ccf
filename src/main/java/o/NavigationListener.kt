package o

/**
 * Receives the navigation events of a screen (a dialog fragment hands on those it does not
 * handle itself to its activity when the activity is one).
 */
interface NavigationListener {
    fun onNavigate(event: NavigationEvent)
}
