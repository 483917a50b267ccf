package common

/** The view an element bound for a screen (AEAbstractView.getBoundView hands back its own). */
class BoundView
