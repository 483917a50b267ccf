package o

/** A navigation command a view model emits (o.BaseNavigationViewModel.navigationEvents). */
abstract class NavCommand {
    /** Opens [destination]. */
    class NavigateTo(val destination: Destination) : NavCommand()

    /** Runs [commands] in order. */
    class Chain(val commands: List<NavCommand>) : NavCommand()

    /** Clears the back stack. */
    class Reset : NavCommand()
}
