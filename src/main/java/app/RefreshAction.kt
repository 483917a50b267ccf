package app

/**
 * Marks the navigate actions that refresh the screen they open (ActionNavigate*Refresh).
 */
interface RefreshAction
