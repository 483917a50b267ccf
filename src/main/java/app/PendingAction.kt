package app

/** The action a CountdownView names (its label) while the countdown is running out. */
class PendingAction(val label: String?)
