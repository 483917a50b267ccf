package o

/** Tells the recognizer set about the application, registered as a root singleton. */
interface AppInfoProvider
