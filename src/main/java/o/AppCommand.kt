package o

/** A command the app's screens receive (e.g. "languageChange", "activate_banking", "clear_notifications"). */
class AppCommand(val command: String?)
