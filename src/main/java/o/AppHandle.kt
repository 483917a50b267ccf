package o

/** An application that holds a shared instance for the recognizer session module. */
interface AppHandle {
    fun sharedInstance(): Any
}
