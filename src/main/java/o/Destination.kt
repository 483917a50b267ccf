package o

/** A screen a NavCommand.NavigateTo opens: its route and the arguments passed on the route. */
abstract class Destination {
    var route: String? = null
    var arguments: List<RouteArgument> = emptyList()
}
