package o

/** A destination that is an action (action/...). */
class ActionDestination : Destination()
