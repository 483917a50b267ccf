package o

/** Where a screen's model sends the user next; the screen takes it (o.LanguageSelectionScreen.onNavigate). */
abstract class NavigationTarget {
    /** A language chosen in the running app (outside the prelogin and banking flows) is applied. */
    object LanguageApplied : NavigationTarget()
}
