package common

/** The view an element bound for a screen (AEHostAbstractView.getBoundView hands back its own). */
class BoundView
